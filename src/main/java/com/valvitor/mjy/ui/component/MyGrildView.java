/*
 * A grid view that measures to its full content height instead of scrolling.
 */
package com.valvitor.mjy.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 不滚动的 GridView：高度撑开到显示全部格子，用在可滚动的页面里。
 */
public class MyGrildView extends GridView {

    public MyGrildView(Context context) {
        super(context);
    }

    public MyGrildView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size lets the grid measure every row; the shift keeps the size
        // within the bits a MeasureSpec leaves for it.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
