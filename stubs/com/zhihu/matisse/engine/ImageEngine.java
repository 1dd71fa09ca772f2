/*
 * Stand-in for Matisse's ImageEngine, which no registry serves: how the picker shows a thumbnail.
 */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    /**
     * Matisse's ImageEngine also passes a placeholder Drawable here and declares image and GIF
     * loaders.
     */
    void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri);
}
