/*
 * Shows a yearly group bonus amount and a personal cumulative repayment total for one year,
 * reusing the quarter bonus layout. onCreate binds the views, reads the optional YEAR extra, and
 * sets the titles and zero placeholders. It then requests the data, and the callback overwrites
 * those placeholders. Without a year, the right button opens the year history list; with a year,
 * that button is hidden.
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

public class YearBonusActivity extends NormalActivity {

    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvMoney)
    TextView mTvMoney;
    @BindView(R.id.tvTips)
    TextView mTvTips;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tvRight)
    TextView tvRight;

    private String mYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This uses the same layout as QuarterBonusActivity, which supplies every id this class
        // binds.
        setContentView(R.layout.activity_quarter_bonus);
        ButterKnife.bind(this);
        getIntentData();
        initView();
        initData();
    }

    private void getIntentData() {
        mYear = getIntent().getStringExtra("YEAR");
    }

    private void initView() {
        mTvTitle.setText("本年度奖");
        // Empty and null YEAR both take the current-year branch, but getYearGroupProfit still
        // receives mYear unchanged.
        if (TextUtils.isEmpty(mYear)) {
            title.setText("本年度奖");
            tvRight.setText("历史年度");
        } else {
            title.setText(mYear + "年");
            tvRight.setVisibility(View.GONE);
        }
        // These placeholders stay until a response arrives and remain if the request fails.
        mTvMoney.setText("0.00");
        mTvTips.setText("个人累计回款总额：0");
    }

    private void initData() {
        ApiManager.buildApi(this).getYearGroupProfit(mYear).enqueue(new MyCallback<MemberProfit>() {
            @Override
            public void onFailure(ApiError e) {
                hideLoading();
                showError(e);
            }

            @Override
            protected void onSuccess(MemberProfit data) {
                hideLoading();
                // A non-empty profitMoney must parse as an int and is shown divided by 100 with
                // the remainder dropped, so "99950" shows 999; an empty one keeps the "0.00"
                // placeholder.
                if (!TextUtils.isEmpty(data.profitMoney)) {
                    int priceInt = Integer.parseInt(data.profitMoney);
                    mTvMoney.setText(String.valueOf(priceInt / 100));
                }
                // The repayment total gets the same truncating division and replaces the
                // placeholder tip on every success.
                mTvTips.setText("个人累计回款总额: " + data.meTotalPrestoreMoney / 100);
            }
        });
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.tvRight)
    public void rightListener() {
        Intent intent = new Intent(YearBonusActivity.this, HistoryYearProfitListActivity.class);
        startActivity(intent);
    }

    @Override
    protected int statusBarColor() {
        return R.color.red;
    }
}
