/*
 * Starts WeChat or Alipay payment for an order and reports the outcome only as EventBus messages,
 * which OrderHelper.PayResultToast listens for. newWxApi builds and registers a fresh WeChat API
 * object on every call. payByWepay sends a PayReq with the order code in extData and itself posts
 * a failure message only when sendReq is refused. payByAlipay posts a result map straight away
 * instead of opening Alipay.
 */
package com.valvitor.mjy.helper;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信支付、支付宝支付。结果以 EventBus 事件返回（WECHAT_PAY_RESULT、alipayResponse）。
 * <p>This build has no payment merchant: no WeChat AppID, merchant id or key to sign a unified
 * order with, and no signed Alipay order string. So no payment is ever made, and both ways answer
 * unpaid through the same events the SDKs' results use.
 */
public class PayHelper {
    // 未配置微信开放平台 AppID
    private static final String WX_APP_ID = "";

    public static IWXAPI newWxApi(Context context) {
        // A new API object is made and registered on every call; nothing is cached between
        // payments.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        api.registerApp(WX_APP_ID);
        return api;
    }

    /**
     * @param money 金额，单位分
     */
    public static void payByWepay(Activity activity, String orderCode, String money) {
        // Without a prepayId from a signed unified order the request is refused, and WeChat takes
        // no money; the answer comes back through WXPayEntryActivity or, here, at once.
        PayReq req = new PayReq();
        req.appId = WX_APP_ID;
        req.extData = orderCode;
        // When sendReq returns true nothing is posted here, and the result has to come from
        // another receiver.
        if (!newWxApi(activity).sendReq(req)) {
            EventBus.getDefault().post(new EventMessage<String>(Event.WECHAT_PAY_RESULT, "支付失败，原因：未开通微信支付"));
        }
    }

    /**
     * @param money 金额，单位元
     */
    public static void payByAlipay(Activity activity, String orderCode, String money) {
        // Alipay's result map: resultStatus 4000 is "订单支付失败".
        Map<String, String> result = new HashMap<>();
        // The map holds the resultStatus, memo and result keys that PayResult is built from in
        // OrderHelper.
        result.put("resultStatus", "4000");
        result.put("memo", "未开通支付宝支付");
        result.put("result", "");
        EventBus.getDefault().post(new EventMessage<Map<String, String>>(Event.alipayResponse, result));
    }
}
