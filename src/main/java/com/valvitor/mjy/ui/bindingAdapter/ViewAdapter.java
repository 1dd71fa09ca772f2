/*
 * Provides static data-binding helpers that show or hide a view, set its background resource and
 * switch a TextView between bold and normal. isShow and isGone both go through show, the second
 * with the flag inverted.
 */
package com.valvitor.mjy.ui.bindingAdapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

/**
 * 数据绑定：显示、隐藏、背景、粗体
 */
public class ViewAdapter {

    public static void show(View view, boolean show) {
        // Hidden means GONE, so the view also gives up its space in the layout.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static void isShow(View view, boolean show) {
        show(view, show);
    }

    public static void isGone(View view, boolean gone) {
        // Inverted: true hides the view and false shows it.
        show(view, !gone);
    }

    public static void setBold(TextView view, boolean bold) {
        // With no typeface given, the default family is used in the chosen style, replacing any
        // custom font.
        view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public static void setBackgroundRes(View view, int resId) {
        view.setBackgroundResource(resId);
    }
}
