/*
 * Wires the six @BindView fields and two @OnClick methods of DateChooseActivity to views found by
 * ID in the decor view or a given source. Both date views pass the clicked view to
 * onChooseTimeClick, which tells them apart by ID, and the confirm button calls onConfirmClick.
 * unbind clears the fields and detaches every listener set here.
 */
package com.valvitor.mjy.ui.activities.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.component.TitleView;

public class DateChooseActivity_ViewBinding implements Unbinder {
  private DateChooseActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the activity's fields
   * are nulled.
   */
  private View view2131297273;

  private View view2131296519;

  private View view2131296428;

  @UiThread
  public DateChooseActivity_ViewBinding(DateChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateChooseActivity_ViewBinding(final DateChooseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.start_date_tv, "field 'mStartDateTv' and method 'onChooseTimeClick'");
    target.mStartDateTv = Utils.castView(view, R.id.start_date_tv, "field 'mStartDateTv'", TextView.class);
    view2131297273 = view;
    // ButterKnife's DebouncingOnClickListener wraps each handler and ignores clicks that follow
    // one another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseTimeClick(p0);
      }
    });
    // end_date_tv is bound only as a field; taps for the end date come through end_date_ll, which
    // is wired below.
    target.mEndDateTv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'mEndDateTv'", TextView.class);
    target.mTotalChooseTime = Utils.findRequiredViewAsType(source, R.id.total_choose_time, "field 'mTotalChooseTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_date_ll, "field 'mEndDateLl' and method 'onChooseTimeClick'");
    target.mEndDateLl = Utils.castView(view, R.id.end_date_ll, "field 'mEndDateLl'", LinearLayout.class);
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseTimeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onConfirmClick'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateChooseActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartDateTv = null;
    target.mEndDateTv = null;
    target.mTotalChooseTime = null;
    target.mEndDateLl = null;
    target.mConfirmBtn = null;
    target.titleView = null;

    // Listeners are removed through the stored views, because the activity's fields were just set
    // to null.
    view2131297273.setOnClickListener(null);
    view2131297273 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
  }
}
