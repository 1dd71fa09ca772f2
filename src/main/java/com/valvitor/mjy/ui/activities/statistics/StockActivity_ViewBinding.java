/*
 * Links the three view fields of StockActivity to views found by id, and clears those fields again
 * on unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails if an id is missing or names a view of the wrong type, so layout
 * and fields must stay in step.
 */
package com.valvitor.mjy.ui.activities.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;

public class StockActivity_ViewBinding implements Unbinder {
  private StockActivity target;

  @UiThread
  public StockActivity_ViewBinding(StockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockActivity_ViewBinding(StockActivity target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mStockMoneyTv = Utils.findRequiredViewAsType(source, R.id.stock_money_tv, "field 'mStockMoneyTv'", TextView.class);
    target.mStockNumberTv = Utils.findRequiredViewAsType(source, R.id.stock_number_tv, "field 'mStockNumberTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws, so each binding can
    // be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mStockMoneyTv = null;
    target.mStockNumberTv = null;
  }
}
