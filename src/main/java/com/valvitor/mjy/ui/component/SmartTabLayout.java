/*
 * Builds one tab per page of a ViewPager's adapter inside a horizontal scroll view and keeps the
 * tabs in step with the pager. A tap sets the pager's page, and a page change listener restyles
 * the tabs and scrolls the chosen one toward the center. Tabs come only from the adapter present
 * when setViewPager is called, so the adapter must be set first.
 */
package com.valvitor.mjy.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.utils.ConvertUtil;

/**
 * 可横向滚动的标签栏，标签取自 ViewPager 适配器的 getPageTitle，与页面同步选中。
 */
public class SmartTabLayout extends HorizontalScrollView {
    private final LinearLayout mTabs;

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabs = new LinearLayout(context);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(final ViewPager viewPager) {
        mTabs.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int padding = ConvertUtil.dip2px(16);
        // A missing adapter gives no tabs instead of failing.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            // With weight 1 and fillViewport, tabs spread over the full width when they fit;
            // otherwise they keep their wrapped width and the bar scrolls.
            mTabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        // Added on every call, alongside any listener added to the pager earlier.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Styles the current page's tab right away, since no page change event fires for it.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        int selectedColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            TextView tab = (TextView) mTabs.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? selectedColor : Color.parseColor("#666666"));
            tab.setTextSize(i == position ? 16 : 14);
        }
        View selected = mTabs.getChildAt(position);
        if (selected != null) {
            // Centers the tab; e.g. tab left 500, tab width 100 and bar width 400 give scroll x
            // 500 - 150 = 350. smoothScrollTo clamps values beyond the scroll range.
            smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        }
    }
}
