/*
 * Buyer version of the order list: it supplies a BuyerOrderAdapter, chooses the list endpoint by
 * status and handles the buyer's order buttons. onCreateContentView runs the base inflation first,
 * registers on the default EventBus, configures the adapter and then calls setAdapter to start
 * loading; onDestroy unregisters. Cancel and confirm-receipt actions show a dialog and call the
 * server, and on success they remove the order from the adapter by its code. A refund-change event
 * reloads the whole list.
 */
package com.valvitor.mjy.ui.activities.order;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.helper.OrderHelper;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.ui.activities.order.clickhandler.OrderClickHandler;
import com.valvitor.mjy.ui.adapter.list.order.BuyerOrderAdapter;
import com.valvitor.mjy.ui.component.dialog.OrderDialog;
import com.valvitor.mjy.utils.CSUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class OrderBuyerActivity extends OrderActivity {
    /**
     * The base class receives this same instance in setAdapter, so removals here change the list
     * the base shows and pages into.
     */
    private final BuyerOrderAdapter adapter = new BuyerOrderAdapter();
    private boolean mIsAfterSell;

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        // super must run first so binding exists before setAdapter's init uses it. This class's
        // own init runs before setAdapter so the adapter has its after-sale flag and click handler
        // before the first load.
        super.onCreateContentView(parent, savedInstanceState);
        EventBus.getDefault().register(this);
        init();
        setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void init() {
        // status 5 is the after-sale list
        mIsAfterSell = getIntent().getIntExtra("ORDER_STATUS", 0) == 5;
        adapter.setIsAfterSell(mIsAfterSell);
        // Each callback gets the clicked view and the row's order; the ones given an OrderForm
        // work on its refund data.
        OrderClickHandler orderClickHandler = new OrderClickHandler(new OrderClickHandler.IOrderHandler() {
            @Override
            public void onClickCancelOrder(View v, final OrderForm.Order order) {
                OrderDialog orderDialog = new OrderDialog(v.getContext()) {
                    @Override
                    protected void onClickPositive(AlertDialog dialog, String text) {
                        // Cancellation goes through the base request, which removes the group on
                        // success; the dialog's text is not used.
                        OrderBuyerActivity.this.requestCancelOrder(order.orderCode);
                        dialog.hide();
                    }
                };
                orderDialog.setTitle("关闭订单");
                orderDialog.show();
            }

            @Override
            public void onClickReceived(View v, OrderForm.Order order) {
                OrderBuyerActivity.this.showDialog(order);
            }

            @Override
            public void onClickPay(View v, OrderForm.Order order) {
                OrderHelper.viewPayActivity(OrderBuyerActivity.this,
                        order.orderCode, order.totalMoney, true);
            }

            @Override
            public void onClickLookReceived(View v, OrderForm.Order order) {
                OrderHelper.toExpressPage(OrderBuyerActivity.this, order.expressCode);
            }

            @Override
            public void onclickReturnMoney(View v, OrderForm.Order order) {

            }

            @Override
            public void onclickReturnProduct(View v, OrderForm.Order order) {

            }

            @Override
            public void onClickCs(View v, OrderForm.Order order) {
                CSUtils.start(OrderBuyerActivity.this, "售后用户");
            }

            @Override
            public void onClickChange(View v, OrderForm orderForm) {
                OrderHelper.changeRequest(OrderBuyerActivity.this, orderForm);
            }

            @Override
            public void onClickInput(View v, OrderForm orderForm) {
                OrderHelper.inputRefundsInfo(OrderBuyerActivity.this, orderForm);
            }

            @Override
            public void onClickReverse(View v, OrderForm orderForm) {
                // Requires apiRefundOrderBean to be non-null; passes whether the refund is money
                // only, along with its id.
                OrderHelper.cancelRefunds(OrderBuyerActivity.this, orderForm.apiRefundOrderBean.isRefundMoney(),
                        orderForm.apiRefundOrderBean.refundId);
            }


        });
        adapter.setClickHandler(orderClickHandler);
    }

    @Override
    protected void requestOrderList(int page, int orderState, Callback<ListResult<OrderForm>> callback) {
        // -1 loads every buyer order, 5 loads the after-sale list, and any other status loads the
        // status-filtered list, each with the page from the DataManager.
        if (orderState == ALL_ORDER) {
            ApiManager.buildApi(this).allOfBuyerOrder(page)
                    .enqueue(callback);
        } else if (orderState == 5) {
            ApiManager.buildApi(this).getAfterSellList(page)
                    .enqueue(callback);
        } else {
            ApiManager.buildApi(this).buyerOrderList(page, orderState).enqueue(callback);
        }
    }

    @Override
    protected void downTime(int orderStatus) {

    }

    /**
     * Confirmation dialog: only the positive button sends the receipt request, and the negative
     * button just closes it.
     */
    private void showDialog(final OrderForm.Order order) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认收货?");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                OrderBuyerActivity.this.requestReceived(order.orderCode, "");
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    /**
     * Sent with an empty remark from showDialog; on success the order leaves this list without a
     * reload.
     */
    private void requestReceived(final String orderCode, String remark) {
        showLoading();
        ApiManager.buildApi(this).received(orderCode, remark).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> resp, Result<Object> result) {
                hideLoading();
                if (hasError(result)) {
                    return;
                }
                showToast(result.message);
                adapter.removeGroup(orderCode);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    /**
     * Delivered on the main thread, where the reload and its loading indicator run; other events
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStatus(EventMessage message) {
        if (message.getEvent() == Event.ACTION_REFUND_CHANGE){
            dm.reloadData();
        }
    }
}
