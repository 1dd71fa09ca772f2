/*
 * Turns a broadcast into a MsgCart post on the default EventBus, carrying the intent's skuId
 * extra, so subscribers react without holding a receiver.
 */
package com.valvitor.mjy.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valvitor.mjy.model.eventbus.MsgCart;

import org.greenrobot.eventbus.EventBus;

/**
 * 购物车有变化（ACTION_SHOPCART_CHANGE）：MainActivity 收到 MsgCart 后重新取数量
 */
public class ShopcartReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // skuId is null when the extra is absent.
        EventBus.getDefault().post(new MsgCart(1, intent.getStringExtra("skuId")));
    }
}
