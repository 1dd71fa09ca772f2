/*
 * Quick adapter whose every row is inflated from the item_sp_user layout; it is constructed
 * without a data list.
 */
package com.valvitor.mjy.ui.activities.sales.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;

public class SpUserAdapter extends BaseQuickAdapter<SpUserAdapter,BaseViewHolder>{
    public SpUserAdapter() {
        super(R.layout.item_sp_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpUserAdapter item) {

    }
}
