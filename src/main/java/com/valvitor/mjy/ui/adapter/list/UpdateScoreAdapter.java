/*
 * Lists prestored-money records in the shared item_balance row. Each row shows the time, the type
 * text, and the amount converted with ConvertUtil.cent2yuan and formatted to two decimals, with
 * its colour chosen by sign.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.UpScoreListModel;
import com.valvitor.mjy.utils.ConvertUtil;

import java.util.List;

/**
 * 升值列表 adapter
 */
public class UpdateScoreAdapter extends BaseQuickAdapter<UpScoreListModel,
        BaseViewHolder> {

    public UpdateScoreAdapter(@Nullable List<UpScoreListModel> data) {
        super(R.layout.item_balance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpScoreListModel item) {
        // The status view in the shared row layout is not used here, so it is hidden on every
        // bind.
        helper.setVisible(R.id.tvStatus, false);
        helper.setText(R.id.tvTime,
                String.format("时间：%s", item.getCreateDate()));
        // A negative amount carries its own minus sign from formatting and is shown green. Zero
        // and positive amounts take the else branch, so they get an explicit plus prefix and are
        // shown red.
        if (item.getPrestoreMoney() < 0) {
            helper.setText(R.id.tvProfit, String.format("%.2f", ConvertUtil
                    .cent2yuan(item.getPrestoreMoney())));
            helper.setTextColor(R.id.tvProfit, Color.parseColor("#00cc70"));
        } else {
            helper.setText(R.id.tvProfit, String.format("+%.2f", ConvertUtil
                    .cent2yuan(item.getPrestoreMoney())));
            helper.setTextColor(R.id.tvProfit, Color.parseColor("#ff3333"));
        }
        helper.setText(R.id.tvType, String.format("类型：%s", item.getTypeStr()));
    }
}
