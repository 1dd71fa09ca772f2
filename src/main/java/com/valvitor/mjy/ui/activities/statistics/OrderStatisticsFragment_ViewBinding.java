/*
 * Binds thirteen views of an OrderStatisticsFragment layout into the fragment's fields, and clears
 * them again on unbind. The constructor looks up each view by id in the given source view with
 * ButterKnife's Utils.findRequiredViewAsType. That call fails when an id is absent or the view has
 * a different class, so a layout change must keep every id and widget class listed here. unbind
 * may run only once, after construction.
 */
package com.valvitor.mjy.ui.activities.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.valvitor.mjy.R;

public class OrderStatisticsFragment_ViewBinding implements Unbinder {
  private OrderStatisticsFragment target;

  /**
   * Must be called on the UI thread with source already inflated, since every lookup below runs
   * immediately.
   */
  @UiThread
  public OrderStatisticsFragment_ViewBinding(OrderStatisticsFragment target, View source) {
    this.target = target;

    target.mOrderTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_total_money_tv, "field 'mOrderTotalMoneyTv'", TextView.class);
    target.mOrderNumberTv = Utils.findRequiredViewAsType(source, R.id.order_number_tv, "field 'mOrderNumberTv'", TextView.class);
    target.mOrderUserPriceTv = Utils.findRequiredViewAsType(source, R.id.order_user_price_tv, "field 'mOrderUserPriceTv'", TextView.class);
    // The chart is found under the id chart1 but stored in mChart; the quoted string only names
    // the field in the failure message.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart'", LineChart.class);
    target.mCurrentChooseDateTv = Utils.findRequiredViewAsType(source, R.id.current_choose_date_tv, "field 'mCurrentChooseDateTv'", TextView.class);
    target.mCurrentMoneyTv = Utils.findRequiredViewAsType(source, R.id.current_money_tv, "field 'mCurrentMoneyTv'", TextView.class);
    target.mCurrentOrderNumTv = Utils.findRequiredViewAsType(source, R.id.current_order_num_tv, "field 'mCurrentOrderNumTv'", TextView.class);
    target.mCurrentPriceTv = Utils.findRequiredViewAsType(source, R.id.current_price_tv, "field 'mCurrentPriceTv'", TextView.class);
    // Each radio button and their enclosing group are bound separately, so all five ids must stay
    // inside source.
    target.mRadio7Day = Utils.findRequiredViewAsType(source, R.id.radio_7_day, "field 'mRadio7Day'", RadioButton.class);
    target.mRadio30Day = Utils.findRequiredViewAsType(source, R.id.radio_30_day, "field 'mRadio30Day'", RadioButton.class);
    target.mRadio90Day = Utils.findRequiredViewAsType(source, R.id.radio_90_day, "field 'mRadio90Day'", RadioButton.class);
    target.mRadioChooseDay = Utils.findRequiredViewAsType(source, R.id.radio_choose_day, "field 'mRadioChooseDay'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStatisticsFragment target = this.target;
    // A second unbind call reaches this throw because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first; the local copy is then used to null the
    // fragment's fields.
    this.target = null;

    // After this the fragment must not read any of these view fields until a new binding is made.
    target.mOrderTotalMoneyTv = null;
    target.mOrderNumberTv = null;
    target.mOrderUserPriceTv = null;
    target.mChart = null;
    target.mCurrentChooseDateTv = null;
    target.mCurrentMoneyTv = null;
    target.mCurrentOrderNumTv = null;
    target.mCurrentPriceTv = null;
    target.mRadio7Day = null;
    target.mRadio30Day = null;
    target.mRadio90Day = null;
    target.mRadioChooseDay = null;
    target.mRadioGroup = null;
  }
}
