/*
 * Feeds the mall home banner one page per carousel item's thumbUrl and starts auto turning every
 * three seconds.
 */
package com.valvitor.mjy.utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.valvitor.mjy.model.ShopHomeModule;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城首页轮播图：每页一张 thumbUrl 图片，自动翻页。
 */
public class CarouselUtil {
    private static final long TURNING_MS = 3000;

    public static void initCarousel(ConvenientBanner banner, List<ShopHomeModule.CarouselListBean> list) {
        // A null list leaves the banner as it was, without new pages and without turning.
        if (list == null) return;
        List<String> urls = new ArrayList<>();
        for (ShopHomeModule.CarouselListBean bean : list) {
            urls.add(bean.thumbUrl);
        }
        banner.setPages(urls).startTurning(TURNING_MS);
    }
}
