/*
 * Stand-in for Matisse's PicassoEngine, which no registry serves: thumbnails through Picasso.
 */
package com.zhihu.matisse.engine.impl;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zhihu.matisse.engine.ImageEngine;

public class PicassoEngine implements ImageEngine {
    @Override
    public void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri) {
        // Unlike Matisse's PicassoEngine, this sets no placeholder drawable.
        Picasso.with(context).load(uri).resize(resize, resize).centerCrop().into(imageView);
    }
}
