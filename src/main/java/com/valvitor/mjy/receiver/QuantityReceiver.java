/*
 * Broadcast receiver that writes a Cart.Quantity count into the badge TextView given at
 * construction, and hides the badge when there is nothing to show.
 */
package com.valvitor.mjy.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valvitor.mjy.model.Cart;

/**
 * 购物车数量（ACTION_SHOPCART_QUANTITY）显示到角标上，0 时隐藏
 */
public class QuantityReceiver extends BroadcastReceiver {
    private final TextView tvBadge;

    public QuantityReceiver(TextView tvBadge) {
        this.tvBadge = tvBadge;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Cart.Quantity quantity = (Cart.Quantity) intent.getSerializableExtra("EXTRAS_QUANTITY");
        // A missing extra counts as 0, so the badge hides; a negative count hides it too.
        int count = quantity == null ? 0 : quantity.quantity;
        tvBadge.setText(String.valueOf(count));
        tvBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
