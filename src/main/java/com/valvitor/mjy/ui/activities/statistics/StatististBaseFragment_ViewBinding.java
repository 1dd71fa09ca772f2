/*
 * Binds StatististBaseFragment's title bar, list and bottom container from the fragment's root
 * view, and nulls them on unbind. The bottom bar's radio views are not bound here.
 */
package com.valvitor.mjy.ui.activities.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.component.TitleView;

public class StatististBaseFragment_ViewBinding implements Unbinder {
  private StatististBaseFragment target;

  @UiThread
  public StatististBaseFragment_ViewBinding(StatististBaseFragment target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatististBaseFragment target = this.target;
    // A second unbind reaches this throw because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, subclasses must not use mTitleView, mRvList or bottomLayout.
    target.mTitleView = null;
    target.mRvList = null;
    target.bottomLayout = null;
  }
}
