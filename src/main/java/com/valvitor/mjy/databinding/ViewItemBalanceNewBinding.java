/*
 * Wraps the single-container balance layout, whose root LinearLayout is its only bound view.
 * setItem only stores the CartItem for getItem; it sets no dirty bit and requests no rebind.
 * executeBindings only clears the flags, so nothing here writes into the container. Building the
 * binding through inflate or bind still runs invalidateAll, which sets bit 0x2 and requests one
 * rebind pass. bind accepts only a root view tagged for this layout.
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
import android.widget.LinearLayout;

import com.valvitor.mjy.model.CartItem;

public class ViewItemBalanceNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no id-only views, so there is no id lookup table.
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout containerItemProduct;
    @Nullable
    private CartItem mItem;
    private long mDirtyFlags = -1L;

    public ViewItemBalanceNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There is one slot, and the root container sits at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.containerItemProduct = (LinearLayout) bindings[0];
        this.containerItemProduct.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the only accepted id. Setting it stores the item exactly as setItem does, and any
        // other id returns false.
        if (14 == variableId) {
            setItem((CartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no notifyPropertyChanged or requestRebind here, so observers of property 14 are not
     * notified and hasPendingBindings is unaffected.
     */
    public void setItem(@Nullable CartItem Item) {
        this.mItem = Item;
    }
    @Nullable
    public CartItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is what makes hasPendingBindings return false after a pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewItemBalanceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemBalanceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewItemBalanceNewBinding)DataBindingUtil.<ViewItemBalanceNewBinding>inflate(inflater, com.valvitor.mjy.R.layout.view_item_balance_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemBalanceNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemBalanceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then routed through bind for the
        // tag check.
        return bind(inflater.inflate(com.valvitor.mjy.R.layout.view_item_balance_new, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemBalanceNewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemBalanceNewBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or construction stops with a RuntimeException.
        if (!"layout/view_item_balance_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemBalanceNewBinding(bindingComponent, view);
    }
}
