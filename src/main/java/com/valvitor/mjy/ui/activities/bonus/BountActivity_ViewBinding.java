/*
 * A ButterKnife binding for BountActivity. The constructor finds the four required text views,
 * assigns them to the activity's fields and attaches debounced click listeners that call the
 * matching activity handlers. The clicked views are kept in fields so that unbind can later detach
 * those listeners. unbind can run only once, and it clears both the activity fields and the kept
 * views.
 */
package com.valvitor.mjy.ui.activities.bonus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;

public class BountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind call is detected.
   */
  private BountActivity target;

  /**
   * Keeps the referrals view so that unbind can remove its click listener; the next three fields
   * do the same for the team, quarter and year views.
   */
  private View view2131297494;

  private View view2131297483;

  private View view2131297491;

  private View view2131297488;

  @UiThread
  public BountActivity_ViewBinding(BountActivity target) {
    // With no explicit source, views are searched in the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BountActivity_ViewBinding(final BountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tvReferralsBouns, "field 'mTvReferralsBouns' and method 'onMTvReferralsBounsClicked'");
    target.mTvReferralsBouns = Utils.castView(view, R.id.tvReferralsBouns, "field 'mTvReferralsBouns'", TextView.class);
    view2131297494 = view;
    // The debouncing listener ignores taps that arrive while an earlier click is still being
    // handled, so a double tap starts one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvReferralsBounsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTeamBouns, "field 'mTvTeamBouns' and method 'onMTvTeamBounsClicked'");
    target.mTvTeamBouns = Utils.castView(view, R.id.tvTeamBouns, "field 'mTvTeamBouns'", TextView.class);
    view2131297483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvTeamBounsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQuarterBouns, "field 'mTvQuarterBouns' and method 'onMTvQuarterBounsClicked'");
    target.mTvQuarterBouns = Utils.castView(view, R.id.tvQuarterBouns, "field 'mTvQuarterBouns'", TextView.class);
    view2131297491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvQuarterBounsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYearBouns, "field 'mTvYearBouns' and method 'onMTvYearBounsClicked'");
    target.mTvYearBouns = Utils.castView(view, R.id.tvYearBouns, "field 'mTvYearBouns'", TextView.class);
    view2131297488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvYearBounsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BountActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above already holds even while the
    // fields are still being reset.
    this.target = null;

    target.mTvReferralsBouns = null;
    target.mTvTeamBouns = null;
    target.mTvQuarterBouns = null;
    target.mTvYearBouns = null;

    // Detaching each listener drops its inner class's reference to the activity, so a view that
    // outlives the binding does not keep the activity reachable.
    view2131297494.setOnClickListener(null);
    view2131297494 = null;
    view2131297483.setOnClickListener(null);
    view2131297483 = null;
    view2131297491.setOnClickListener(null);
    view2131297491 = null;
    view2131297488.setOnClickListener(null);
    view2131297488 = null;
  }
}
