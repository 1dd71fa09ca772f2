/*
 * List adapter over OrderForm.Order items, built on BaseQuickAdapter; the caller passes the
 * backing list, which may be null, straight to the base class.
 */
package com.valvitor.mjy.ui.activities.sales.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.model.OrderForm;

import java.util.List;

public class SpOrderAdapter extends BaseQuickAdapter<OrderForm.Order,BaseViewHolder>{
    public SpOrderAdapter(@Nullable List<OrderForm.Order> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderForm.Order item) {

    }
}
