/*
 * Base fragment for a paged ListView inside a pull-to-refresh frame, with optional views above and
 * below the list. A DataManager drives paging: pulling down calls reloadData, pulling up calls
 * loadData, and both reach the subclass through onRequestData. Results come back through
 * onLoadSuccess or onLoadError, which close the refresh or load-more indicator and switch between
 * the list and the empty view. Subclasses call setAdapter once the view exists.
 */
package com.valvitor.mjy.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ViewListBinding;
import com.valvitor.mjy.manager.DataManager;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;
import com.valvitor.mjy.utils.EmptyViewUtils;

public abstract class ListFragment<T> extends BaseFragment {
    private ListView mListView;
    private PtrFrameLayout mPullToRefresh;

    // view binding
    private ViewListBinding mBinding;

    /**
     * Built with the fragment, before any view exists, yet its callbacks dereference
     * mPullToRefresh and mBinding, so a load must only start after onCreateView.
     */
    private final DataManager<T> dataManager = new DataManager<T>() {

        @Override
        protected void requestData() {
            ListFragment.this.onRequestData();
        }

        @Override
        protected void onLoadSuccess(ListResult<T> data) {
            // 下拉刷新
            if (isReload()) {
                // After a reload, load-more is turned on again before the refresh header closes.
                mPullToRefresh.setLoadMoreEnable(true);
                mPullToRefresh.refreshComplete();
            }
            // 上拉加载更多
            else {
                // hasNextPage is passed on as whether more pages can still be loaded from the
                // footer.
                mPullToRefresh.loadMoreComplete(hasNextPage());
            }

            // The check reads the data source's list rather than the page in data: an empty list
            // hides the refresh frame and shows rootEmptyView, and any item brings the frame back.
            if (dataSource.getDataList().size() == 0) {
                mPullToRefresh.setVisibility(View.GONE);
                mBinding.rootEmptyView.setVisibility(View.VISIBLE);
            } else {
                mPullToRefresh.setVisibility(View.VISIBLE);
                mBinding.rootEmptyView.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onLoadError(ApiError error) {
            if (isReload()) {
                mPullToRefresh.refreshComplete();
            } else {
                mPullToRefresh.loadMoreComplete(hasNextPage());
            }
            // The indicator is closed first so a failed request does not leave the header or
            // footer spinning, and then the error goes to showError.
            ListFragment.this.showError(error);
        }
    };

    public int nextPage() {
        return dataManager.nextPage();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 使用DataBinding
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_list, container, false);

        // The top and bottom hooks run once, at inflate time; a null return leaves the matching
        // container as the layout set it.
        addTopView(mBinding);
        addBottomView(mBinding);

        mListView = mBinding.lvList;
        mPullToRefresh = mBinding.pullRefresh;
        mPullToRefresh.setLoadMoreEnable(true);
        mPullToRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // 下拉刷新重新加载第一页数据
                dataManager.reloadData();
            }
        });

        mPullToRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // 上拉加载更多数据
                dataManager.loadData();
            }
        });

        return mBinding.getRoot();
    }

    private void addTopView(ViewListBinding binding) {
        View topView = onCreateTopView(binding.flTop);
        if(topView != null) {
            binding.flTop.addView(topView);
            binding.flTop.setVisibility(View.VISIBLE);
        }
    }

    private void addBottomView(ViewListBinding binding) {
        View bottomView = onCreateBottomView();
        if(bottomView != null) {
            binding.flBottom.addView(bottomView);
            binding.flBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gets flTop as parent so a subclass can inflate against it; the returned view is added by
     * addTopView, so it must not already have a parent.
     */
    public View onCreateTopView(ViewGroup parent) {
        return null;
    }

    public View onCreateBottomView() {
        return null;
    }

    protected abstract void onRequestData();

    /**
     * Must follow onCreateView, because mListView is only set there; the adapter is also
     * registered with the data manager through setDataSource.
     */
    public void setAdapter(SimpleAdapter<T> adapter) {
        dataManager.setDataSource(adapter);
        mListView.setAdapter(adapter);
    }

    public View getEmptyView(ViewGroup parent) {
        return EmptyViewUtils.getNormalEmptyView(parent);
    }

    /**
     * autoRefresh opens the refresh header as if it were pulled, which runs the handler set in
     * onCreateView and so reloads from the first page.
     */
    public void reload() {
        mPullToRefresh.autoRefresh(); // 自动刷新
    }

    /**
     * Hands out the data manager's callback, the object that a request made in onRequestData can
     * report its ListResult to.
     */
    public Callback<ListResult<T>> getCallback() {
        return dataManager.getCallback();
    }

    public ListView getListView() {
        return mListView;
    }
}
