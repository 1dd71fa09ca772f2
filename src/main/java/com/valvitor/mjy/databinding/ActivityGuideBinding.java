/*
 * Wraps the activity_guide layout in a binding object that exposes its view pager and circle
 * indicator as fields. The constructor maps the inflated tree into a three-slot array, casts each
 * slot to its field and then marks the binding dirty. The layout has no variables or observed
 * fields, so executeBindings only clears the dirty flags. Every static inflate and bind overload
 * ends in bind(View, component), which checks the root tag before it constructs the binding.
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

public class ActivityGuideBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: viewpager goes to 1 and indicator to 2, while
     * slot 0 holds the root FrameLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final me.relex.circleindicator.CircleIndicator indicator;

    @NonNull
    public final com.valvitor.mjy.ui.component.FixedViewPager viewpager;

    /**
     * All bits are set, so hasPendingBindings reports true until the first executeBindings pass
     * clears them.
     */
    private long mDirtyFlags = -1L;

    public ActivityGuideBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means this binding registers no observable fields.
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.indicator = (me.relex.circleindicator.CircleIndicator) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Mapping has already used the root's tag, so it is cleared here.
        this.mboundView0.setTag(null);
        this.viewpager = (com.valvitor.mjy.ui.component.FixedViewPager) bindings[1];
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only one flag bit exists, because the layout declares no variables.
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
     * Returns true for any id without storing anything.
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
        // Nothing is bound, so the pass only consumes the pending flag.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityGuideBinding)DataBindingUtil.<ActivityGuideBinding>inflate(inflater, com.valvitor.mjy.R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not resolved against a
        // container before binding.
        return bind(inflater.inflate(com.valvitor.mjy.R.layout.activity_guide, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and is rejected with the
        // actual tag in the message.
        if (!"layout/activity_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuideBinding(bindingComponent, view);
    }
}
