/*
 * Wires PreSaveActivity's annotated view fields and its back-icon click to views in the layout,
 * and undoes that wiring on unbind. The one-argument constructor searches the activity's decor
 * view. unbind clears the fields and the click listener so the activity no longer references the
 * view tree, and it may run only once per binding.
 */
package com.valvitor.mjy.ui.activities.presave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;

public class PreSaveActivity_ViewBinding implements Unbinder {
  private PreSaveActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View backIvView;

  @UiThread
  public PreSaveActivity_ViewBinding(PreSaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreSaveActivity_ViewBinding(final PreSaveActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no back_iv, and the text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onClick'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    // Clicks go through a debouncing listener, so a rapid second tap is dropped before it reaches
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'mTitleTv'", TextView.class);
    target.mTopBarRoot = Utils.findRequiredViewAsType(source, R.id.top_bar_root, "field 'mTopBarRoot'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreSaveActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mTopBarRoot = null;
    target.mTabLayout = null;
    target.mViewpager = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
