/*
 * Provides static data-binding helpers that load an image URL into an ImageView with Glide,
 * without a cross-fade, or set a drawable resource directly.
 */
package com.valvitor.mjy.ui.bindingAdapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 数据绑定：图片
 */
public class ImageAdapter {

    public static void loadImage(ImageView view, String url) {
        // No cross-fade: CircleImageView cannot draw Glide's transition drawable.
        Glide.with(view.getContext()).load(url).dontAnimate().into(view);
    }

    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        // The same drawable is used while loading and after a failure, so a failed load leaves the
        // placeholder in place.
        Glide.with(view.getContext()).load(url).placeholder(placeholder).error(placeholder).dontAnimate().into(view);
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
