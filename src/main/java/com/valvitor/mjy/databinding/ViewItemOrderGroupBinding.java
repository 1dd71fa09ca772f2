/*
 * Wraps the view_item_order_group layout, a FrameLayout root with no variables and no bound
 * expressions, so the binding holds only a dirty flag that the first rebind pass clears. Every
 * static inflate and bind overload ends in the constructor. The constructor maps the root, clears
 * its layout tag and schedules that first pass. bind checks the tag first, so a view from another
 * layout is refused.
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

/**
 * Binding for view_item_order_group, the gap row that separates two orders.
 */
public class ViewItemOrderGroupBinding extends ViewDataBinding {
    /**
     * Both tables are null: no layouts are included and no views are exposed by id, so mapBindings
     * returns only the root at index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is already true before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewItemOrderGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 1 sizes the bindings array for the root alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // With the plain tag cleared, a later bind on this same view fails the tag check and
        // throws.
        this.mboundView0.setTag(null);
        // The root tag lets DataBindingUtil look this binding up from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this layout uses, and setting it guarantees one pass of
            // executeBindings.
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
        // There are no variables, so any id is accepted and ignored. A caller that loops over
        // variables never sees this binding reject one.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so clearing the flags is the whole pass; afterwards
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewItemOrderGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemOrderGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewItemOrderGroupBinding>inflate(inflater, R.layout.view_item_order_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemOrderGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemOrderGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent means no parent layout params are applied; bind then does the
        // tag check.
        return bind(inflater.inflate(R.layout.view_item_order_group, null, false), bindingComponent);
    }

    @NonNull
    public static ViewItemOrderGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemOrderGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag, including one already bound, throws here rather than
        // being cast into the wrong children.
        if (!"layout/view_item_order_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemOrderGroupBinding(bindingComponent, view);
    }
}
