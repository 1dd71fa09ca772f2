/*
 * Base fragment for a paged RecyclerView inside a pull-to-refresh frame, with optional views above
 * and below the list. onCreateView builds the views and takes the layout manager and the
 * fixed-size flag from the subclass. setAdapter then makes the adapter the data manager's source
 * and, only for an HFAdapter, wires pull-down to reloadData and pull-up to loadData, and adds a
 * header view. Loads reach the subclass through onRequestData and end in onLoadSuccess or
 * onLoadError, which close the indicators.
 */
package com.valvitor.mjy.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ViewRecyclerBinding;
import com.valvitor.mjy.manager.DataManager;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.ui.adapter.list.HFAdapter;
import com.valvitor.mjy.ui.adapter.simple.RecycleAdapter;

public abstract class RecyclerFragment<T> extends BaseFragment {

    private PtrFrameLayout pullToRefresh;
    private RecyclerView recyclerView;

    /**
     * The callbacks dereference pullToRefresh, so loads must start only after onCreateView has
     * run.
     */
    private final DataManager<T> dataManager = new DataManager<T>() {

        @Override
        protected void requestData() {
            RecyclerFragment.this.onRequestData();
        }

        @Override
        protected void onLoadSuccess(ListResult<T> listResult) {
            // 下拉刷新
            if (isReload()) {
                pullToRefresh.setLoadMoreEnable(true);
                pullToRefresh.refreshComplete();
            }
            // 上拉加载更多
            else {
                pullToRefresh.loadMoreComplete(hasNextPage());
            }
        }

        @Override
        protected void onLoadError(ApiError error) {
            if (isReload()) {
                pullToRefresh.refreshComplete();
            } else {
                pullToRefresh.loadMoreComplete(hasNextPage());
            }
            // The error is shown through ApiManager with the hosting activity, after the indicator
            // is closed.
            ApiManager.showError(RecyclerFragment.this.getActivity(), error);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_recycler, container, false);

        pullToRefresh = binding.pullRefresh;
        // Horizontal drags do not start a pull-down refresh.
        binding.pullRefresh.disableWhenHorizontalMove(true);

        addTopView(binding);
        addBottomView(binding);

        // 列表视图
        recyclerView = binding.recyclerView;
        // item大小是否固定
        recyclerView.setHasFixedSize(hasFixedSize());
        // 布局管理器
        recyclerView.setLayoutManager(getLayoutManager());

        return binding.getRoot();
    }

    private void addTopView(ViewRecyclerBinding binding) {
        View topView = onCreateTopView();
        if(topView != null) {
            binding.flTop.addView(topView);
            binding.flTop.setVisibility(View.VISIBLE);
        }
    }

    private void addBottomView(ViewRecyclerBinding binding) {
        View bottomView = onCreateBottomView();
        if(bottomView != null) {
            binding.flBottom.addView(bottomView);
            binding.flBottom.setVisibility(View.VISIBLE);
        }
    }

    public View onCreateTopView() {
        return null;
    }

    public View onCreateBottomView() {
        return null;
    }

    protected abstract void onRequestData();

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * Requires onCreateView to have run, since recyclerView is set there. Only an HFAdapter gets
     * the refresh and load-more handlers; with any other RecycleAdapter, nothing in this class
     * calls the data manager.
     */
    public void setAdapter(RecycleAdapter<T> adapter) {
        dataManager.setDataSource(adapter);
        recyclerView.setAdapter(adapter);

        if (adapter instanceof HFAdapter) {
            setupPullToRefresh();

            // 添加顶部View
            HFAdapter<T> hfAdapter = (HFAdapter<T>) adapter;
            // onCreateHeaderView is asked again on every setAdapter call that passes an HFAdapter;
            // a null return adds no header.
            View headerView = onCreateHeaderView();
            if (headerView != null) {
                hfAdapter.addHeader(headerView);
            }
        }
    }

    private void setupPullToRefresh() {
        // Load-more is first enabled here, not at view creation.
        pullToRefresh.setLoadMoreEnable(true);
        pullToRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                dataManager.reloadData();
            }
        });
        pullToRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                dataManager.loadData();
            }
        });
    }

    protected View onCreateHeaderView() {
        return null;
    }

    protected View onCreateFooterView() {
        return null;
    }

    public Callback<ListResult<T>> getCallback() {
        return dataManager.getCallback();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Defaults to true and is read once, in onCreateView; override it to return false when adapter
     * changes can alter the RecyclerView's own size.
     */
    public boolean hasFixedSize() {
        return true;
    }
}
