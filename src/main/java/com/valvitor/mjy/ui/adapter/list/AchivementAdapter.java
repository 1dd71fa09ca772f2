/*
 * Shows a mixed list of title rows and monthly amount rows. convert picks what to bind from the
 * row's view type.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Achivemember;
import com.valvitor.mjy.model.AchivememberItem;
import com.valvitor.mjy.utils.ConvertUtil;

import java.util.List;

public class AchivementAdapter extends BaseMultiItemQuickAdapter<AchivememberItem, BaseViewHolder> {

    private Context mContext;

    public AchivementAdapter(List<AchivememberItem> data, Context mContext) {
        super(data);
        this.mContext = mContext;
        // Type 1 uses the title layout and type 2 the month layout. These ids must match the item
        // type that each AchivememberItem reports.
        addItemType(1, R.layout.item_achivment_title);
        addItemType(2, R.layout.item_achivment_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AchivememberItem item) {

        switch (baseViewHolder.getItemViewType()) {
            case 1:

                baseViewHolder.setText(R.id.tvTitle, item.getTitle());
                break;

            case 2:
                Achivemember.MemberAchivementMonthsEntity entity = item.getEntity();
                // Only the last two digits of month are kept; for example, 1203 % 100 gives 3,
                // shown as 3月.
                baseViewHolder.setText(R.id.tvName, entity.month % 100 + "月");
                // monthTotalBuyMoney is in cents and is formatted with the context stored at
                // construction.
                baseViewHolder.setText(R.id.tvMoney, ConvertUtil.centToCurrency(mContext, entity.monthTotalBuyMoney));
                break;

        }
    }
}
