/*
 * Gives typed access to the scan entry, search entry and cart view of the search bar layout, and
 * binds no data. The three child views are looked up by resource id through sViewsWithIds, and
 * only the root uses a binding tag, which is then cleared. mDirtyFlags serves only the binding
 * lifecycle: invalidateAll sets one bit and executeBindings clears it with nothing to draw.
 * Instances come from the inflate and bind factories, which check the root tag.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.component.ShopcartView;

/**
 * Binding for view_search_bar: scan entry, search entry and cart, found by id (the SearchBar view
 * and CategoryFragment attach their clicks).
 */
public class ViewSearchBarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the bindings index that the constructor reads; index 0 is the root,
        // found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flCode, 1);
        sViewsWithIds.put(R.id.tvSearch, 2);
        sViewsWithIds.put(R.id.cartView, 3);
    }
    @NonNull
    public final ShopcartView cartView;
    @NonNull
    public final FrameLayout flCode;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvSearch;
    /**
     * Starts non-zero; the constructor's invalidateAll replaces it with 0x1 until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewSearchBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed-field slots, because nothing observable is watched.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.flCode = (FrameLayout) bindings[1];
        // These three views were found by id, so there are no binding tags on them to clear,
        // unlike the root.
        this.tvSearch = (TextView) bindings[2];
        this.cartView = (ShopcartView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Returns true for every id although nothing is stored, so setting any variable reports
        // success and changes nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does; it makes hasPendingBindings false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewSearchBarBinding>inflate(inflater, R.layout.view_search_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_search_bar, null, false), bindingComponent);
    }

    @NonNull
    public static ViewSearchBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view other than the root of view_search_bar is refused with its actual tag in the
        // message.
        if (!"layout/view_search_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSearchBarBinding(bindingComponent, view);
    }
}
