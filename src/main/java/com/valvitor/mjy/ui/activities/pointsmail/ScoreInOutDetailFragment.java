/*
 * Shows one paged list of score log entries inside a fragment, with the incoming or outgoing style
 * chosen by the "type" argument. newInstance stores the type, and initViewConfig reads it and
 * builds a ScordeInOutAdapter whose mode is set when type is 1. initDataNew loads the first page,
 * and the adapter's load-more callback fetches the pages after it. pageOffset is shared by paging
 * and reloading: load-more raises it, and a MEMBER_SCORE_TRANS event resets it to 1 and reloads.
 * Each page-1 response replaces the list and posts HEADER_DATA with result.data.ex.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.model.SignModule;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.ui.component.TitleView;
import com.valvitor.mjy.ui.fragments.BaseFragment;
import com.valvitor.mjy.utils.EmptyViewUtils;
import com.valvitor.mjy.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class ScoreInOutDetailFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.layoutRefresh)
    LinearLayout mLayoutRefresh;
    private ScordeInOutAdapter mProfitAdapter;
    /**
     * pageOffset counts from 1; each request asks for pageSize entries of that page.
     */
    private int pageSize = 15, pageOffset = 1;
    private int mType;

    @Override
    protected int getFragmentResId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // Reuses the generic list layout, whose title bar is hidden here.
        mTitleView.setVisibility(View.GONE);
        // Defaults to 0 when absent; only the value 1 selects the incoming style.
        mType = getArguments().getInt("type", 0);
        mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mProfitAdapter = new ScordeInOutAdapter(mType == 1);
        // The adapter shows this view while its data is empty.
        mProfitAdapter.setEmptyView(EmptyViewUtils.getEmptyView(mActivity));
        mRvList.setAdapter(mProfitAdapter);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initDataNew() {
        super.initDataNew();
        requestData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mProfitAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request, so after page 1 the next load-more asks
                // for page 2.
                pageOffset++;
                requestData();
            }
        });
    }

    private void requestData() {
        ApiManager.buildApi(mActivity).getScoreLogList(pageOffset, pageSize, mType).enqueue(new Callback<ListResult<SignModule>>() {
            @Override
            public void onSuccess(Response<?> response, ListResult<SignModule> result) {
                if (result.isSuccess()) {
                    // Once the returned page reaches totalPage, loadMoreEnd stops further
                    // load-more calls; otherwise loadMoreComplete allows the next one.
                    if (result.getPage() >= result.getTotalPage()) {
                        mProfitAdapter.loadMoreEnd();
                    } else {
                        mProfitAdapter.loadMoreComplete();
                    }
                    // Page 1 replaces the data, which also covers the reload after a reset; later
                    // pages are appended.
                    if (result.getPage() == 1) {
                        EventBus.getDefault().post(new EventMessage(Event.HEADER_DATA, result.data.ex));
                        mProfitAdapter.setNewData(result.getData());
                    } else {
                        mProfitAdapter.addData(result.getData());
                    }
                } else {
                    // A failed result only shows its message; the page count is not rolled back.
                    ToastUtils.show(mActivity, result.getMessage());
                }
            }
        });
    }

    /**
     * The type travels in the arguments Bundle so it survives the fragment being recreated.
     */
    public static Fragment newInstance(int type) {
        ScoreInOutDetailFragment profitListFragment = new ScoreInOutDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        profitListFragment.setArguments(bundle);
        return profitListFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberScoreTransSuccess(EventMessage eventMessage) {
        if (eventMessage.getEvent() == Event.MEMBER_SCORE_TRANS) {
            // Returns to the first page, and its response replaces the list.
            pageOffset = 1;
            requestData();
        }
    }
}
