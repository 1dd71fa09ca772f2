/*
 * Binds TabViewPagerFragment's tab layout, view pager, publish icon and bottom line to its fields
 * by id, and clears them in unbind. Each lookup throws when the id is missing or the view has the
 * wrong type. No listeners are set, so unbind only has to null the fields, and calling it twice
 * throws.
 */
package com.valvitor.mjy.ui.fragments.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.component.SmartTabLayout;

public class TabViewPagerFragment_ViewBinding implements Unbinder {
  private TabViewPagerFragment target;

  @UiThread
  public TabViewPagerFragment_ViewBinding(TabViewPagerFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mIcPublishNew = Utils.findRequiredViewAsType(source, R.id.ic_publish_new, "field 'mIcPublishNew'", ImageView.class);
    // tab_bottom_line is bound as a plain View, so no type cast or check applies to it.
    target.tabBottonLine = Utils.findRequiredView(source, R.id.tab_bottom_line, "field 'tabBottonLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TabViewPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewpager = null;
    target.mIcPublishNew = null;
    target.tabBottonLine = null;
  }
}
