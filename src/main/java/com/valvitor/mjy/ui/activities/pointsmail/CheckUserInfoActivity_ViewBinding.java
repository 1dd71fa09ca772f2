/*
 * Attaches CheckUserInfoActivity's annotated fields to views in its layout and sends taps on
 * tv_sure to transScore(). unbind() undoes both steps. The one-argument constructor looks views up
 * from the window's decor view, so the content view must be set first. Each required lookup
 * throws, naming the field, when the id is missing or has the wrong view type.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.component.TitleView;

public class CheckUserInfoActivity_ViewBinding implements Unbinder {
  private CheckUserInfoActivity target;

  /**
   * The confirm view is kept so unbind() can remove its click listener after the activity's own
   * field is cleared.
   */
  private View viewSure;

  @UiThread
  public CheckUserInfoActivity_ViewBinding(CheckUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckUserInfoActivity_ViewBinding(final CheckUserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.epassword = Utils.findRequiredViewAsType(source, R.id.epassword, "field 'epassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'transScore'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewSure = view;
    // ButterKnife's debouncing listener drops taps that arrive while a previous click is still
    // being dispatched, which limits duplicate transfer requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transScore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckUserInfoActivity target = this.target;
    // Clearing target first makes any second unbind() call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tvPhone = null;
    target.epassword = null;
    target.tvSure = null;

    // Removing the listener keeps the view from holding the anonymous class, and through it the
    // activity.
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
