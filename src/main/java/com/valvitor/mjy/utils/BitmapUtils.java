/*
 * Shrinks a photo file into a smaller cache JPEG and turns base64 image text into a Bitmap; no
 * state is kept between calls.
 */
package com.valvitor.mjy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    private static final int MAX_SIDE = 1280;

    /**
     * 把图片缩到最长边不超过 1280 像素，存成质量 80 的 JPEG 到缓存目录，返回新文件路径；
     * 读不出图片时返回原路径。
     */
    public static String compress(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubling keeps the sample a power of two; for a 4000x3000 photo, 4000 and 2000 both
        // exceed 1280, so the sample becomes 4 and the decode is 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // An unreadable or non-image file decodes to null, and the caller still gets a usable path
        // back.
        if (bitmap == null) return path;
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            return out.getPath();
        } catch (IOException e) {
            return path;
        } finally {
            bitmap.recycle();
        }
    }

    /** base64 图片（可带 "data:image/...;base64," 前缀）转 Bitmap，无效时为 null */
    public static Bitmap decodeFromBase64(String base64) {
        if (base64 == null) return null;
        int comma = base64.indexOf(',');
        // Everything up to the first comma is dropped, so both a data URI prefix and plain base64
        // work; bytes that are not an image give null.
        byte[] bytes = Base64.decode(comma >= 0 ? base64.substring(comma + 1) : base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
