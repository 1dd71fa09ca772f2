/*
 * Lists gift entries with their skuName and a quantity shown as "x" plus the number; for example,
 * 2 shows x2. The list may be null. It is nested inside cart and balance rows.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Product;

import java.util.List;

public class CartPresentsAdapter extends BaseQuickAdapter<Product.PresentsEntity, BaseViewHolder> {


    public CartPresentsAdapter(@Nullable List<Product.PresentsEntity> data) {
        super(R.layout.item_cart_presents, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Product.PresentsEntity item) {
        helper.setText(R.id.tvName, item.skuName);
        helper.setText(R.id.tvQuantity, "x" + item.quantity);
    }
}
