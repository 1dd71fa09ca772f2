/*
 * Adds nothing to DividerItemDecoration; context and orientation pass straight through, so the
 * library draws the divider.
 */
package com.valvitor.mjy.ui.component;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * 列表分隔线，用主题的 listDivider；orientation 为 0 横向、1 纵向。
 */
public class MyDividerItemDecoration extends DividerItemDecoration {

    public MyDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
