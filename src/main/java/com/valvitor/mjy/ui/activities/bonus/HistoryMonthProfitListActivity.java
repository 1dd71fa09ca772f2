/*
 * Lists past monthly or team bonus periods, grouped by year, in a single list with no paging. The
 * profit type comes from the intent and decides the title, the adapter's mode, which request fills
 * the list and which detail screen a row opens. Each response is flattened into a year header
 * followed by that year's month rows, and the last row of each group is marked to hide its
 * divider. Tapping a month row opens the matching bonus screen for that month or quarter.
 */
package com.valvitor.mjy.ui.activities.bonus;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.YearIncomeItem;
import com.valvitor.mjy.model.YearIncomeModel;
import com.valvitor.mjy.ui.activities.NormalListActivity;
import com.valvitor.mjy.ui.adapter.list.YearIncomeAdapter;

import java.util.ArrayList;
import java.util.List;

//月份服务费
public class HistoryMonthProfitListActivity extends NormalListActivity {
    //分成类型：0代表月度奖，1代表团队业绩，2代表季度奖
    public static final int MOMTH_BONUS = 0;
    /**
     * The values 0, 1 and 2 are compared against the MEMBER_PROFIT_TYPE extra.
     */
    public static final int TEAM_BOUNS = 1;
    public static final int QUARTER_BONUS = 2;
    /**
     * The adapter wraps this same list, so clearing and refilling it and then calling
     * notifyDataSetChanged is enough to refresh the screen.
     */
    private ArrayList<YearIncomeItem> mDatas = new ArrayList<>();
    private YearIncomeAdapter mAdapter = new YearIncomeAdapter(mDatas);
    private int memberProfitType;

    @Override
    public boolean isLoadMore() {
        return false;
    }

    @Override
    public String getTitleStr() {
        // Only the quarter type gets the quarter title; every other value uses the month title.
        return memberProfitType == QUARTER_BONUS ? "历史季度" : "历史月份";
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // A missing extra defaults to 0, which is the monthly bonus.
        memberProfitType = getIntent().getIntExtra("MEMBER_PROFIT_TYPE", 0);
    }

    @Override
    public void initView() {
        super.initView();
        // getIntentData has already run at this point, so the adapter gets the real type before
        // any rows are bound.
        mAdapter.setMemberProfitType(memberProfitType);
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes mDatas directly, which works because the adapter is built on that
        // same list.
        YearIncomeItem yearIncomeItem = mDatas.get(position);
        // only detail rows (type 2) open a bonus page
        if (yearIncomeItem.mItemType != 2) return;
        // An unknown type falls through to the monthly bonus screen, the same as type 0.
        Intent intent;
        switch (memberProfitType) {
            case TEAM_BOUNS:
                intent = new Intent(this, MonthTeamActivity.class);
                break;
            case QUARTER_BONUS:
                intent = new Intent(this, QuarterBonusActivity.class);
                break;
            case MOMTH_BONUS:
            default:
                intent = new Intent(this, MomthBonusActivity.class);
                break;
        }
        // Both MONTH and QUARTER are always sent, and the target screen reads whichever key it
        // uses.
        intent.putExtra("MONTH", yearIncomeItem.mItem.month);
        intent.putExtra("QUARTER", yearIncomeItem.mItem.quarter);
        startActivity(intent);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void getData(boolean isFresh) {
        // Only types 0 and 1 send a request; for any other value the list stays as it is.
        switch (memberProfitType) {
            case TEAM_BOUNS:
                getTeamData();
                break;
            //默认月份服务费
            case MOMTH_BONUS:
                getMonthData();
                break;
            default:
                break;
        }
    }

    private void getTeamData() {
        ApiManager.buildApi(this).getMonthGroupProfitHistory().enqueue(new MyCallback<List<YearIncomeModel>>() {
            @Override
            public void onFailure(ApiError e) {
                hideLoading();
                showError(e);
            }

            @Override
            protected void onSuccess(List<YearIncomeModel> result) {
                hideLoading();
                // Since load-more is off, every response replaces the whole list instead of adding
                // to it.
                mDatas.clear();
                for (YearIncomeModel yearIncomeModel : result) {
                    mDatas.add(new YearIncomeItem(yearIncomeModel.year));
                    for (YearIncomeModel.MonthProfitEntity monthProfitEntitity : yearIncomeModel.memberMonthPrestores) {
                        mDatas.add(new YearIncomeItem(monthProfitEntitity));
                    }
                    // This hides the divider under a year's last row. For example, a year with
                    // three months gives a header and three rows, and the third row loses its
                    // line; a year with no months marks its own header instead.
                    mDatas.get(mDatas.size() - 1).isShowLine = false;
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getMonthData() {
        ApiManager.buildApi(this).getHistoryMonthProfitAndStatus().enqueue(new MyCallback<List<YearIncomeModel>>() {
            @Override
            public void onFailure(ApiError e) {
                hideLoading();
                showError(e);
            }

            @Override
            protected void onSuccess(List<YearIncomeModel> result) {
                hideLoading();
                mDatas.clear();
                for (YearIncomeModel yearIncomeModel : result) {
                    mDatas.add(new YearIncomeItem(yearIncomeModel.year));
                    // The month data reads monthStatusList, whereas the team data reads
                    // memberMonthPrestores.
                    for (YearIncomeModel.MonthProfitEntity monthProfitEntitity : yearIncomeModel.monthStatusList) {
                        mDatas.add(new YearIncomeItem(monthProfitEntitity));
                    }
                    mDatas.get(mDatas.size() - 1).isShowLine = false;
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
