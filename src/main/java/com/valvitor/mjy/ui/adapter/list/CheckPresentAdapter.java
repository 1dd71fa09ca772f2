/*
 * Shows a gift choice list with title rows (type 1) and gift rows (type 2). The single checked row
 * is tracked by its adapter position, and selectItem rebinds every row so only that row's checkbox
 * stays checked.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.CheckAndGetPresent;
import com.valvitor.mjy.model.SelectPresentItem;

import java.util.List;

public class CheckPresentAdapter extends BaseMultiItemQuickAdapter<SelectPresentItem, BaseViewHolder> {

    /**
     * Starts at 0, so until selectItem is called, position 0 counts as selected.
     */
    private int mSelectPosition;

    public CheckPresentAdapter(List<SelectPresentItem> data) {
        super(data);
        // Type 2 uses the gift layout and type 1 the title layout. These must match each
        // SelectPresentItem's reported item type.
        addItemType(2, R.layout.item_select_present_item);
        addItemType(1, R.layout.item_select_present_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectPresentItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tvTitle, item.getTitle());
                break;

            case 2:

                helper.setText(R.id.tvName, item.getItem().skuName);
                helper.setText(R.id.tvQuantity, "x" + item.getItem().quantity);
                CheckBox cbSelect = helper.getView(R.id.cbPresent);

                // Compares layout positions, so checking one row unchecks all the others on the
                // next bind.
                boolean isCheck = helper.getLayoutPosition() == mSelectPosition;
                cbSelect.setChecked(isCheck);
                break;
        }
    }

    public void selectItem(int position) {
        mSelectPosition = position;
        notifyDataSetChanged();
    }

    public CheckAndGetPresent.ProductsEntity getSelectItem() {

        // Returns the entity of whatever row sits at the stored position, read through getItem.
        return getItem(mSelectPosition).getItem();
    }
}
