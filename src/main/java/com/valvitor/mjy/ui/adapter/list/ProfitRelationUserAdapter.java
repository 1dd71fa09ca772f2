/*
 * Lists order members with their profit in a BaseQuickAdapter created without initial data.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.OrderMember;

public class ProfitRelationUserAdapter extends BaseQuickAdapter<OrderMember, BaseViewHolder> {

    public ProfitRelationUserAdapter() {
        super(R.layout.item_profit_relation_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMember item) {
        // Uses the nickname when the user name is null or empty, then appends the phone in
        // parentheses.
        helper.setText(R.id.tvName, (TextUtils.isEmpty(item.orderMemberUserName) ? item.orderMemberNickName : item.orderMemberUserName) +
                "  (" + item.orderMemberPhone + ")");
        // profitMoney is divided by 100 before display.
        helper.setText(R.id.tvMoney, String.valueOf(item.profitMoney / 100));
    }

}
