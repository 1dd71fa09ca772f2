/*
 * Renders profit entries for related members with BaseQuickAdapter. Each row shows the avatar,
 * member type, name with phone, profit amount and a colored settlement status. setWaitPay switches
 * one label for rows drawn after the call.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.MemberProfit;
import com.valvitor.mjy.utils.FrescoUtil;

import java.util.ArrayList;

public class ProfitRelationAdapter extends BaseQuickAdapter<MemberProfit, BaseViewHolder> {

    private boolean isWaitPay = false;

    public ProfitRelationAdapter(ArrayList<MemberProfit> data) {
        super(R.layout.item_profit_relation, data);
    }

    public void setWaitPay(boolean waitPay) {
        isWaitPay = waitPay;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberProfit item) {
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivAvatar), item.relationMemberHeadImage);
        helper.setText(R.id.tvTag, item.relationMemberTypeStr);
        helper.setText(R.id.tvName, item.relationMemberNickName + "(" + item.relationMemberPhone + ")");
        // memberProfitMoney is divided by 100 before it is shown after the yuan sign.
        helper.setText(R.id.tvProfitMoney, "¥" + item.memberProfitMoney / 100);

        if (isWaitPay) {
            helper.setText(R.id.tvSell, "应付：");
        }

        // The status defaults to red with the default text. settleStatus 1 keeps red and changes
        // only the text, 2 uses orange and 3 uses green. Any other value keeps both defaults.
        int color = Color.parseColor("#b90100");
        String status = "未出帐";
        switch (item.settleStatus) {
            case 1:
                status = "未结清";
                break;
            case 2:
                status = "待审核";
                color = Color.parseColor("#ff9a34");
                break;
            case 3:
                status = "已结清";
                color = Color.parseColor("#00ce6c");
                break;
            default:
                break;
        }
        helper.setText(R.id.tvSettleStatus, status);
        helper.setTextColor(R.id.tvSettleStatus, color);
        // The divider's visibility comes from the item, so whoever builds the list decides where
        // lines appear.
        helper.setVisible(R.id.line, item.isNeedShowLine);
    }
}
