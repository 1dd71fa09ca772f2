/*
 * Shows an expandable list with two row kinds. Type 0 parent rows show a scan header with the
 * package unit and quantity, and type 1 child rows show a single number label. Tapping a parent
 * row collapses it if it is expanded and expands it otherwise.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.SendGoodChildModule;
import com.valvitor.mjy.model.SendGoodParentModule;

import java.util.List;

public class SendGoodItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public SendGoodItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_parent_layout);
        addItemType(1, R.layout.item_chirld_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The view type decides the cast, so type 0 items must be SendGoodParentModule and type 1
        // items SendGoodChildModule.
        switch (helper.getItemViewType()) {
            case 0:
                final SendGoodParentModule parentModule = (SendGoodParentModule) item;
                helper.setImageResource(R.id.item_icon_arrow, parentModule.isExpanded() ? //判断当前父标题展开状态
                        R.drawable.ic_arrow_right_gray : R.drawable.ic_arrow_down_gray);
                helper.setText(R.id.item_parent_number_tv, "扫" + parentModule.getPackageUnit() + "（共" + parentModule.getQuantity() + parentModule.getPackageUnit() + ")");
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time, because expanding or collapsing rows
                        // above shifts this row.
                        int pos = helper.getAdapterPosition();
                        if (parentModule.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case 1:
                SendGoodChildModule childModule = (SendGoodChildModule) item;
                helper.setText(R.id.item_number_tv, childModule.getChildPosition());
                break;
        }
    }

}
