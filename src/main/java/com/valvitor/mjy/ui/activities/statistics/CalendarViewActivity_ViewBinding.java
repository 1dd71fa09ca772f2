/*
 * Binds the five @BindView fields of CalendarViewActivity to their views by ID, then clears them
 * on unbind. The one-argument constructor searches the activity's decor view, and
 * findRequiredViewAsType fails at bind time if a view is missing or has the wrong type.
 */
package com.valvitor.mjy.ui.activities.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.othershe.calendarview.weiget.CalendarView;
import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.component.TitleView;

public class CalendarViewActivity_ViewBinding implements Unbinder {
  private CalendarViewActivity target;

  @UiThread
  public CalendarViewActivity_ViewBinding(CalendarViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarViewActivity_ViewBinding(CalendarViewActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
    target.mLastMonthIv = Utils.findRequiredViewAsType(source, R.id.last_month_iv, "field 'mLastMonthIv'", ImageView.class);
    target.mCurrentMonthTv = Utils.findRequiredViewAsType(source, R.id.current_month_tv, "field 'mCurrentMonthTv'", TextView.class);
    target.mNextMonthIv = Utils.findRequiredViewAsType(source, R.id.next_month_iv, "field 'mNextMonthIv'", ImageView.class);
    target.mCalendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'mCalendar'", CalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarViewActivity target = this.target;
    // A second unbind throws, because the first one nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they are unusable after
    // unbind.
    target.mTitleView = null;
    target.mLastMonthIv = null;
    target.mCurrentMonthTv = null;
    target.mNextMonthIv = null;
    target.mCalendar = null;
  }
}
