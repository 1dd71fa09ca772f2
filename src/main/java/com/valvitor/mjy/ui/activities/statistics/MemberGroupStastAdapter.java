/*
 * Binds each MemberStatisricsModule to one item_member_group_stast row, showing its member type
 * text, total count, new members and upgrades.
 */
package com.valvitor.mjy.ui.activities.statistics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.MemberStatisricsModule;

public class MemberGroupStastAdapter extends BaseQuickAdapter<MemberStatisricsModule, BaseViewHolder> {

    public MemberGroupStastAdapter() {
        super(R.layout.item_member_group_stast);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberStatisricsModule item) {
        helper.setText(R.id.item_member_type, item.memberTypeStr)
                .setText(R.id.item_number_total, String.valueOf(item.totalCount))
                .setText(R.id.item_member_add, "新增：" + String.valueOf(item.addQuantity))
                .setText(R.id.item_number_update, "升级:" + item.upgradeQuantity);
    }
}
