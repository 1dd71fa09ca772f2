/*
 * Provides static data-binding helpers that set a TextView's text colour from a colour resource
 * and set its selected state.
 */
package com.valvitor.mjy.ui.bindingAdapter;

import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * 数据绑定：文字
 */
public class TextAdapter {

    public static void setColor(TextView view, @ColorRes int color) {
        // color must be a resource id, not a colour value; it is resolved against the view's
        // context.
        view.setTextColor(ContextCompat.getColor(view.getContext(), color));
    }

    public static void selected(TextView view, boolean selected) {
        // The selected state drives any selector colours or drawables on the view.
        view.setSelected(selected);
    }
}
