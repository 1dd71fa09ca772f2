/*
 * Gathers order actions for points orders and after-sales requests so each screen needs one call.
 * Cancel, confirm receipt and withdraw refund all go through confirm, which asks yes or no, sends
 * the prebuilt request only on 确定, then toasts the server message and runs the callback. Refund
 * screens open through toApplyRefund with the order code, an optional refund id and the
 * money-or-goods flag. Payment shows a method chooser, registers a PayResultToast on EventBus
 * before calling PayHelper, and that listener unregisters after the first result and posts
 * CHANGE_DATA. Changes other screens must see are broadcast as EventBus messages, not returned.
 */
package com.valvitor.mjy.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.HasPasswordModel;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.model.PayResult;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.ui.activities.MyWebViewActivity;
import com.valvitor.mjy.ui.activities.order.ApplyRefundActivity;
import com.valvitor.mjy.ui.activities.user.ResetPwdActivity;
import com.valvitor.mjy.ui.component.dialog.ExpressDialog;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.ConvertUtil;
import com.valvitor.mjy.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 订单操作：积分订单的取消、收货，支付，物流，售后（退款退货）
 */
public class OrderHelper {

    /**
     * success() runs only after a response passes ApiManager.hasError; it never runs on network
     * failure, on a server error or when the user presses 取消.
     */
    public interface CancelOrderCallBack {
        void success();
    }

    public interface HasPasswordListener {
        void onHasPassword();
    }

    /**
     * 取消积分订单
     */
    public static void cancelOrder(Activity activity, String orderCode, CancelOrderCallBack callBack) {
        // The request object is built as soon as this is called, but it is enqueued only if the
        // user presses 确定.
        confirm(activity, "确定取消该订单吗？", ApiManager.buildApi(activity).cancelScoreOrder(orderCode, ""), callBack);
    }

    /**
     * 积分订单确认收货
     */
    public static void confirmReceive(Activity activity, String orderCode, CancelOrderCallBack callBack) {
        confirm(activity, "确认已经收到货了吗？", ApiManager.buildApi(activity).confirmReceive(orderCode, ""), callBack);
    }

    /**
     * 撤销退款或退货申请
     */
    public static void cancelRefunds(Activity activity, boolean isRefundMoney, String refundId) {
        confirm(activity, isRefundMoney ? "确定撤销退款申请吗？" : "确定撤销退货申请吗？",
                ApiManager.buildApi(activity).refundCancelExt(refundId, ""), new CancelOrderCallBack() {
                    @Override
                    public void success() {
                        EventBus.getDefault().post(new EventMessage(Event.ACTION_REFUND_CHANGE));
                    }
                });
    }

    /**
     * 修改售后申请
     */
    public static void changeRequest(Activity activity, OrderForm form) {
        // Passing the existing refundId and the form's own type opens the apply screen on that
        // same request; form.apiRefundOrderBean and form.orderMain must be non-null.
        toApplyRefund(activity, form.orderMain.orderCode, form.apiRefundOrderBean.refundId,
                form.apiRefundOrderBean.isRefundMoney());
    }

    /**
     * 退货：填写寄回的快递公司和单号
     */
    public static void inputRefundsInfo(final Activity activity, OrderForm form) {
        final String refundId = form.apiRefundOrderBean.refundId;
        // Starts from an empty Express with the flag false.
        new ExpressDialog(activity, new OrderForm.Express(), false) {
            @Override
            protected void onClickPositive(final Dialog dialog, String code, String orderNo) {
                ApiManager.buildApi(activity).refundExpress(refundId, code, orderNo)
                        .enqueue(new Callback<Result<Object>>() {
                            @Override
                            public void onSuccess(Response<?> response, Result<Object> result) {
                                // On a server error this returns before dismiss, so the dialog
                                // stays open with what the user typed and they can try again.
                                if (ApiManager.hasError(activity, result)) {
                                    return;
                                }
                                // Only a successful answer closes the dialog and announces the
                                // refund change.
                                dialog.dismiss();
                                ToastUtils.show(activity, result.message);
                                EventBus.getDefault().post(new EventMessage(Event.ACTION_REFUND_CHANGE));
                            }

                            @Override
                            public void onFailure(ApiError e) {
                                ApiManager.showError(activity, e);
                            }
                        });
            }

            @Override
            protected void onClickDelete(Dialog dialog, OrderForm.Express express) {
                // Closes the dialog without sending anything.
                dialog.dismiss();
            }
        }.show();
    }

    /**
     * 申请退款；refundId 不为空时修改这次申请
     */
    public static void editRefundMoneyActivity(Activity activity, String orderCode, String refundId) {
        toApplyRefund(activity, orderCode, refundId, true);
    }

    /**
     * 申请退货
     */
    public static void viewApplyRefundGoodsActivity(Activity activity, String orderCode) {
        // A null refund id makes the apply screen start a new goods return, not edit one.
        toApplyRefund(activity, orderCode, null, false);
    }

