/*
 * Shopping-cart adapter for points items that tracks which Cart rows are checked and keeps the
 * host's DataHandler totals in sync. Every selection or quantity change recomputes the selected
 * items' point total, the check-all flag and the summed quantity, and pushes them into data. Row
 * checkbox and button bindings call the ClickHandler. Quantity changes write quantity2 and then
 * call the abstract updateCart(Cart), which the host implements.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.app.Dialog;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ViewIntegralChildShopcartBinding;
import com.valvitor.mjy.model.Cart;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;
import com.valvitor.mjy.ui.component.dialog.CartDialog;
import com.valvitor.mjy.utils.ConvertUtil;

import java.util.HashMap;
import java.util.HashSet;

public abstract class IntegralCartAdapter extends SimpleAdapter<Cart> {
    /**
     * Checked rows. Membership depends on Cart's equals and hashCode, and iteration order is the
     * HashSet's, not the list's.
     */
    private HashSet<Cart> selected = new HashSet<>();
    private ClickHandler handler = new ClickHandler();
    /**
     * One text watcher per quantity field, keyed by the EditText, so a recycled row drops the
     * watcher of the item it showed before.
     */
    private HashMap<View, MyWatcher> watchers = new HashMap<>();
    /**
     * Observable totals shared with the host screen; every selection or quantity change writes
     * totalPrice, checkAll and count.
     */
    public IntegralShopCartActivity.DataHandler data;

    public IntegralCartAdapter(IntegralShopCartActivity.DataHandler data) {
        this.data = data;
    }

    @Override
    protected void onBindData(ViewDataBinding binding, Cart item, int position) {
        final ViewIntegralChildShopcartBinding childBinding = (ViewIntegralChildShopcartBinding) binding;
        childBinding.setClickHandler(handler);
        // Checked state is read from selected on every bind, so a recycled row always reflects its
        // current item.
        childBinding.setIsChecked(selected.contains(item));
        item.setBindingQuantity(item.quantity);
        MyWatcher watcher = new MyWatcher(childBinding.tvIncrement, childBinding.tvDecrement, item);
        // put returns the watcher previously attached to this field. Removing it stops edits from
        // updating a Cart that no longer belongs to the row.
        MyWatcher oldWatcher = watchers.put(childBinding.etQuantity, watcher);
        if (oldWatcher != null) {
            childBinding.etQuantity.removeTextChangedListener(oldWatcher);
        }
        childBinding.etQuantity.addTextChangedListener(watcher);
        childBinding.tvPrice.setText(ConvertUtil.cent2yuanNoZero(item.retailPrice)+"积分");
        super.onBindData(binding, item, position);
    }

    public String getSkuIds() {
        String skuIds = "";
        for (Cart cart : selected) {
            skuIds += cart.skuId + ",";
        }
        // Joins the selected skuIds with commas and drops the trailing one: skuIds 3 and 7 give
        // "3,7," and then "3,7". Nothing selected returns "".
        skuIds = skuIds.length() - 1 > 0 ? skuIds.substring(0, skuIds.length() - 1) : skuIds;
        return skuIds;
    }

    /**
     * Drops every checked row from the list and resets selection-dependent totals.
     */
    public void removeSelected() {
        for (Cart cart : selected) {
            getDataList().remove(cart);
        }
        selected.clear();
        data.totalPrice.set(getTotalPrice());
        // After clear() the size-zero guard always makes checkAll false here.
        data.checkAll.set(selected.size() != 0 && selected.size() == getDataList().size());
        updateCount();
        notifyDataSetChanged();
    }

    /**
     * Points total is the sum of retailPrice times quantity over checked rows only, accumulated as
     * an int: 1500 × 2 plus 500 × 1 gives 3500 before formatting.
     */
    private String getTotalPrice() {
        int totalPrice = 0;
        for (Cart cart : selected) {
            totalPrice += cart.retailPrice * cart.getQuantity();
        }
        return ConvertUtil.cent2yuanNoZero(totalPrice)+"积分";
    }

    /**
     * Toggles between selecting every row and none: when any row is unchecked all are added,
     * otherwise the set is emptied.
     */
    public void invertSelection() {
        if (selected.size() < getDataList().size()) {
            selected.addAll(getDataList());
        } else {
            selected.clear();
        }
        data.checkAll.set(selected.size() == getDataList().size());
        data.totalPrice.set(getTotalPrice());
        updateCount();
        notifyDataSetChanged();
    }

    /**
     * Sums quantities rather than counting rows: two checked rows with quantities 2 and 3 give 5.
     */
    private void updateCount() {
        int count = 0;
        for (Cart cart : selected) {
            count += cart.getQuantity();
        }
        data.count.set(count);
    }


    /**
     * Quantity field watcher. The parent CartWatcher receives the row's increment and decrement
     * views and the item's stock, and after its own handling the totals are recomputed so typed
     * quantities show up immediately.
     */
    private class MyWatcher extends CartDialog.CartWatcher {
        private Cart item;

        public MyWatcher(TextView increment, TextView decrement, Cart item) {
            super(increment, decrement, item.stock);
            this.item = item;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            data.totalPrice.set(getTotalPrice());
            updateCount();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Numeric input dialog for a single row, bounded by the item's stock.
     */
    private class MyCartDialog extends CartDialog {
        private Cart item;

        public MyCartDialog(Context context, Cart item) {
            super(context, item.stock);
            this.item = item;
        }

        @Override
        protected void onClickPositive(Dialog dialog, int value) {
            // The chosen value is stored as a string in quantity2 and then handed to the host
            // through updateCart before closing.
            item.quantity2.set("" + value);
            updateCart(item);
            dialog.dismiss();
        }

        @Override
        protected void onClickCancel(Dialog dialog) {
            dialog.dismiss();
        }

        @Override
        protected void onClickDecrement(Dialog dialog) {

        }

        @Override
        protected void onClickIncrement(Dialog dialog) {

        }
    }

    /**
     * Implemented by the host to persist a quantity change for one cart row; it is called after
     * quantity2 has been updated.
     */
    public abstract void updateCart(Cart cart);

    /**
     * Removes checked rows and refreshes totals, the same way removeSelected() does.
     */
    public void updateCart() {
        for (Cart cart : selected) {
            getDataList().remove(cart);
        }
        selected.clear();
        notifyDataSetChanged();
        data.totalPrice.set(getTotalPrice());
        data.checkAll.set(selected.size() == getDataList().size());
        updateCount();
        notifyDataSetChanged();

    }

    /**
     * Instance referenced by every row binding; layout expressions call these methods with the
     * row's Cart.
     */
    public class ClickHandler {
        public void onCheckedChange(CompoundButton view, Cart item, boolean isChecked) {
            if (isChecked) {
                selected.add(item);
            } else {
                selected.remove(item);
            }
            data.totalPrice.set(getTotalPrice());
            // checkAll is true only when every listed row is checked.
            data.checkAll.set(selected.size() == getDataList().size());
            updateCount();
        }

        public void onClickIncrement(View view, Cart item) {
            int quantity = item.getQuantity();
            // The upper bound is the smaller of stock and 9999: with stock 5 and quantity 5
            // nothing happens, and with stock 20000 the quantity stops at 9999.
            int max = Math.min(item.stock, 9999);
            if (quantity < max) {
                item.quantity2.set(String.valueOf(quantity + 1));
                updateCart(item);

            }
        }

        public void onClickDecrement(View view, Cart item) {
            int quantity = item.getQuantity();
            // Quantity never goes below 1 through this button; at 1 the tap is ignored and
            // updateCart is not called.
            if (quantity > 1) {
                item.quantity2.set(String.valueOf(quantity - 1));
                updateCart(item);
            }
        }

        /**
         * Opens the input dialog with the current quantity and item.stock + 1 as its second
         * argument.
         */
        public void onClickInput(View view, Cart item) {
            new MyCartDialog(view.getContext(), item)
                    .show(item.getQuantity(), item.stock + 1);
        }
    }


    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.view_integral_child_shopcart;
    }

    /**
     * Returns the live set rather than a copy, so changes made by callers affect the adapter's
     * selection directly.
     */
    public HashSet<Cart> getSelected() {
        return selected;
    }
}
