/*
 * Fills one list row per PreSaveModule with its creation date, type and status text, plus a
 * signed, colored money amount. The adapter starts with no data because null is passed to the
 * super constructor, so the list must be supplied elsewhere before any row appears.
 */
package com.valvitor.mjy.ui.activities.pay;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.PreSaveModule;
import com.valvitor.mjy.utils.ConvertUtil;

public class SubordinateDetailAdapter extends BaseQuickAdapter<PreSaveModule,BaseViewHolder> {
    public SubordinateDetailAdapter() {
        super(R.layout.item_subordinate_detail, null);
    }

    @Override
    protected void convert(BaseViewHolder helper,PreSaveModule item) {
        helper.setText(R.id.tvTime, String.format("时间：%s", item.getCreateDate()));
        helper.setText(R.id.tvProduct, String.format("类型：%s", item.typeStr));
        helper.setText(R.id.item_order_status_tv, String.format("类型：%s", item.statusStr));
        // This text is always overwritten by one of the two branches below, which decide the final
        // money label.
        helper.setText(R.id.tvMoney, String.format("类型：%s", item.statusStr));
        // A negative value is formatted without an added sign, so its own minus shows, and it is
        // colored green. Zero and positive values get a leading plus and red, so a value
        // formatting as 12.50 shows "+12.50".
        if (item.prestoredMoney<0){
            helper.setText(R.id.tvMoney,String.format("%.2f", ConvertUtil.cent2yuan(item.prestoredMoney)));
            helper.setTextColor(R.id.tvMoney,Color.parseColor("#00cc70"));
        } else {
            helper.setText(R.id.tvMoney,String.format("+%.2f", ConvertUtil.cent2yuan(item.prestoredMoney)));
            helper.setTextColor(R.id.tvMoney,Color.parseColor("#b90100"));
        }
    }
}
