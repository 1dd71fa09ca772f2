/*
 * Connects a MomthBonusActivity's views to its fields and click handlers using ButterKnife's
 * lookup helpers, and undoes every connection in unbind. The two-argument constructor finds each
 * view by id in the source tree and stores fourteen views in the target's fields. It attaches
 * debounced click listeners that call monthProfit or profitRelation, and keeps the five clicked
 * views so their listeners can be removed later. unbind may run only once after construction; a
 * second call throws.
 */
package com.valvitor.mjy.ui.activities.bonus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;

public class MomthBonusActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the guard against unbinding twice.
   */
  private MomthBonusActivity target;

  /**
   * Held only so unbind can detach this view's click listener; the four fields below serve the
   * same purpose for the other clickable views.
   */
  private View view2131297079;

  private View view2131297689;

  private View view2131296859;

  private View view2131297332;

  private View view2131297335;

  @UiThread
  public MomthBonusActivity_ViewBinding(MomthBonusActivity target) {
    // Searches the activity's whole window decor view, so any id in its content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MomthBonusActivity_ViewBinding(final MomthBonusActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is absent or the view has the wrong type; the
    // quoted text names the field in that failure.
    target.zhituiProfitMoney = Utils.findRequiredViewAsType(source, R.id.zhituiProfitMoney, "field 'zhituiProfitMoney'", TextView.class);
    target.jiantuiProfitMoney = Utils.findRequiredViewAsType(source, R.id.jiantuiProfitMoney, "field 'jiantuiProfitMoney'", TextView.class);
    target.tongIn = Utils.findRequiredViewAsType(source, R.id.tvTongIn, "field 'tongIn'", TextView.class);
    target.tongOut = Utils.findRequiredViewAsType(source, R.id.tvTongOut, "field 'tongOut'", TextView.class);
    // previousMonth is both a field and a click target, so it is looked up once as a plain View,
    // cast for the field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.previousMonth, "field 'previousMonth' and method 'monthProfit'");
    target.previousMonth = Utils.castView(view, R.id.previousMonth, "field 'previousMonth'", LinearLayout.class);
    view2131297079 = view;
    // The debouncing listener ignores taps that arrive right after a handled one, so a quick
    // double tap calls monthProfit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.monthProfit();
      }
    });
    target.tvPreviousMonth = Utils.findRequiredViewAsType(source, R.id.tvPreviousMonth, "field 'tvPreviousMonth'", TextView.class);
    target.zhituiStatus = Utils.findRequiredViewAsType(source, R.id.zhituiStatus, "field 'zhituiStatus'", TextView.class);
    target.zhituiIncome = Utils.findRequiredViewAsType(source, R.id.zhituiIncome, "field 'zhituiIncome'", TextView.class);
    target.jiantuiStatus = Utils.findRequiredViewAsType(source, R.id.jiantuiStatus, "field 'jiantuiStatus'", TextView.class);
    target.jiantuiIncome = Utils.findRequiredViewAsType(source, R.id.jiantuiIncome, "field 'jiantuiIncome'", TextView.class);
    target.tongInStatus = Utils.findRequiredViewAsType(source, R.id.tongInStatus, "field 'tongInStatus'", TextView.class);
    target.tongInIncome = Utils.findRequiredViewAsType(source, R.id.tongInIncome, "field 'tongInIncome'", TextView.class);
    target.tongOutStatus = Utils.findRequiredViewAsType(source, R.id.tongOutStatus, "field 'tongOutStatus'", TextView.class);
    target.tongOutIncome = Utils.findRequiredViewAsType(source, R.id.tongOutIncome, "field 'tongOutIncome'", TextView.class);
    // Four views share profitRelation, and the clicked view is passed in so the handler can tell
    // them apart. The id here is tongIn, while the tongIn field is bound to tvTongIn.
    view = Utils.findRequiredView(source, R.id.zhitui, "method 'profitRelation'");
    view2131297689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to LinearLayout before the handler runs, so a view of another
        // type fails here rather than inside profitRelation.
        target.profitRelation(Utils.<LinearLayout>castParam(p0, "doClick", 0, "profitRelation", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.jiantui, "method 'profitRelation'");
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profitRelation(Utils.<LinearLayout>castParam(p0, "doClick", 0, "profitRelation", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tongIn, "method 'profitRelation'");
    view2131297332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profitRelation(Utils.<LinearLayout>castParam(p0, "doClick", 0, "profitRelation", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tongOut, "method 'profitRelation'");
    view2131297335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profitRelation(Utils.<LinearLayout>castParam(p0, "doClick", 0, "profitRelation", 0, LinearLayout.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and then clearing the field makes a second unbind throw instead of
    // clearing twice.
    MomthBonusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhituiProfitMoney = null;
    target.jiantuiProfitMoney = null;
    target.tongIn = null;
    target.tongOut = null;
    target.previousMonth = null;
    target.tvPreviousMonth = null;
    target.zhituiStatus = null;
    target.zhituiIncome = null;
    target.jiantuiStatus = null;
    target.jiantuiIncome = null;
    target.tongInStatus = null;
    target.tongInIncome = null;
    target.tongOutStatus = null;
    target.tongOutIncome = null;

    // The anonymous listeners hold the final target, so removing them releases the activity from
    // these views.
    view2131297079.setOnClickListener(null);
    view2131297079 = null;
    view2131297689.setOnClickListener(null);
    view2131297689 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
  }
}
