/*
 * Activity base whose initData hands off to initDataNew, and whose helpers send loading, errors
 * and toasts through ToastUtils and ApiManager.
 */
package com.valvitor.mjy.ui;

import android.app.Activity;
import android.support.annotation.ColorRes;

import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.api.IResult;
import com.valvitor.mjy.ui.activities.WyBasicActivity;
import com.valvitor.mjy.utils.ToastUtils;

/**
 * WyBasicActivity 的流程（布局、状态栏、ButterKnife、initViewConfig、initListener），数据在
 * initDataNew 里加载。
 */
public abstract class BasicActivity extends WyBasicActivity {
    /**
     * Lets anonymous listeners in subclasses reach the activity without writing Outer.this.
     */
    protected Activity mActivity = this;

    @Override
    protected void initData() {
        initDataNew();
    }

    /**
     * Empty by default; subclasses override it to load their data.
     */
    protected void initDataNew() {
    }

    public void showLoading() {
        ToastUtils.showLoading(this);
    }

    public void hideLoading() {
        ToastUtils.hideLoading();
    }

    public void showError(ApiError e) {
        ApiManager.showError(this, e);
    }

    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    public boolean hasError(IResult result) {
        return ApiManager.hasError(this, result);
    }

    /**
     * Takes a colour resource id, not a colour value.
     */
    public void setBackGround(@ColorRes int color) {
        getWindow().setBackgroundDrawableResource(color);
    }
}
