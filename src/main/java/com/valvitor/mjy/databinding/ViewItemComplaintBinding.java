/*
 * Shows one Complaint in the four text views of the view_item_complaint layout. setItem stores the
 * complaint and flags it dirty. executeBindings takes the flags under the lock and, if either bit
 * is set, copies the code, status text, content and time into the views in that order. The inflate
 * and bind methods all reach the constructor, which finds the five views by position and marks
 * everything dirty for the first pass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Complaint;

public class ViewItemComplaintBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private Complaint mItem;
    // bit 0x1: item changed, bit 0x2: rebind everything
    private long mDirtyFlags = -1L;

    public ViewItemComplaintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root LinearLayout at 0 and the text views at 1 to 4, in the order they
        // sit in the layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        setRootTag(root);
        // Forces a full first pass, so the four texts are set to null even before any complaint is
        // given.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is taken, cast to Complaint. Any other id returns false and changes nothing.
        if (14 == variableId) {
            setItem((Complaint) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Complaint Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock, so it cannot be lost to a concurrent reset in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public Complaint getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under one lock: a change arriving mid-pass sets a new bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderStatusStr = null;
        String code = null;
        String content = null;
        String time = null;

        // Either bit is enough: 0x1 from setItem or 0x2 from invalidateAll, and the 0x3 mask
        // covers both.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null complaint leaves all four strings null, so every view is blanked.
                if (mItem != null) {
                    // read Item.orderStatusStr
                    orderStatusStr = mItem.orderStatusStr;
                    // read Item.code
                    code = mItem.getCode();
                    // read Item.content
                    content = mItem.content;
                    // read Item.time
                    time = mItem.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Views 1 to 4 receive code, status, content and time, in that order.
            TextViewBindingAdapter.setText(this.mboundView1, code);
            TextViewBindingAdapter.setText(this.mboundView2, orderStatusStr);
            TextViewBindingAdapter.setText(this.mboundView3, content);
            TextViewBindingAdapter.setText(this.mboundView4, time);
        }
    }
    @NonNull
    public static ViewItemComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewItemComplaintBinding>inflate(inflater, com.valvitor.mjy.R.layout.view_item_complaint, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valvitor.mjy.R.layout.view_item_complaint, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemComplaintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemComplaintBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag isn't "layout/view_item_complaint_0" is rejected with a
        // RuntimeException.
        if (!"layout/view_item_complaint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemComplaintBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
}
