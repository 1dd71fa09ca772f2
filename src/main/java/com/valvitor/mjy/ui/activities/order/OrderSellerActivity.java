/*
 * Lists the seller's orders by state on top of the OrderActivity base, supplying the request, the
 * row click handler and a countdown that ticks every second. Row actions go through request, which
 * shows loading, then reports the result with a toast or dialog and reloads the list through dm.
 * Shipping opens ShipActivity for a result, and copying opens CopyShipActivity. The EventBus
 * registration made in onCreateContentView and the timer are both released in onDestroy, and a
 * SEND_GOOD_SUCCESS event also reloads the list.
 */
package com.valvitor.mjy.ui.activities.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.utils.TimeUtils;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.ui.adapter.list.order.SellerOrderAdapter;
import com.valvitor.mjy.ui.component.dialog.OrderDialog;
import com.valvitor.mjy.ui.component.dialog.WJDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 卖家订单列表（按状态，ALL_ORDER 为全部），与买家的 OrderBuyerActivity 相对。
 */
public class OrderSellerActivity extends OrderActivity {
    /**
     * Handed to the base through setAdapter. downTime changes the orders in its data list in
     * place.
     */
    private final SellerOrderAdapter adapter = new SellerOrderAdapter();
    /**
     * Assigned only in downTime and cancelled in onDestroy, so the one-second task stops with the
     * activity.
     */
    private Timer timer;

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateContentView(parent, savedInstanceState);
        // 发货成功（SEND_GOOD_SUCCESS）后重新加载列表
        EventBus.getDefault().register(this);
        adapter.setClickHandler(new ClickHandler());
        setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void requestOrderList(int page, int orderState, Callback<ListResult<OrderForm>> callback) {
        // ALL_ORDER uses its own endpoint, which takes no state parameter. Every other state is
        // passed to sellerOrderList together with the page.
        if (orderState == ALL_ORDER) {
            ApiManager.buildApi(this).allOfSellerOrder(page).enqueue(callback);
        } else {
            ApiManager.buildApi(this).sellerOrderList(page, orderState).enqueue(callback);
        }
    }

    /**
     * 待发货的订单付款后 5 天内可以转采购：每秒按付款时间重算剩余秒数，刷新转采购按钮。
     */
    @Override
    protected void downTime(int orderStatus) {
        // Only state 2 or the all-orders view can hold orders that need the countdown, so other
        // tabs start no timer.
        if (orderStatus != 2 && orderStatus != ALL_ORDER) {
            return;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The work is posted to the UI thread so the adapter's list is read and refreshed
                // only there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (OrderForm form : adapter.getDataList()) {
                            if (form.orderMain.orderStatus == 2) {
                                long payTime = TimeUtils.string2Millis(form.orderMain.payDate);
                                // Remaining seconds are computed as payDate in millis, plus
                                // 432,000,000 ms (5 × 86,400,000), minus now, divided by 1000. For
                                // example, paid one day ago gives 4 × 86,400 = 345,600 seconds. An
                                // order paid more than five days ago gets a negative value.
                                form.orderMain.downTime = (payTime + 432000000L - System.currentTimeMillis()) / 1000;
                            }
                        }
                        adapter.notifyDataChange();
                    }
                });
            }
        }, 0, 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendGoodSuccess(EventMessage message) {
        // This subscriber receives every EventMessage, so events of any other type are ignored
        // here.
        if (message.getEvent() == Event.SEND_GOOD_SUCCESS) {
            dm.reloadData();
        }
    }

    private void toShip(OrderForm order) {
        Intent intent = new Intent(this, ShipActivity.class);
        intent.putExtra("ORDER_CODE", order.orderMain.orderCode);
        // 105: OrderActivity reloads the list when shipping returns RESULT_OK
        startActivityForResult(intent, 105);
    }

    /**
     * 关闭、确认收款、转采购：成功后提示并重新加载列表；部分转采购的结果要用对话框确认。
     */
    private void request(Call<Result<Object>> call, final boolean isTransfer, final OrderForm order) {
        // hideLoading is called in both callbacks, so the loading state always ends.
        showLoading();
        call.enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                // On an error result, hasError handles it and the list is not reloaded.
                if (hasError(result)) {
                    return;
                }
                // Only a transfer gets the dialog, and only when the order has transferType 1 or
                // the message contains s_some_shop_text. The dialog cannot be cancelled, so the
                // user has to acknowledge the message; every other success shows a toast.
                if (isTransfer && (order.orderMain.transferType == 1
                        || result.message.contains(getString(R.string.s_some_shop_text)))) {
                    final WJDialog dialog = new WJDialog(OrderSellerActivity.this);
                    dialog.show();
                    dialog.setContentText(result.message);
                    dialog.setConfirmText("确定");
                    dialog.setCancelable(false);
                    dialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    showToast(result.message);
                }
                // Reloads right away, without waiting for the dialog to be dismissed.
                dm.reloadData();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    /**
     * Maps the adapter's row actions to server calls or screens. The partial transfer action opens
     * the same shipping screen as ship.
     */
    private class ClickHandler extends OrderClickHandler {
        @Override
        public void onClickCancelOrder(View v, final OrderForm order) {
            OrderDialog dialog = new OrderDialog(v.getContext()) {
                @Override
                protected void onClickPositive(AlertDialog dlg, String reason) {
                    dlg.dismiss();
                    // Sends the order code with the reason typed in the dialog. isTransfer is
                    // false, so the result always appears as a toast.
                    request(ApiManager.buildApi(OrderSellerActivity.this)
                            .cancelOrderBySeller(order.orderMain.orderCode, reason), false, order);
                }
            };
            dialog.setTitle("关闭订单");
            dialog.show();
        }

        @Override
        public void onClickRecieveMoney(View v, final OrderForm order) {
            OrderDialog dialog = new OrderDialog(v.getContext()) {
                @Override
                protected void onClickPositive(AlertDialog dlg, String remark) {
                    dlg.dismiss();
                    request(ApiManager.buildApi(OrderSellerActivity.this)
                            .receivedMoney(order.orderMain.orderCode, remark), false, order);
                }
            };
            dialog.setTitle("确认收款");
            dialog.setButtonText("确认");
            dialog.show();
        }

        @Override
        public void onClickShip(View v, OrderForm order) {
            toShip(order);
        }

        @Override
        public void onClickCopyShip(View v, OrderForm order) {
            Intent intent = new Intent(OrderSellerActivity.this, CopyShipActivity.class);
            // The whole OrderForm goes as a Serializable extra, which CopyShipActivity reads back
            // with getSerializableExtra.
            intent.putExtra("order", order);
            startActivity(intent);
        }

        @Override
        public void onClickBufenTransfer(View v, OrderForm order) {
            toShip(order);
        }

        @Override
        public void onClickTransfer(View v, OrderForm order) {
            // Sent with no confirmation step. isTransfer true lets request choose the dialog path.
            request(ApiManager.buildApi(OrderSellerActivity.this).transferOrder(order.orderMain.orderCode), true, order);
        }
    }
}
