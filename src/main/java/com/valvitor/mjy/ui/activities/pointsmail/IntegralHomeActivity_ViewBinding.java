/*
 * Finds the views that IntegralHomeActivity declares with @BindView and assigns them to its
 * fields, then clears them again in unbind, through Butter Knife's Unbinder interface. The ids
 * here must match the activity's @BindView fields, because every lookup is required.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;

public class IntegralHomeActivity_ViewBinding implements Unbinder {
  private IntegralHomeActivity target;

  @UiThread
  public IntegralHomeActivity_ViewBinding(IntegralHomeActivity target) {
    // Searches the whole activity window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralHomeActivity_ViewBinding(IntegralHomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or its view has a different type. The
    // quoted field name appears in that error.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mBackIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    target.mTvBadge = Utils.findRequiredViewAsType(source, R.id.tvBadge, "field 'mTvBadge'", TextView.class);
    target.mShopCarRl = Utils.findRequiredViewAsType(source, R.id.shop_car_rl, "field 'mShopCarRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralHomeActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mRvList = null;
    target.mRefreshLayout = null;
    target.mBackIv = null;
    target.mTvBadge = null;
    target.mShopCarRl = null;
  }
}