    private static void toApplyRefund(Activity activity, String orderCode, String refundId, boolean isRefundMoney) {
        Intent intent = new Intent(activity, ApplyRefundActivity.class);
        // These three extras are the whole contract with ApplyRefundActivity; REFUND_ID may be
        // null.
        intent.putExtra("ORDER_CODE", orderCode);
        intent.putExtra("REFUND_ID", refundId);
        intent.putExtra("IS_REFUND_MONEY", isRefundMoney);
        activity.startActivity(intent);
    }

    /**
     * 物流信息
     */
    public static void toExpressPage(Activity activity, String expressCode) {
        Intent intent = new Intent(activity, MyWebViewActivity.class);
        intent.putExtra("title", "物流信息");
        // The express code goes in as the postid query value, so the page opens on that shipment.
        intent.putExtra("link", "https://m.kuaidi100.com/index_all.html?postid=" + expressCode);
        activity.startActivity(intent);
    }

    /**
     * 支付一个待付款的订单：选择微信或支付宝，结果提示出来
     *
     * @param money       金额，单位分
     * @param isShopOrder 商城订单为 true，积分订单为 false
     */
    public static void viewPayActivity(final Activity activity, final String orderCode, final long money,
                                       boolean isShopOrder) {
        new AlertDialog.Builder(activity)
                .setTitle("选择支付方式")
                .setItems(new String[]{"微信支付", "支付宝支付"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Registered before the payment starts because PayHelper may post its
                        // result at once on this same main thread; registering afterwards would
                        // miss it. Each choice registers a new listener.
                        EventBus.getDefault().register(new PayResultToast(activity));
                        // which is 0 for the first item, 微信支付; any other item goes to Alipay,
                        // which takes the amount in yuan where WeChat takes cents.
                        if (which == 0) {
                            PayHelper.payByWepay(activity, orderCode, ConvertUtil.noZero(money));
                        } else {
                            PayHelper.payByAlipay(activity, orderCode, ConvertUtil.cent2yuanNoZero(money));
                        }
                    }
                })
                .show();
    }

    /**
     * Shows one payment result, then stops listening.
     */
    public static class PayResultToast {
        /**
         * Held so that toasts can be shown on the screen that started payment, until the listener
         * unregisters.
         */
        private final Activity activity;

        PayResultToast(Activity activity) {
            this.activity = activity;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onPayResult(EventMessage message) {
            // Events other than the two payment results return before unregister, so this listener
            // keeps waiting for a payment result.
            if (message.getEvent() == Event.WECHAT_PAY_RESULT) {
                ToastUtils.show(activity, (String) message.getData());
            } else if (message.getEvent() == Event.alipayResponse) {
                // The cast relies on Alipay results being posted as a Map<String, String>, as
                // PayHelper does; its status "4000" traces to 支付失败 here.
                PayResult payResult = new PayResult((Map<String, String>) message.getData());
                ToastUtils.show(activity, "9000".equals(payResult.getResultStatus()) ? "支付成功" : "支付失败");
            } else {
                return;
            }
            // Unregistering after the first result stops later payment events from reaching an
            // activity that may already be gone.
            EventBus.getDefault().unregister(this);
            // 订单状态可能变了，列表和详情刷新
            EventBus.getDefault().post(new EventMessage(Event.CHANGE_DATA));
        }
    }

    /**
     * 先确认密码已设置，没有设置时先去设置密码
     */
    public static void checkHasPassword(final Activity activity, final HasPasswordListener listener) {
        ApiManager.buildApi(activity).hasPassowrd().enqueue(new Callback<Result<HasPasswordModel>>() {
            @Override
            public void onSuccess(Response<?> response, Result<HasPasswordModel> result) {
                if (ApiManager.hasError(activity, result)) {
                    return;
                }
                // Only status true runs the listener; otherwise the user is sent to
                // ResetPwdActivity with the stored user's phone, and the listener is not called,
                // so the action must be started again after setting the password.
                if (result.data.status) {
                    listener.onHasPassword();
                    return;
                }
                ToastUtils.show(activity, "请先设置登录密码");
                Intent intent = new Intent(activity, ResetPwdActivity.class);
                intent.putExtra(Constants.KEY_EXTROS, UserDao.getInstance().get().phone);
                activity.startActivity(intent);
            }

            @Override
            public void onFailure(ApiError e) {
                // On network failure only the error is shown; the listener is not called.
                ApiManager.showError(activity, e);
            }
        });
    }

    private static void confirm(final Activity activity, String message, final Call<Result<Object>> call,
                                final CancelOrderCallBack callBack) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        call.enqueue(new Callback<Result<Object>>() {
                            @Override
                            public void onSuccess(Response<?> response, Result<Object> result) {
                                // A server-reported error stops here: no toast of the message and
                                // no callback.
                                if (ApiManager.hasError(activity, result)) {
                                    return;
                                }
                                ToastUtils.show(activity, result.message);
                                callBack.success();
                            }

                            @Override
                            public void onFailure(ApiError e) {
                                ApiManager.showError(activity, e);
                            }
                        });
                    }
                })
                .show();
    }
}
