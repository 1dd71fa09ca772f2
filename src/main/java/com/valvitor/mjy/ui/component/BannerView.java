/*
 * Turns to the next page every 4 seconds while attached to a window, wrapping from the last page
 * back to the first. Attaching posts one self-repeating runnable, and detaching removes it.
 */
package com.valvitor.mjy.ui.component;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 轮播图：显示在窗口上时每 4 秒翻到下一页，最后一页之后回到第一页。
 */
public class BannerView extends ViewPager {
    /**
     * Milliseconds between page turns.
     */
    private static final long INTERVAL = 4000;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                // Wraps with modulo: with 3 pages and page 2 showing, (2 + 1) % 3 = 0 returns to
                // the first page.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
            // Reposts even when there is no adapter or only one page, so the loop keeps running
            // and picks up pages added later.
            postDelayed(this, INTERVAL);
        }
    };

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach starts one loop. Removal on detach keeps a re-attach from running two loops
        // at once.
        postDelayed(mTurn, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}
