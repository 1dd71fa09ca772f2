/*
 * Wraps the feedback layout, whose single exposed view is an ExpandableListView taken from the
 * root by tag. No variables or expressions are bound, so execution only clears dirty flags. Rows
 * and groups must be supplied to elList by outside code, typically through an adapter.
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

import com.valvitor.mjy.R;

public class ActivityFeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final ExpandableListView elList;

    static {
        sIncludes = null;
        // No views are looked up by id. The tagged ExpandableListView is the only entry, in slot 0
        // of a one-slot array.
        sViewsWithIds = null;
    }

    public ActivityFeedbackBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty. The invalidateAll call at the end of the constructor then
        // narrows it to 1.
        this.mDirtyFlags = -1L;
        this.elList = (ExpandableListView)mapBindings(bindingComponent, root, 1, ActivityFeedbackBinding.sIncludes, ActivityFeedbackBinding.sViewsWithIds)[0];
        // The tag served only to find the view and is cleared right after.
        this.elList.setTag((Object)null);
        // Links the root to this binding before the first, empty pass is requested.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, including null, leads to
        // the RuntimeException below.
        if ("layout/activity_feedback_0".equals(view.getTag())) {
            return new ActivityFeedbackBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflating with a null parent and attachToRoot false gives a detached root, which bind
        // then checks.
        return bind(layoutInflater.inflate(R.layout.activity_feedback, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil handles the parent and attach flag here and returns this binding type.
        return DataBindingUtil.<ActivityFeedbackBinding>inflate(layoutInflater, R.layout.activity_feedback, viewGroup, b, dataBindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used. Setting it just records that a pass is due.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Zero observed slots were reserved in the constructor, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading the flags is not used for anything. Clearing them is the pass's only effect.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Every id is reported as handled, although the value is discarded.
        return true;
    }
}
