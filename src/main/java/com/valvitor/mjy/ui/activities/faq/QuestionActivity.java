/*
 * Paged list of the questions in one category, whose id comes from the CATEGORY_ID intent extra.
 * It builds on ListActivity: init hands the adapter to setAdapter, which registers it with the
 * shared data manager, and reload starts a pull-to-refresh. That refresh ends in onRequestData,
 * which requests the next page of questionList and routes the response through the inherited
 * callback. Tapping a row opens QuestionDetailActivity with that question's id.
 */
package com.valvitor.mjy.ui.activities.faq;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.model.Question;
import com.valvitor.mjy.ui.activities.list.ListActivity;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;

public class QuestionActivity extends ListActivity<Question.Item> {

    private String categoryId = "";
    private QuestionAdapter adapter = new QuestionAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "常见问题";
        // A missing or empty id closes the screen; super.onCreate still runs as the framework
        // requires, but no list is requested.
        categoryId = getIntent().getStringExtra("CATEGORY_ID");
        if (TextUtils.isEmpty(categoryId)) {
            showToast("问题不存在");
            finish();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        // Must run first: the parent inflates the list layout and assigns the list view and
        // refresh layout that init uses.
        super.onCreateContentView(parent, savedInstanceState);
        init();
    }

    private void init() {
        getListView().setDivider(ContextCompat.getDrawable(this, R.color.line_color));
        // Converts 0.5dp to pixels with truncation, e.g. density 2.0 gives 1 px, while density 1.5
        // gives 0.75, which truncates to 0 px.
        getListView().setDividerHeight((int) (getResources().getDisplayMetrics().density * 0.5));

        setAdapter(adapter);

        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads through parent.getAdapter() rather than the field, which keeps positions
                // right if header rows are ever added, because the list view then wraps its
                // adapter.
                Question.Item item = (Question.Item) parent.getAdapter().getItem(position);
                toDetail(item.id);
            }
        });

        if (!TextUtils.isEmpty(categoryId)) {
            reload();
        }
    }

    private void toDetail(String id) {
        Intent intent = new Intent(this, QuestionDetailActivity.class);
        intent.putExtra("QUESTION_ID", id);
        startActivity(intent);
    }

    @Override
    protected void onRequestData() {
        // nextPage comes from the data manager, and getCallback returns that manager's callback,
        // so the page result flows back into its success or error hooks.
        ApiManager.buildApi(this).questionList(categoryId, nextPage()).enqueue(getCallback());
    }

    /**
     * Holds no reference to the activity and overrides only the row layout, leaving binding to
     * SimpleAdapter.
     */
    private static class QuestionAdapter extends SimpleAdapter<Question.Item> {

        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.view_item_question2;
        }
    }
}
