/*
 * Binds cart items into view_item_balance and can show a refund status label for each item. When
 * refunds are enabled and an item has a non-zero refundStatus, the label is shown, opens
 * RefundDetailActivity with that item's refundId when tapped, and the item's gift list is shown
 * too. In every other case both the label and the gift block are hidden.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ViewItemBalanceBinding;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.Product;
import com.valvitor.mjy.ui.activities.order.RefundDetailActivity;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;

import java.util.List;

public class BalanceProductAdapter extends SimpleAdapter<CartItem> {

    /**
     * Set once in the constructor and read on every bind to decide whether refund labels and gifts
     * can appear.
     */
    private boolean isShowRefuse;

    public BalanceProductAdapter(boolean isShowRefuse) {
        super();
        this.isShowRefuse = isShowRefuse;
    }

    @Override
    protected void onBindData(ViewDataBinding binding, final CartItem data, int i) {
        super.onBindData(binding, data, i);
        ViewItemBalanceBinding b = (ViewItemBalanceBinding) binding;
        TextView tv = b.tvProductStatus;
        final Context context = tv.getContext();
        // If refundStatus is 0 or the flag is false, the else branch hides both the label and the
        // gifts.
        if (data.refundStatus != 0 && isShowRefuse) {//有退货退款
            tv.setVisibility(View.VISIBLE);
            // An empty status text leaves the label visible but blank and without a background,
            // and it still gets the click listener.
            if (TextUtils.isEmpty(data.getRefunStatus())) {
                tv.setBackground(null);
                tv.setText("");
            } else {
                tv.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_white_radius10_frame));
                tv.setText(data.getRefunStatus());
            }
            // The listener captures this bind's item, and every rebind replaces it with one for
            // the new item.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent it = new Intent(context, RefundDetailActivity.class);
                    // refundId is passed to the detail screen as an extra under the key in the
                    // string literal.
                    it.putExtra("ubdeda", data.refundId);
                    context.startActivity(it);
                }
            });
            // Gifts are only bound inside the refund branch; with refunds hidden the gift block
            // is hidden as well.
            if (data.presents != null && data.presents.size() > 0) {//有赠品
                b.layoutPresents.setVisibility(View.VISIBLE);
                setPresentsList(b.rvPresents, data.presents);
            } else {
                b.layoutPresents.setVisibility(View.GONE);
            }
        } else {
            // Both views are hidden here, so a recycled row never shows an earlier item's refund
            // label or gifts.
            tv.setVisibility(View.GONE);
            b.layoutPresents.setVisibility(View.GONE);
        }
    }

    /**
     * Each bind builds a new CartPresentsAdapter and LinearLayoutManager for the nested gift list.
     */
    private void setPresentsList(RecyclerView rv, List<Product.PresentsEntity> list) {
        CartPresentsAdapter adapter = new CartPresentsAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.view_item_balance;
    }
}
