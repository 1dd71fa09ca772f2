/*
 * Fills item_subordinate_detail rows with a subordinate's prestore records: creation date,
 * nickname with the phone in brackets, status text and amount.
 */
package com.valvitor.mjy.ui.adapter.pager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.PreSaveModule;
import com.valvitor.mjy.utils.ConvertUtil;

import java.util.List;

/**
 * 下级的预存款凭证：时间、申请人、审核状态、金额
 */
public class PreSaveAdapter extends BaseQuickAdapter<PreSaveModule, BaseViewHolder> {

    public PreSaveAdapter(List<PreSaveModule> data) {
        super(R.layout.item_subordinate_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreSaveModule item) {
        helper.setText(R.id.tvTime, item.getCreateDate());
        // Joined as nickname(phone) with no space.
        helper.setText(R.id.tvProduct, item.getNickName() + "(" + item.getPhone() + ")");
        helper.setText(R.id.item_order_status_tv, item.statusStr);
        // prestoredMoney is passed through ConvertUtil.cent2yuan and printed with exactly two
        // decimals.
        helper.setText(R.id.tvMoney, String.format("%.2f", ConvertUtil.cent2yuan(item.prestoredMoney)));
    }
}
