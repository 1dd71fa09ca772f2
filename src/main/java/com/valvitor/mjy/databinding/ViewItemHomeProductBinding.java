/*
 * Binds the view_item_home_product layout. It holds a Product in mItem and exposes the image view
 * and two text views as public fields. Three views are located by resource id through
 * sViewsWithIds rather than by position tag, and only the root has its tag reset. The dirty flags
 * are copied and cleared under the lock by executeBindings, as in the other bindings of this
 * package.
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
import com.valvitor.mjy.model.Product;
import com.valvitor.mjy.ui.component.RectImageView;

public class ViewItemHomeProductBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RectImageView ivProduct;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvProductName;
    @Nullable
    private Product mItem;
    // bit 0x1: item changed, bit 0x2: rebind everything
    private long mDirtyFlags = -1L;

    public ViewItemHomeProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, then the three id-mapped views at the indices given in
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // These three views are found by id, so their tags are left as they are; only the root's
        // tag is reset.
        this.ivProduct = (RectImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvPrice = (TextView) bindings[3];
        this.tvProductName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 14, cast to Product. A value of another type throws ClassCastException.
        if (14 == variableId) {
            setItem((Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Product Item) {
        this.mItem = Item;
    }
    @Nullable
    public Product getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags here is what makes hasPendingBindings return false after a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ViewItemHomeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemHomeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewItemHomeProductBinding>inflate(inflater, com.valvitor.mjy.R.layout.view_item_home_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemHomeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valvitor.mjy.R.layout.view_item_home_product, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemHomeProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemHomeProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged "layout/view_item_home_product_0".
        if (!"layout/view_item_home_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemHomeProductBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Runs once when the class loads, before any constructor reads the map. The slot numbers
        // must match the indices cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valvitor.mjy.R.id.ivProduct, 1);
        sViewsWithIds.put(com.valvitor.mjy.R.id.tvProductName, 2);
        sViewsWithIds.put(com.valvitor.mjy.R.id.tvPrice, 3);
    }
}
