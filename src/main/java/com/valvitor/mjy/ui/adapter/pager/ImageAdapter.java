/*
 * Shows a carousel of product images: each page inflates view_image, and SimplePagerAdapter hands
 * it one image address string as its item.
 */
package com.valvitor.mjy.ui.adapter.pager;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.adapter.simple.SimplePagerAdapter;

/**
 * 商品详情的轮播图：每页一张图片（view_image，item 为图片地址）
 */
public class ImageAdapter extends SimplePagerAdapter<String> {

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.view_image;
    }
}
