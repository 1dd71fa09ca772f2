/*
 * Binds each member row in the subordinate list. Each row gets a rank badge from its position, the
 * avatar loaded with Glide, the nickname with the phone in parentheses, and the available
 * prestored amount formatted by ConvertUtil.centToCurrency. The rank comes from the row's position
 * in the list, not from any field of the item.
 */
package com.valvitor.mjy.ui.activities.pay;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.PreSaveModule;
import com.valvitor.mjy.utils.ConvertUtil;

public class SubordinateAdapter extends BaseQuickAdapter<PreSaveModule, BaseViewHolder> {

    public SubordinateAdapter() {
        // Starts with no data; rows arrive later through setNewData and addData.
        super(R.layout.item_subordianate_layout, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreSaveModule item) {
        int layoutPosition = helper.getAdapterPosition();
        helper.setVisible(R.id.item_top_line, false);
        // Positions 0, 1 and 2 get medal backgrounds with empty text; from position 3 on, the
        // badge shows the position plus one, so position 3 shows "4". Each branch sets both text
        // and background because a recycled holder can still carry the other kind.
        if (layoutPosition == 0) {
            helper.setText(R.id.item_medals_tv,
                    "");
            helper.setBackgroundRes(R.id.item_medals_tv,R.drawable.icon_medals_first);
        } else if (layoutPosition == 1) {
            helper.setText(R.id.item_medals_tv, "");
            helper.setBackgroundRes(R.id.item_medals_tv,R.drawable.icon_medals_sed);
        } else if (layoutPosition == 2) {
            helper.setText(R.id.item_medals_tv, "");
            helper.setBackgroundRes(R.id.item_medals_tv,R.drawable.icon_medals_thd);
        } else {
            helper.setBackgroundRes(R.id.item_medals_tv,0);
            helper.setText(R.id.item_medals_tv, String.valueOf(layoutPosition+1));
        }
        Glide.with(mContext).load(item.headImage)
                .into(((ImageView) helper.getView(R.id.item_user_iv)));
        // Shown as nickname(phone).
        helper.setText(R.id.item_user_name_tv, item.getNickName() + "(" + item.getPhone() + ")");
        helper.setText(R.id.item_presave_money_tv, ConvertUtil.centToCurrency(mContext,item.availablePrestoredMoney));
    }
}
