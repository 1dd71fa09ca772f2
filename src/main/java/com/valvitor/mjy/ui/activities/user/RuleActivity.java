/*
 * Shows the rules for inviting dealers, using a WebView built in code as the whole content area.
 * When the view is created, it fetches the rules from "notes/getInviteRules" and passes
 * ruleContent through Html.toStandar with "14". The result is loaded as a UTF-8 text/html page. If
 * the request fails, the API error is shown instead.
 */
package com.valvitor.mjy.ui.activities.user;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.RuleModule;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.utils.Html;

/**
 * 邀请经销商的规则（HTML）
 */
public class RuleActivity extends BaseActivity {
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "邀请规则";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        // The WebView is added before the request starts, so the success callback always has a
        // view to load into.
        mWebView = new WebView(this);
        container.addView(mWebView);
        requestRules();
    }

    private void requestRules() {
        showLoading();
        ApiManager.buildApi(this).getRules("notes/getInviteRules", null, null).enqueue(new MyCallback<RuleModule>() {
            @Override
            protected void onSuccess(RuleModule data) {
                hideLoading();
                // With a null base URL the page loads as about:blank, so relative links in the
                // rule HTML have nothing to resolve against.
                mWebView.loadDataWithBaseURL(null, Html.toStandar(data.ruleContent, "14"), "text/html", "utf-8", null);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }
}
