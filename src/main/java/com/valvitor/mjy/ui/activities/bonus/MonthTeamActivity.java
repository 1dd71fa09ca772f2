/*
 * Shows a team bonus summary for one month. onCreate binds the views, reads an optional month
 * extra, sets up the title, and then requests the month's group profit, filling three amounts when
 * the request succeeds. A month in yyyyMM form turns the page into a past-month view: the month
 * becomes the title and the history link is hidden. The right-hand link opens the monthly history
 * list.
 */
package com.valvitor.mjy.ui.activities.bonus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.MemberProfit;
import com.valvitor.mjy.ui.activities.NormalActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MonthTeamActivity extends NormalActivity {
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvMoney)
    TextView mTvMoney;
    @BindView(R.id.tvGroupTotal)
    TextView mTvGroupTotal;
    @BindView(R.id.tvMeTotal)
    TextView mTvMeTotal;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tvRight)
    TextView tvRight;

    /**
     * 月份
     */
    private String mMonth;
    /**
     * Two formatters convert the month text: format reads the six-digit yyyyMM value, and
     * FORMAT_DATE_SIMPLE writes it back as year 年 month 月 for the title.
     */
    public SimpleDateFormat FORMAT_DATE_SIMPLE = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
    public DateFormat format = new SimpleDateFormat("yyyyMM");


    @Override
    protected int statusBarColor() {
        return R.color.red;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_team);
        // Binding must follow setContentView so the ids exist, and precede initView, which writes
        // to the bound fields.
        ButterKnife.bind(this);
        // Runs before initView and initData because both read mMonth.
        getIntentData();
        initView();
        initData();
    }

    /**
     * 从Intent接收数据
     */
    private void getIntentData() {
        mMonth = getIntent().getStringExtra("MONTH");
    }

    private void initView() {
        mTvTitle.setText("本月团队奖");
        // With no month the title keeps its layout text and tvRight stays visible.
        if (!TextUtils.isEmpty(mMonth)) {

            tvRight.setVisibility(View.GONE);
            try {
                Date date = format.parse(mMonth);
                title.setText(FORMAT_DATE_SIMPLE.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void initData() {
        showLoading();
        // mMonth is passed as is, including null when the intent carried no MONTH extra.
        ApiManager.buildApi(this).getMonthGroupProfit(mMonth).enqueue(new MyCallback<MemberProfit>() {
            @Override
            public void onFailure(ApiError error) {
                // Both callbacks hide the loading indicator first, so it is dismissed on either
                // outcome.
                hideLoading();
                showError(error);
            }

            @Override
            protected void onSuccess(MemberProfit data) {
                hideLoading();
                // An empty or null profitMoney leaves mTvMoney with its earlier text.
                if (!TextUtils.isEmpty(data.profitMoney)) {
                    // The value is parsed as a whole number and divided as an int, which drops the
                    // remainder, so "12345" is shown as 123.
                    int money = Integer.parseInt(data.profitMoney);
                    mTvMoney.setText(String.valueOf(money / 100));
                }
                // The same truncating division applies here; for example, 199 is shown as 1.
                mTvGroupTotal.setText(String.valueOf(data.groupTotalPrestoreMoney / 100));
                mTvMeTotal.setText(String.valueOf(data.meTotalPrestoreMoney / 100));
            }
        });
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }
    @OnClick(R.id.tvRight)
    public void rightListener() {
        // Sends no month, only the profit type, to the history list.
        Intent intent=new Intent(this,HistoryMonthProfitListActivity.class);
        intent.putExtra("MEMBER_PROFIT_TYPE",1);
        startActivity(intent);
    }
}
