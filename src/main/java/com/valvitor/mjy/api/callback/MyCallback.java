/*
 * Unwraps Result<T> for callers. The dialog and refresh indicator are always closed first, then
 * exactly one of onSuccess(data) or onFailure runs, except that cancelled calls report nothing.
 * The constructors tie the request to a dialog, a refresh layout or neither.
 */
package com.valvitor.mjy.api.callback;

import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;

import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.api.Result;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 只把成功结果的 data 交给 onSuccess；连接失败、HTTP 出错或 code 不为 0 时走 onFailure（message 为服务器提示）。
 * 传入的对话框或下拉刷新控件在请求结束时关闭。
 */
public abstract class MyCallback<T> implements retrofit2.Callback<Result<T>> {

    private Dialog dialog;
    private SwipeRefreshLayout refreshLayout;

    public MyCallback() {
    }

    public MyCallback(Dialog dialog) {
        this.dialog = dialog;
    }

    public MyCallback(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    protected abstract void onSuccess(T data);

    public void onFailure(ApiError e) {
        // 提示由子类显示
    }

    @Override
    public void onResponse(Call<Result<T>> call, Response<Result<T>> response) {
        finish();
        Result<T> result = response.body();
        // There are three outcomes. No body gives an error with the HTTP code, a failed result
        // gives the server's message, and otherwise data, which may itself be null, goes to
        // onSuccess.
        if (result == null) {
            onFailure(new ApiError("服务器错误（" + response.code() + "）"));
        } else if (!result.isSuccess()) {
            onFailure(new ApiError(result.message));
        } else {
            onSuccess(result.data);
        }
    }

    @Override
    public void onFailure(Call<Result<T>> call, Throwable t) {
        finish();
        if (!call.isCanceled()) {
            onFailure(new ApiError(t));
        }
    }

    private void finish() {
        // isShowing keeps this from dismissing a dialog that is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }
}
