/*
 * Lists Product items in one row layout for every view type, with header and footer support from
 * HFAdapter.
 */
package com.valvitor.mjy.ui.adapter.list;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Product;

public class HomeAdapter extends HFAdapter<Product> {

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.view_item_home_product;
    }
}
