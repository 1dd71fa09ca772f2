/*
 * Binds the product feedback layout, whose root view is itself the ExpandableListView that the
 * binding exposes. Because nothing is found by id and no variables exist, construction is one
 * mapping call into a one-slot array plus the usual root-tag and invalidation steps. After that
 * the binding only tracks whether its empty rebind has run.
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

/**
 * Binding for activity_product_feedback; the root itself is the ExpandableListView.
 */
public class ActivityProductFeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; the single view needed is the root, found through its
        // binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    public final ExpandableListView elList;
    /**
     * Set to all ones initially and replaced with 0x1 by invalidateAll before the constructor
     * returns.
     */
    private long mDirtyFlags = -1L;

    public ActivityProductFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot is enough because the root is the only mapped view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.elList = (ExpandableListView) bindings[0];
        // elList is also the root, so this clears the root's binding tag. setRootTag then stores
        // the binding on that same list view.
        this.elList.setTag(null);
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
        // Returns true for every id even though the layout has no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so running the bindings just marks them clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityProductFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the list is added to root. The binding is built from the
        // layout's own root either way.
        return DataBindingUtil.<ActivityProductFeedbackBinding>inflate(inflater, R.layout.activity_product_feedback, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProductFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_product_feedback, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityProductFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The list root must carry the activity_product_feedback tag, otherwise RuntimeException
        // is thrown with the tag found.
        if (!"layout/activity_product_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductFeedbackBinding(bindingComponent, view);
    }
}
