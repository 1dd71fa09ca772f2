/*
 * Builds the seller's order list on OrderAdapter, with exactly one footer row per order group
 * taken from view_item_order_seller_footer. Each footer is bound to its group's OrderForm and to
 * the single OrderClickHandler the screen supplies. Taps on the footer buttons are handled by that
 * handler.
 */
package com.valvitor.mjy.ui.adapter.list.order;

import android.databinding.ViewDataBinding;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ViewItemOrderSellerFooterBinding;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.ui.activities.order.OrderClickHandler;

/**
 * 卖家订单列表：每单一个底部操作行（关闭、确认收款、发货、复制发货信息、转采购）。
 */
public class SellerOrderAdapter extends OrderAdapter {
    private OrderClickHandler clickHandler;

    /**
     * Set this before footers are bound. A footer bound earlier keeps a null handler until it is
     * bound again.
     */
    public void setClickHandler(OrderClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    protected int getFooterCount(int groupPosition) {
        return 1;
    }

    @Override
    protected int getFooterLayoutId(int groupPosition, int childPosition, int childIndex) {
        return R.layout.view_item_order_seller_footer;
    }

    @Override
    protected void onBindDataToFooter(ViewDataBinding binding, int groupPosition, int childPosition) {
        // The cast holds because getFooterLayoutId returns this one layout for every footer.
        ViewItemOrderSellerFooterBinding footerBinding = (ViewItemOrderSellerFooterBinding) binding;
        footerBinding.setItem((OrderForm) getGroup(groupPosition));
        footerBinding.setClickHandler(clickHandler);
        // Applies the bindings now, so a reused footer does not show the previous order for a
        // frame.
        footerBinding.executePendingBindings();
    }
}
