/*
 * Wraps the moments layout: a pull-to-refresh frame and the ExpandableListView inside it, both
 * found by id under a FrameLayout root. No variables or observables are declared, so after
 * construction the binding only answers whether a rebind is pending and clears its flags when one
 * runs. All the static factories funnel into bind, which checks the root's tag before calling the
 * constructor.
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
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.valvitor.mjy.R;

/**
 * Binding for activity_moment: the pull-to-refresh frame around the moments ExpandableListView.
 */
public class ActivityMomentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pullRefresh, 1);
        // Maps pullRefresh to slot 1 and elList to slot 2 of the bindings array. The constructor's
        // casts rely on exactly these indices.
        sViewsWithIds.put(R.id.elList, 2);
    }
    @NonNull
    public final ExpandableListView elList;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final PtrClassicFrameLayout pullRefresh;
    /**
     * Initialised to all bits set, but overwritten with 0x1 by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityMomentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 3 covers slot 0 (the tagged root) and the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the binding tag from the root after mapping. setRootTag then attaches this
        // binding to the same view.
        this.mboundView0.setTag(null);
        this.pullRefresh = (PtrClassicFrameLayout) bindings[1];
        this.elList = (ExpandableListView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings. Here that method only resets mDirtyFlags to zero.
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
        // Returns true for any id although nothing is kept, since activity_moment declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base constructor was given 0), so no change is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_moment into root when attachToRoot is true and builds
        // the binding from the inflated root.
        return DataBindingUtil.<ActivityMomentBinding>inflate(inflater, R.layout.activity_moment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_moment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMomentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMomentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check guards the casts in the constructor. A view not inflated from
        // activity_moment throws RuntimeException with its actual tag in the message.
        if (!"layout/activity_moment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMomentBinding(bindingComponent, view);
    }
}
