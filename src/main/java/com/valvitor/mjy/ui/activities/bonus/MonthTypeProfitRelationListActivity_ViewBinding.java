/*
 * Connects MonthTypeProfitRelationListActivity's annotated fields to views in its layout and sends
 * back-icon clicks to its onViewClicked. The constructor looks up each view by id, casts it and
 * stores it in the activity. unbind reverses this by clearing the fields and the click listener,
 * and it may run only once per binding.
 */
package com.valvitor.mjy.ui.activities.bonus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;

public class MonthTypeProfitRelationListActivity_ViewBinding implements Unbinder {
  private MonthTypeProfitRelationListActivity target;

  /**
   * The back view is kept here so that unbind can detach its listener after the activity's field
   * is nulled.
   */
  private View ivBackView;

  @UiThread
  public MonthTypeProfitRelationListActivity_ViewBinding(MonthTypeProfitRelationListActivity target) {
    // With only the activity given, the lookup searches the window's decor view, so the content
    // view must already be set; the activity's onCreate calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthTypeProfitRelationListActivity_ViewBinding(final MonthTypeProfitRelationListActivity target,
      View source) {
    this.target = target;

    View view;
    // This is a required lookup: a missing id fails here, and the description string names the
    // field and method in that failure.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing wrapper drops rapid repeat clicks before calling finish through
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.tvTotalProfit = Utils.findRequiredViewAsType(source, R.id.tvTotalProfit, "field 'tvTotalProfit'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.mRvList, "field 'mRvList'", RecyclerView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layoutRefresh, "field 'mLayoutRefresh'", SwipeRefreshLayout.class);
    target.mProfitTitle = Utils.findRequiredViewAsType(source, R.id.profitTitle, "field 'mProfitTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthTypeProfitRelationListActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mTitle = null;
    target.tvTotalProfit = null;
    target.mRvList = null;
    target.mLayoutRefresh = null;
    target.mProfitTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
