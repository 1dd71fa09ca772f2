/*
 * Plain AppCompatActivity base that tints the status bar once the subclass has created its view,
 * and shows loading in a ProgressDialog built on first use.
 */
package com.valvitor.mjy.ui.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.utils.SystemBarHelper;

/**
 * Subclasses set their own content view and bind ButterKnife in onCreate.
 */
public class NormalActivity extends AppCompatActivity {
    /**
     * Created by the first getProgressDialog call and reused for the life of the activity.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // 子类在 onCreate 里设置了布局之后再着色
        SystemBarHelper.tintStatusBar(this, ContextCompat.getColor(this, statusBarColor()));
    }

    /**
     * Colour resource read by onPostCreate; subclasses override it to change the tint.
     */
    @ColorRes
    protected int statusBarColor() {
        return R.color.white;
    }

    public Dialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        return progressDialog;
    }

    public void showLoading() {
        getProgressDialog().show();
    }

    public void hideLoading() {
        // Does nothing if the dialog was never created.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Errors go to ApiManager with this activity as the context.
     */
    public void showError(ApiError e) {
        ApiManager.showError(this, e);
    }
}
