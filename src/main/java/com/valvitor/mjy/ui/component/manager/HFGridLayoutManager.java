/*
 * Grid layout manager that stretches the first and last adapter positions across the full row and
 * gives every other position one span.
 */
package com.valvitor.mjy.ui.component.manager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 带有顶部header和底部footer的网格布局，header与footer占满整行
 */
public class HFGridLayoutManager extends GridLayoutManager {

    public HFGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);

        initSpanSzie();
    }

    private void initSpanSzie() {
        setSpanSizeLookup(new SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // With spanCount 3 and 10 items, positions 0 and 9 get 3 spans and positions 1 to
                // 8 get 1 each; with a single item, position 0 is both ends and takes the whole
                // row.
                if (position == 0 || position == getItemCount() - 1) {
                    return getSpanCount();
                } else {
                    return 1;
                }
            }

        });
    }
}
