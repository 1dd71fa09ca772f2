/*
 * Shows a seller's order detail. requestOrderDetail loads the order, stores its main record in
 * mOrderMain and, when the order allows it, adds a close-order action to the title bar. For orders
 * with status 1 or 2, getBottomView inflates a data-bound footer whose ClickHandler sends button
 * taps to the cancel, transfer, ship and receive-payment requests. It also starts a one-second
 * countdown that rewrites the transfer label until five days after the pay date. Cancel and
 * receive-payment end by returning the order code as RESULT_OK and finishing, while transfer
 * reloads the detail in place.
 */
package com.valvitor.mjy.ui.activities.order.detail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.utils.LogUtils;
import com.blankj.utilcode.utils.TimeUtils;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ViewFooterOrderDetailBinding;
import com.valvitor.mjy.model.OrderDetail;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.ui.activities.order.ShipActivity;
import com.valvitor.mjy.ui.component.dialog.OrderDialog;
import com.valvitor.mjy.ui.component.dialog.WJDialog;
import com.valvitor.mjy.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import retrofit2.Response;

/**
 * 销售订单详情
 */
public class SellerOrderDetailActivity extends OrderDetailActivity {

    /**
     * Disposable of the most recently started countdown. Each setDownTimeText call that gets past
     * its early return replaces it, and onDestroy disposes whatever it holds so the timer stops
     * writing to views once the activity is gone.
     */
    private Disposable mSubscribe;
    private ViewFooterOrderDetailBinding mBinding;
    /**
     * The footer's transfer label. It is assigned in getBottomView before the countdown starts,
     * because onNext writes to it every second.
     */
    private TextView mTvTrans;
    /**
     * Main record from the latest successful detail response; onClickRightButton reads it to
     * decide whether the title-bar close action does anything.
     */
    private OrderForm.Order mOrderMain;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSubscribe != null && !mSubscribe.isDisposed()) {
            mSubscribe.dispose();
        }
    }

    @Override
    public String getOrderTitle() {
        return "销售订单详情";
    }

    @Override
    protected void requestOrderDetail(String orderCode) {
        showLoading();
        ApiManager.buildApi(this).sellerOrderDetail(orderCode).enqueue(new MyCallback<OrderDetail>() {
            @Override
            protected void onSuccess(OrderDetail detail) {
                // Stored before the UI update so the title-bar handler sees the same order the
                // footer is built from.
                mOrderMain = detail.orderMain;
                hideLoading();
                updateOrderInfo(detail);
                if (detail.orderMain.showCloseBtn()) {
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

    /**
     * Instances go to the footer binding through setClickHandler, and onClickRightButton creates
     * one to reuse the cancel flow.
     */
    public class ClickHandler {

        /**
         * Opens a text-entry dialog; the typed text is sent as the close reason, and the dialog is
         * hidden once the request has started.
         */
        public void onClickCancelOrder(View v, final OrderForm.Order order) {
            OrderDialog dialog = new OrderDialog(v.getContext()) {
                @Override
                protected void onClickPositive(AlertDialog dialogInterface, String text) {
                    requestCancelOrder(order.orderCode, text);
                    dialogInterface.hide();
                }
            };
            dialog.setTitle("关闭订单");
            dialog.show();
        }

        public void onClickTransfer(View v, OrderForm.Order order) {
            requestTransfer(order);
        }

        public void onClickShip(View v, OrderForm.Order order) {
            toShipPage(order.orderCode);
        }

        // 点击确认收款
        public void onClickRecieveMoney(View v, final OrderForm.Order order) {
            OrderDialog dialog = new OrderDialog(v.getContext()) {
                @Override
                protected void onClickPositive(AlertDialog dialogInterface, String text) {
                    requestReceivedMoney(order.orderCode, text);
                    dialogInterface.dismiss();
                }
            };
            dialog.setTitle("确认收款");
            dialog.setButtonText("确认");
            dialog.show();
        }
    }

    @Override
    protected View getBottomView(ViewGroup parent, OrderDetail detail) {
        OrderForm.Order orderMain = detail.orderMain;
        // Only statuses 1 and 2 get the action footer with its countdown; every other status
        // returns null, so no footer view is supplied.
        switch (orderMain.orderStatus) {
            case 1:
            case 2:
                mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_footer_order_detail,
                        parent, false);
                mBinding.setItem(detail.orderMain);
                mBinding.setClickHandler(new ClickHandler());
                mTvTrans = mBinding.tvTrans;
                // Must run after mTvTrans is assigned, since the countdown writes into that label.
                setDownTimeText(orderMain.payDate);
                return mBinding.getRoot();
            default:
                return null;
        }
    }

    /**
     * Counts down to payDate plus five days. For 90061 seconds remaining, onNext gets 1 day, and
     * the 3661 seconds left give 1 hour, 1 minute and 1 second, shown as 转采购(1天 01:01:01); under
     * one day the day part is dropped. Once the deadline has passed it returns early and the label
     * keeps its layout text.
     */
    private void setDownTimeText(String date) {
        Long payTime = TimeUtils.string2Millis(date);
        Long currentTime = System.currentTimeMillis();
        // Five days in milliseconds is 432,000,000, which still fits in int arithmetic before it
        // is added to the Long pay time.
        Long endTime = payTime + 5 * 24 * 60 * 60 * 1000;
        final long downTime = (endTime - currentTime) / 1000;
        if (downTime <= 0) {
            return;
        }
        LogUtils.e("倒计时：" + downTime);
        // interval emits 0, 1, 2, … once a second starting at once, take stops it after downTime
        // ticks, and map turns tick n into downTime − n, so the values run from downTime down to
        // 1.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take((int) downTime)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return downTime - aLong;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mSubscribe = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        if (value > 0) {
                            // Splits the remaining seconds into whole days, hours within the
                            // current day, minutes within the hour and seconds within the minute.
                            long days = value / 60 / 60 / 24;
                            long h = value % (24 * 60 * 60) / 60 / 60; // 一天的秒
                            long mi = value / 60 % 60;
                            long sec = value % 60;
                            if (days > 0) {
                                mTvTrans.setText(String.format("转采购(%d天 %02d:%02d:%02d)", days, h, mi, sec));
                                LogUtils.e("倒计时：" + String.format("转采购(%d天 %02d:%02d:%02d)", days, h, mi, sec));
                            } else {
                                LogUtils.e("倒计时：" + String.format("转采购(%02d:%02d:%02d)", h, mi, sec));
                                mTvTrans.setText(String.format("转采购(%02d:%02d:%02d)", h, mi, sec));
                            }
                        } else {

                            mTvTrans.setVisibility(View.GONE);
                            mBinding.tvNoTrans.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Sends the seller's close request with the typed reason. On success the server message is
     * toasted and the activity finishes with the order code as its result; a result flagged by
     * hasError, or a failure, leaves the screen open.
     */
    private void requestCancelOrder(final String orderId, String reason) {
        showLoading();
        ApiManager.buildApi(this).cancelOrderBySeller(orderId, reason).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> newOrderFormResult) {
                hideLoading();
                if (hasError(newOrderFormResult)) return;
                showToast(newOrderFormResult.message);
                sendResult(orderId);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    /**
     * Hands the order code back under ORDER_CODE with RESULT_OK to the activity that started this
     * one, then closes it; both cancel and receive-payment end here.
     */
    private void sendResult(String orderId) {
        Intent intent = new Intent();
        intent.putExtra("ORDER_CODE", orderId);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 转采购
     */
    private void requestTransfer(OrderForm.Order order) {
        showLoading();
        ApiManager.buildApi(this).transferOrder(order.orderCode).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                if (hasError(result)) return;
                // A dialog is used when the order's transferType is 1 or the server message
                // contains the partial-goods phrase; otherwise the message is only toasted.
                if(order.transferType == 1||result.message.contains("部分商品需要")){
                    showBufenDialog(result.message,order);
                }else{
                    ToastUtils.show(SellerOrderDetailActivity.this,result.message);
                }
                // The detail is reloaded after either branch, so the page shows the order's state
                // after the transfer.
                requestOrderDetail(order.orderCode);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    /**
     * Shows the server message in a dialog whose confirm button is its only close action set here.
     * The order parameter is not read.
     */
    private void showBufenDialog(String mess,final OrderForm.Order order) {
        final WJDialog wjDialog =new WJDialog(SellerOrderDetailActivity.this);
        wjDialog.show();
        wjDialog.setContentText(mess);
        wjDialog.setConfirmText("确定");
        wjDialog.setCancelable(false);
        wjDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wjDialog.dismiss();
            }
        });
    }

    /**
     * 确认收款
     */
    private void requestReceivedMoney(String orderId, String remark) {
        // Sends the confirm-payment request with the dialog's remark. Like requestCancelOrder,
        // success toasts the message and finishes through sendResult.
        showLoading();
        ApiManager.buildApi(this).receivedMoney(orderId, remark).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                if (hasError(result)) return;
                showToast(result.message);
                sendResult(orderId);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void toShipPage(String orderCode) {
        Intent intent = new Intent(this, ShipActivity.class);
        intent.putExtra("ORDER_CODE", orderCode);
        // Opens the ship screen with the order code under ORDER_CODE, started for a result with
        // request code 106.
        startActivityForResult(intent, 106);
    }

    @Override
    public void onClickRightButton(View view) {
        // Acts only when the loaded order still allows closing, and reuses the footer's cancel
        // flow so both entry points show the same reason dialog.
        if (mOrderMain.showCloseBtn()) {
            new ClickHandler().onClickCancelOrder(view, mOrderMain);
        }
    }
}
