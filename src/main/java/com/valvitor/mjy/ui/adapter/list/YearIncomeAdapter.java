/*
 * Renders a yearly income list that mixes title rows (type 1) with period rows (type 2), and the
 * constructor maps each type to its own layout. Period rows label themselves by quarter or by
 * month depending on memberProfitType, which the owner sets. They fill in the settle-status tag
 * only in mode 0.
 */
package com.valvitor.mjy.ui.adapter.list;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.MemberProfit;
import com.valvitor.mjy.model.YearIncomeItem;
import com.valvitor.mjy.utils.DateUtils;

import java.util.List;

/**
 * 年收入列表的adapter
 */

public class YearIncomeAdapter extends BaseMultiItemQuickAdapter<YearIncomeItem, BaseViewHolder> {

    /**
     * 1为按月份规则 2为按季度规则 0为其它
     */
    private int memberProfitType = 0;

    /**
     * These type numbers must match the type each YearIncomeItem reports, so the multi-type base
     * class can pick the layout.
     */
    public YearIncomeAdapter(List<YearIncomeItem> data) {
        super(data);
        addItemType(1, R.layout.item_year_income_title);
        addItemType(2, R.layout.item_year_income_item);
    }

    public void setMemberProfitType(int memberProfitType) {
        this.memberProfitType = memberProfitType;
    }

    @Override
    protected void convert(BaseViewHolder helper, YearIncomeItem item) {
        switch (helper.getItemViewType()) {
            case 1: //title
                helper.setText(R.id.tvTitle, item.title);
                break;
            case 2: //item
                if (memberProfitType == 2) {
                    // The quarter string must contain a dash. The part before the dash becomes the
                    // year prefix and the part after it is passed to MemberProfit.getQuarter. A
                    // string without a dash makes split[1] throw ArrayIndexOutOfBoundsException.
                    String[] split = item.mItem.quarter.split("-");
                    helper.setText(R.id.tvTitle, split[0] + "年" +
                            MemberProfit.getQuarter(split[1]));
                } else {
                    helper.setText(R.id.tvTitle, DateUtils.getMonth(item.mItem
                            .month) + "月");
                }
                // The status text is set only in mode 0, and it is visible only when
                // monthSettleStatus is 1.
                if (memberProfitType == 0) {
                    helper.setText(R.id.tvStatus, item.mItem.monthSettleStatusStr);
                    helper.setVisible(R.id.tvStatus, item.mItem.monthSettleStatus == 1);
                }
                // The item's isShowLine decides whether the divider under the row is drawn.
                helper.setVisible(R.id.viewLine, item.isShowLine);
                break;
        }
    }
}
