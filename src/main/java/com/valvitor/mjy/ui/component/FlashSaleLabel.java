/*
 * Formats a flash-sale price together with a start or end time. It keeps both dates so callers can
 * ask, against the current clock, whether the sale has not started, has ended or is running.
 */
package com.valvitor.mjy.ui.component;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 秒杀标签：显示秒杀价和活动时间。开始、结束时间为 null 表示那一端不限，都为 null 时一直可买。
 */
public class FlashSaleLabel extends AppCompatTextView {
    private Date mStart;
    private Date mEnd;

    public FlashSaleLabel(Context context) {
        super(context);
    }

    public FlashSaleLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(String price, Date start, Date end) {
        mStart = start;
        mEnd = end;
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        String state;
        // Order matters: a sale that has not started shows its start time even when an end is set.
        // A running sale with a null end shows no state text.
        if (isNotStart()) {
            state = format.format(start) + " 开始";
        } else if (isEnd()) {
            state = "活动已结束";
        } else {
            state = end == null ? "" : format.format(end) + " 结束";
        }
        setText("秒杀价 ¥" + price + "  " + state);
    }

    public boolean isNotStart() {
        // Each check reads the current clock, so the result changes over time while the label text
        // stays as it was set.
        return mStart != null && new Date().before(mStart);
    }

    public boolean isEnd() {
        return mEnd != null && new Date().after(mEnd);
    }

    /** 在活动时间内 */
    public boolean isSale() {
        return !isNotStart() && !isEnd();
    }
}
