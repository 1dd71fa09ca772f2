/*
 * Wraps view_item_order_header, a RelativeLayout row that exposes the orderShoper and tvPrice text
 * views as public fields for the caller to fill. An item variable can be stored, which sets a
 * dirty bit and asks for a rebind. executeBindings never reads that variable, so storing it
 * changes no view. The constructor maps the root and the two id-mapped views, clears the root's
 * layout tag and schedules the first pass. The static inflate and bind overloads all reach that
 * constructor, bind only after checking the view's tag.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

/**
 * Binding for view_item_order_header. OrderAdapter writes the order number and status into
 * orderShoper and tvPrice (found by id) itself, so nothing is bound from item.
 */
public class ViewItemOrderHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. Slots 1 and 2 must line up with the
        // TextView casts in the constructor, or construction throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderShoper, 1);
        sViewsWithIds.put(R.id.tvPrice, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView orderShoper;
    @NonNull
    public final TextView tvPrice;
    @Nullable
    private OrderForm.Order mItem;
    /**
     * Bit 0x1 marks the item as changed and 0x2 marks a full rebind; -1 starts with everything
     * pending.
     */
    private long mDirtyFlags = -1L;

    public ViewItemOrderHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 covers the root plus the two id-mapped text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These fields are public so callers can set text directly, without going through a
        // variable.
        this.orderShoper = (TextView) bindings[1];
        this.tvPrice = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind uses bit 0x2, which is kept apart from the 0x1 item bit that setItem
            // ORs in.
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
            // Only id 14 is accepted, and the value is cast to OrderForm.Order, so any other type
            // under that id throws ClassCastException. Every other id returns false.
            case 14:
                setItem((OrderForm.Order) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(@Nullable OrderForm.Order item) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that property 14 changed before the rebind is queued.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public OrderForm.Order getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression reads mItem, so whatever bits are set, the pass only resets them to zero.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewItemOrderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemOrderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewItemOrderHeaderBinding>inflate(inflater, R.layout.view_item_order_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemOrderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_order_header, null, false), bindingComponent);
    }

    @NonNull
    public static ViewItemOrderHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemOrderHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag, or one whose tag was already cleared by an earlier
        // bind, throws here.
        if (!"layout/view_item_order_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemOrderHeaderBinding(bindingComponent, view);
    }
}
