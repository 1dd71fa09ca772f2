/*
 * Binds PreSaveDetailActivity's annotated fields to views in its layout and routes clicks from the
 * back icon and the three bottom buttons to the activity. Each required view is looked up by id
 * and cast to the field's type. The lookup fails with an error naming the field if the view is
 * missing or of another type. The four clickable views are also kept here so that unbind can
 * detach their listeners after nulling every bound field, and unbind may run only once.
 */
package com.valvitor.mjy.ui.activities.presave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;

public class PreSaveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value afterwards marks the binding as used up.
   */
  private PreSaveDetailActivity target;

  private View backIvView;

  private View refuseBtnView;

  private View agreeBtnView;

  private View cancelBtnView;

  @UiThread
  public PreSaveDetailActivity_ViewBinding(PreSaveDetailActivity target) {
    // Uses the window's decor view as the search root, so any view id in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreSaveDetailActivity_ViewBinding(final PreSaveDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView, and the string names
    // the field in that message.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'mTitleTv'", TextView.class);
    target.mPreSaveStatusTv = Utils.findRequiredViewAsType(source, R.id.pre_save_status_tv, "field 'mPreSaveStatusTv'", TextView.class);
    target.mApplyNameTextTv = Utils.findRequiredViewAsType(source, R.id.apply_name_text_tv, "field 'mApplyNameTextTv'", TextView.class);
    target.mApplyPhoneTextTv = Utils.findRequiredViewAsType(source, R.id.apply_phone_text_tv, "field 'mApplyPhoneTextTv'", TextView.class);
    target.mApplyTimeTextTv = Utils.findRequiredViewAsType(source, R.id.apply_time_text_tv, "field 'mApplyTimeTextTv'", TextView.class);
    target.mApplyTypeTextTv = Utils.findRequiredViewAsType(source, R.id.apply_type_text_tv, "field 'mApplyTypeTextTv'", TextView.class);
    // The activity wires the gallery's item clicks itself, so no listener is set on it here.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'mGridView'", GridView.class);
    target.mPreSaveMoneyTv = Utils.findRequiredViewAsType(source, R.id.pre_save_money_tv, "field 'mPreSaveMoneyTv'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.availableMoneyLayout = Utils.findRequiredViewAsType(source, R.id.available_money_layout, "field 'availableMoneyLayout'", LinearLayout.class);
    target.availableMoneyTv = Utils.findRequiredViewAsType(source, R.id.available_money_tv, "field 'availableMoneyTv'", TextView.class);
    target.refuseLayout = Utils.findRequiredViewAsType(source, R.id.refuse_reason_layout, "field 'refuseLayout'", LinearLayout.class);
    target.refuseReasonTv = Utils.findRequiredViewAsType(source, R.id.refuse_reason_tv, "field 'refuseReasonTv'", TextView.class);
    // The view is found untyped first, so the same instance can be cast into the field and also
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onClick'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    // Debounced, so a quick double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain View fields need no cast, so the untyped lookup is enough.
    target.mTopLine = Utils.findRequiredView(source, R.id.top_line, "field 'mTopLine'");
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mApplyMoneyTv = Utils.findRequiredViewAsType(source, R.id.apply_money_tv, "field 'mApplyMoneyTv'", TextView.class);
    target.mApplyNameTv = Utils.findRequiredViewAsType(source, R.id.apply_name_tv, "field 'mApplyNameTv'", TextView.class);
    target.mApplyPhoneTv = Utils.findRequiredViewAsType(source, R.id.apply_phone_tv, "field 'mApplyPhoneTv'", TextView.class);
    target.mApplyTimeTv = Utils.findRequiredViewAsType(source, R.id.apply_time_tv, "field 'mApplyTimeTv'", TextView.class);
    target.mApplyTypeTv = Utils.findRequiredViewAsType(source, R.id.apply_type_tv, "field 'mApplyTypeTv'", TextView.class);
    target.mGrayLine = Utils.findRequiredView(source, R.id.gray_line, "field 'mGrayLine'");
    // This is required, so a layout without refuse_btn fails at bind time rather than on the first
    // click.
    view = Utils.findRequiredView(source, R.id.refuse_btn, "field 'mRefuseBtn' and method 'onBottomClick'");
    target.mRefuseBtn = Utils.castView(view, R.id.refuse_btn, "field 'mRefuseBtn'", Button.class);
    refuseBtnView = view;
    // All three bottom buttons go to onBottomClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_btn, "field 'mAgreeBtn' and method 'onBottomClick'");
    target.mAgreeBtn = Utils.castView(view, R.id.agree_btn, "field 'mAgreeBtn'", Button.class);
    agreeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onBottomClick'");
    target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", Button.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreSaveDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mTitleTv = null;
    target.mPreSaveStatusTv = null;
    target.mApplyNameTextTv = null;
    target.mApplyPhoneTextTv = null;
    target.mApplyTimeTextTv = null;
    target.mApplyTypeTextTv = null;
    target.mGridView = null;
    target.mPreSaveMoneyTv = null;
    target.bottomLayout = null;
    target.availableMoneyLayout = null;
    target.availableMoneyTv = null;
    target.refuseLayout = null;
    target.refuseReasonTv = null;
    target.mBackIv = null;
    target.mTopLine = null;
    target.mLine1 = null;
    target.mApplyMoneyTv = null;
    target.mApplyNameTv = null;
    target.mApplyPhoneTv = null;
    target.mApplyTimeTv = null;
    target.mApplyTypeTv = null;
    target.mGrayLine = null;
    target.mRefuseBtn = null;
    target.mAgreeBtn = null;
    target.mCancelBtn = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    backIvView.setOnClickListener(null);
    backIvView = null;
    refuseBtnView.setOnClickListener(null);
    refuseBtnView = null;
    agreeBtnView.setOnClickListener(null);
    agreeBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
