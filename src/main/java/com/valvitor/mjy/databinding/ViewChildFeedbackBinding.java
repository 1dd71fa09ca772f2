/*
 * Binds a feedback row: an IComplaint's name goes into a label, and a selected flag chooses one of
 * two drawables for a check icon. Each setter ORs its own bit into mDirtyFlags and requests a
 * rebind. executeBindings then consumes those bits under the lock and touches only the affected
 * view. Nothing here is observed, so the row changes only through setter calls or invalidateAll.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.IComplaint;

public class ViewChildFeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.TextView tvLabel;
    @NonNull
    private final android.widget.ImageView ivSelected;
    // variables
    @Nullable
    private IComplaint mItem;
    private boolean mSelected;

    // runtime
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewChildFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of observed fields is zero, which is why onFieldChange returns false for every
        // input.
        super(bindingComponent, root, 0);
        // sIncludes and sViewsWithIds are both null, so the three slots hold only the root frame,
        // the label and the icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tvLabel = (android.widget.TextView) bindings[1];
        this.tvLabel.setTag(null);
        this.ivSelected = (android.widget.ImageView) bindings[2];
        this.ivSelected.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit and appears in both masks, 0x5 and 0x6.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14 and 21 route to setItem and setSelected. The value for 21 must be a non-null
        // Boolean because the cast unboxes it.
        if (14 == variableId) {
            setItem((IComplaint) variable);
        }
        else if (21 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable IComplaint Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks a new item; mask 0x5 picks it up to refresh the label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public IComplaint getItem() {
        return mItem;
    }
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 marks a new selected flag; mask 0x6 picks it up to refresh the icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public boolean getSelected() {
        return mSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so setter calls made during the pass
            // cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable ivSelectedDrawable = null;
        boolean selected = mSelected;
        java.lang.String itemName = null;
        IComplaint item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {


                // A null item leaves itemName null, and that null is passed to the label as it is.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;

                }
            }


                // read selected ? @drawable/ic_selected : @drawable/ic_unselected
                ivSelectedDrawable = ((selected) ? (getDrawableFromResource(ivSelected, R.drawable.ic_selected)) : (getDrawableFromResource(ivSelected, R.drawable.ic_unselected)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel, itemName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSelected, ivSelectedDrawable);
        }
    }
    @NonNull
    public static ViewChildFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewChildFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates view_child_feedback into the optional parent and returns the
        // binding for it.
        return DataBindingUtil.<ViewChildFeedbackBinding>inflate(inflater, R.layout.view_child_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewChildFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewChildFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(R.layout.view_child_feedback, null, false), bindingComponent);
    }
    @NonNull
    public static ViewChildFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewChildFeedbackBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not the view_child_feedback layout marker.
        if (!"layout/view_child_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewChildFeedbackBinding(bindingComponent, view);
    }
}
