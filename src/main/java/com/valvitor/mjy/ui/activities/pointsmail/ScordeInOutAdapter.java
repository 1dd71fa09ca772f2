/*
 * Renders each score-log row for a RecyclerView list. One constructor flag picks the incoming or
 * outgoing style: whether a "+" is added to the amount, its colour, and which entry types show the
 * name field.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.SignModule;
import com.valvitor.mjy.utils.ConvertUtil;

public class ScordeInOutAdapter extends BaseQuickAdapter<SignModule, BaseViewHolder> {

    /**
     * Fixed at construction, so every row in one adapter takes the same branch in convert.
     */
    private final boolean isInScore;

    public ScordeInOutAdapter(boolean isInScore) {
        // Passing null as the initial data means the list starts empty until the owner sets or
        // adds data.
        super(R.layout.item_score_in_out, null);
        this.isInScore = isInScore;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignModule item) {
        helper.setText(R.id.item_time_tv, item.createDate)
                .setText(R.id.item_type_tv, item.typeStr)
                .setText(R.id.item_type_name_tv, TextUtils.isEmpty(item.userName) ? item.nickName : item.userName);
        if (isInScore) {
            helper.setText(R.id.item_score_tv, "+" + ConvertUtil.cent2yuanNoZero(item.score));
            helper.setTextColor(R.id.item_score_tv, ContextCompat.getColor(mContext, R.color.colorPrimary));
            helper.setVisible(R.id.item_type_name_tv, item.type == 14 || item.type == 16);
        } else {
            // No prefix is added here, so the amount appears exactly as cent2yuanNoZero formats
            // it.
            helper.setText(R.id.item_score_tv, ConvertUtil.cent2yuanNoZero(item.score));
            helper.setTextColor(R.id.item_score_tv, ContextCompat.getColor(mContext, R.color.green));
            helper.setVisible(R.id.item_type_name_tv, item.type == 17);
        }
    }
}
