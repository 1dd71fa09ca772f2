/*
 * Loads remote images into Fresco views, either at full size or decoded down to a 200x200 bound
 * for thumbnails.
 */
package com.valvitor.mjy.utils;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class FrescoUtil {
    private static final int SMALL_SIZE = 200;

    public static void setImage(SimpleDraweeView view, String url) {
        // Uri.parse throws on null, so a null url is turned into an empty URI instead.
        view.setImageURI(Uri.parse(url == null ? "" : url));
    }

    /** 缩略图：按 200x200 解码，省内存 */
    public static void setImageSmall(SimpleDraweeView view, String url) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url == null ? "" : url))
                .setResizeOptions(new ResizeOptions(SMALL_SIZE, SMALL_SIZE))
                .build();
        // Passing the old controller lets Fresco reuse it instead of allocating another one on
        // each bind.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(request)
                .build());
    }
}
