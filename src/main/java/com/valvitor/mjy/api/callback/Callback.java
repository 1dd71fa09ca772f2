/*
 * Adapts Retrofit's two callbacks to onSuccess(response, body) and onFailure(ApiError), stopping
 * the refresh indicator first on both paths.
 */
package com.valvitor.mjy.api.callback;

import android.support.v4.widget.SwipeRefreshLayout;

import com.valvitor.mjy.api.error.ApiError;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 返回整个结果 T（Result 或 ListResult），code 是否为 0 由调用方判断；连接失败或 HTTP 出错时走 onFailure。
 * 传入的下拉刷新控件在请求结束时停止刷新。
 */
public abstract class Callback<T> implements retrofit2.Callback<T> {

    private SwipeRefreshLayout refreshLayout;

    public Callback() {
    }

    public Callback(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public abstract void onSuccess(Response<?> response, T result);

    public void onFailure(ApiError e) {
        // 提示由子类显示
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        stopRefresh();
        // A response without a body, e.g. an HTTP 500, becomes an ApiError naming the status code.
        if (response.body() == null) {
            onFailure(new ApiError("服务器错误（" + response.code() + "）"));
        } else {
            onSuccess(response, response.body());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        stopRefresh();
        // A cancelled call ends quietly: the refresh stops, but no failure is reported.
        if (!call.isCanceled()) {
            onFailure(new ApiError(t));
        }
    }

    private void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }
}
