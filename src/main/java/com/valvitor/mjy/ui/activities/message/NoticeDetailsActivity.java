/*
 * Shows one notice, article or rules page as HTML in a WebView. onCreate() picks the title, and
 * onCreateContentView() chooses which of the three requests to send from the intent flags. Every
 * success goes through show(), which hides the loading state and renders the HTML.
 */
package com.valvitor.mjy.ui.activities.message;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.NoticeDetailsModel;
import com.valvitor.mjy.model.RuleModule;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.Html;

/**
 * 公告、文章或规则的详情（HTML）。
 * "rules"=true：规则，标题为 "title"；KEY_EXTROS=true：文章，"id" 为 articleId；否则公告，"id" 为 notesId。
 */
public class NoticeDetailsActivity extends BaseActivity {
    /**
     * Relative request paths passed as the first argument of the API calls.
     */
    private static final String NOTICE_URL = "notes/getNotesDetail";
    private static final String ARTICLE_URL = "article/getArticleDetail";
    private static final String RULES_URL = "notes/getScoreRules";

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        // The "title" extra wins when present; otherwise KEY_EXTROS picks the article title or the
        // notice title.
        getNavBar().title = title != null ? title : getIntent().getBooleanExtra(Constants.KEY_EXTROS, false) ? "文章详情" : "公告详情";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        mWebView = new WebView(this);
        container.addView(mWebView);
        showLoading();
        String id = getIntent().getStringExtra("id");
        if (getIntent().getBooleanExtra("rules", false)) {
            // The rules request sends no id, so the "id" extra is ignored in this mode.
            ApiManager.buildApi(this).getRules(RULES_URL, null, null).enqueue(new MyCallback<RuleModule>() {
                @Override
                protected void onSuccess(RuleModule data) {
                    show(data.ruleContent);
                }

                @Override
                public void onFailure(ApiError error) {
                    hideLoading();
                    showError(error);
                }
            });
            return;
        }
        boolean article = getIntent().getBooleanExtra(Constants.KEY_EXTROS, false);
        // The same id goes in one of two slots: the third argument for an article and the second
        // for a notice, with the other left null.
        ApiManager.buildApi(this).getNoticeDetalis(article ? ARTICLE_URL : NOTICE_URL, article ? null : id, article ? id : null)
                .enqueue(new MyCallback<NoticeDetailsModel>() {
                    @Override
                    protected void onSuccess(NoticeDetailsModel data) {
                        // Puts the title and date above the body before rendering.
                        show("<h3>" + data.title + "</h3><p>" + data.createDate + "</p>" + data.content);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }

    /**
     * Hides the loading state itself, so success paths only call this, while failure paths hide it
     * on their own.
     */
    private void show(String html) {
        hideLoading();
        mWebView.loadDataWithBaseURL(null, Html.toStandar(html, "14"), "text/html", "utf-8", null);
    }
}
