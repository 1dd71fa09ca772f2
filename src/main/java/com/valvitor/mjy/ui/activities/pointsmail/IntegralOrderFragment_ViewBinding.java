/*
 * Looks up the two @BindView views of IntegralOrderFragment in the fragment's view and assigns
 * them, then clears them in unbind, through Butter Knife's Unbinder interface.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;

public class IntegralOrderFragment_ViewBinding implements Unbinder {
  private IntegralOrderFragment target;

  @UiThread
  public IntegralOrderFragment_ViewBinding(IntegralOrderFragment target, View source) {
    this.target = target;

    // Each lookup is required, so binding fails on a layout that lacks recyclerView or
    // refreshView, or has a view of another type there.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'mRefreshView'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralOrderFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshView = null;
  }
}
