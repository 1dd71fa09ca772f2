/*
 * Lets the user pick one calendar day and returns it to the caller as a '-'-joined year, month and
 * day string in the result extra Constants.KEY_EXTROS. The incoming boolean KEY_EXTROS, true when
 * absent, chooses the start-date or end-date setup. The optional "time" extra, a '-'-separated
 * date, sets the month shown first and one bound passed to setDisableStartEndDate. The arrow
 * buttons page the calendar and the pager listener keeps the month label in step. The title's
 * right button returns a day only after one has been tapped.
 */
package com.valvitor.mjy.ui.activities.statistics;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.weiget.CalendarView;
import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.component.TitleView;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.DateUtils;
import com.valvitor.mjy.utils.ToastUtils;

import java.util.Date;

public class CalendarViewActivity extends BasicActivity {
    @BindView(R.id.title_view)
    TitleView mTitleView;
    @BindView(R.id.last_month_iv)
    ImageView mLastMonthIv;
    @BindView(R.id.current_month_tv)
    TextView mCurrentMonthTv;
    @BindView(R.id.next_month_iv)
    ImageView mNextMonthIv;
    @BindView(R.id.calendar)
    CalendarView mCalendar;
    /**
     * Set by the single-choose listener and never cleared; the title's right button returns a
     * result only once it is true.
     */
    public boolean isChecked;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_calendar_view;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();

        Intent mIntent = getIntent();
        // True when a start date is being chosen; a caller that omits the extra also gets the
        // start-date setup.
        boolean isStartChoose = mIntent.getBooleanExtra(Constants.KEY_EXTROS, true);
        String defaultDate = mIntent.getStringExtra("time");
        int[] currentDateArray = DateUtils.getCurrentDate();

        if (isStartChoose) {
            if (TextUtils.isEmpty(defaultDate)) {
                // Pages run from 2017.1 to the current month, the bounds given to
                // setDisableStartEndDate run from 2016.10.10 to today, and the calendar opens on
                // the current month.
                mCalendar.setStartEndDate("2017.1", currentDateArray[0] + "." + currentDateArray[1])
                        .setDisableStartEndDate("2016.10.10", currentDateArray[0] + "." + currentDateArray[1] + "." + currentDateArray[2])
                        .setInitDate(currentDateArray[0] + "." + currentDateArray[1])
                        .init();
                mCurrentMonthTv.setText(currentDateArray[0] + "年" + currentDateArray[1] + "月");
            } else {
                Date mDate = DateUtils.parseDateString2(defaultDate);
                // Needs at least two '-'-separated parts. For "2017-10-25", currentTimeStr is
                // {"2017","10","25"}, so the calendar opens on "2017.10" and the label reads
                // "2017年10月".
                String[] currentTimeStr = defaultDate.split("-");
                // The upper bound for setDisableStartEndDate comes from the date that
                // DateUtils.getDayDateBefore gives for the passed date and 7. That result is split
                // on '-' into year, month and day, so it needs three parts.
                String afterDateStr = DateUtils.getDayDateBefore(mDate, 7);
                String[] afterDateArray = afterDateStr.split("-");
                mCalendar.setStartEndDate("2017.1", currentDateArray[0] + "." + currentDateArray[1])
                        .setDisableStartEndDate("2016.10.10", afterDateArray[0] + "." + afterDateArray[1] + "." + afterDateArray[2])
                        .setInitDate(currentTimeStr[0] + "." + currentTimeStr[1])
                        .init();
                mCurrentMonthTv.setText(currentTimeStr[0] + "年" + currentTimeStr[1] + "月");
            }

        } else {
            if (TextUtils.isEmpty(defaultDate)) {
                // The end-date setup differs from the start-date one here only in its first page,
                // 2016.1 instead of 2017.1.
                mCalendar.setStartEndDate("2016.1", currentDateArray[0] + "." + currentDateArray[1])
                        .setDisableStartEndDate("2016.10.10", currentDateArray[0] + "." + currentDateArray[1] + "." + currentDateArray[2])
                        .setInitDate(currentDateArray[0] + "." + currentDateArray[1])
                        .init();
                mCurrentMonthTv.setText(currentDateArray[0] + "年" + currentDateArray[1] + "月");
            } else {
                //"2017-10-25"
                Date mDate = DateUtils.parseDateString2(defaultDate);
                String[] currentTimeStr = defaultDate.split("-");
                // Here the seven-day value comes from getDayDateAfter and becomes the lower bound
                // passed to setDisableStartEndDate, with today as the upper bound.
                String afterDateStr = DateUtils.getDayDateAfter(mDate, 7);
                String[] afterDateArray = afterDateStr.split("-");
                mCalendar.setStartEndDate("2016.1", currentDateArray[0] + "." + currentDateArray[1])
                        .setDisableStartEndDate(afterDateArray[0] + "." + afterDateArray[1] + "." + afterDateArray[2], currentDateArray[0] + "." + currentDateArray[1] + "." + currentDateArray[2])
                        .setInitDate(currentTimeStr[0] + "." + currentTimeStr[1])
                        .init();
                mCurrentMonthTv.setText(currentTimeStr[0] + "年" + currentTimeStr[1] + "月");
            }

        }

        mCalendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                // Rebuilds the label from the first two entries of the paged-to date, in the same
                // year-month form set in initViewConfig.
                mCurrentMonthTv.setText(date[0] + "年" + date[1] + "月");
            }
        });

        mCalendar.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                // Only records that a day was tapped; the day itself is read back from the
                // calendar when the title button is pressed.
                isChecked = true;
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        mLastMonthIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendar.lastMonth();
            }
        });

        mNextMonthIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendar.nextMonth();
            }
        });

        mTitleView.setRightCilckListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChecked) {
                    DateBean mDate = mCalendar.getSingleDate();
                    Intent intent = new Intent();
                    // The year, month and day from getSolar are joined with '-' and no zero
                    // padding, so {2017, 10, 5} becomes "2017-10-5".
                    int[] params = mDate.getSolar();
                    intent.putExtra(Constants.KEY_EXTROS, params[0] + "-" + params[1] + "-" + params[2]);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Without a tapped day the screen stays open and a prompt asks the user to
                    // choose a date.
                    ToastUtils.show(mActivity, "请选择日期");
                }

            }
        });
    }
}
