/*
 * Connects QuarterBonusActivity's annotated text views to its layout, sends right-text clicks to
 * rightListener and sends back-icon clicks to onViewClicked. The constructor finds each view by id
 * and stores it. unbind clears the fields and both listeners, and it may run only once per
 * binding.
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

public class QuarterBonusActivity_ViewBinding implements Unbinder {
  private QuarterBonusActivity target;

  private View tvRightView;

  private View ivBackView;

  @UiThread
  public QuarterBonusActivity_ViewBinding(QuarterBonusActivity target) {
    // The default source is the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuarterBonusActivity_ViewBinding(final QuarterBonusActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'mTvMoney'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'mTvTips'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'rightListener'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing wrapper drops rapid repeat clicks before calling rightListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightListener();
      }
    });
    // The back icon is looked up only for its click, because the activity has no field for it;
    // only ivBackView holds it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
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
    QuarterBonusActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvMoney = null;
    target.mTvTips = null;
    target.title = null;
    target.tvRight = null;

    // Both listeners are detached from the kept views so they stop calling into the released
    // activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
