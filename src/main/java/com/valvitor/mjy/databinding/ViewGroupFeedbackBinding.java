/*
 * Binds one group row of a feedback list. It has a title TextView, a TextView showing the item's
 * type that is marked selected when a choice exists, and an arrow ImageView. The arrow points down
 * when the group is expanded and right otherwise. Three setters store the item, the selected
 * complaint and the expand flag, each raising its own dirty bit and requesting a rebind.
 * executeBindings then updates only the views whose inputs changed, with bit 0x8 forcing all three
 * updates on the first pass.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.IComplaint;
import com.valvitor.mjy.ui.adapter.list.ComplaintAdapter;
import com.valvitor.mjy.ui.bindingAdapter.ImageAdapter;
import com.valvitor.mjy.ui.bindingAdapter.TextAdapter;

/**
 * Binding for view_group_feedback, a group row of the complaint and feedback lists: the group title,
 * the current choice (marked once something is selected) and an arrow that follows isExpand.
 */
public class ViewGroupFeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @Nullable
    private ComplaintAdapter.Feedback mItem;
    @Nullable
    private IComplaint mSelected;
    private boolean mIsExpand;
    // 0x1 item, 0x2 selected, 0x4 isExpand, 0x8 all
    private long mDirtyFlags = -1L;

    public ViewGroupFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots hold the root, title, type and arrow, in layout order; there are no ids or
        // includes.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 appears in every mask in executeBindings (0x9, 0xa, 0xc), so a full pass
            // refreshes all three views.
            mDirtyFlags = 0x8L;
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
        switch (variableId) {
            case 11:
                // The value must be a non-null Boolean: it is unboxed for setIsExpand, so null
                // throws NullPointerException.
                setIsExpand((Boolean) variable);
                return true;
            case 14:
                setItem((ComplaintAdapter.Feedback) variable);
                return true;
            case 21:
                setSelected((IComplaint) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(@Nullable ComplaintAdapter.Feedback item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public ComplaintAdapter.Feedback getItem() {
        return mItem;
    }

    /**
     * The view cares only whether a selection exists. Replacing one selection with another still
     * sets 0x2 and reapplies the same true.
     */
    public void setSelected(@Nullable IComplaint selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public IComplaint getSelected() {
        return mSelected;
    }

    public void setIsExpand(boolean isExpand) {
        this.mIsExpand = isExpand;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public boolean getIsExpand() {
        return mIsExpand;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a setter that runs during this pass raise a
            // fresh bit and get its own rebind.
            mDirtyFlags = 0;
        }
        ComplaintAdapter.Feedback item = mItem;
        String itemTitle = null;
        String itemType = null;

        // 0x9 is item or full pass. A null item writes null to both TextViews, clearing any text
        // left from the previous item.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                itemTitle = item.title;
                itemType = item.type;
            }
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView2, itemType);
        }
        // 0xa is selected or full pass. The type view is marked only for a non-null selection, so
        // clearing the selection unmarks it.
        if ((dirtyFlags & 0xaL) != 0) {
            TextAdapter.selected(this.mboundView2, mSelected != null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is isExpand or full pass. For example, setIsExpand(true) sets 0x4, the mask
            // matches, and the arrow becomes ic_arrow_down_gray; false gives ic_arrow_right_gray.
            ImageAdapter.setImageResource(this.mboundView3, mIsExpand ? R.drawable.ic_arrow_down_gray : R.drawable.ic_arrow_right_gray);
        }
    }

    @NonNull
    public static ViewGroupFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGroupFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewGroupFeedbackBinding>inflate(inflater, R.layout.view_group_feedback, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewGroupFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGroupFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied, then goes through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.view_group_feedback, null, false), bindingComponent);
    }

    @NonNull
    public static ViewGroupFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGroupFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's, including one with no tag, throws a
        // RuntimeException instead of being mapped.
        if (!"layout/view_group_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewGroupFeedbackBinding(bindingComponent, view);
    }
}
