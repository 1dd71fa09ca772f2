/*
 * Abstract list screen in which subclasses supply the adapter, the title, the data loading and the
 * item click. This class wires them to the RecyclerView, the SwipeRefreshLayout and the adapter's
 * load-more hook.
 */
package com.valvitor.mjy.ui.activities;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.component.TitleView;

/**
 * 标题 + 下拉刷新 + 列表（activity_list）。Loads the first page on create, refreshes on pull and
 * loads more at the end when isLoadMore().
 */
public abstract class NormalListActivity extends NormalActivity {
    /**
     * Assigned in onCreate; hideLoading relies on it.
     */
    protected SwipeRefreshLayout mRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Runs before initView and getAdapter so that both can use values read from the intent.
        getIntentData();
        initView();
        ((TitleView) findViewById(R.id.titleView)).setTitle(getTitleStr());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // getAdapter is called once, and that single instance receives both the load-more listener
        // and the item-click listener.
        BaseQuickAdapter adapter = getAdapter();
        recyclerView.setAdapter(adapter);
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.layoutRefresh);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull asks for a fresh first page (true).
                getData(true);
            }
        });
        if (isLoadMore()) {
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Reaching the end asks for the next page (false); the adapter watches the
                    // RecyclerView to detect this.
                    getData(false);
                }
            }, recyclerView);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onListItemClick(adapter, view, position);
            }
        });
        // Shows the spinner before the first getData(true), so the first load looks like a
        // pull-to-refresh.
        mRefreshLayout.setRefreshing(true);
        getData(true);
    }

    /**
     * Callbacks without the refresh layout end the first load through hideLoading.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        mRefreshLayout.setRefreshing(false);
    }

    public abstract BaseQuickAdapter getAdapter();

    public abstract String getTitleStr();

    /**
     * true means the first page or a refresh, false means the next page.
     */
    public abstract void getData(boolean isFresh);

    public abstract void onListItemClick(BaseQuickAdapter adapter, View view, int position);

    /**
     * Override with false to turn paging off.
     */
    public boolean isLoadMore() {
        return true;
    }

    public void getIntentData() {
    }

    public void initView() {
    }
}
