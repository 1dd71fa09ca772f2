/*
 * Connects MonthTeamActivity's six annotated TextView fields and its two click handlers to views
 * found by id, and removes those connections in unbind. tvRight is both a field and a click
 * target, so it is found once and then cast. ivBack has no field and is found only to attach the
 * handler that calls onViewClicked. unbind may run only once.
 */
package com.valvitor.mjy.ui.activities.bonus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;

public class MonthTeamActivity_ViewBinding implements Unbinder {
  private MonthTeamActivity target;

  /**
   * Both view fields are kept only so unbind can detach their click listeners.
   */
  private View view2131297520;

  private View view2131296790;

  @UiThread
  public MonthTeamActivity_ViewBinding(MonthTeamActivity target) {
    // Searches the activity's whole window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthTeamActivity_ViewBinding(final MonthTeamActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'mTvMoney'", TextView.class);
    target.mTvGroupTotal = Utils.findRequiredViewAsType(source, R.id.tvGroupTotal, "field 'mTvGroupTotal'", TextView.class);
    target.mTvMeTotal = Utils.findRequiredViewAsType(source, R.id.tvMeTotal, "field 'mTvMeTotal'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'rightListener'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    view2131297520 = view;
    // The debounced listener drops taps that follow right after a handled one, so one burst of
    // taps opens one history screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthTeamActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvMoney = null;
    target.mTvGroupTotal = null;
    target.mTvMeTotal = null;
    target.title = null;
    target.tvRight = null;

    // Removing the listeners drops their reference to the activity held by these views.
    view2131297520.setOnClickListener(null);
    view2131297520 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
  }
}
