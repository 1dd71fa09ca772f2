/*
 * Shows HistoryYear entries, one item_year_income_item row per entry, each titled with its year.
 */
package com.valvitor.mjy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.HistoryYear;

public class HistoryYearAdapter extends BaseQuickAdapter<HistoryYear, BaseViewHolder> {

    public HistoryYearAdapter() {
        super(R.layout.item_year_income_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryYear item) {
        // The year number is followed by the 年 suffix.
        helper.setText(R.id.tvTitle, item.year + "年");
    }
}
