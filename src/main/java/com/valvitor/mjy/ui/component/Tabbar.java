/*
 * A bottom bar of five equal-width text tabs. A tap first asks the listener whether to block the
 * switch, then restyles the tabs and reports the selection. setSelectItem only restyles, so
 * callers can sync the bar to a page chosen elsewhere without triggering callbacks. The first tab
 * is selected at construction.
 */
package com.valvitor.mjy.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.utils.ConvertUtil;

/**
 * 首页底部的五个标签，顺序与 MainActivity 的页面一致。
 */
public class Tabbar extends LinearLayout {
    private static final String[] TITLES = {"首页", "会员", "社区", "授权查询", "我的"};

    public interface OnTabSelectedListener {
        /** 返回 true 表示拦下这次切换（例如先去登录） */
        boolean onTabSelect(int position, View view);

        void onTabSelected(int position, View view);
    }

    private OnTabSelectedListener mListener;

    public Tabbar(Context context) {
        this(context, null);
    }

    public Tabbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < TITLES.length; i++) {
            final int position = i;
            TextView tab = new TextView(context);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When onTabSelect returns true it stops here: the highlight stays on the old
                    // tab and onTabSelected is not called.
                    if (mListener != null && mListener.onTabSelect(position, v)) return;
                    setSelectItem(position);
                    if (mListener != null) mListener.onTabSelected(position, v);
                }
            });
            // Zero width with weight 1 gives each tab an equal share of the width; the height is
            // fixed at 50dp.
            addView(tab, new LayoutParams(0, ConvertUtil.dip2px(50), 1));
        }
        setSelectItem(0);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /** 只改变选中样式，不回调 */
    public void setSelectItem(int position) {
        // A position outside 0 to 4 leaves every tab unselected.
        int selectedColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? selectedColor : Color.parseColor("#999999"));
        }
    }
}
