/*
 * Shows a single question's title and answer, with the id taken from the QUESTION_ID intent extra.
 * onCreateContentView inflates the layout, requests the detail only when the id is present, and
 * bolds the title. On success the item is bound to the layout, and its answer is passed through
 * Html.toStandar with "14" and then loaded into the tvContent web view. On failure the error is
 * shown.
 */
package com.valvitor.mjy.ui.activities.faq;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityQuestionDetailBinding;
import com.valvitor.mjy.model.Question;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.utils.Html;

public class QuestionDetailActivity extends BaseActivity {

    private String questionId = "";

    /**
     * Kept as a field because the asynchronous callback writes to it after onCreateContentView has
     * returned.
     */
    private ActivityQuestionDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "问题详情";
        getNavBar().showLine = false;
        questionId = getIntent().getStringExtra("QUESTION_ID");
        // An empty id closes the screen; super.onCreate still runs as the framework requires, but
        // no request is made.
        if (TextUtils.isEmpty(questionId)) {
            showToast("问题不存在");
            finish();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_question_detail, parent, true);
        if (!TextUtils.isEmpty(questionId)) {
            requestQuestionDetail();
        }
        init(binding);
    }

    private void init(ActivityQuestionDetailBinding binding) {
        // Bolds by way of the text view's paint instead of a typeface, so the layout's font is
        // kept.
        binding.tvTitle.getPaint().setFakeBoldText(true);
    }

    private void requestQuestionDetail() {
        showLoading();
        ApiManager.buildApi(this).questionDetail(questionId).enqueue(new MyCallback<Question.Item>() {
            @Override
            protected void onSuccess(Question.Item data) {
                hideLoading();
                binding.setData(data);
                String html = Html.toStandar(data.answer, "14");
                // A null base URL makes relative references resolve against about:blank, and the
                // mime type and utf-8 encoding are passed explicitly for the generated markup.
                binding.tvContent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }
}
