package com.valvitor.mjy.ui.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valvitor.mjy.R;

/**
 * web view
 */
public class MyWebViewActivity extends BaseActivity {
    public static final String LINKE = "link";
    public static final String TITLE = "title";
    private WebView wvWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initTitle();
        super.onCreate(savedInstanceState);

    }

    private void initTitle() {
        getIntent().getStringExtra(TITLE);

    }

    @Override
    protected void onCreateContentView(ViewGroup rootView, Bundle savedInstanceState) {
        View root = LayoutInflater.from(this).inflate(R.layout.activity_web, rootView, true);
        initView(root);
        // The LINKE extra is required; a missing link fails at contains.
        String url = getIntent().getStringExtra(LINKE);
        if (!url.contains("http://") && !url.contains("https://")) {
            url = "http://" + url;
        }
        wvWeb.loadUrl(url);
    }

    private void initView(View root) {
        wvWeb = root.findViewById(R.id.wvWeb);
        wvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The title comes from the loaded page, not from the TITLE extra.
                getNavBar().setTitle(view.getTitle());
                hideLoading();
            }
        });
        WebSettings settings = wvWeb.getSettings();


        // Pinch zoom stays on, while the on-screen zoom buttons are hidden below.
        settings.setBuiltInZoomControls(true);

        settings.setDefaultFontSize(16);
        settings.setJavaScriptEnabled(true);
        // 设置隐藏缩放按钮
        settings.setDisplayZoomControls(false);
        // 支持自动缩放页面
        settings.setSupportZoom(true);
        // 自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 优先使用缓存
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 设置默认的文字编码
        wvWeb.getSettings().setDefaultTextEncodingName("UTF-8");
    }



    @Override
    public void onBackPressed() {
        // Back first steps through pages visited inside the WebView; the activity closes only when
        // there is no history left.
        if(wvWeb.canGoBack()){
            wvWeb.goBack();
        }else {
            super.onBackPressed();

        }
    }



}
