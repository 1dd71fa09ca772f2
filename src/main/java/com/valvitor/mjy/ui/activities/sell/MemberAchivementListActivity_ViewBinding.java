/*
 * Fills MemberAchivementListActivity's two view fields and clears them again. The one-argument
 * constructor looks the views up under the window's decor view, and findRequiredViewAsType throws
 * when an id is absent or has the wrong type. unbind works only once: it nulls target first, so a
 * second call throws IllegalStateException.
 */
package com.valvitor.mjy.ui.activities.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;

public class MemberAchivementListActivity_ViewBinding implements Unbinder {
  private MemberAchivementListActivity target;

  @UiThread
  public MemberAchivementListActivity_ViewBinding(MemberAchivementListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberAchivementListActivity_ViewBinding(MemberAchivementListActivity target,
      View source) {
    this.target = target;

    target.mTvTotalBuyMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalBuyMoney, "field 'mTvTotalBuyMoney'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAchivementListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTotalBuyMoney = null;
    target.mRvList = null;
  }
}
