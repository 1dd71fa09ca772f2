/*
 * Forwards each order-screen click, with the clicked view and either one order or a whole order
 * form, unchanged to the IOrderHandler given at construction. Layout bindings can then call one
 * object while each screen supplies its own behaviour, and the class keeps no state besides that
 * handler.
 */
package com.valvitor.mjy.ui.activities.order.clickhandler;

import android.view.View;

import com.valvitor.mjy.model.OrderForm;

public class OrderClickHandler {
    /**
     * Held for the object's life. Every method calls it without a null check, so a null handler
     * makes each click throw NullPointerException.
     */
    private IOrderHandler handler;

    public OrderClickHandler(IOrderHandler handler){
        this.handler = handler;
    }

    public void onClickCancelOrder(View view, OrderForm.Order order) {
        handler.onClickCancelOrder(view, order);
    }

    public void onClickReceived(View view, OrderForm.Order order) {
        handler.onClickReceived(view,order);
    }

    public void onClickPay(View view, OrderForm.Order order) {
        handler.onClickPay(view,order);
    }

    public void onClickLookReceived(View view, OrderForm.Order order) {
        handler.onClickLookReceived(view,order);
    }

    public void onclickReturnMoney(View view, OrderForm.Order order) {
        handler.onclickReturnMoney(view,order);
    }

    public void onClickCs(View view, OrderForm.Order order) {
        handler.onClickCs(view,order);
    }

    /**
     * The change, input and reverse actions take the full OrderForm rather than one
     * OrderForm.Order, matching the interface below.
     */
    public void onClickChange(View view, OrderForm form) {
        handler.onClickChange(view,form);
    }

    public void onClickInput(View view, OrderForm form) {
        handler.onClickInput(view,form);
    }

    public void onClickReverse(View view, OrderForm form) {
        handler.onClickReverse(view,form);
    }

    public void onclickReturnProduct(View view, OrderForm.Order order) {
        handler.onclickReturnProduct(view,order);
    }

    /**
     * Implemented once per screen, for example as the anonymous class built in
     * BuyerOrderDetailActivity.getClickHandler.
     */
    public interface  IOrderHandler {
        void onClickCancelOrder(View view, OrderForm.Order order) ;

        void onClickReceived(View view, OrderForm.Order order);

        void onClickPay(View view, OrderForm.Order order);

        void onClickLookReceived(View view, OrderForm.Order order);

        void onclickReturnMoney(View view, OrderForm.Order order);

        void onClickCs(View view, OrderForm.Order order);

        void onClickChange(View view, OrderForm form);

        void onClickInput(View view, OrderForm form);

        void onClickReverse(View view, OrderForm form);

        void onclickReturnProduct(View view, OrderForm.Order order);
    }
}
