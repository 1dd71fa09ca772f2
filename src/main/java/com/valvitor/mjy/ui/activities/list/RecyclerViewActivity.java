/*
 * Abstract base for screens that show a paged RecyclerView with pull-to-refresh, parallel to
 * ListActivity. onCreateContentView inflates view_recycler, adds optional top and bottom views,
 * and takes the layout manager from the abstract getLayoutManager. Refresh and load-more handlers
 * are installed only when setAdapter receives an HFAdapter, which can also receive an optional
 * header view. The data manager calls onRequestData for each page; after a reload, whether
 * load-more is enabled follows isLoadMoreEnable. Unlike the list version, this class never
 * switches to an empty view.
 */
package com.valvitor.mjy.ui.activities.list;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ViewRecyclerBinding;
import com.valvitor.mjy.manager.DataManager;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.adapter.list.HFAdapter;
import com.valvitor.mjy.ui.adapter.simple.RecycleAdapter;
import com.valvitor.mjy.ui.component.MyDividerItemDecoration;

public abstract class RecyclerViewActivity<T> extends BaseActivity {

	private PtrFrameLayout pullToRefresh;
	private RecyclerView recyclerView;

	protected int nextPage() {
		return dataManager.nextPage();
	}

	@Override
	protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
		ViewRecyclerBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_recycler, parent, true);
		// Top and bottom views go into the frame containers before the list fields are assigned,
		// so these hooks must not call getRecyclerView.
		addTopView(binding);
		addBottomView(binding);
		recyclerView = binding.recyclerView;
		pullToRefresh = binding.pullRefresh;
		// Ignores horizontal drags, so rows or children that scroll sideways do not start a
		// refresh.
		pullToRefresh.disableWhenHorizontalMove(true);
		recyclerView.setLayoutManager(getLayoutManager());
	}

	private void addTopView(ViewRecyclerBinding binding) {
		View topView = onCreateTopView(binding.flTop);
		if (topView != null) {
			binding.flTop.addView(topView);
			binding.flTop.setVisibility(View.VISIBLE);
		}
	}

	private void addBottomView(ViewRecyclerBinding binding) {
		View bottomView = onCreateBottomView(binding.flBottom);
		if (bottomView != null) {
			binding.flBottom.addView(bottomView);
			binding.flBottom.setVisibility(View.VISIBLE);
		}
	}

	public void setAdapter(RecycleAdapter<T> adapter) {
		dataManager.setDataSource(adapter);
		recyclerView.setAdapter(adapter);
		// For any other adapter type, neither the refresh handler nor the load-more listener is
		// installed here, and no header is added.
		if (adapter instanceof HFAdapter) {
			View headerView = onCreateHeaderView(recyclerView);
			if (headerView != null) {
				((HFAdapter)adapter).addHeader(headerView);
			}
			// Each call with an HFAdapter installs fresh handlers, replacing the previous ones on
			// the same refresh layout.
			setupPullToRefresh();
		}
	}

	private void setupPullToRefresh() {
		pullToRefresh.setLoadMoreEnable(true);
		pullToRefresh.setPtrHandler(new PtrDefaultHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// Qualified access reaches the activity's manager from inside the anonymous
				// handler.
				RecyclerViewActivity.this.dataManager.reloadData();
			}
		});
		pullToRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void loadMore() {
				RecyclerViewActivity.this.dataManager.loadData();
			}
		});
	}

	protected abstract void onRequestData();

	public View onCreateBottomView(ViewGroup bottomParent) {
		return null;
	}

	public View onCreateTopView(ViewGroup topParent) {
		return null;
	}

	protected View onCreateHeaderView(ViewGroup parent) {
		return null;
	}

	protected View onCreateFooterView() {
		return null;
	}

	public void reload() {
		// Calls the refresh handler only if setupPullToRefresh has installed one.
		pullToRefresh.autoRefresh();
	}

	public void loadData() {
		// Requests the next page directly, without a pull gesture or the load-more footer.
		dataManager.loadData();
	}

	public RecyclerView getRecyclerView() {
		return recyclerView;
	}

	public MyDividerItemDecoration getDivieder() {
		// Returns a new decoration object on every call.
		return new MyDividerItemDecoration(this, 1);
	}

	protected abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * Built at construction and shared by setAdapter, the refresh handlers and getCallback; its
     * hooks use pullToRefresh, so loads must finish after onCreateContentView.
     */
    private final DataManager<T> dataManager = new DataManager<T>() {
        @Override
        protected void onLoadSuccess(ListResult<T> result) {
            if (isReload()) {
                // Unlike the list version, load-more after a reload is turned on only if the
                // subclass allows it, so lists with a single page can keep the footer off.
                pullToRefresh.setLoadMoreEnable(isLoadMoreEnable());
                pullToRefresh.refreshComplete();
            } else {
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
            showError(error);
        }

        @Override
        protected void requestData() {
            onRequestData();
        }
    };

	public com.valvitor.mjy.api.callback.Callback<ListResult<T>> getCallback() {
		return dataManager.getCallback();
	}

	/**
	 * Default keeps load-more on; subclasses return false to disable it after each reload.
	 */
	protected boolean isLoadMoreEnable() {
		return true;
	}

}
