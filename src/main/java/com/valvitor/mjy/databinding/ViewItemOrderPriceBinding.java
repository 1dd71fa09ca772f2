/*
 * Shows the pay amount from the form's orderMain in a single text view inside a LinearLayout.
 * setItem stores the form, sets bit 0x1 and requests a rebind. executeBindings then reads
 * getPayMoney once and writes the result. The form is not observed, so a changed amount appears
 * only after setItem or invalidateAll is called again.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.OrderForm;

/**
 * Binding for view_item_order_price (included by the seller order footer): the amount paid for
 * item.orderMain.
 */
public class ViewItemOrderPriceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * The whole form is kept, but only orderMain.getPayMoney is read from it.
     */
    @Nullable
    private OrderForm mItem;
    // 0x1 item, 0x2 all
    private long mDirtyFlags = -1L;

    public ViewItemOrderPriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 2 covers the root and the one text view; no views are mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces the first pass to write the text even before an item is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 14:
                // Id 14 is cast to OrderForm, the same type the member price binding expects, so
                // the same value can be passed to both.
                setItem((OrderForm) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(@Nullable OrderForm item) {
        // Only the flag update is synchronized; the field itself is written outside the lock.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public OrderForm getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting under the lock keeps a setItem that arrives mid-pass from
            // being lost, since it sets a new bit and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderForm item = mItem;
        String payMoney = null;

        // 0x3 covers the item bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item or a null orderMain leaves payMoney null, which clears the text rather
            // than keeping a previous amount.
            if (item != null && item.orderMain != null) {
                payMoney = item.orderMain.getPayMoney();
            }
            TextViewBindingAdapter.setText(this.mboundView1, payMoney);
        }
    }

    @NonNull
    public static ViewItemOrderPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemOrderPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewItemOrderPriceBinding>inflate(inflater, R.layout.view_item_order_price, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemOrderPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent means no parent layout params are applied; bind does the tag
        // check.
        return bind(inflater.inflate(R.layout.view_item_order_price, null, false), bindingComponent);
    }

    @NonNull
    public static ViewItemOrderPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemOrderPriceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag passes; any other tag, or none, throws.
        if (!"layout/view_item_order_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemOrderPriceBinding(bindingComponent, view);
    }
}
