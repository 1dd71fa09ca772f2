/*
 * Shows a paged, pull-to-refresh list of order messages for one message type taken from the
 * launching intent, and opens an order detail screen when a row is tapped. onCreate binds the
 * views, reads the type, builds the list, then loads the first page. The type code chooses the
 * title, the request path and server type, the adapter's mode, and which detail screen a tap
 * opens. getListData owns mDatas: a refresh clears it first, each reply appends to it, and its
 * size sets the next page number.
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
import com.valvitor.mjy.model.OrderMessageListModel;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.activities.NormalActivity;
import com.valvitor.mjy.ui.activities.order.detail.BuyerOrderDetailActivity;
import com.valvitor.mjy.ui.activities.order.detail.SellerOrderDetailActivity;
import com.valvitor.mjy.ui.adapter.list.OrderMessageAdapter;
import com.valvitor.mjy.ui.component.TitleView;
import com.valvitor.mjy.utils.RvUtils;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 消息通知 订单列表
 */
public class OrderMessageListActivity extends NormalActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.layoutRefresh)
    SwipeRefreshLayout mLayoutRefresh;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    private ArrayList<OrderMessageListModel.DatasEntity> mDatas = new ArrayList<>();
    private OrderMessageAdapter mAdapter;
    /**
     * Set once in getIntentData; it is 0 when the intent has no "type" extra, which matches no
     * case, so initTitle sets no title and a tap opens the seller detail.
     */
    private int mType; //消息类型 41=待收款, 42=待发货, 44=已发货

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        // Must run before initView, because the title, the adapter and every later request read
        // mType.
        getIntentData();
        initView();
        getListData(true);
    }

    private void getIntentData() {
        mType = getIntent().getIntExtra("type", 0);
    }

    private void initView() {
        initTitle();
        mLayoutRefresh.setOnRefreshListener(this);
        // The adapter is given mDatas itself; getListData changes that list in place and then
        // calls notifyDataSetChanged.
        mAdapter = new OrderMessageAdapter(mDatas, mType);
        RvUtils.configRecycleView(this, mRvList, mAdapter);
        // Load-more asks for the page after the rows already held, without clearing them.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getListData(false);
            }
        });
        mRvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes straight into mDatas, the same list the adapter
                // shows.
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

    private void itemClick(OrderMessageListModel.DatasEntity entity) {
        Intent intent;
        // Type 44 opens the buyer's order detail; 41, 42 and any other value open the seller's.
        if(mType==44){
            //已发货跳转买家的订单详情
            intent = new Intent(this, BuyerOrderDetailActivity.class);
        }else {
            intent = new Intent(this, SellerOrderDetailActivity.class);
        }
        // Both extras are read from the entry's orderMain, so each entry is expected to carry one.
        intent.putExtra("ORDER_CODE", entity.orderMain.orderCode);
        intent.putExtra("ORDER_TRANSFER", entity.orderMain.transferStatus);
        startActivity(intent);
    }


    private void initTitle() {
        switch (mType) {
            case 41:
                mTitleView.setTitle("待收款");
                break;
            case 42:
                mTitleView.setTitle("待发货");
                break;
            case 44:
                mTitleView.setTitle("已发货");
                break;
        }

    }


    private void getListData(boolean isRefresh) {
        // The spinner is shown for load-more as well, and each callback hides it again.
        mLayoutRefresh.setRefreshing(true);
        // Clearing before the call is built makes mDatas.size() zero, so a refresh always requests
        // page 1.
        if (isRefresh) {
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        }
        Call<Result<OrderMessageListModel>> call = getOrderListCall();
        call.enqueue(new MyCallback<OrderMessageListModel>() {
            @Override
            protected void onSuccess(OrderMessageListModel data) {
                mDatas.addAll(data.datas);
                // A page shorter than the page size of 20 is taken as the last one and load-more
                // is switched off; a full page keeps it on. Example: 20 rows gives
                // loadMoreComplete, 7 rows gives loadMoreEnd.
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
                // Only the spinner is reset; rows already loaded stay, and a failed refresh leaves
                // the list empty.
                mLayoutRefresh.setRefreshing(false);
            }
        });
    }

    private Call<Result<OrderMessageListModel>> getOrderListCall() {
        Call<Result<OrderMessageListModel>> call = null;
        String path = "";
        int type = -1;
        // Codes 41 and 42 query the seller order list with server type 1 or 2; code 44 queries the
        // buyer order list with type 3.
        switch (mType) {
            case 41:
                //待收款
                path="seller/order/getOrderList";
                type = 1;
                break;
            case 42:
                //待发货
                path="seller/order/getOrderList";
                type = 2;
                break;
            case 44:
                //已发货
                path="buyer/order/getOrderList";
                type = 3;
                break;
        }
        // The page number is the rows held divided by 20, plus one, at 20 rows per page: 40 rows
        // held asks for page 3, 0 rows for page 1. This relies on every earlier page having come
        // back full.
        call = ApiManager.buildApi(this).getOrderList(path,type,mDatas.size() / 20 + 1, 20);
        return call;
    }

    @Override
    public void onRefresh() {
        getListData(true);
    }
}
