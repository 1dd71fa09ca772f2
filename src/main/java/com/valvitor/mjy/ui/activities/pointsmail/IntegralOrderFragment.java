/*
 * Shows one tab of the points order list, filtered by the OrderStatus given to newInstance. The
 * status maps to a numeric request type, and requestData loads 15 orders per page, replacing the
 * list on page 1 and appending on later pages. Tapping an order opens its detail page, while
 * buttons inside a row confirm receipt, start payment or open shipment tracking. Fragments talk
 * through EventBus: confirming receipt posts CHANGE_DATA with this tab's status, and each
 * registered fragment with a different status reloads from page 1.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.helper.OrderHelper;
import com.valvitor.mjy.model.OrderDetail;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.ui.fragments.BaseFragment;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.EmptyViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class IntegralOrderFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshView)
    SwipeRefreshLayout mRefreshView;
    /**
     * Filter code sent to getOrderList, set from mOrderStatus in initDataNew. For example,
     * WAIT_SEND becomes 2 and ALL stays 99.
     */
    private int requestType = 99;
    /**
     * Current page, starting at 1. A refresh resets it and each load-more adds one.
     */
    private int pageOffSet = 1;
    private int pageSize = 15;
    private OrderListAdapter mOrderListAdapter;
    private OrderStatus mOrderStatus;

    /**
     * The status travels in the arguments Bundle under KEY_EXTROS, so it is read back the same way
     * when the fragment is recreated.
     */
    public static Fragment newInstance(OrderStatus status) {
        IntegralOrderFragment fragment = new IntegralOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.KEY_EXTROS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getFragmentResId() {
        return R.layout.fragment_integral_order_list;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // Registered here and unregistered in onDestroy, so onRrefresh receives events for the
        // whole span between the two.
        EventBus.getDefault().register(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mOrderListAdapter = new OrderListAdapter();
        mRecyclerView.setAdapter(mOrderListAdapter);
        // The adapter shows this view whenever its data is empty.
        mOrderListAdapter.setEmptyView(EmptyViewUtils.getEmptyView(mActivity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, ScoreOrderDetailActivity.class);
                OrderDetail itemData = (OrderDetail) mOrderListAdapter.getItem(position);
                // A null item still opens the detail page, just without the order code or LOTTERY
                // extras. LOTTERY is true when orderType is 1.
                if (itemData != null) {
                    intent.putExtra(Constants.KEY_EXTROS, itemData.orderMain.orderCode);
                    intent.putExtra("LOTTERY", itemData.orderMain.orderType == 1);
                }
                startActivity(intent);
            }
        });
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageOffSet = 1;
                requestData();
            }
        });
        mOrderListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageOffSet++;
                requestData();
            }
        });

        mOrderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderDetail mOrderDetail = (OrderDetail) mOrderListAdapter.getItem(position);
                OrderForm.Order orderMain = mOrderDetail.orderMain;
                switch (view.getId()) {
                    case R.id.item_confirm_get_tv:
                        OrderHelper.confirmReceive(mActivity, orderMain.orderCode, new OrderHelper.CancelOrderCallBack() {
                            @Override
                            public void success() {
                                // On confirmed receipt the row is removed locally and the change
                                // is broadcast. This fragment then skips its own event in
                                // onRrefresh because the status matches, so it does not reload.
                                mOrderListAdapter.getData().remove(position);
                                mOrderListAdapter.notifyItemRemoved(position);
                                EventBus.getDefault().post(new EventMessage(Event.CHANGE_DATA, mOrderStatus));
                            }
                        });
                        break;
                    case R.id.item_goto_pay_tv:
                        OrderHelper.viewPayActivity(mActivity, orderMain.orderCode, orderMain.payMoney, false);
                        break;
                    case R.id.item_look_product_tv:
                        OrderHelper.toExpressPage(mActivity, orderMain.expressCode);
                        break;
                }
            }
        });
    }

    @Override
    protected void initDataNew() {
        super.initDataNew();
        // Each of the five OrderStatus values maps to one code, 99, 1, 2, 3 or 4, before the first
        // request.
        mOrderStatus = (OrderStatus) getArguments().getSerializable(Constants.KEY_EXTROS);
        switch (mOrderStatus) {
            case ALL:
                requestType = 99;
                break;
            case WAIT_PAY:
                requestType = 1;
                break;
            case WAIT_SEND:
                requestType = 2;
                break;
            case ALREADY_SEND:
                requestType = 3;
                break;
            case COMPLATE:
                requestType = 4;
                break;
        }
        requestData();
    }

    private void requestData() {
        // Only success is handled here. The server's page and totalPage decide whether load-more
        // continues.
        ApiManager.buildApi(mActivity).getOrderList(pageOffSet, pageSize, requestType).enqueue(new Callback<ListResult<OrderDetail>>() {
            @Override
            public void onSuccess(Response<?> response, ListResult<OrderDetail> result) {
                if (pageOffSet == 1) {
                    mRefreshView.setRefreshing(false);
                    mOrderListAdapter.setNewData(result.getData());
                } else {
                    mOrderListAdapter.addData(result.getData());
                }
                int page = result.getPage();
                int totalPage = result.getTotalPage();
                // Example: page 2 of totalPage 2 calls loadMoreEnd and stops further load-more,
                // while page 1 of 2 calls loadMoreComplete so scrolling can ask for page 2.
                if (page >= totalPage) {
                    mOrderListAdapter.loadMoreEnd();
                } else {
                    mOrderListAdapter.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Runs on the main thread. A CHANGE_DATA event with no status reloads every registered
     * fragment. One with a status reloads each fragment except those showing that same status,
     * since the sender already removed its row. Reloads start again from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRrefresh(EventMessage eventMessage) {
        if (eventMessage.getEvent() == Event.CHANGE_DATA) {
            OrderStatus statusExtro = (OrderStatus) eventMessage.getData();
            if (statusExtro == null) {
                pageOffSet = 1;
                requestData();
                return;
            }
            if (statusExtro != mOrderStatus) {
                pageOffSet = 1;
                requestData();
            }

        }
    }


    public enum OrderStatus {
        // ALL 全部；WAIT_PAY 待付款；WAIT_SEND 待发货；ALREADY_SEND 已发货；COMPLATE已完成
        ALL, WAIT_PAY, WAIT_SEND, ALREADY_SEND, COMPLATE

    }
}
