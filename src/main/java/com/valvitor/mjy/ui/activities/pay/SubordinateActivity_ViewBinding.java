/*
 * Connects SubordinateActivity's annotated fields to views found by id under a source view, and
 * routes the search label's clicks to onViewClicked through a debouncing listener. unbind reverses
 * this: it clears each bound field and the click listener, and throws if called a second time.
 */
package com.valvitor.mjy.ui.activities.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.component.TitleView;

public class SubordinateActivity_ViewBinding implements Unbinder {
  private SubordinateActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View view2131297523;

  @UiThread
  public SubordinateActivity_ViewBinding(SubordinateActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubordinateActivity_ViewBinding(final SubordinateActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRvList'", RecyclerView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'mEtName'", EditText.class);
    // The search view is looked up once and serves both the mTvSearch field and the click binding;
    // the description string names both for the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tvSearch, "field 'mTvSearch'", TextView.class);
    view2131297523 = view;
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
    SubordinateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the IllegalStateException above.
    this.target = null;

    target.mTitleView = null;
    target.mRvList = null;
    target.mBottomLayout = null;
    target.mEtName = null;
    target.mTvSearch = null;

    view2131297523.setOnClickListener(null);
    view2131297523 = null;
  }
}
