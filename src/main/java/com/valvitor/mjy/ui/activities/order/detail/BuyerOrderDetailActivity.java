/*
 * Shows a buyer's view of one order. It fetches the detail through the buyer endpoint, marks the
 * order as the buyer's, and hands it to the base class for rendering. It also supplies a
 * data-bound footer whose buttons route through an OrderClickHandler to cancel, confirm receipt,
 * pay, request refunds or contact support. A successful cancel posts a refund-change event and
 * refetches, while a confirmed receipt returns the order code to the caller with RESULT_OK and
 * closes the screen. A new intent also triggers a refetch through the base class's event handler.
 */
package com.valvitor.mjy.ui.activities.order.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ViewFooterBuyerDetailBinding;
import com.valvitor.mjy.helper.OrderHelper;
import com.valvitor.mjy.model.OrderDetail;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.ui.activities.order.clickhandler.OrderClickHandler;
import com.valvitor.mjy.ui.component.dialog.OrderDialog;
import com.valvitor.mjy.utils.CSUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * 买家查看自己订单时展示的订单详情
 *
 */
public class BuyerOrderDetailActivity extends OrderDetailActivity {
    /**
     * Set only in requestOrderDetail's success path. onClickRightButton reads it, and the right
     * title button is shown only after that path has run.
     */
    private OrderDetail mOrderDetail;
    /**
     * Reassigned on every getBottomView call, so it refers to the footer most recently built.
     */
    private ViewFooterBuyerDetailBinding footerBinding;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Calls the subscriber method directly with a refund-change message, so relaunching this
        // activity refetches using the code already stored in data. The new intent's extras are
        // not read here.
        EventMessage message = new EventMessage(Event.ACTION_REFUND_CHANGE);
        getStatus(message);
    }

    @Override
    protected boolean getVisiableCs() {
        // Makes the header's customer-service link visible for buyers; the base class default
        // hides it.
        return true;
    }

    @Override
    protected void requestOrderDetail(String orderCode) {
        showLoading();
        ApiManager.buildApi(this).buyerOrderDetail(orderCode)
            .enqueue(new MyCallback<OrderDetail>() {
                @Override
                protected void onSuccess(OrderDetail orderDetail) {
                    mOrderDetail = orderDetail;
                    // The buyer flag is set here and again in getHeaderView, so the header binding
                    // sees it before rendering.
                    mOrderDetail.orderMain.isBuyer = true;
                    hideLoading();
                    updateOrderInfo(orderDetail);
                    // Only orders awaiting payment get the right title button, which
                    // onClickRightButton turns into a cancel dialog.
                    if (orderDetail.orderMain.isWaitPay()) {
                        setTitleRight("关闭订单");
                    }
                }

                @Override
                public void onFailure(ApiError error) {
                    hideLoading();
                    showError(error);
                }
            });
    }

    @Override
    protected View getBottomView(ViewGroup parent, OrderDetail orderDetail) {
        int orderStatus = orderDetail.orderMain.orderStatus;
        footerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_footer_buyer_detail, parent, false);
        footerBinding.setItem(orderDetail.orderMain);
        // binding variable id of the click handler
        footerBinding.setVariable(4, getClickHandler());
        // Flushes the bindings now because init checks the root's children for visibility right
        // after this returns. Without the flush, the layout's default visibilities would decide
        // whether the container is shown.
        footerBinding.executePendingBindings();
        return footerBinding.getRoot();
    }

    private void requestCancelOrder(String orderCode, OrderForm.Order order) {
        showLoading();
        ApiManager.buildApi(this).cancelOrder(orderCode).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                BuyerOrderDetailActivity.this.hideLoading();
                // When hasError reports a problem with the result, the toast, event and refresh
                // are skipped.
                if (BuyerOrderDetailActivity.this.hasError(result)) {
                    return;
                }
                BuyerOrderDetailActivity.this.showToast(result.message);
                // Every subscriber to ACTION_REFUND_CHANGE is notified, including this activity's
                // own getStatus, and then the detail is requested again.
                EventBus.getDefault().post(new EventMessage(Event.ACTION_REFUND_CHANGE));
                BuyerOrderDetailActivity.this.requestOrderDetail(data.orderCode);
            }

            @Override
            public void onFailure(ApiError error) {
                BuyerOrderDetailActivity.this.hideLoading();
                BuyerOrderDetailActivity.this.showError(error);
            }
        });
    }

    private void requestReceived(String orderCode) {
        ApiManager.buildApi(this).received(orderCode, "").enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                BuyerOrderDetailActivity.this.hideLoading();
                if (BuyerOrderDetailActivity.this.hasError(result)) {
                    return;
                }
                BuyerOrderDetailActivity.this.showToast(result.message);
                // Confirming receipt ends the screen instead of refreshing it, handing the code
                // back to the caller.
                BuyerOrderDetailActivity.this.sendResult(orderCode);
            }

            @Override
            public void onFailure(ApiError error) {
                BuyerOrderDetailActivity.this.hideLoading();
                BuyerOrderDetailActivity.this.showError(error);
            }
        });
    }

    /**
     * Puts the order code under the same ORDER_CODE key that onCreateContentView reads, sets
     * RESULT_OK and finishes the activity.
     */
    private void sendResult(String orderCode) {
        Intent intent = new Intent();
        intent.putExtra("ORDER_CODE", orderCode);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Asks the user to confirm receipt. Only the positive button calls requestReceived; the
     * negative one just dismisses the dialog.
     */
    private void showDialog(OrderForm.Order order) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认收货?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                requestReceived(order.orderCode);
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

    @Override
    public void onClickRightButton(View v) {
        // Acts only for orders still awaiting payment, the same condition under which the button
        // was shown.
        if (mOrderDetail.orderMain.isWaitPay()) {
            getClickHandler().onClickCancelOrder(v, mOrderDetail.orderMain);
        }
    }

    /**
     * Builds a new handler on each call, so the footer binding and onClickRightButton get separate
     * instances that share no state.
     */
    private OrderClickHandler getClickHandler() {
        return new OrderClickHandler(new OrderClickHandler.IOrderHandler() {
            @Override
            public void onClickCancelOrder(View view, OrderForm.Order order) {
                // The dialog subclass overrides onClickPositive to start the cancel request for
                // this order and then hide itself.
                OrderDialog orderDialog = new OrderDialog(view.getContext()) {
                    @Override
                    protected void onClickPositive(AlertDialog dialog, String reason) {
                        BuyerOrderDetailActivity.this.requestCancelOrder(order.orderCode, order);
                        dialog.hide();
                    }
                };
                orderDialog.setTitle("关闭订单");
                orderDialog.show();
            }

            @Override
            public void onClickReceived(View view, OrderForm.Order order) {
                BuyerOrderDetailActivity.this.showDialog(order);
            }

            @Override
            public void onClickPay(View view, OrderForm.Order order) {
                // Hands the order code and total to OrderHelper's payment screen.
                OrderHelper.viewPayActivity(BuyerOrderDetailActivity.this, order.orderCode, order.totalMoney, true);
            }

            @Override
            public void onClickLookReceived(View view, OrderForm.Order order) {

            }

            @Override
            public void onClickCs(View view, OrderForm.Order order) {
                CSUtils.start(BuyerOrderDetailActivity.this, "订单详情");
            }

            @Override
            public void onClickChange(View view, OrderForm form) {
                OrderHelper.changeRequest(BuyerOrderDetailActivity.this, form);
            }

            @Override
            public void onClickInput(View view, OrderForm form) {
                OrderHelper.inputRefundsInfo(BuyerOrderDetailActivity.this, form);
            }

            @Override
            public void onClickReverse(View view, OrderForm form) {

            }

            @Override public void onclickReturnMoney(View view, OrderForm.Order order) {
                // Passes the order's refundId, whereas the base class's applyRefundMoney passes
                // null in that position.
                OrderHelper.editRefundMoneyActivity(BuyerOrderDetailActivity.this, order.orderCode, order.refundId);
            }

            @Override public void onclickReturnProduct(View view, OrderForm.Order order) {
                OrderHelper.viewApplyRefundGoodsActivity(BuyerOrderDetailActivity.this, order.orderCode);
            }
        });
    }
}
