/*
 * Binds one points-mall order per row: the order code, the status text, the total converted from
 * cents and suffixed with points, and the first product's name and image with a count of product
 * kinds. orderStatus decides which action buttons are visible. Pay, logistics and confirm-receipt
 * are registered as child clicks, so the host list's item-child listener handles them. Cancel is
 * handled here through OrderHelper, and on success it posts CHANGE_DATA on EventBus.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.helper.OrderHelper;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.OrderDetail;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.utils.ConvertUtil;
import com.valvitor.mjy.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分订单列表的一行：付款、查看物流、确认收货交给 IntegralOrderFragment 的子控件点击处理，取消订单在这里处理。
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderDetail, BaseViewHolder> {

    /**
     * The row layout is fixed and the data starts as null, so rows are supplied later through
     * setNewData or addData.
     */
    public OrderListAdapter() {
        super(R.layout.item_integral_order, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetail item) {
        // orderMain carries the header fields used below, and orderProducts carries the product
        // list.
        final OrderForm.Order order = item.orderMain;
        holder.setText(R.id.tvOrderNum, "订单号：" + order.orderCode)
                .setText(R.id.tvStatus, order.orderStatusStr)
                .setText(R.id.tvTotal, "合计：" + ConvertUtil.cent2yuanNoZero(order.totalMoney) + "积分");
        // Name and count are set only when the list has at least one entry, and only the first
        // product is shown; for example, three products show the first name and "共3种商品".
        if (!StringUtils.isNullOrEmpty(item.orderProducts)) {
            CartItem product = item.orderProducts.get(0);
            holder.setText(R.id.item_sku_name_tv, product.getSkuName())
                    .setText(R.id.item_proper_tv, "共" + item.orderProducts.size() + "种商品");
            // Glide is only asked to load a non-empty image address.
            if (!TextUtils.isEmpty(product.getImage())) {
                Glide.with(mContext).load(product.getImage()).into((ImageView) holder.getView(R.id.item_product_iv));
            }
        }
        // 待付款：取消、付款；已发货：物流、确认收货；已收货：物流
        show(holder, R.id.item_cancel_order_tv, order.orderStatus == 1);
        show(holder, R.id.item_goto_pay_tv, order.orderStatus == 1);
        // Logistics uses >= 3, so it shows for status 3 and for any higher value; status 4, for
        // example, shows logistics but not confirm, which needs exactly 3.
        show(holder, R.id.item_look_product_tv, order.orderStatus >= 3);
        show(holder, R.id.item_confirm_get_tv, order.orderStatus == 3);
        // These ids are reported to the adapter's OnItemChildClickListener with the row position.
        // The visibility calls above run on every bind because holders are reused, so each button
        // is set explicitly either way.
        holder.addOnClickListener(R.id.item_goto_pay_tv)
                .addOnClickListener(R.id.item_look_product_tv)
                .addOnClickListener(R.id.item_confirm_get_tv);
        // A new listener is set on every bind so that it captures this row's order; order is final
        // so the anonymous class can use it.
        holder.getView(R.id.item_cancel_order_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is cast to Activity, so the adapter must be shown in an Activity
                // context.
                OrderHelper.cancelOrder((Activity) mContext, order.orderCode, new OrderHelper.CancelOrderCallBack() {
                    @Override
                    public void success() {
                        // no status: every tab reloads
                        EventBus.getDefault().post(new EventMessage(Event.CHANGE_DATA));
                    }
                });
            }
        });
    }

    /**
     * GONE rather than INVISIBLE, so hidden buttons take no room in the row.
     */
    private static void show(BaseViewHolder holder, int viewId, boolean show) {
        holder.getView(viewId).setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
