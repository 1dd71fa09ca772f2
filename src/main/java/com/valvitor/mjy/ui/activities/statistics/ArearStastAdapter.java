/*
 * Binds each ArearStatisricsModule to one row of item_area_statistcs. Each row shows its province,
 * its order total money formatted by MoneyUtils.getMoney, and its order quantity as plain text.
 */
package com.valvitor.mjy.ui.activities.statistics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.ArearStatisricsModule;
import com.valvitor.mjy.utils.MoneyUtils;

public class ArearStastAdapter extends BaseQuickAdapter<ArearStatisricsModule, BaseViewHolder> {
    public ArearStastAdapter() {
        super(R.layout.item_area_statistcs);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArearStatisricsModule item) {
        // The setText calls chain on one holder, so a single pass fills all three views of the
        // row.
        helper.setText(R.id.item_province_tv, item.province)
                .setText(R.id.item_money_tv, MoneyUtils.getMoney(item.orderTotalMoney))
                .setText(R.id.item_order_num_tv, String.valueOf(item.orderQuantity));
    }
}
