/*
 * Connects the activity's bound fields and click methods to its layout. The constructor looks up
 * each view by id under source, which is the window's decor view when only the activity is passed,
 * stores it in the activity's field, and attaches debounced click listeners to tvBottom for sure
 * and to ivBack for onViewClicked. unbind undoes this by nulling the fields and detaching both
 * listeners.
 */
package com.valvitor.mjy.ui.activities.bonus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;

public class MonthTypeProfitRelationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private MonthTypeProfitRelationDetailActivity target;

  /**
   * Keeps the ivBack view so unbind can remove its click listener.
   */
  private View view2131296790;

  /**
   * Keeps the tvBottom view so unbind can remove its click listener.
   */
  private View view2131297378;

  @UiThread
  public MonthTypeProfitRelationDetailActivity_ViewBinding(MonthTypeProfitRelationDetailActivity target) {
    // Using the decor view as root makes every id be searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthTypeProfitRelationDetailActivity_ViewBinding(final MonthTypeProfitRelationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the text
    // names the field in that error.
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tvProfit, "field 'tvProfit'", TextView.class);
    target.tvProfitMoney = Utils.findRequiredViewAsType(source, R.id.tvProfitMoney, "field 'tvProfitMoney'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.tvProfitType = Utils.findRequiredViewAsType(source, R.id.tvProfitType, "field 'tvProfitType'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvSettleEvidences = Utils.findRequiredViewAsType(source, R.id.tvSettleEvidences, "field 'tvSettleEvidences'", TextView.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gvImage, "field 'gvImage'", GridView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.mRvList, "field 'mRvList'", RecyclerView.class);
    // tvBottom is looked up once and serves both as the field and as the click target.
    view = Utils.findRequiredView(source, R.id.tvBottom, "field 'tvBottom' and method 'sure'");
    target.tvBottom = Utils.castView(view, R.id.tvBottom, "field 'tvBottom'", TextView.class);
    view2131297378 = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layoutRefresh, "field 'mLayoutRefresh'", SwipeRefreshLayout.class);
    target.settleEvidences = Utils.findRequiredViewAsType(source, R.id.settleEvidences, "field 'settleEvidences'", LinearLayout.class);
    target.gvImageData = Utils.findRequiredViewAsType(source, R.id.gvImageData, "field 'gvImageData'", GridView.class);
    target.tvUserNameTag = Utils.findRequiredViewAsType(source, R.id.tvUserNameTag, "field 'tvUserNameTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthTypeProfitRelationDetailActivity target = this.target;
    // Clearing target first makes a second call to unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProfit = null;
    target.tvProfitMoney = null;
    target.tvMonth = null;
    target.tvProfitType = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.tvSettleEvidences = null;
    target.gvImage = null;
    target.mRvList = null;
    target.tvBottom = null;
    target.mLayoutRefresh = null;
    target.settleEvidences = null;
    target.gvImageData = null;
    target.tvUserNameTag = null;

    // Detaching the listeners releases their references to the activity.
    view2131297378.setOnClickListener(null);
    view2131297378 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
  }
}
