/*
 * Shows one month's recommendation bonus in four categories, each with an amount and a settlement
 * status. With no MONTH extra it loads the current month, offers a history link and shows a banner
 * for the previous month; once that data arrives, the banner reopens this same screen for the
 * previous month. With a MONTH extra it loads that month and relabels the income captions. Tapping
 * a category card opens its relation list, and only the outgoing category is opened in wait-to-pay
 * mode.
 */
package com.valvitor.mjy.ui.activities.bonus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.MonthProfit;
import com.valvitor.mjy.ui.NormalTitleActivity;
import com.valvitor.mjy.utils.DateUtils;

public class MomthBonusActivity extends NormalTitleActivity {
    @BindView(R.id.zhituiIncome)
    TextView zhituiIncome;
    @BindView(R.id.zhituiProfitMoney)
    TextView zhituiProfitMoney;
    @BindView(R.id.zhituiStatus)
    TextView zhituiStatus;
    @BindView(R.id.jiantuiIncome)
    TextView jiantuiIncome;
    @BindView(R.id.jiantuiProfitMoney)
    TextView jiantuiProfitMoney;
    @BindView(R.id.jiantuiStatus)
    TextView jiantuiStatus;
    @BindView(R.id.tvTongIn)
    TextView tongIn;
    @BindView(R.id.tongInIncome)
    TextView tongInIncome;
    @BindView(R.id.tongInStatus)
    TextView tongInStatus;
    @BindView(R.id.tvTongOut)
    TextView tongOut;
    @BindView(R.id.tongOutIncome)
    TextView tongOutIncome;
    @BindView(R.id.tongOutStatus)
    TextView tongOutStatus;
    @BindView(R.id.tvPreviousMonth)
    TextView tvPreviousMonth;
    @BindView(R.id.previousMonth)
    LinearLayout previousMonth;

