/*
 * Builds a popup ad layout in code: a full-width image pushed down 40dp, and a 32dp round close
 * button pinned to the top end corner. setData loads the picture with Picasso, and what the close
 * button does is left to the caller through setCloseClickListener.
 */
package com.valvitor.mjy.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.valvitor.mjy.model.MainAdModel;
import com.valvitor.mjy.utils.ConvertUtil;

/**
 * 首页弹窗广告：一张图片，右上角关闭按钮。
 */
public class MainAdView extends FrameLayout {
    private final ImageView mImage;
    private final TextView mClose;

    public MainAdView(Context context) {
        super(context);
        mImage = new ImageView(context);
        // Keeps the picture's aspect ratio, so the WRAP_CONTENT height follows the scaled image.
        mImage.setAdjustViewBounds(true);
        LayoutParams imageParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The 40dp margin is more than the 32dp close button, so the button sits in the gap above
        // the image rather than over it.
        imageParams.topMargin = ConvertUtil.dip2px(40);
        addView(mImage, imageParams);

        mClose = new TextView(context);
        mClose.setText("✕");
        mClose.setTextColor(Color.WHITE);
        mClose.setGravity(Gravity.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0x80000000);
        mClose.setBackground(circle);
        int size = ConvertUtil.dip2px(32);
        addView(mClose, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }

    public void setData(MainAdModel data) {
        Picasso.with(getContext()).load(data.backUrl).into(mImage);
    }

    public void setCloseClickListener(View.OnClickListener listener) {
        mClose.setOnClickListener(listener);
    }
}
