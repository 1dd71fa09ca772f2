package com.valvitor.mjy.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.squareup.picasso.Picasso;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.ShopHomeModule;

import java.util.List;

/**
 * 积分商城首页轮播图：每页一张 thumbUrl 图片，自动翻页。
 */
public class CarouselUtil {
    private static final long TURNING_MS = 3000;

    public static void initCarousel(ConvenientBanner banner, List<ShopHomeModule.CarouselListBean> list) {
        if (list == null) return;
        banner.setPages(new CBViewHolderCreator<ImageHolder>() {
            @Override
            public ImageHolder createHolder() {
                return new ImageHolder();
            }
        }, list);
        banner.startTurning(TURNING_MS);
    }

    private static class ImageHolder implements Holder<ShopHomeModule.CarouselListBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, ShopHomeModule.CarouselListBean data) {
            Picasso.with(context).load(data.thumbUrl).placeholder(R.drawable.img_default).into(imageView);
        }
    }
}
