/*
 * Wraps the view_order_ship_top layout, which binds no data. The constructor finds only the root
 * LinearLayout, and executeBindings does nothing but clear the dirty flags. The class serves to
 * inflate or attach that layout and to hold its root, with the layout tag checked in bind.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;

public class ViewOrderShipTopBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewOrderShipTopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only one slot, index 0 for the root, because sViewsWithIds is null and no child view is
        // exposed.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so one pass runs; that pass has no views to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist here; the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock so hasPendingBindings turns false; there is nothing else to
     * update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewOrderShipTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The default-component overloads delegate here or to bind. This one lets DataBindingUtil
     * inflate into root, attaching only when attachToRoot is true.
     */
    @NonNull
    public static ViewOrderShipTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewOrderShipTopBinding) DataBindingUtil.inflate(inflater, R.layout.view_order_ship_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewOrderShipTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOrderShipTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_order_ship_top, null, false), bindingComponent);
    }

    @NonNull
    public static ViewOrderShipTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the view's tag equals the layout marker of
     * view_order_ship_top, so a root from another layout is rejected before the binding is built.
     */
    @NonNull
    public static ViewOrderShipTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_order_ship_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewOrderShipTopBinding(bindingComponent, view);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
