/*
 * Binds the views of a SecurityResultActivity layout to that activity's fields, connects two click
 * handlers, and undoes both in unbind. The two-argument constructor looks up each required id
 * under the given root and casts it to the field's widget type. It keeps the two clickable views
 * in fields so unbind can later detach their listeners. The one-argument constructor uses the
 * activity's decor view as that root, so it must run after the content view is set.
 */
package com.valvitor.mjy.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;

public class SecurityResultActivity_ViewBinding implements Unbinder {
  private SecurityResultActivity target;

  /**
   * Holds the get_code_way_tv view so unbind can still reach it and clear its listener after the
   * activity field has been nulled.
   */
  private View view2131296603;

  private View view2131296353;

  @UiThread
  public SecurityResultActivity_ViewBinding(SecurityResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityResultActivity_ViewBinding(final SecurityResultActivity target, View source) {
    this.target = target;

    View view;
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'mErrorLayout'", LinearLayout.class);
    target.mResultImgIv = Utils.findRequiredViewAsType(source, R.id.result_img_iv, "field 'mResultImgIv'", ImageView.class);
    target.mResultNameTv = Utils.findRequiredViewAsType(source, R.id.result_name_tv, "field 'mResultNameTv'", TextView.class);
    target.mResultSearchCodeTv = Utils.findRequiredViewAsType(source, R.id.result_search_code_tv, "field 'mResultSearchCodeTv'", TextView.class);
    target.mInputCodeEt = Utils.findRequiredViewAsType(source, R.id.input_code_et, "field 'mInputCodeEt'", EditText.class);
    // The raw view is looked up first because the listener is attached to it. The description
    // names both the field and the method, so an error for a missing id points at both.
    view = Utils.findRequiredView(source, R.id.get_code_way_tv, "field 'mGetCodeWayTv' and method 'onGetWay'");
    target.mGetCodeWayTv = Utils.castView(view, R.id.get_code_way_tv, "field 'mGetCodeWayTv'", TextView.class);
    view2131296603 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, and then
    // forwards one click to onGetWay with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetWay(p0);
      }
    });
    target.mErrTipTv = Utils.findRequiredViewAsType(source, R.id.err_tip_tv, "field 'mErrTipTv'", TextView.class);
    target.mRightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'mRightLayout'", LinearLayout.class);
    target.inputLayoutLl = Utils.findRequiredViewAsType(source, R.id.input_layout_ll, "field 'inputLayoutLl'", LinearLayout.class);
    // This has the same shape as get_code_way_tv; the stored view goes into view2131296353 for
    // unbind.
    view = Utils.findRequiredView(source, R.id.bottom_search_btn, "field 'bottomSearchBtn' and method 'onBottomCheckClick'");
    target.bottomSearchBtn = Utils.castView(view, R.id.bottom_search_btn, "field 'bottomSearchBtn'", TextView.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomCheckClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityResultActivity target = this.target;
    // The field is copied and then nulled before anything is cleared, so a second unbind fails
    // here rather than dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorLayout = null;
    target.mResultImgIv = null;
    target.mResultNameTv = null;
    target.mResultSearchCodeTv = null;
    target.mInputCodeEt = null;
    target.mGetCodeWayTv = null;
    target.mErrTipTv = null;
    target.mRightLayout = null;
    target.inputLayoutLl = null;
    target.bottomSearchBtn = null;

    // Detaching the anonymous listeners matters because they capture target, and otherwise they
    // would keep the activity reachable through these views.
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
