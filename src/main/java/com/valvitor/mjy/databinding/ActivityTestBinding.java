/*
 * Binds the test layout, whose only mapped view is the root FrameLayout exposed as flContainer.
 * There are no variables or observables: invalidateAll sets one dirty bit, and executeBindings
 * clears it without touching the view. bind rejects any view that lacks this layout's tag, and
 * each inflate variant inflates the layout and then binds it.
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

import com.valvitor.mjy.R;

public class ActivityTestBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        // No view is found by id; the single view is the root, located by its tag.
        sViewsWithIds = null;
    }
    @NonNull
    public final FrameLayout flContainer;

    public ActivityTestBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observable slots, since nothing is observed.
        super(bindingComponent, root, 0);
        // A 1-slot array whose only entry is the root view.
        final Object[] arrobject = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        flContainer = (FrameLayout)arrobject[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag stores this
        // binding.
        flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityTestBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTestBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Any other tag, including null, makes this throw.
        if ("layout/activity_test_0".equals(view.getTag())) {
            return new ActivityTestBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent or attaching, then routes through bind for the tag check.
        return bind(layoutInflater.inflate(R.layout.activity_test, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ActivityTestBinding)DataBindingUtil.<ActivityTestBinding>inflate(layoutInflater, R.layout.activity_test, viewGroup, b, dataBindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags; nothing is read from them because there are no views to update.
            long mDirtyFlags = 0;
            this.mDirtyFlags = mDirtyFlags;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single full-invalidation bit, which hasPendingBindings reports until the
            // next pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No registrations exist, so no change ever marks a bit.
     */
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Accepts any id and returns true while ignoring the value.
     */
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
