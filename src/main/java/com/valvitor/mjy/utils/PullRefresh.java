/*
 * Holds the list widgets and the DataManager until build() wires them together; every setter must
 * run before build(), since build() dereferences every field. Pull-down calls reloadData and
 * load-more calls loadData, and this class never calls refreshComplete or loadMoreComplete itself.
 */
package com.valvitor.mjy.utils;

import android.support.v7.widget.RecyclerView;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.valvitor.mjy.manager.DataManager;
import com.valvitor.mjy.ui.adapter.simple.RecycleAdapter;

/**
 * 把下拉刷新、上拉加载接到列表和分页数据上：下拉重新加载第一页，上拉加载下一页。
 * <pre>PullRefresh.with(ptr).recyclerView(rv).adapter(adapter).layoutManager(lm).dataManager(dm).build();</pre>
 */
public class PullRefresh {
    /**
     * Only the ptr layout is fixed at creation; the rest arrive through the fluent setters, each
     * of which returns this.
     */
    private final PtrFrameLayout ptrLayout;
    private RecyclerView recyclerView;
    private RecycleAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private DataManager dataManager;

    private PullRefresh(PtrFrameLayout ptrLayout) {
        this.ptrLayout = ptrLayout;
    }

    public static PullRefresh with(PtrFrameLayout ptrLayout) {
        return new PullRefresh(ptrLayout);
    }

    public PullRefresh recyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    public PullRefresh adapter(RecycleAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public PullRefresh layoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public PullRefresh dataManager(DataManager dataManager) {
        this.dataManager = dataManager;
        return this;
    }

    public PullRefresh build() {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Horizontal swipes, such as paging a banner inside the list, do not start a pull-down.
        ptrLayout.disableWhenHorizontalMove(true);
        // Load-more has to be switched on for the listener below to be used.
        ptrLayout.setLoadMoreEnable(true);
        ptrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                dataManager.reloadData();
            }
        });
        ptrLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                dataManager.loadData();
            }
        });
        return this;
    }

    /** 显示下拉刷新并重新加载第一页 */
    public void reload() {
        // autoRefresh shows the header and goes through the same handler, so the first page comes
        // from reloadData.
        ptrLayout.autoRefresh();
    }
}
