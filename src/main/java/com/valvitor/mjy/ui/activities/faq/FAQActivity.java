/*
 * Shows a one-shot list of question categories, each row listing that category's questions in a
 * QuestionView plus a "more" link. onCreateContentView inflates the layout, enqueues the faq
 * request and then attaches the adapter and a spacer header to the list view. On success the
 * returned categories are appended to the adapter's list and the list is refreshed; on failure the
 * error is shown. Tapping a question opens QuestionDetailActivity with its id, and tapping "more"
 * opens QuestionActivity with the category id.
 */
package com.valvitor.mjy.ui.activities.faq;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityFaqBinding;
import com.valvitor.mjy.databinding.ViewItemQuestionBinding;
import com.valvitor.mjy.model.Question;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;
import com.valvitor.mjy.ui.component.QuestionView;

import java.util.ArrayList;

public class FAQActivity extends BaseActivity {

    /**
     * Created with the activity, so the request callback and init refer to the same instance; data
     * arriving after init attaches it still reaches the list view.
     */
    private final FAQAdapter adapter = new FAQAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "常见问题";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        final ActivityFaqBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_faq,
                parent, true);
        // The request is enqueued before init runs, which works only because the result arrives
        // asynchronously through the callback.
        requestFAQ();
        init(binding);
    }

    private void init(final ActivityFaqBinding binding) {
        binding.lvFAQ.setAdapter(adapter);
        // Adds a spacer row with no data object that cannot be selected, placed above the
        // categories.
        binding.lvFAQ.addHeaderView(createHeaderView(), null, false);
    }

    private View createHeaderView() {
        return LayoutInflater.from(this).inflate(R.layout.view_line_10dp, null, false);
    }

    private void requestFAQ() {
        ApiManager.buildApi(this).faq().enqueue(new MyCallback<ArrayList<Question>>() {
            @Override
            protected void onSuccess(ArrayList<Question> data) {
                hideLoading();
                // Appends rather than replaces; requestFAQ runs once per content creation, so the
                // list is not duplicated.
                adapter.getDataList().addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void toDetail(String id) {
        Intent intent = new Intent(this, QuestionDetailActivity.class);
        intent.putExtra("QUESTION_ID", id);
        startActivity(intent);
    }

    private void toMorePage(String categoryId) {
        Intent intent = new Intent(this, QuestionActivity.class);
        intent.putExtra("CATEGORY_ID", categoryId);
        startActivity(intent);
    }

    private class FAQAdapter extends SimpleAdapter<Question> {

        @Override
        protected void onBindData(ViewDataBinding binding, final Question data, int position) {
            // The cast holds because getLayoutId returns view_item_question for every view type,
            // and ViewItemQuestionBinding is generated from that layout.
            final ViewItemQuestionBinding b = (ViewItemQuestionBinding) binding;
            b.questionView.setData(data.questionAnswers);
            // Listeners are reassigned on each bind, so a reused row opens the question or
            // category it currently shows and not those from an earlier bind.
            b.questionView.setListener(new QuestionView.OnQuestionClickListener() {
                @Override
                public void onClickQuestion(Question.Item item) {
                    toDetail(item.id);
                }
            });
            b.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toMorePage(data.categoryId);
                }
            });
            super.onBindData(binding, data, position);
        }

        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.view_item_question;
        }
    }

}
