/*
 * Adapts Glide to the image picker's loader interface, so the picker's grid and preview screens
 * load a file path into an ImageView scaled to the width and height they request.
 */
package com.valvitor.mjy.utils.imageLoader;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

/**
 * ================================================
 * Glide 实现 ImagePicker 图片加载器
 * <p>
 * ================================================
 */

public class GideImageLoader implements ImageLoader {

    /**
     * Left empty, so a cache-clear request from the picker does nothing here.
     */
    @Override
    public void clearMemoryCache() {

    }

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)//配置上下文
                .load(path)//选中文件路径
                .override(width, height)
                .into(imageView);//加载到哪个imageview
    }

    /**
     * Builds the same request as displayImage, so preview images are also scaled to width by
     * height.
     */
    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)//配置上下文
                .load(path)//选中文件路径
                .override(width, height)
                .into(imageView);//加载到哪个imageview
    }
}
