/*
 * Uploads one image file as a multipart request and hands the resulting URL to the caller; a
 * loading indicator covers the request and is hidden on both the success and the failure path.
 */
package com.valvitor.mjy.utils;

import android.app.Activity;

import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.Image;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CameraUtils {

    public interface UpLoadCallBack {
        void onUpLoadSuccess(String url);
    }

    /**
     * 上传图片，成功后回调图片地址；失败时提示错误。
     */
    public static void upLoadImg(File file, final Activity activity, final UpLoadCallBack callBack) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The server reads the file from the form field named "file", with the file's own name as
        // the upload name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody version = RequestBody.create(MediaType.parse("multipart/form-data"), "1.0");
        ToastUtils.showLoading(activity);
        ApiManager.buildApi(activity).uploadImage(version, part).enqueue(new MyCallback<Image>() {
            @Override
            protected void onSuccess(Image image) {
                ToastUtils.hideLoading();
                // Only the URL is passed on; on failure the callback is never called, so callers
                // must not wait on it.
                callBack.onUpLoadSuccess(image.imgUrl);
            }

            @Override
            public void onFailure(ApiError error) {
                ToastUtils.hideLoading();
                ApiManager.showError(activity, error);
            }
        });
    }
}
