/*
 * Shows a member type label and a member price taken from the form's orderMain, and passes
 * visibility for the whole row to ViewAdapter.isShow. setItem stores the form, sets bit 0x1 and
 * requests a rebind. executeBindings then reads orderMain once and writes the visibility flag and
 * both texts. The form is not observed. Later edits to its fields show only after setItem or
 * invalidateAll runs again.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.ui.bindingAdapter.ViewAdapter;

/**
 * Binding for view_item_order_member_price (included by the seller order footer): the member type
 * price of item.orderMain, shown only when showMemberTypePriceStatus is 1.
 */
public class ViewItemOrderMemberPriceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * The whole OrderForm is held here, but only its orderMain is read.
     */
    @Nullable
    private OrderForm mItem;
    // 0x1 item, 0x2 all
    private long mDirtyFlags = -1L;

    public ViewItemOrderMemberPriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 covers the root and the two text views that expressions write to; no views
        // are mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags on the root and both text views are cleared once the views are captured in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit, so the first pass writes all three views even before
            // any item is set.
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
                // The id is the same 14 that the header binding uses, but here the value is cast
                // to OrderForm rather than OrderForm.Order, so passing an Order throws
                // ClassCastException.
                setItem((OrderForm) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(@Nullable OrderForm item) {
        // The field is written outside the lock; only the flag update is synchronized.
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
            // Copying and resetting under the lock means a setItem that arrives during the pass
            // sets a fresh bit and triggers its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderForm item = mItem;
        // These defaults are what the views receive whenever the item or orderMain is null.
        OrderForm.Order orderMain = null;
        String showMemberTypeStr = null;
        String memberPriceStr = null;
        boolean shown = false;

        // 0x3 matches either the item bit or the full-rebind bit; with no bits set, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                orderMain = item.orderMain;
            }
            // Worked cases: a null item leaves orderMain null, so both texts are null and shown is
            // false. A status of 2 gives false as well, and only a status of exactly 1 gives true.
            if (orderMain != null) {
                showMemberTypeStr = orderMain.showMemberTypeStr;
                memberPriceStr = orderMain.getMemberPriceStr();
                shown = orderMain.showMemberTypePriceStatus == 1;
            }
            // The boolean is handed to ViewAdapter.isShow for the root, so the label and the price
            // follow the row's visibility together.
            ViewAdapter.isShow(this.mboundView0, shown);
            TextViewBindingAdapter.setText(this.mboundView1, showMemberTypeStr);
            // A null memberPriceStr clears any amount left from an earlier item.
            TextViewBindingAdapter.setText(this.mboundView2, memberPriceStr);
        }
    }

    @NonNull
    public static ViewItemOrderMemberPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemOrderMemberPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewItemOrderMemberPriceBinding>inflate(inflater, R.layout.view_item_order_member_price, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemOrderMemberPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemOrderMemberPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_order_member_price, null, false), bindingComponent);
    }

    @NonNull
    public static ViewItemOrderMemberPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemOrderMemberPriceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag passes; any other tag, or none, throws.
        if (!"layout/view_item_order_member_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemOrderMemberPriceBinding(bindingComponent, view);
    }
}
