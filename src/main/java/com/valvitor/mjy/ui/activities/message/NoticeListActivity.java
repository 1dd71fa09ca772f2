/*
 * Shows the notice list with pull-to-refresh and load-more, and opens NoticeDetailsActivity for a
 * tapped notice. mDatas is the adapter's backing list: getListData() clears it on refresh, works
 * out the next page from its size, and appends each result.
 */
package com.valvitor.mjy.ui.activities.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.NoticeListModel;
import com.valvitor.mjy.ui.activities.NormalActivity;
import com.valvitor.mjy.ui.adapter.list.NoticeAdapter;
import com.valvitor.mjy.ui.component.TitleView;
import com.valvitor.mjy.utils.RvUtils;

import java.util.ArrayList;

/**
 * 消息通知 公告列表，点开看详情
 */
public class NoticeListActivity extends NormalActivity implements SwipeRefreshLayout.OnRefreshListener {
    private static final String NOTICE_LIST_URL = "notes/getNotesList";

    private SwipeRefreshLayout mLayoutRefresh;
    /**
     * Shared with the adapter, so changes need notifyDataSetChanged(); the click handler indexes
     * it by position.
     */
    private ArrayList<NoticeListModel.DatasEntity> mDatas = new ArrayList<>();
    private NoticeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TitleView) findViewById(R.id.titleView)).setTitle("公告");
        mLayoutRefresh = findViewById(R.id.layoutRefresh);
        mLayoutRefresh.setOnRefreshListener(this);
        RecyclerView rvList = findViewById(R.id.rv_list);
        mAdapter = new NoticeAdapter(mDatas);
        RvUtils.configRecycleView(this, rvList, mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getListData(false);
            }
        });
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(NoticeListActivity.this, NoticeDetailsActivity.class);
                // Only "id" is sent, without KEY_EXTROS, so the details screen loads it as a
                // notice.
                intent.putExtra("id", mDatas.get(position).notesId);
                startActivity(intent);
            }
        });
        getListData(true);
    }

    private void getListData(boolean isRefresh) {
        // The spinner shows for load-more as well as refresh, and both success and failure turn it
        // off.
        mLayoutRefresh.setRefreshing(true);
        if (isRefresh) {
            // Cleared before the request so the page worked out below is 1.
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        }
        // 每页 20 条，页码从 1 开始
        ApiManager.buildApi(this).getNoticeList(NOTICE_LIST_URL, mDatas.size() / 20 + 1, 20, null)
                .enqueue(new MyCallback<NoticeListModel>() {
                    @Override
                    protected void onSuccess(NoticeListModel data) {
                        mDatas.addAll(data.datas);
                        // A page with fewer than 20 rows is the last one, so load-more stops.
                        if (data.datas.size() < 20) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        mAdapter.notifyDataSetChanged();
                        mLayoutRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        mLayoutRefresh.setRefreshing(false);
                        showError(error);
                    }
                });
    }

    @Override
    public void onRefresh() {
        getListData(true);
    }
}
