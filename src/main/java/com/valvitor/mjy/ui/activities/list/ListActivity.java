/*
 * Abstract base for screens that show a paged ListView with pull-to-refresh and load-more.
 * onCreateContentView inflates view_list, exposes the list and refresh layout, adds optional top
 * and bottom views from subclass hooks, and wires a pull to dataManager.reloadData and load-more
 * to loadData. The manager asks the subclass for each page through onRequestData, and the subclass
 * enqueues a request using nextPage() and getCallback(). The manager's hooks then close the right
 * indicator and switch between the list and the empty view. Subclasses call setAdapter after
 * super.onCreateContentView, since it needs listView.
 */
package com.valvitor.mjy.ui.activities.list;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ViewListBinding;
import com.valvitor.mjy.manager.DataManager;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;
import com.valvitor.mjy.utils.EmptyViewUtils;

public abstract class ListActivity<T> extends BaseActivity {

	/**
	 * Both are null until onCreateContentView assigns them; anything that touches them earlier
	 * fails.
	 */
	public ListView listView;
    public PtrFrameLayout pullToRefresh;

    public int nextPage() {
        return dataManager.nextPage();
    }

    private ViewListBinding mBinding;

    @Override
	protected void onCreateContentView(ViewGroup contentView,
			 Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_list, contentView, true);
        pullToRefresh = mBinding.pullRefresh;
        listView = mBinding.lvList;
		addTopView(mBinding);
		addBottomView(mBinding);
        // Load-more is on from the start and is turned back on after every successful reload.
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

	/**
	 * Built at construction, but its hooks use pullToRefresh and mBinding, so no load may complete
	 * before onCreateContentView has run.
	 */
	private final DataManager<T> dataManager = new DataManager<T>() {
        @Override
        protected void onLoadSuccess(ListResult<T> result) {
            // A reload closes the pull header and re-enables load-more; a page load instead tells
            // loadMoreComplete whether more pages remain.
            if (isReload()) {
                pullToRefresh.setLoadMoreEnable(true);
                pullToRefresh.refreshComplete();
            } else {
                pullToRefresh.loadMoreComplete(hasNextPage());
            }
            // Zero rows in the data source hides the whole refresh layout and shows rootEmptyView;
            // any rows reverse this.
            if (dataSource.getDataList().size() == 0) {
                pullToRefresh.setVisibility(View.GONE);
                mBinding.rootEmptyView.setVisibility(View.VISIBLE);
            } else {
                pullToRefresh.setVisibility(View.VISIBLE);
                mBinding.rootEmptyView.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onLoadError(ApiError error) {
            // On error the same indicator is closed as on success, so the spinner never stays
            // open, and the list and empty-view state are left unchanged.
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


	private void addTopView(ViewListBinding binding) {
		View topView = onCreateTopView(binding.flTop);
		if (topView != null) {
			binding.flTop.addView(topView);
			binding.flTop.setVisibility(View.VISIBLE);
		}
	}

	private void addBottomView(ViewListBinding binding) {
		View bottomView = onCreateBottomView();
		if (bottomView != null) {
			binding.flBottom.addView(bottomView);
			binding.flBottom.setVisibility(View.VISIBLE);
		}
	}

	protected abstract void onRequestData();

	public void setAdapter(SimpleAdapter<T> adapter) {
        // The adapter serves both as the manager's data source and as the list view's adapter, so
        // rows the manager adds show up on the next refresh of the list.
        dataManager.setDataSource(adapter);
		listView.setAdapter(adapter);
	}

    public View getEmptyView(ViewGroup parent) {
        return EmptyViewUtils.getNormalEmptyView(parent);
    }

    public View onCreateBottomView() {
		return null;
	}

	public View onCreateTopView(ViewGroup parent) {
		return null;
	}

	public void reload() {
		// Starts the refresh animation, which invokes the refresh handler set in
		// onCreateContentView and so calls reloadData.
		pullToRefresh.autoRefresh();
	}

    public com.valvitor.mjy.api.callback.Callback<ListResult<T>> getCallback() {
        return dataManager.getCallback();
    }

    public PtrFrameLayout getPullToRefresh() {
        return pullToRefresh;
    }

    public ListView getListView() {
        return listView;
    }
}
