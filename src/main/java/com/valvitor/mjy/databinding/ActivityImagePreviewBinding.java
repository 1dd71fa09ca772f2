/*
 * Wraps the activity_image_preview layout and exposes its root FrameLayout, back ImageView, view
 * pager and circle indicator as public fields. The constructor fills a four-slot array from the
 * inflated tree, assigns the fields and requests a first pass. No variables or observable fields
 * are declared, so a binding pass only resets mDirtyFlags. All inflate overloads end in bind(View,
 * component), which checks the root view's tag before constructing.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;

public class ActivityImagePreviewBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table: iv_back goes to 1, viewpager to 2 and indicator to 3, and slot 0 is the
     * root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
    }

    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final me.relex.circleindicator.CircleIndicator indicator;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final com.valvitor.mjy.ui.component.FixedViewPager viewpager;

    /**
     * Starts with every bit set, so a fresh binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityImagePreviewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are tracked.
        super(bindingComponent, root, 0);
        // Four slots: the root plus three views looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[0];
        // Unlike the other views, the root is exposed as the public container field, and its tag
        // is cleared once mapping has read it.
        this.container.setTag(null);
        this.indicator = (me.relex.circleindicator.CircleIndicator) bindings[3];
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.viewpager = (com.valvitor.mjy.ui.component.FixedViewPager) bindings[2];
        // Ties this binding to the root view so it can be retrieved from the view afterwards.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the single flag, since nothing else can be dirty.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and reports it as set, with no effect.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock, with no views to update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityImagePreviewBinding)DataBindingUtil.<ActivityImagePreviewBinding>inflate(inflater, com.valvitor.mjy.R.layout.activity_image_preview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated detached from any parent and then goes through the tag-checked bind
        // path.
        return bind(inflater.inflate(com.valvitor.mjy.R.layout.activity_image_preview, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityImagePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImagePreviewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag names another layout, throwing with the tag it found.
        if (!"layout/activity_image_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityImagePreviewBinding(bindingComponent, view);
    }
}
