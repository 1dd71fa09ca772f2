/*
 * Binds cart items into view_item_list_balance. Under each item that has gifts it nests a vertical
 * gift list built with CartPresentsAdapter.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ViewItemListBalanceBinding;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.Product;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;

import java.util.List;

public class BalanceListAdapter extends SimpleAdapter<CartItem> {

    @Override
    protected void onBindData(ViewDataBinding binding, CartItem data, int i) {
        super.onBindData(binding, data, i);
        ViewItemListBalanceBinding b = (ViewItemListBalanceBinding) binding;
        // A null or empty gift list hides the block. Both branches set visibility, so a recycled
        // row never keeps an earlier item's gifts.
        if (data.presents != null && data.presents.size() > 0) {//有赠品
            b.layoutPresents.setVisibility(View.VISIBLE);
            setPresentsList(b.rvPresents, data.presents);
        } else {
            b.layoutPresents.setVisibility(View.GONE);
        }
    }

    /**
     * Each bind builds a new CartPresentsAdapter and LinearLayoutManager for the nested list.
     */
    private void setPresentsList(RecyclerView rv, List<Product.PresentsEntity> list) {
        CartPresentsAdapter adapter = new CartPresentsAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.view_item_list_balance;
    }
}
