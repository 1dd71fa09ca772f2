/*
 * Keeps a shopping-cart list together with the set of checked products, and pushes totals into the
 * DataHandler's observable fields totalPrice, checkAll and count. Each row's binding gets the
 * shared ClickHandler. The checkbox and the plus, minus and dialog controls change the selection
 * or a product's quantity2, then hand the product to the abstract updateCart(Product) that
 * subclasses provide. A text watcher on each row's quantity field recomputes the price and count
 * as the text changes. Any change to the selection or the list is followed by getTotalPrice and
 * updateCount, so the shown totals always cover the checked products only.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.app.Dialog;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ViewChildShopcartBinding;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.Product;
import com.valvitor.mjy.ui.activities.shop.ShopCartActivity;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;
import com.valvitor.mjy.ui.component.dialog.CartDialog;
import com.valvitor.mjy.utils.ConvertUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class CartAdapter extends SimpleAdapter<CartItem> {

    /**
     * Receives the computed totals; the adapter only ever calls set on its fields.
     */
    public ShopCartActivity.DataHandler data;
    /**
     * Holds the checked rows. It is a HashSet, so membership checks and removal from the data list
     * depend on how Product defines equals and hashCode.
     */
    private HashSet<Product> selected = new HashSet<>();
    private ClickHandler clickHandler = new ClickHandler();
    /**
     * Maps each quantity field view to the watcher currently attached to it, so rebinding a
     * recycled row can detach the old watcher.
     */
    private HashMap<View, MyWatcher> watchers = new HashMap<>();

    public CartAdapter(ShopCartActivity.DataHandler data) {
        super();
        this.data = data;
    }


    @Override
    protected void onBindData(ViewDataBinding vaBinding, CartItem cartItem, int i) {
        ViewChildShopcartBinding binding = (ViewChildShopcartBinding) vaBinding;
        binding.setClickHandler(clickHandler);
        // The checkbox state comes from the selected set, not from the item, so it survives
        // recycling.
        binding.setIsChecked(selected.contains(cartItem));
        cartItem.setBindingQuantity(cartItem.quantity);
        // The watcher from an earlier bind is removed before a new one is added, so a recycled
        // row carries a single watcher.
        MyWatcher watcher = new MyWatcher(binding.tvIncrement, binding.tvDecrement, cartItem);
        MyWatcher oldWatcher = watchers.put(binding.etQuantity, watcher);
        if (oldWatcher != null) {
            binding.etQuantity.removeTextChangedListener(oldWatcher);
        }
        binding.etQuantity.addTextChangedListener(watcher);
        // A null or empty gift list hides the block, and both branches set visibility for recycled
        // rows.
        if (cartItem.presents != null && cartItem.presents.size() > 0) {//有赠品
            binding.layoutPresents.setVisibility(View.VISIBLE);
            setPresentsList(binding.rvPresents, cartItem.presents);
        } else {
            binding.layoutPresents.setVisibility(View.GONE);
        }
        // retailPrice is in cents and is formatted with centToCurrencyNoZero.
        binding.tvPrice.setText(ConvertUtil.centToCurrencyNoZero(
                binding.tvPrice.getContext(), cartItem.retailPrice));
        // The base binding runs last, after the handler, the check state, the watcher and the
        // gifts are set up.
        super.onBindData(vaBinding, cartItem, i);
    }


    private void setPresentsList(RecyclerView rv, List<Product.PresentsEntity> list) {
        CartPresentsAdapter adapter = new CartPresentsAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);

    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.view_child_shopcart;
    }

    /**
     * Joins the skuIds of the checked products with commas; for example, 11 and 12 give "11,12" or
     * "12,11", because HashSet order is unspecified. With nothing checked it returns "".
     */
    public String getSkuIds() {
        String ret = "";
        Iterator<Product> itr = selected.iterator();
        while (itr.hasNext()) {
            ret += (itr.next().skuId + ",");
        }
        // Removes the trailing comma, which is always present once at least one id was added.
        if (ret.length() - 1 > 0) {
            ret = ret.substring(0, ret.length() - 1);
        }
        return ret;
    }

    /**
     * Removes the checked products from the list, then recomputes the totals. After the clear, the
     * price is 0.00, the count is 0, and checkAll is false because of its non-empty check.
     */
    public void removeSelected() {
        Iterator<Product> itr = selected.iterator();
        while (itr.hasNext()) {
            getDataList().remove(itr.next());
        }
        selected.clear();
        data.totalPrice.set(getTotalPrice());
        data.checkAll.set(selected.size() != 0 && selected.size() == getDataList().size());
        updateCount();
        notifyDataSetChanged();
    }

    /**
     * Adds retailPrice times quantity for each checked product, in cents, then divides by 100. For
     * example, 1250 × 2 = 2500 gives "25.00". The default locale may change the decimal separator.
     */
    private String getTotalPrice() {
        double price = 0;
        Product product;
        Iterator<Product> itr = selected.iterator();
        while (itr.hasNext()) {
            product = itr.next();
            price += product.retailPrice * product.getQuantity();
        }
        double temp = price / 100;
        return String.format(Locale.getDefault(), "%.2f", temp);
    }

    public void invertSelection() {
        // If any row is unchecked, every row gets checked; only when all rows are already checked
        // does the selection clear.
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
     * Adds up the quantities of the checked products into data.count; for example, quantities 2
     * and 3 give 5.
     */
    private void updateCount() {
        int count = 0;
        Product product;
        Iterator<Product> itr = selected.iterator();
        while (itr.hasNext()) {
            product = itr.next();
            count += product.getQuantity();
        }
        data.count.set(count);
    }

    /**
     * Removes the checked products like removeSelected, but checkAll here is plain size equality,
     * so it becomes true once the list is empty.
     */
    public void updateCart() {
        Iterator<Product> itr = selected.iterator();
        while (itr.hasNext()) {
            getDataList().remove(itr.next());
        }
        selected.clear();
        notifyDataSetChanged();
        data.totalPrice.set(getTotalPrice());
        data.checkAll.set(selected.size() == getDataList().size());
        updateCount();
        notifyDataSetChanged();
    }

    /**
     * Implemented by subclasses and called after a product's quantity2 has been changed by the
     * plus or minus buttons or the dialog.
     */
    public abstract void updateCart(Product item);

    public HashSet<Product> getSelected() {
        return selected;
    }

    /**
     * Bound into each row's layout through setClickHandler; its methods act on the adapter's
     * selected set and data.
     */
    public class ClickHandler {

        /**
         * Only updates the set and the totals and does not rebind, because the checkbox already
         * shows the new state.
         */
        public void onCheckedChange(CompoundButton buttonView, Product product, boolean isChecked) {
            if (isChecked) {
                selected.add(product);
            } else {
                selected.remove(product);
            }
            data.totalPrice.set(getTotalPrice());
            data.checkAll.set(selected.size() == getDataList().size());
            updateCount();
        }

        public void onClickIncrement(View view, Product product) {
            int quantity = product.getQuantity();
            // The upper limit is the smaller of stock and 9999; for example, with stock 3 and
            // quantity 3, a tap does nothing.
            if (quantity < Math.min(product.stock, 9999)) {
                product.quantity2.set(String.valueOf(quantity + 1));
                updateCart(product);
            }
        }

        public void onClickDecrement(View view, Product product) {
            int quantity = product.getQuantity();
            // Quantity never drops below 1 through this button.
            if (quantity > 1) {
                product.quantity2.set(String.valueOf(quantity - 1));
                updateCart(product);
            }
        }

        public void onClickInput(View view, Product product) {
            // The dialog opens with the current quantity, and stock + 1 is passed as its second
            // argument.
            new MyCartDialog(view.getContext(), product).show(product.getQuantity(), product.stock + 1);
        }
    }

    /**
     * Uses CartWatcher's handling of the plus and minus views and stock, empties the before and
     * after hooks, and after each text change refreshes the price and count.
     */
    private class MyWatcher extends CartDialog.CartWatcher {

        private Product item;

        public MyWatcher(TextView tvIncrement, TextView tvDecrement, Product item) {
            super(tvIncrement, tvDecrement, item.stock);
            this.item = item;
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The parent logic runs first, then the totals are recomputed from the checked
            // products.
            super.onTextChanged(s, start, before, count);
            data.totalPrice.set(getTotalPrice());
            updateCount();
        }
    }

    /**
     * A quantity dialog for one product. Only the positive button applies the value, and cancel
     * just closes the dialog.
     */
    private class MyCartDialog extends CartDialog {

        private Product item;

        public MyCartDialog(Context context, Product item) {
            super(context, item.stock);
            this.item = item;
        }

        @Override
        protected void onClickIncrement(Dialog dialog) {

        }

        @Override
        protected void onClickDecrement(Dialog dialog) {

        }

        @Override
        protected void onClickPositive(Dialog dialog, int quantity) {
            // Writes the chosen quantity into quantity2 and passes the product to updateCart
            // before closing the dialog.
            this.item.quantity2.set("" + quantity);
            updateCart(this.item);
            dialog.dismiss();
        }

        @Override
        protected void onClickCancel(Dialog dialog) {
            dialog.dismiss();
        }
    }
}
