/*
 * Shows member article categories from getMemberData in a paged list with pull-to-refresh. The
 * first load waits for lazyLoadData. Refresh asks for page 1, while scrolling to the end asks for
 * the page after mPage. Each successful response sets mPage to the page the server reports, then
 * replaces or appends data and tells the adapter whether more pages remain by comparing that page
 * with totalPage.
 */
package com.valvitor.mjy.ui.fragments.tabs;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.MemberModule;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.ui.activities.message.NoticeListActivity;
import com.valvitor.mjy.ui.adapter.list.MemberAdapter;
import com.valvitor.mjy.ui.fragments.BaseFragment;
import com.valvitor.mjy.utils.EmptyViewUtils;

import retrofit2.Response;

/**
 * 会员页：文章分类和各自的文章（getMemberData），点文章看详情，点分类标题看全部公告。
 */
public class MemberFragment extends BaseFragment {

    private final MemberAdapter mAdapter = new MemberAdapter();
    private SwipeRefreshLayout mRefreshLayout;
    /**
     * 已加载到的页，从 1 开始，每页 10 个分类
     */
    private int mPage = 1;

    @Override
    protected int getFragmentResId() {
        return R.layout.base_list_layout;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // getView is valid here because initViewConfig runs from onViewCreated. The
        // base_list_layout must contain the refreshLayout and recyclerView ids.
        mRefreshLayout = getView().findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter.setEmptyView(EmptyViewUtils.getEmptyView(mActivity));
        recyclerView.setAdapter(mAdapter);
        // The load-more listener is tied to this RecyclerView, and each trigger requests the next
        // page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData(false);
            }
        }, recyclerView);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });
        // Any child click at any position opens the full notice list; position and view are
        // unused.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mActivity, NoticeListActivity.class));
            }
        });
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        requestData(true);
    }

    private void requestData(boolean isRefresh) {
        // After page 2 is loaded, load more requests page 3, while refresh always requests page 1.
        // The page size is 10, and the third argument is passed as it is.
        ApiManager.buildApi(mActivity).getMemberData(isRefresh ? 1 : mPage + 1, 10, 1)
                .enqueue(new Callback<ListResult<MemberModule>>(mRefreshLayout) {
                    @Override
                    public void onSuccess(Response<?> response, ListResult<MemberModule> result) {
                        // On a server-reported error, mPage and the shown data stay unchanged and
                        // load more is marked failed.
                        if (ApiManager.hasError(mActivity, result)) {
                            mAdapter.loadMoreFail();
                            return;
                        }
                        mPage = result.getPage();
                        // Whether data is replaced or appended depends on the returned page, not
                        // on isRefresh.
                        if (mPage == 1) {
                            mAdapter.setNewData(result.getData());
                        } else {
                            mAdapter.addData(result.getData());
                        }
                        // For example, page 3 of 3 ends load more, while page 2 of 3 lets it
                        // trigger again.
                        if (result.getPage() >= result.getTotalPage()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        // mPage is unchanged on failure, so the next load-more retries the same
                        // page.
                        mAdapter.loadMoreFail();
                        showError(e);
                    }
                });
    }
}
