/*
 * Callback base for requests outside Retrofit: subclasses override onSuccess, and onFailure shows
 * the error through ApiManager unless it is overridden.
 */
package com.valvitor.mjy.api.callback;

import android.content.Context;

import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.error.ApiError;

/**
 * 非 Retrofit 回调的请求结果（如 UploadManager），失败时默认提示错误。
 */
public class BaseRequestListener<T> {

    protected Context context;

    public BaseRequestListener(Context context) {
        this.context = context;
    }

    public void onSuccess(T result) {
    }

    public void onFailure(ApiError e) {
        ApiManager.showError(context, e);
    }
}
