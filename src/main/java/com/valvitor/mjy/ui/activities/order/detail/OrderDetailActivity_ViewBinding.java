/*
 * Wires the refund-money and refund-goods buttons to applyRefundMoney and applyRefundGoods through
 * debouncing click listeners. unbind removes both listeners and drops every reference. unbind may
 * run only once; a second call throws IllegalStateException.
 */
package com.valvitor.mjy.ui.activities.order.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  private View applyRefundMoneyView;

  private View applyRefundGoodsView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The one-argument form searches the whole decor view, so both ids must exist in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is given a description of the bound method to use in its error when the id
    // is absent.
    view = Utils.findRequiredView(source, R.id.itemApplyRefundMoneyBtn, "method 'applyRefundMoney'");
    applyRefundMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyRefundMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.itemApplyRefundGoodsBtn, "method 'applyRefundGoods'");
    applyRefundGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyRefundGoods();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the guard above rejects any repeat call.
    target = null;

    applyRefundMoneyView.setOnClickListener(null);
    applyRefundMoneyView = null;
    applyRefundGoodsView.setOnClickListener(null);
    applyRefundGoodsView = null;
  }
}
