/*
 * Abstract set of order-row button callbacks, each given the clicked view and its OrderForm;
 * OrderBuyerActivity uses a different OrderClickHandler from the clickhandler package.
 */
package com.valvitor.mjy.ui.activities.order;

import android.view.View;

import com.valvitor.mjy.model.OrderForm;

public abstract class OrderClickHandler {
    public abstract void onClickCancelOrder(View v, OrderForm order);

    public abstract void onClickRecieveMoney(View v, OrderForm order);

    public abstract void onClickShip(View v, OrderForm order);

    public abstract void onClickCopyShip(View v, OrderForm order);

    public abstract void onClickBufenTransfer(View v, OrderForm order);

    public abstract void onClickTransfer(View v, OrderForm order);
}
