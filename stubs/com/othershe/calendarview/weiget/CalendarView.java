/*
 * Stand-in for othershe CalendarView, which no registry serves: a month grid (Sunday first) that
 * pages a month at a time between the start and end months, and lets one day inside the
 * selectable range be chosen. Months are written "year.month", days "year.month.day".
 */
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;

import java.util.Calendar;

public class CalendarView extends LinearLayout {
    private int[] startMonth, endMonth, initMonth, enabledFrom, enabledTo;
    private int year, month;
    private DateBean singleDate;
    private OnPagerChangeListener onPagerChangeListener;
    private OnSingleChooseListener onSingleChooseListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The first and last month that paging reaches. */
    public CalendarView setStartEndDate(String start, String end) {
        startMonth = parse(start);
        endMonth = parse(end);
        return this;
    }

    /** Days from start to end (both included) can be chosen; the others are shown disabled. */
    public CalendarView setDisableStartEndDate(String start, String end) {
        enabledFrom = parse(start);
        enabledTo = parse(end);
        return this;
    }

    public CalendarView setInitDate(String date) {
        initMonth = parse(date);
        return this;
    }

    public void init() {
        int[] m = initMonth != null ? initMonth : startMonth;
        year = m[0];
        month = m[1];
        draw();
    }

    /**
     * No swipe changes the month: the library's CalendarView is a ViewPager paged by swiping,
     * while this stub moves only through lastMonth and nextMonth.
     */
    public void lastMonth() {
        page(-1);
    }

    public void nextMonth() {
        page(1);
    }

    public DateBean getSingleDate() {
        return singleDate;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        onPagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        onSingleChooseListener = listener;
    }

    private void page(int step) {
        int target = year * 12 + month - 1 + step;
        if (target < startMonth[0] * 12 + startMonth[1] - 1 || target > endMonth[0] * 12 + endMonth[1] - 1) {
            return;
        }
        year = target / 12;
        month = target % 12 + 1;
        draw();
        if (onPagerChangeListener != null) {
            onPagerChangeListener.onPagerChanged(new int[]{year, month});
        }
    }

    private void draw() {
        removeAllViews();
        LinearLayout row = addRow();
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            cell(row, name).setTextColor(Color.GRAY);
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int blanks = c.get(Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < blanks + days; i++) {
            if (i % 7 == 0) {
                row = addRow();
            }
            if (i < blanks) {
                cell(row, "");
                continue;
            }
            final int day = i - blanks + 1;
            TextView tv = cell(row, String.valueOf(day));
            int key = key(new int[]{year, month, day});
            if ((enabledFrom != null && key < key(enabledFrom)) || (enabledTo != null && key > key(enabledTo))) {
                tv.setTextColor(Color.LTGRAY);
                continue;
            }
            if (singleDate != null && key(singleDate.getSolar()) == key) {
                tv.setBackgroundColor(Color.parseColor("#FF4081"));
                tv.setTextColor(Color.WHITE);
            }
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    singleDate = new DateBean(year, month, day);
                    if (onSingleChooseListener != null) {
                        onSingleChooseListener.onSingleChoose(v, singleDate);
                    }
                    draw();
                }
            });
        }
        // Pads the last week so its days keep the column width.
        while (row.getChildCount() < 7) {
            cell(row, "");
        }
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * getResources().getDisplayMetrics().density)));
        return row;
    }

    private TextView cell(LinearLayout row, String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        row.addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return tv;
    }

    private static int key(int[] date) {
        return date[0] * 10000 + date[1] * 100 + (date.length > 2 ? date[2] : 0);
    }

    private static int[] parse(String date) {
        String[] parts = date.split("\\.");
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Integer.parseInt(parts[i].trim());
        }
        return values;
    }
}
