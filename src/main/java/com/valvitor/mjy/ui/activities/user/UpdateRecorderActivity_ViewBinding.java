/*
 * Connects UpdateRecorderActivity's view fields and back-button click to views in its layout, and
 * later releases them. The one-argument constructor uses the window's decor view as the search
 * root. The two-argument constructor looks each required view up by id and assigns it into the
 * activity's package-private fields. unbind reverses all of this and may be called only once.
 */
package com.valvitor.mjy.ui.activities.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;

public class UpdateRecorderActivity_ViewBinding implements Unbinder {
  private UpdateRecorderActivity target;

  /**
   * Holds the back view so that unbind can remove the click listener set on it.
   */
  private View view2131296790;

  @UiThread
  public UpdateRecorderActivity_ViewBinding(UpdateRecorderActivity target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateRecorderActivity_ViewBinding(final UpdateRecorderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type.
    target.mUserScoreTv = Utils.findRequiredViewAsType(source, R.id.user_score_tv, "field 'mUserScoreTv'", TextView.class);
    target.mUserPriceTv = Utils.findRequiredViewAsType(source, R.id.user_price_tv, "field 'mUserPriceTv'", TextView.class);
    target.mUserFarAwayTv = Utils.findRequiredViewAsType(source, R.id.user_far_away_tv, "field 'mUserFarAwayTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mMemberTypeTv = Utils.findRequiredViewAsType(source, R.id.member_type_tv, "field 'mMemberTypeTv'", TextView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layoutRefresh, "field 'mLayoutRefresh'", SwipeRefreshLayout.class);
    target.mStartEndTimeTv = Utils.findRequiredViewAsType(source, R.id.start_end_time_tv, "field 'mStartEndTimeTv'", TextView.class);
    target.progroessLayout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progroessLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view2131296790 = view;
    // The debouncing listener ignores a repeat click that arrives in quick succession, so a double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateRecorderActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserScoreTv = null;
    target.mUserPriceTv = null;
    target.mUserFarAwayTv = null;
    target.mRecyclerView = null;
    target.mProgressBar = null;
    target.mMemberTypeTv = null;
    target.mLayoutRefresh = null;
    target.mStartEndTimeTv = null;
    target.progroessLayout = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
  }
}
