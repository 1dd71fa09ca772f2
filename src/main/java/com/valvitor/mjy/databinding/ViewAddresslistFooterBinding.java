/*
 * Binds a footer layout that has a single text view, tvAdd, and no variables or observed fields.
 * Its only dirty bit stands for the initial pass, which executeBindings just clears because there
 * are no expressions to apply. The static inflate and bind methods check the root's layout tag
 * before building the binding.
 */
package com.valvitor.mjy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;

public class ViewAddresslistFooterBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView tvAdd;

    /**
     * The 0 passed to super reserves no observable slots. The bindings array has one entry, and
     * tvAdd at index 0 is the tagged root view that bind checks.
     */
    public ViewAddresslistFooterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvAdd = (android.widget.TextView) bindings[0];
        this.tvAdd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, the one for the initial pass.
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
     * No variable id is matched or stored here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is all this does, since no view takes bound values.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static ViewAddresslistFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAddresslistFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewAddresslistFooterBinding)android.databinding.DataBindingUtil.<ViewAddresslistFooterBinding>inflate(inflater, R.layout.view_addresslist_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewAddresslistFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAddresslistFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_addresslist_footer, null, false), bindingComponent);
    }
    @NonNull
    public static ViewAddresslistFooterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAddresslistFooterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the root lacks this layout's marker
        // tag.
        if (!"layout/view_addresslist_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewAddresslistFooterBinding(bindingComponent, view);
    }
}
