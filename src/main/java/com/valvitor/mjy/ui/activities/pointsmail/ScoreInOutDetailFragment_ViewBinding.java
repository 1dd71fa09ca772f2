/*
 * Binds the four views that a ScoreInOutDetailFragment needs from a given root view into the
 * fragment's fields, and clears them again on unbind. The constructor must run after the root view
 * holds these ids, and unbind may run only once for each binding.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.component.TitleView;

public class ScoreInOutDetailFragment_ViewBinding implements Unbinder {
  private ScoreInOutDetailFragment target;

  @UiThread
  public ScoreInOutDetailFragment_ViewBinding(ScoreInOutDetailFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is of another type, and the
    // quoted field name goes into the message.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layoutRefresh, "field 'mLayoutRefresh'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreInOutDetailFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared just
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRvList = null;
    target.mBottomLayout = null;
    target.mLayoutRefresh = null;
  }
}
