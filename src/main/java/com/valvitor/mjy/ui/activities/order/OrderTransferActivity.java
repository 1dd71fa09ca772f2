/*
 * Reuses the seller list and all its row actions, and changes only the data source to
 * pending-shipment orders that have not been transferred.
 */
package com.valvitor.mjy.ui.activities.order;

import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.Callback;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.model.api.ListResult;

/**
 * 卖家待发货订单（状态 2）：还没转采购的订单，在这里发货或在付款后 5 天内转采购。
 */
public class OrderTransferActivity extends OrderSellerActivity {

    /**
     * orderState is ignored, so every tab loads this same list.
     */
    @Override
    protected void requestOrderList(int page, int orderState, Callback<ListResult<OrderForm>> callback) {
        // transferStatus 0: not transferred, as in SearchOrderActivity
        ApiManager.buildApi(this).waitDeliveryOrderList(page, 0).enqueue(callback);
    }
}
