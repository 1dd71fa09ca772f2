/*
 * Wraps view_item_order_images, a LinearLayout that holds four image views exposed as public
 * fields for the caller to load. The layout declares no variables. The binding therefore carries a
 * single dirty bit that the first executeBindings pass clears, and setVariable accepts any id and
 * does nothing with it. Every static inflate and bind overload reaches the constructor, and bind
 * first checks the view's tag.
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
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitor.mjy.R;

/**
 * Binding for view_item_order_images: four product thumbnails that OrderAdapter fills.
 */
public class ViewItemOrderImagesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 follow image order. The constructor casts each slot to SimpleDraweeView, so
        // a view of another type under one of these ids throws at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivOrderImg1, 1);
        sViewsWithIds.put(R.id.ivOrderImg2, 2);
        sViewsWithIds.put(R.id.ivOrderImg3, 3);
        sViewsWithIds.put(R.id.ivOrderImg4, 4);
    }
    @NonNull
    public final SimpleDraweeView ivOrderImg1;
    @NonNull
    public final SimpleDraweeView ivOrderImg2;
    @NonNull
    public final SimpleDraweeView ivOrderImg3;
    @NonNull
    public final SimpleDraweeView ivOrderImg4;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewItemOrderImagesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 covers the root plus the four image views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the image views keep theirs.
        this.mboundView0.setTag(null);
        this.ivOrderImg1 = (SimpleDraweeView) bindings[1];
        this.ivOrderImg2 = (SimpleDraweeView) bindings[2];
        this.ivOrderImg3 = (SimpleDraweeView) bindings[3];
        this.ivOrderImg4 = (SimpleDraweeView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit here, enough to force one executeBindings pass.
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
        // Any id is accepted and ignored, because the layout has no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on data, so resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewItemOrderImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemOrderImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewItemOrderImagesBinding>inflate(inflater, R.layout.view_item_order_images, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemOrderImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemOrderImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent means no parent layout params are applied; bind does the tag
        // check.
        return bind(inflater.inflate(R.layout.view_item_order_images, null, false), bindingComponent);
    }

    @NonNull
    public static ViewItemOrderImagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemOrderImagesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag passes; any other tag, or none, throws.
        if (!"layout/view_item_order_images_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemOrderImagesBinding(bindingComponent, view);
    }
}
