/*
 * Holds references to the views of a simpler empty-state layout with an image and a description,
 * and binds no variables. executeBindings only clears the dirty bits, so the views keep whatever
 * the layout gave them, and callers use the public fields, including rootEmptyView, the root
 * LinearLayout. Instances come from inflate or bind, and bind rejects a root whose tag does not
 * name this layout.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valvitor.mjy.R;

public class ViewEmptyNormalBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image and the description are found by id, in slots 1 and 2 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final LinearLayout rootEmptyView;
    @NonNull
    public final android.widget.TextView tvDesc;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewEmptyNormalBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, so nothing can mark this binding dirty after the first pass.
        super(bindingComponent, root, 0);
        // Three slots: the root at index 0 plus the two views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.rootEmptyView = (LinearLayout) bindings[0];
        // The root, exposed here as rootEmptyView, has its lookup tag cleared; the children keep
        // theirs.
        this.rootEmptyView.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, because executeBindings tests no masks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Nothing is stored; every id is reported as accepted.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable was ever registered.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits is the entire pass, which makes hasPendingBindings return false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ViewEmptyNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewEmptyNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewEmptyNormalBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.valvitor.mjy.R.layout.view_empty_normal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewEmptyNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewEmptyNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valvitor.mjy.R.layout.view_empty_normal, null, false), bindingComponent);
    }
    @NonNull
    public static ViewEmptyNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewEmptyNormalBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Refuses any root whose tag is not this layout's tag, so the three slots always refer to
        // the expected views.
        if (!"layout/view_empty_normal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewEmptyNormalBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
