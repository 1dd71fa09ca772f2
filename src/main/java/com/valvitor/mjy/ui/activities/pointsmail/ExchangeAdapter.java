/*
 * Binds order rows for the exchange-history list. Each row shows the order code plus the SKU name,
 * struck-through market price and image of the order's first product.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.utils.ConvertUtil;

public class ExchangeAdapter extends BaseQuickAdapter<OrderForm, BaseViewHolder> {

    public ExchangeAdapter(){
        // Starting with null data gives an empty list; rows are supplied later through the
        // adapter's data methods.
        super(R.layout.item_exchange_recoding,null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderForm item) {
        // Every order must have at least one entry in orderProducts. Only the first one is
        // displayed, and an empty list throws here.
        CartItem cartItem = item.orderProducts.get(0);
        // The right-hand area of the shared item layout is always hidden in this list.
        baseViewHolder.setVisible(R.id.item_right_layout, false);
        baseViewHolder.setText(R.id.item_order_id_tv, item.orderMain.orderCode)
                .setText(R.id.item_sku_name_tv, cartItem.getSkuName())
                .setText(R.id.item_proper_tv, ConvertUtil.centToCurrency(mContext, cartItem.marketPrice));

        TextView proper = baseViewHolder.getView(R.id.item_proper_tv);
        // Sets strike-through so the market price reads as a crossed-out reference price.
        proper.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Glide is only asked to load when an image URL is present.
        if (!TextUtils.isEmpty(cartItem.productImage)) {
            Glide.with(mContext)
                    .load(cartItem.productImage)
                    .into((ImageView) baseViewHolder.getView(R.id.item_product_iv));
        }

    }
}
