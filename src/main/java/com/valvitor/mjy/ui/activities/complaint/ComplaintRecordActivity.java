/*
 * Paged list of past feedback or complaint records. The "FEEDBACK" intent extra picks the mode:
 * TYPE_FEEDBACK (1, the default) or TYPE_COMPLAINT (2). That mode sets the title, is sent as the
 * type argument of every getFeedbackList page request, and is passed on when a row opens
 * FeedbackDetailActivity together with the row's orderId. Rows are rendered by a SimpleAdapter
 * that only supplies the view_item_complaint layout.
 */
package com.valvitor.mjy.ui.activities.complaint;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.model.Complaint;
import com.valvitor.mjy.ui.activities.list.ListActivity;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;

public class ComplaintRecordActivity extends ListActivity<Complaint> {
    /**
     * These values travel both in the "FEEDBACK" extra and as the type sent to the server, and
     * FeedbackDetailActivity treats 1 as feedback.
     */
    public static final int TYPE_FEEDBACK = 1;
    public static final int TYPE_COMPLAINT = 2;
    private int type = TYPE_FEEDBACK;
    private ComplaintRecordAdapter adapter = new ComplaintRecordAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initTitle();
        super.onCreate(savedInstanceState);
    }

    private void initTitle() {
        // Read before super.onCreate, so type is already set by the time content creation and the
        // first reload use it.
        type = getIntent().getIntExtra("FEEDBACK", TYPE_FEEDBACK);
        getNavBar().title = type == TYPE_FEEDBACK ? "反馈记录" : "投诉记录";
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateContentView(parent, savedInstanceState);
        init();
    }

    private void init() {
        final ListView listView = getListView();
        Drawable drawable = ContextCompat.getDrawable(this, R.color.line_color);
        listView.setDivider(drawable);
        float density = getResources().getDisplayMetrics().density;
        // Converts 10dp to pixels for the divider gap; for example, density 3.0 gives 30 px.
        listView.setDividerHeight((int) (density * 10));
        // isSelectable is false, so the spacer header can't be clicked, but it still takes list
        // position 0.
        listView.addHeaderView(createHeaderView(), null, false);
        setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // The item comes from the list's own adapter, not the field, because with a header
                // view the ListView wraps the adapter and position i counts the header; the
                // wrapper's getItem shifts the index.
                Complaint complaint = (Complaint) adapterView.getAdapter().getItem(i);
                toDetail(complaint.orderId);
            }
        });

        // Loads the first page once the header and adapter are in place.
        reload();
    }

    private void toDetail(String orderId) {
        Intent intent = new Intent(this, FeedbackDetailActivity.class);
        intent.putExtra("FEEDBACK", type);
        intent.putExtra("ORDER_ID", orderId);
        startActivity(intent);
    }

    private View createHeaderView() {
        return LayoutInflater.from(this).inflate(R.layout.view_line_10dp, null, false);
    }


    @Override
    protected void onRequestData() {
        // The page number comes from the base list's paging state, and the response goes to the
        // base callback that fills the adapter.
        int page = nextPage();

        ApiManager.buildApi(this).getFeedbackList(page, type).enqueue(getCallback());
    }

    private static class ComplaintRecordAdapter extends SimpleAdapter<Complaint> {
        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_complaint;
        }
    }

}
