/*
 * Shows one clickable text row per express entry in a vertical list, and reports the tapped entry
 * and its index to a single listener. setExpress rebuilds every row on each call, so it can be
 * called again whenever the list changes.
 */
package com.valvitor.mjy.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.utils.ConvertUtil;

import java.util.List;

/**
 * 订单的快递列表，每行一条快递，点击查看物流。
 */
public class ExpressView extends LinearLayout {

    public interface OnExpressClickListener {
        void onExpressClick(OrderForm.Express express, int position);
    }

    private OnExpressClickListener mListener;

    public ExpressView(Context context) {
        this(context, null);
    }

    public ExpressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setExpress(List<OrderForm.Express> expresses) {
        // Drops the rows from an earlier call so rows never pile up.
        removeAllViews();
        int padding = ConvertUtil.dip2px(12);
        for (int i = 0; i < expresses.size(); i++) {
            final OrderForm.Express express = expresses.get(i);
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(express.expressName + "  " + express.expressCode + "  查看物流 >");
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it can be set before or after
                    // setExpress; with none set, taps do nothing.
                    if (mListener != null) mListener.onExpressClick(express, position);
                }
            });
            addView(row);
        }
    }

    public void setOnExpressClickListener(OnExpressClickListener listener) {
        mListener = listener;
    }
}
