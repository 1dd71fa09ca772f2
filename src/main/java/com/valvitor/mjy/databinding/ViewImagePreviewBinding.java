/*
 * Binds one nullable String, item, to the root ImageView of view_image_preview and hands it to
 * ImageAdapter.loadImage on each rebind that finds it dirty. setItem and invalidateAll only record
 * a bit in mDirtyFlags and call requestRebind. ViewDataBinding later runs executeBindings, which
 * reads and clears those bits in one locked step. Every static inflate and bind path ends in the
 * constructor, so every instance starts with one full bind.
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
import android.widget.ImageView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.bindingAdapter.ImageAdapter;

/**
 * Binding for view_image_preview, one page of the image preview: the root ImageView shows the
 * item URL.
 */
public class ViewImagePreviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings finds views only by their binding tags; here that is just
        // the root.
        sViewsWithIds = null;
    }
    @NonNull
    private final ImageView mboundView0;
    @Nullable
    private String mItem;
    // 0x1 item, 0x2 all
    private long mDirtyFlags = -1L;

    public ViewImagePreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot: index 0 is the root ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ImageView) bindings[0];
        // The binding tag has done its job once the view is held in a field, so it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the all bit so the first pass calls loadImage even if setItem never runs, with a
        // null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the all bit already covers item's bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // 14 is item; any other id returns false so the caller can tell this layout has no
            // such variable.
            case 14:
                setItem((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(@Nullable String item) {
        this.mItem = item;
        synchronized (this) {
            // Set under the same lock executeBindings uses to snapshot and clear, so a set that
            // lands during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public String getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes 0 to super, so this never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 matches item (0x1) or all (0x2); after setItem alone the flags are 0x1, 0x1 & 0x3 is
        // nonzero, and the image reloads.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageAdapter.loadImage(this.mboundView0, mItem);
        }
    }

    @NonNull
    public static ViewImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewImagePreviewBinding>inflate(inflater, R.layout.view_image_preview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(R.layout.view_image_preview, null, false), bindingComponent);
    }

    @NonNull
    public static ViewImagePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewImagePreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view throws
        // RuntimeException instead of being cast blindly.
        if (!"layout/view_image_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewImagePreviewBinding(bindingComponent, view);
    }
}
