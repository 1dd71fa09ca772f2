/*
 * Lists the user's own published materials, 15 per page with load-more, using the community
 * GroupAdapter. mPage follows the pageOffset the server reports for the last page loaded. A child
 * click on a row fetches that entry's full record by libraryId and passes it to
 * GroupFragment.share.
 */
package com.valvitor.mjy.ui.activities.publish;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.HistoryExtra;
import com.valvitor.mjy.model.MaterialVideoModule;
import com.valvitor.mjy.model.PublishHisModule;
import com.valvitor.mjy.model.api.PaginationEntity;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.activities.community.GroupAdapter;
import com.valvitor.mjy.ui.activities.community.GroupFragment;
import com.valvitor.mjy.ui.component.TitleView;
import com.valvitor.mjy.utils.EmptyViewUtils;

import java.util.ArrayList;

/**
 * 发表历史：我发表过的素材（分页），"转发"取这一条的详细（getOldPublishData）再转发到微信。
 */
public class PublishHisActivity extends BasicActivity {
    /**
     * GroupAdapter holds MaterialVideoModule items, and the history results are placed into it.
     */
    private final GroupAdapter mAdapter = new GroupAdapter();
    /**
     * 已加载到的页，从 1 开始，每页 15 条
     */
    private int mPage = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        ((TitleView) findViewById(R.id.titleView)).setTitle("发表历史");
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setEmptyView(EmptyViewUtils.getEmptyView(this));
        recyclerView.setAdapter(mAdapter);
        // Load-more always asks for the page after the last one the server reported.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData(mPage + 1);
            }
        }, recyclerView);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, and the row's libraryId is the only
                // thing sent to the server.
                requestOldData(mAdapter.getItem(position).libraryId);
            }
        });
    }

    @Override
    protected void initDataNew() {
        super.initDataNew();
        // The first load asks for page 1, which replaces any existing rows.
        requestData(1);
    }

    private void requestData(int page) {
        ApiManager.buildApi(this).getPublishHistory(page, 15)
                .enqueue(new MyCallback<PaginationEntity<PublishHisModule, HistoryExtra>>() {
                    @Override
                    protected void onSuccess(PaginationEntity<PublishHisModule, HistoryExtra> data) {
                        // mPage comes from the server's pageOffset, not from the requested page,
                        // so the next load-more asks for that offset plus one.
                        mPage = data.pageOffset;
                        // pageOffset 1 or lower replaces the list; page 2 and later append to it.
                        if (mPage <= 1) {
                            mAdapter.setNewData(new ArrayList<MaterialVideoModule>(data.datas));
                        } else {
                            mAdapter.addData(data.datas);
                        }
                        // For example, pageOffset 3 of totalPage 3 ends load-more, while 2 of 3
                        // allows another request.
                        if (data.pageOffset >= data.totalPage) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        // Marks load-more as failed and keeps the rows already shown.
                        mAdapter.loadMoreFail();
                        showError(e);
                    }
                });
    }

    private void requestOldData(String libraryId) {
        // Loading covers the detail request, and both outcomes hide it.
        showLoading();
        ApiManager.buildApi(this).getOldPublishData(libraryId).enqueue(new MyCallback<PublishHisModule>() {
            @Override
            protected void onSuccess(PublishHisModule data) {
                hideLoading();
                GroupFragment.share(PublishHisActivity.this, data);
            }

            @Override
            public void onFailure(ApiError e) {
                hideLoading();
                showError(e);
            }
        });
    }
}
