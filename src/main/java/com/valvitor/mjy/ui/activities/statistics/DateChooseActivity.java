/*
 * Collects a start and end date, each picked in CalendarViewActivity, shows the day count between
 * them and posts the pair over EventBus. Tapping a date row opens the calendar with a start or end
 * flag and the other side's current text as a bound. onActivityResult writes the returned day into
 * its view and recomputes mStartTime, mEndTime and the count. Confirming, by button or title
 * button, needs both fields non-empty, then posts Event.CHANGE_DATA with the caller's int extra
 * and finishes.
 */
package com.valvitor.mjy.ui.activities.statistics;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.eventbus.DateChangeObj;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.component.TitleView;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.DateUtils;
import com.valvitor.mjy.utils.ToastUtils;

import java.text.ParseException;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class DateChooseActivity extends BasicActivity {
    /**
     * Request codes that route each calendar result back to the start or end view.
     */
    private static final int TAG_START_TIME_CHOOSE = 10000;
    private static final int TAG_END_TIME_CHOOSE = 10001;
    @BindView(R.id.start_date_tv)
    TextView mStartDateTv;
    @BindView(R.id.end_date_tv)
    TextView mEndDateTv;
    @BindView(R.id.total_choose_time)
    TextView mTotalChooseTime;
    @BindView(R.id.end_date_ll)
    LinearLayout mEndDateLl;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;
    @BindView(R.id.title_view)
    TitleView titleView;

    /**
     * Filled only by caculateTotal, so they stay null until a calendar result arrives;
     * onConfirmClick checks these fields, not the views.
     */
    private String mStartTime;
    private String mEndTime;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_date_choose;
    }

    @Override
    protected void initListener() {
        super.initListener();
        titleView.setRightCilckListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              onConfirmClick();
            }
        });
    }

    @OnClick({R.id.start_date_tv, R.id.end_date_ll})
    public void onChooseTimeClick(View view) {
        switch (view.getId()) {
            case R.id.start_date_tv:
                Intent mIntent = new Intent(mActivity, CalendarViewActivity.class);
                mIntent.putExtra(Constants.KEY_EXTROS, true);
                // Sends the end date now shown so the calendar can bound start choices by it; with
                // empty text the calendar uses today.
                mIntent.putExtra("time",mEndDateTv.getText().toString());
                startActivityForResult(mIntent, TAG_START_TIME_CHOOSE);
                break;
            case R.id.end_date_ll:
                Intent intent = new Intent(mActivity, CalendarViewActivity.class);
                intent.putExtra(Constants.KEY_EXTROS, false);
                intent.putExtra("time",mStartDateTv.getText().toString());
                startActivityForResult(intent, TAG_END_TIME_CHOOSE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A calendar closed without a result sends no data here, and both dates stay as they were.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAG_START_TIME_CHOOSE:
                    String startTime = data.getStringExtra(Constants.KEY_EXTROS);
                    mStartDateTv.setText(startTime);
                    caculateTotal();
                    break;
                case TAG_END_TIME_CHOOSE:
                    String endTime = data.getStringExtra(Constants.KEY_EXTROS);
                    mEndDateTv.setText(endTime);
                    caculateTotal();
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmClick() {
        // The caller's int extra under KEY_EXTROS goes unchanged into DateChangeObj and is 1 when
        // absent.
        int type = getIntent().getIntExtra(Constants.KEY_EXTROS, 1);
        if(TextUtils.isEmpty(mStartTime)||TextUtils.isEmpty(mEndTime)){
            ToastUtils.show(mActivity,"请选择完整的日期");
            return;
        }
        DateChangeObj mObj = new DateChangeObj(type, mStartTime, mEndTime);
        // Subscribers to Event.CHANGE_DATA receive the new range; this screen closes right after
        // posting and sets no result of its own.
        EventBus.getDefault().post(new EventMessage(Event.CHANGE_DATA, mObj));
        finish();
    }

    private void caculateTotal() {
        // Re-reads both views each time, so the fields match what is on screen.
        mStartTime = mStartDateTv.getText().toString();
        mEndTime = mEndDateTv.getText().toString();
        if (!TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime)) {
            mTotalChooseTime.setVisibility(View.VISIBLE);
            Date mStartDate = DateUtils.parseDateString2(mStartTime);
            Date mEndDate = DateUtils.parseDateString2(mEndTime);
            try {
                // Shows DateUtils.longOfTwoDate of the two parsed dates between "共" and "天"; on
                // ParseException the trace is printed and the earlier text stays.
                mTotalChooseTime.setText("共" + DateUtils.longOfTwoDate(mStartDate, mEndDate) + "天");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // Hidden until both sides hold a date.
            mTotalChooseTime.setVisibility(View.GONE);
        }
    }
}