    //上个月的月份服务费,只有当mMonth=null,才表示是月份服务费
    private String mMonth;
    /**
     * This stays null until a response arrives, and the category click handler checks it before
     * reading any field.
     */
    private MonthProfit mMonthProfit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_momth_bonus);
        ButterKnife.bind(this);
        // The activity's mode depends on whether this extra is null or empty; it is not based on
        // the month's actual value.
        mMonth = getIntent().getStringExtra("MONTH");
        initView();
        initData();
    }

    private void initView() {
        // Current-month mode is the only one with a history button and a previous-month banner.
        if (TextUtils.isEmpty(mMonth)) {
            setTitle("本月推荐奖");
            setRight("历史月份");
            setRightColor(getResources().getColor(R.color.text_gray));
            setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MomthBonusActivity.this, HistoryMonthProfitListActivity.class);
                    startActivity(intent);
                }
            });
            previousMonth.setVisibility(View.VISIBLE);
        } else {
            // A specific month's screen relabels the first three captions as receivable and the
            // outgoing one as pending.
            setTitle(DateUtils.getMonth(mMonth) + "月推荐奖");
            zhituiIncome.setText("应收");
            jiantuiIncome.setText("应收");
            tongInIncome.setText("应收");
            tongOutIncome.setText("待收");
        }
    }


    private void initData() {
        showLoading();
        // The choice of request has to wait until initView has read mMonth, because both depend on
        // it.
        if (TextUtils.isEmpty(mMonth)) getCurrentMonthProfit();
        else getMonthProfit(mMonth);
    }

    private void getMonthProfit(String month) {
        ApiManager.buildApi(this).getMonthProfit(month).enqueue(new MyCallback<MonthProfit>() {
            @Override
            public void onFailure(ApiError e) {
                hideLoading();
                showError(e);
            }

            @Override
            protected void onSuccess(MonthProfit monthProfit) {
                hideLoading();
                setData(monthProfit);
                mMonthProfit = monthProfit;
            }
        });
    }


    private void getCurrentMonthProfit() {
        ApiManager.buildApi(this).getCurrentMonthProfit().enqueue(new MyCallback<MonthProfit>() {
            @Override
            public void onFailure(ApiError e) {
                hideLoading();
                showError(e);
            }

            @Override
            protected void onSuccess(MonthProfit monthProfit) {
                hideLoading();
                mMonthProfit = monthProfit;
                setData(monthProfit);
                //记录上个月的月份，供查看上月账单
                mMonth = monthProfit.previousMonth;
                tvPreviousMonth.setText(DateUtils.getMonth(monthProfit.previousMonth) + "月份账单已出，点此收/付款");
            }
        });
    }

    private void setData(MonthProfit monthProfit) {
        // Every amount is shown divided by 100 from the value the server returns.
        zhituiProfitMoney.setText(String.valueOf(monthProfit.zhitui.monthTotalProfitMoney / 100));
        jiantuiProfitMoney.setText(String.valueOf(monthProfit.jiantui.monthTotalProfitMoney / 100));
        tongIn.setText(String.valueOf(monthProfit.tongIn.monthTotalProfitMoney / 100));
        tongOut.setText(String.valueOf(monthProfit.tongOut.monthTotalProfitMoney / 100));
        // A status text appears only when settleStatus is 1, and is hidden for any other value.
        zhituiStatus.setVisibility(monthProfit.zhitui.settleStatus == 1 ? View.VISIBLE : View.GONE);
        zhituiStatus.setText(monthProfit.zhitui.settleStatusStr);
        jiantuiStatus.setVisibility(monthProfit.jiantui.settleStatus == 1 ? View.VISIBLE : View.GONE);
        jiantuiStatus.setText(monthProfit.jiantui.settleStatusStr);

        tongInStatus.setVisibility(monthProfit.tongIn.settleStatus == 1 ? View.VISIBLE : View.GONE);
        tongInStatus.setText(monthProfit.tongIn.settleStatusStr);
        tongOutStatus.setVisibility(monthProfit.tongOut.settleStatus == 1 ? View.VISIBLE : View.GONE);
        tongOutStatus.setText(monthProfit.tongOut.settleStatusStr);
    }


    @OnClick({R.id.zhitui, R.id.jiantui, R.id.tongIn, R.id.tongOut})
    public void profitRelation(LinearLayout layout) {
        // This guard covers a tap made before the response arrives or after the request failed.
        if (mMonthProfit == null) {
            ToastUtils.showShortToast("数据出错");
            return;
        }
        // The id of the tapped layout decides which category's month, type and send type are
        // passed on.
        switch (layout.getId()) {
            case R.id.jiantui:
                gotoProfitRelation(mMonthProfit.jiantui.month, mMonthProfit.jiantui.profitType, mMonthProfit.jiantui.profitSendType, false);
                break;
            case R.id.zhitui:
                gotoProfitRelation(mMonthProfit.zhitui.month, mMonthProfit.zhitui.profitType, mMonthProfit.zhitui.profitSendType, false);
                break;
            case R.id.tongIn:
                gotoProfitRelation(mMonthProfit.tongIn.month, mMonthProfit.tongIn.profitType, mMonthProfit.tongIn.profitSendType, false);
                break;
            case R.id.tongOut:
                // Only the outgoing category opens its list in wait-to-pay mode.
                gotoProfitRelation(mMonthProfit.tongOut.month, mMonthProfit.tongOut.profitType, mMonthProfit.tongOut.profitSendType, true);
                break;
        }
    }

    private void gotoProfitRelation(String month, int profitType, int profitSendType, boolean waitPay) {
        Intent intent = new Intent(this, MonthTypeProfitRelationListActivity.class);
        intent.putExtra("MONTH", month);
        intent.putExtra("PROFIT_TYPE", profitType);
        intent.putExtra("PROFIT_SEND_TYPE", profitSendType);
        intent.putExtra("IS_WAIT_PAY", waitPay);
        startActivity(intent);
    }

    @OnClick(R.id.previousMonth)
    public void monthProfit() {
        Intent intent = new Intent(this, MomthBonusActivity.class);
        // If the current-month data has not arrived yet, mMonth is still null, and the new screen
        // opens in current-month mode again.
        intent.putExtra("MONTH", mMonth);
        startActivity(intent);
    }

}
