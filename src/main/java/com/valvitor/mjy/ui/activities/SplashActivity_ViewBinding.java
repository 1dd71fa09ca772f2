/*
 * Binds SplashActivity's ad image and skip button fields, and routes clicks on the skip button to
 * onViewClicked. unbind nulls both fields, removes the listener, and throws if it is called a
 * second time.
 */
package com.valvitor.mjy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Keeps the jumpBtn view so its click listener can be removed in unbind after mJumpBtn is
   * nulled.
   */
  private View view2131296863;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.mAdIv = Utils.findRequiredViewAsType(source, R.id.adIv, "field 'mAdIv'", ImageView.class);
    // jumpBtn is fetched as a plain view first, so the same object gets both the cast into
    // mJumpBtn and the debouncing click listener.
    view = Utils.findRequiredView(source, R.id.jumpBtn, "field 'mJumpBtn' and method 'onViewClicked'");
    target.mJumpBtn = Utils.castView(view, R.id.jumpBtn, "field 'mJumpBtn'", TextView.class);
    view2131296863 = view;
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
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdIv = null;
    target.mJumpBtn = null;

    view2131296863.setOnClickListener(null);
    view2131296863 = null;
  }
}
