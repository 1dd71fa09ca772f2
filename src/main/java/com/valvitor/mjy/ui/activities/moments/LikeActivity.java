/*
 * Shows the paged list of likes for one topic, whose id arrives in the TOPICID intent extra.
 * onCreate reads that id before the base list screen builds its content. onCreateContentView
 * installs the adapter and starts the first reload only when an id exists. Each reload or
 * next-page fetch goes through onRequestData, which sends the id and the next page number to the
 * API and passes the reply to the callback the base class supplies.
 */
package com.valvitor.mjy.ui.activities.moments;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.model.Like;
import com.valvitor.mjy.ui.activities.list.ListActivity;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;

public class LikeActivity extends ListActivity<Like>{

    /**
     * Read in onCreate ahead of super.onCreate, and checked again in onCreateContentView before
     * the first load is started.
     */
    private String topicId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "喜欢";
        topicId = getIntent().getStringExtra("TOPICID");
        // An empty or absent topic id ends the screen; super.onCreate still runs as the framework
        // requires, but no request is sent with a missing id.
        if(TextUtils.isEmpty(topicId)){
            showToast("主题不存在");
            finish();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateContentView(parent,savedInstanceState);
        setAdapter(new LikeAdapter());
        if (!TextUtils.isEmpty(topicId)) {
            reload();
        }
    }

    @Override
    protected void onRequestData() {
        ApiManager.buildApi(this).getGroupTopicLikeList(topicId, nextPage()).enqueue(getCallback());
    }

    private static class LikeAdapter extends SimpleAdapter<Like> {
        @Override
        protected void onBindData(ViewDataBinding binding, Like data, int position) {
            // binding variable 13: whether this is the last item
            binding.setVariable(13, position == getDataList().size() - 1);
            super.onBindData(binding, data, position);
        }

        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_like;
        }
    }


}
