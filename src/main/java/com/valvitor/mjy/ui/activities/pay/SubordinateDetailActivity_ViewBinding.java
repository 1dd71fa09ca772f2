/*
 * Binds five views of the subordinate detail screen into fields of its activity, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor looks up each view by id under the given root, and ButterKnife's
 * findRequiredViewAsType throws if an id is absent or has the wrong type. Once bound, unbind may
 * be called only once; a second call throws.
 */
package com.valvitor.mjy.ui.activities.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SubordinateDetailActivity_ViewBinding implements Unbinder {
  private SubordinateDetailActivity target;

  @UiThread
  public SubordinateDetailActivity_ViewBinding(SubordinateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubordinateDetailActivity_ViewBinding(SubordinateDetailActivity target, View source) {
    // The target is kept so that unbind can later null the same fields it sets here.
    this.target = target;

    target.mUserPicIv = Utils.findRequiredViewAsType(source, R.id.user_pic_iv, "field 'mUserPicIv'", CircleImageView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mPreSaveMoneyTv = Utils.findRequiredViewAsType(source, R.id.pre_save_money_tv, "field 'mPreSaveMoneyTv'", TextView.class);
    target.mOrderTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_total_money_tv, "field 'mOrderTotalMoneyTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubordinateDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any repeat call to unbind hits the exception
    // above instead of silently doing nothing.
    this.target = null;

    target.mUserPicIv = null;
    target.mUserNameTv = null;
    target.mPreSaveMoneyTv = null;
    target.mOrderTotalMoneyTv = null;
    target.mRecyclerView = null;
  }
}
