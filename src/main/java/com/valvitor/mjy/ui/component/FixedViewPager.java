/*
 * Wraps ViewPager's touch handling. While scrolling is disabled, both the intercept and touch
 * handlers return false so no swipe starts. Otherwise an IllegalArgumentException from the pager's
 * own handling is swallowed and the event is treated as not handled.
 */
package com.valvitor.mjy.ui.component;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that can turn off swiping (pages then change only in code), and that ignores the
 * "pointerIndex out of range" error a zooming child's multi-touch can cause.
 */
public class FixedViewPager extends ViewPager {
    private boolean mDisableScroll;

    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void disableScroll(boolean disable) {
        mDisableScroll = disable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves events to the children, so they still get taps while swiping is
        // off; setCurrentItem still changes pages.
        if (mDisableScroll) return false;
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDisableScroll) return false;
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
