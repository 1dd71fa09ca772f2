/*
 * Shows a paged list of PreSaveModule records and opens a detail screen for a tapped row. The type
 * and Prestore come in through the arguments bundle built by newInstance. initDataNew reads them
 * and fetches the first page. getPageData is the single fetch path. Its callback reads pageOffset
 * to choose between replacing and appending rows, and to tell the adapter whether more pages
 * remain. Load-more and onResume change pageOffset before calling it, and a failed load-more steps
 * the page back so the next attempt asks for the same page.
 */
package com.valvitor.mjy.ui.fragments.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.PreSaveModule;
import com.valvitor.mjy.model.Prestore;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.ui.activities.presave.PreSaveDetailActivity;
import com.valvitor.mjy.ui.adapter.pager.PreSaveAdapter;
import com.valvitor.mjy.ui.component.RecycleViewDivider;
import com.valvitor.mjy.ui.fragments.BaseFragment;
import com.valvitor.mjy.utils.EmptyViewUtils;

import retrofit2.Response;

public class PreSaveFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private PreSaveAdapter mPreSaveAdapter;
    /**
     * The page number. It starts at 1, goes up by one per load-more and is reset to 1 on resume.
     */
    private int pageOffset = 1;
    /**
     * The page size, sent with every request alongside the page number.
     */
    private int pageSize = 15;
    private Prestore prestore;
    private int mType;

    /**
     * Packs the type under KEY_TYPE and the Prestore under key_data. initDataNew reads the same
     * keys back, so the two must stay in step.
     */
    public static BaseFragment newInstance(int type, Prestore prestore) {
        PreSaveFragment fragment = new PreSaveFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_TYPE", type);
        bundle.putSerializable("key_data", prestore);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // The adapter starts with no rows, so the empty view set below shows until the first
        // response arrives.
        mPreSaveAdapter = new PreSaveAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setHasFixedSize(true);
        mPreSaveAdapter.setEmptyView(EmptyViewUtils.getEmptyView(mActivity));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                mActivity, LinearLayoutManager.VERTICAL, 2, ContextCompat.getColor(mActivity, R.color.border_gray)));
        mRecyclerView.setAdapter(mPreSaveAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mPreSaveAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Bump the page before fetching, so the callback sees pageOffset > 1 and appends
                // instead of replacing.
                pageOffset++;
                getPageData();
            }
        }, mRecyclerView);
        mPreSaveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, PreSaveDetailActivity.class);
                PreSaveModule item = (PreSaveModule) adapter.getItem(position);
                // Copies the Prestore money onto the tapped item before handing it to the detail
                // screen. This relies on prestore having been read from the arguments by the time
                // a row can be tapped.
                item.setAvailbleMoney(prestore.getMoney());
                intent.putExtra("key_data", item);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initDataNew() {
        super.initDataNew();
        // The arguments are read before the first fetch because getPageData sends mType. If
        // KEY_TYPE is absent, the type defaults to 0.
        prestore = (Prestore) getArguments().getSerializable("key_data");
        mType = getArguments().getInt("KEY_TYPE", 0);
        getPageData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Going back to page 1 makes the next response replace the list instead of appending to
        // what is already shown.
        pageOffset = 1;
        getPageData();
    }

    private void getPageData() {
        ApiManager.buildApi(mActivity).getNextMemberEvidences(pageSize, pageOffset, mType).enqueue(new Callback<ListResult<PreSaveModule>>() {
            @Override
            public void onSuccess(Response<?> response, ListResult<PreSaveModule> result) {
                // Page 1 replaces the adapter contents, and any later page is appended. The check
                // reads pageOffset when the response arrives, not when the request was sent.
                if (pageOffset == 1) {
                    mPreSaveAdapter.setNewData(result.data.datas);
                } else {
                    mPreSaveAdapter.addData(result.data.datas);
                }
                // Example: with totalPage 3, pages 1 and 2 call loadMoreComplete and page 3 calls
                // loadMoreEnd, which ends further load-more requests. A totalPage of 0 or 1 ends
                // it on the first page.
                if (pageOffset >= result.data.totalPage) {
                    mPreSaveAdapter.loadMoreEnd();
                } else {
                    mPreSaveAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(ApiError e) {
                super.onFailure(e);
                showError(e);
                // A failed first page only shows the error. A failed later page undoes the
                // increment made in onLoadMoreRequested, for example a failure on page 3 sets
                // pageOffset back to 2, and marks the load-more as failed.
                if (pageOffset > 1) {
                    pageOffset--;
                    mPreSaveAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    protected int getFragmentResId() {
        return R.layout.fragment_pre_save;
    }
}
