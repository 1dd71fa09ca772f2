/*
 * Shrinks an image and uploads it as multipart form data through the uploadIdentyImage endpoint.
 * zip picks a power-of-two sample size from the decoded bounds, decodes the image and writes a
 * JPEG into the cache directory, returning the original file if decoding or writing fails.
 * uploadZipImage sends that file as the "file" part with a "1.0" version part and passes success
 * or failure straight to the listener.
 */
package com.valvitor.mjy.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.BaseRequestListener;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.UploadResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 图片上传
 */
public class UploadManager {

    /**
     * 压缩图片（长边不超过 1280，JPEG 质量 80）后上传，结果回调给 listener
     */
    public static void uploadZipImage(Context context, File file, final BaseRequestListener<UploadResponse> listener) {
        // Decoding and compression run on the calling thread before the request is queued.
        File zip = zip(context, file);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), zip);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", zip.getName(), fileBody);
        // The version is sent as its own form part next to the file.
        RequestBody version = RequestBody.create(MediaType.parse("multipart/form-data"), "1.0");
        ApiManager.buildApi(context).uploadIdentyImage(version, part).enqueue(new MyCallback<UploadResponse>() {
            @Override
            protected void onSuccess(UploadResponse data) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(ApiError e) {
                listener.onFailure(e);
            }
        });
    }

    private static File zip(Context context, File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = 1;
        // Example: 4000x3000 gives 4000 at size 1 and 2000 at size 2, both over 1280, then 1000 at
        // size 4, so the image decodes at about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1280) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        // An undecodable file is uploaded unchanged.
        if (bitmap == null) {
            return file;
        }
        // The timestamp keeps each compressed copy apart; files are not removed here.
        File out = new File(context.getCacheDir(), "zip_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (IOException e) {
            return file;
        }
        return out;
    }
}
