/*
 * Binds OrderForm items to the item_sell_buy_layout row; convert sets nothing, so each row shows
 * only layout defaults.
 */
package com.valvitor.mjy.ui.activities.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvitor.mjy.R
import com.valvitor.mjy.model.OrderForm

class OrderAdapterNew() : BaseQuickAdapter<OrderForm, BaseViewHolder>(R.layout.item_sell_buy_layout) {
    override fun convert(helper: BaseViewHolder?, item: OrderForm?) {
    }
}
