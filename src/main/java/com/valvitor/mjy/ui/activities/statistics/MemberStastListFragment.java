/*
 * Shows one paged list of members inside the member statistics tabs, loading 20 rows per page with
 * pull-to-refresh and load-more. The type given to newInstance selects the source. Types 1 and 2
 * load a money statistics endpoint chosen in lazyLoadData; other types load added or upgraded
 * members for the memberType and date range held in MemberStastListActivity.mMemberListData.
 * getData advances or resets mCurrentPage, and NetListener feeds results to dealListData or rolls
 * the page back on failure.
 */
package com.valvitor.mjy.ui.activities.statistics;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.StastMemberModel;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.ui.fragments.BaseFragment;
import com.valvitor.mjy.utils.ToastUtils;
import com.valvitor.mjy.utils.UiUtils;

import retrofit2.Response;

public class MemberStastListFragment extends BaseFragment
{

    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    private MemberStastAdapter mAdapter;
    private int mType;
    /**
     * Page last requested; pages start at 1.
     */
    private int mCurrentPage = 1;

    private String mUrl;
    private int mMemberType;
    private String mStartDate;
    private String mEndDate;


    public static MemberStastListFragment newInstance(int type)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MemberStastListFragment fragment = new MemberStastListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.base_list_layout, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void initViewConfig()
    {
        super.initViewConfig();
        // The type comes from the arguments written by newInstance, and is 0 when absent.
        mType = getArguments().getInt("type");


        UiUtils.configRecycleView(mRecyclerView, new LinearLayoutManager(getContext()), false);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                getData(true);
            }
        });

        mAdapter = new MemberStastAdapter();
        mRecyclerView.setAdapter(mAdapter);

        // Load-more asks for the next page, while pull-to-refresh restarts from page 1.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener()
        {
            @Override
            public void onLoadMoreRequested()
            {
                getData(false);
            }
        }, mRecyclerView);
    }

    @Override
    protected void lazyLoadData()
    {
        super.lazyLoadData();

        //请求页面数据
        mUrl = mType == 1 ? "memberStatistics/getMemberAvailableMoneyStatics" : "memberStatistics/getMemberPrestoredMoneyStatics";
        // Type 1 uses the available-money endpoint and every other type the prestored-money one,
        // though getData only sends mUrl for types 1 and 2.
        mAdapter.setType(mType);
        getData(true);
    }

    public void getData(boolean isRefresh)
    {
        // Refresh resets to page 1; load-more moves on, for example from 2 to 3.
        if (isRefresh)
        {
            mCurrentPage = 1;
        } else
        {
            mCurrentPage++;
        }
        // Types 1 and 2 page through the URL picked in lazyLoadData; other types use the
        // added/upgraded endpoint with the activity's filters.
        if (mType == 1 || mType == 2)
        {
            ApiManager.buildApi(mActivity).getStastMemberList(mUrl, mCurrentPage, 20)
                    .enqueue(new NetListener(mRefreshLayout));
        } else
        {
            // Without published activity data there is nothing to query, so the refresh spinner is
            // stopped and no request is sent.
            if (MemberStastListActivity.mMemberListData == null)
            {
                mRefreshLayout.setRefreshing(false);
                return;
            }
            MemberStastListActivity.MemberListData data = MemberStastListActivity.mMemberListData;
            mData = data;
            String memberUpType = mType == 3 ? "add" : "upgrade";
            // 3新增会员 其他升级会员
            ApiManager.buildApi(mActivity).getMemberUpStatics(mCurrentPage, 20, memberUpType, data.memberType, data.startDate, data.endDate)
                    .enqueue(new NetListener(mRefreshLayout));
        }
    }

    private MemberStastListActivity.MemberListData mData;


    private void dealListData(ListResult<StastMemberModel> result)
    {
        // Page 1 replaces the rows, so a refresh drops earlier pages; later pages append.
        if (result.getPage() == 1)
        {
            mAdapter.setNewData(result.getData());
        } else
        {
            mAdapter.addData(result.getData());
        }
        // Reaching the last page stops load-more: with totalPage 3, page 3 calls loadMoreEnd, and
        // pages 1 and 2 call loadMoreComplete.
        if (result.getPage() == result.getTotalPage())
        {
            mAdapter.loadMoreEnd();
        } else
        {
            mAdapter.loadMoreComplete();
        }
    }

    class NetListener extends Callback<ListResult<StastMemberModel>>
    {


        public NetListener(SwipeRefreshLayout refreshLayout)
        {
            super(refreshLayout);
        }

        @Override
        public void onSuccess(Response<?> response, ListResult<StastMemberModel> result)
        {
            // Code 0 counts as success; any other code only shows the server message and leaves
            // the list as it was.
            if (result.code == 0)
            {
                dealListData(result);
            } else
            {
                ToastUtils.show(getContext(), result.message);
            }
        }

        @Override
        public void onFailure(ApiError error)
        {
            super.onFailure(error);
            //加载失败
            mCurrentPage--;
            mAdapter.loadMoreFail();
            ToastUtils.show(mActivity, error.getMessage());

        }
    }
}
