/*
 * Shows a quarterly group bonus amount and a personal cumulative shipment total fetched from the
 * server for one quarter. onCreate binds the views, reads the optional QUARTER extra and adjusts
 * the title and history button, then requests the data. The callback fills the money and tips
 * text. Without a quarter, the request sends null and the history button stays visible, opening
 * the history list.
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

/**
 * Description: 季度奖
 */
public class QuarterBonusActivity extends NormalActivity {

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

    /**
     * This stays null unless the launching Intent carries QUARTER, and it is expected as two parts
     * joined by '-'.
     */
    private String mQuarter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quarter_bonus);
        ButterKnife.bind(this);
        getIntentData();
        initView();
        initData();
    }

    private void initData() {
        ApiManager.buildApi(this).getQuarterGroupProfit(mQuarter).enqueue(new MyCallback<MemberProfit>() {
            @Override
            public void onFailure(ApiError e) {
                // hideLoading runs on both the failure path and the success path.
                hideLoading();
                showError(e);
            }

            @Override
            protected void onSuccess(MemberProfit data) {
                hideLoading();
                // An empty or null profitMoney leaves the amount text as the layout set it.
                // Otherwise the value must parse as an int and is shown divided by 100 with the
                // remainder dropped, so "250099" shows 2500.
                if (!TextUtils.isEmpty(data.profitMoney)) {
                    int priceInt = Integer.parseInt(data.profitMoney);
                    mTvMoney.setText(String.valueOf(priceInt / 100));
                }
                // The order total gets the same truncating division and is written whether or not
                // the branch above ran.
                mTvTips.setText("个人累计出货综合: " + data.totalOrderMoney / 100);
            }
        });
    }

    private void initView() {
        // 指定了季度时不显示历史入口
        if (mQuarter != null) {
            tvRight.setVisibility(View.GONE);
            // split[0] becomes the year and split[1] goes to MemberProfit.getQuarter; a value
            // without '-' has no split[1] and throws here.
            String[] split = mQuarter.split("-");
            title.setText(split[0] + "年" + MemberProfit.getQuarter(split[1]));
        }

    }

    private void getIntentData() {
        mQuarter = getIntent().getStringExtra("QUARTER");
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.tvRight)
    public void rightListener() {
        Intent intent = new Intent(QuarterBonusActivity.this, HistoryMonthProfitListActivity.class);
        // Opens the history list with MEMBER_PROFIT_TYPE set to 2.
        intent.putExtra("MEMBER_PROFIT_TYPE", 2);
        startActivity(intent);
    }

    @Override
    protected int statusBarColor() {
        return R.color.red;
    }
}
