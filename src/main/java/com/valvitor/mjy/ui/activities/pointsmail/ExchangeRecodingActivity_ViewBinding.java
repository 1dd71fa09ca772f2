/*
 * Attaches ExchangeRecodingActivity's title view and bottom container fields to their layout
 * views, and clears them again in unbind(). Lookups throw with the field name when an id is
 * missing or has an unexpected type.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.component.TitleView;

public class ExchangeRecodingActivity_ViewBinding implements Unbinder {
  private ExchangeRecodingActivity target;

  @UiThread
  public ExchangeRecodingActivity_ViewBinding(ExchangeRecodingActivity target) {
    // Binds against the decor view, so the activity's content view has to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeRecodingActivity_ViewBinding(ExchangeRecodingActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeRecodingActivity target = this.target;
    // A second unbind() is rejected because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mBottomLayout = null;
  }
}
