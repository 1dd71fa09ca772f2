/*
 * Binds the tab bar layout, which has no variables or expressions. It only locates the root
 * RelativeLayout and the Tabbar view, and it exposes the Tabbar. bind and inflate create
 * instances, and bind requires the root's layout tag. The dirty flag exists only to meet the
 * ViewDataBinding contract: invalidateAll sets it, and executeBindings clears it without touching
 * any view.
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

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.component.Tabbar;

public class ActivityTabbarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the tabbar id to slot 1; the root in slot 0 is found by its tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final Tabbar tabbar;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tabbar, 1);
    }

    public ActivityTabbarBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observable slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        // A 2-slot array: the root in slot 0 and the Tabbar in slot 1.
        final Object[] arrobject = ViewDataBinding.mapBindings(bindingComponent, root, 2, ActivityTabbarBinding.sIncludes, ActivityTabbarBinding.sViewsWithIds);
        this.mboundView0 = (RelativeLayout) arrobject[0];
        // Only the root's tag is cleared; the Tabbar was found by id.
        this.mboundView0.setTag(null);
        this.tabbar = (Tabbar) arrobject[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityTabbarBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTabbarBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A view without this exact tag, including a null one, makes this throw.
        if ("layout/activity_tabbar_0".equals(view.getTag())) {
            return new ActivityTabbarBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityTabbarBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTabbarBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent or attaching, then applies the tag check in bind.
        return bind(layoutInflater.inflate(R.layout.activity_tabbar, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityTabbarBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTabbarBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ActivityTabbarBinding) DataBindingUtil.<ActivityTabbarBinding>inflate(layoutInflater, R.layout.activity_tabbar, viewGroup, b, dataBindingComponent);
    }

    protected void executeBindings() {
        // Takes and clears the flags; there are no views to update.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used and stands for full invalidation.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * No observables are ever registered, so no change can mark a bit.
     */
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Accepts any variable id and returns true while ignoring the value.
     */
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
