/*
 * Binds one guide page whose FrameLayout root takes no data from its only variable. setItem stores
 * the string and sets bit 0x1, but executeBindings writes no view, so the value can only be read
 * back through getItem. invalidateAll uses bit 0x2. Either bit only keeps hasPendingBindings true
 * until the next pass clears both.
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
 * Binding for view_guide_1, one guide page. The pager hands each page its item string, which only
 * counts pages, so nothing is bound from it.
 */
public class ViewGuide1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private String mItem;
    /**
     * The bits are 0x1 for item and 0x2 for all; the value is -1 only until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewGuide1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only the root, at index 0, is mapped; the binding holds no child view of the page.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Id 14 is the one variable here. Other ids return false, so the caller learns this layout
        // lacks them, unlike layouts whose setVariable answers true for everything.
        switch (variableId) {
            case 14:
                // The cast takes a String or null; any other type throws ClassCastException.
                setItem((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(@Nullable String item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of id 14 are notified and a pass is requested, even though that pass reads
        // nothing from the item.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public String getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Neither bit leads to a view write, so clearing them is all the pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewGuide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGuide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewGuide1Binding>inflate(inflater, R.layout.view_guide_1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewGuide1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGuide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes through bind, whose tag check runs before the
        // constructor.
        return bind(inflater.inflate(R.layout.view_guide_1, null, false), bindingComponent);
    }

    @NonNull
    public static ViewGuide1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGuide1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException with the tag it found unless the root comes from the
        // view_guide_1 layout.
        if (!"layout/view_guide_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewGuide1Binding(bindingComponent, view);
    }
}
