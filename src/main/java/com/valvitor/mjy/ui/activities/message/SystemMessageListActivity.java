/*
 * Shows a paged, pull-to-refresh list of system notices and opens an order detail screen for a
 * tapped notice whose type is an order type. onCreate binds the views, builds the list and loads
 * the first page; pull-to-refresh and load-more both go through getListData, which owns mDatas and
 * sets the next page from its size. A tap picks the detail screen and the status passed to it from
 * the entry's own type code.
 */
package com.valvitor.mjy.ui.activities.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.SystemMessageListModel;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.activities.NormalActivity;
import com.valvitor.mjy.ui.activities.order.detail.BuyerOrderDetailActivity;
import com.valvitor.mjy.ui.activities.order.detail.SellerOrderDetailActivity;
import com.valvitor.mjy.ui.adapter.list.SystemMessageAdapter;
import com.valvitor.mjy.ui.component.TitleView;
import com.valvitor.mjy.utils.RvUtils;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 消息通知 系统通知列表
 */
public class SystemMessageListActivity extends NormalActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.layoutRefresh)
    SwipeRefreshLayout mLayoutRefresh;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    private ArrayList<SystemMessageListModel.DatasEntity> mDatas = new ArrayList<>();
    private SystemMessageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the order message list, so both screens bind the same view ids.
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        initView();
        getListData(true);
    }

    private void initView() {
        initTitle();
        mLayoutRefresh.setOnRefreshListener(this);
        // The adapter is built on mDatas, which getListData changes in place before calling
        // notifyDataSetChanged.
        mAdapter = new SystemMessageAdapter(mDatas);
        RvUtils.configRecycleView(this, mRvList, mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getListData(false);
            }
        });
        mRvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mDatas directly, the list the adapter was built on.
                itemClick(mDatas.get(position));
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getListData(false);
            }
        });

    }

    private void itemClick(SystemMessageListModel.DatasEntity entity) {
        Intent intent = null;
        // Codes 41 and 42 open the seller detail with ORDER_STATUS 1 or 2; code 44 opens the buyer
        // detail with 3. Any other code leaves intent null, so the tap does nothing.
        switch (entity.type){
            case 41:
                //待收款
                intent = new Intent(this,SellerOrderDetailActivity.class);
                intent.putExtra("ORDER_STATUS",1);
                break;
            case 42:
                //待发货
                intent = new Intent(this,SellerOrderDetailActivity.class);
                intent.putExtra("ORDER_STATUS",2);

                break;
            case 44:
                //已发货
                intent = new Intent(this,BuyerOrderDetailActivity.class);
                intent.putExtra("ORDER_STATUS",3);
                break;
        }
        if (intent!=null){
            // The entry's infoId is sent as the order code for every type handled above.
            intent.putExtra("ORDER_CODE",entity.infoId);
            startActivity(intent);
        }

    }

    private void updateMsgRead(String id) {
        ApiManager.buildApi(this).updateSysMsg(id).enqueue(new MyCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                //无动作
            }

            @Override
            public void onFailure(ApiError error) {
                //无动作
            }
        });
    }

    private void initTitle() {
        mTitleView.setTitle("系统通知");

    }


    private void getListData(boolean isRefresh) {
        mLayoutRefresh.setRefreshing(true);
        // Clearing first makes the page computed below start again at 1.
        if (isRefresh) {
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        }
        Call<Result<SystemMessageListModel>> call = ApiManager.buildApi(this).
                getSystemMessageList(mDatas.size() / 20 + 1, 20);
        call.enqueue(new MyCallback<SystemMessageListModel>() {
            @Override
            protected void onSuccess(SystemMessageListModel data) {
                mDatas.addAll(data.datas);
                // Fewer than 20 rows marks the final page and stops load-more; exactly 20 keeps it
                // on, so a total that is a multiple of 20 ends only after one more, shorter reply.
                if (data.datas.size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                mAdapter.notifyDataSetChanged();
                mLayoutRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(ApiError error) {
                // Rows already shown are kept; only the spinner is stopped.
                mLayoutRefresh.setRefreshing(false);
            }
        });
    }


    @Override
    public void onRefresh() {
        getListData(true);
    }

}
