/*
 * Binds ProductStastDetailActivity's title bar, list and bottom container to its fields, and nulls
 * them on unbind. Each id must exist in the searched view with the declared widget class, or
 * binding fails.
 */
package com.valvitor.mjy.ui.activities.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.component.TitleView;

public class ProductStastDetailActivity_ViewBinding implements Unbinder {
  private ProductStastDetailActivity target;

  @UiThread
  public ProductStastDetailActivity_ViewBinding(ProductStastDetailActivity target) {
    // With no explicit source, views are searched from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductStastDetailActivity_ViewBinding(ProductStastDetailActivity target,
      View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductStastDetailActivity target = this.target;
    // Guards against a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not use these three fields.
    target.mTitleView = null;
    target.mRvList = null;
    target.bottomLayout = null;
  }
}
