/*
 * Binds two User variables, item and selected, to one invite row. The row's text shows
 * item.memberTypeStr, and the image view gets ic_selected or ic_unselected depending on whether
 * selected is the very same object as item. Each setter sets its own bit in mDirtyFlags and
 * requests a rebind, and executeBindings refreshes only the views whose masks match the snapshot.
 * A row re-checks its icon only when its own setters or invalidateAll run. So a selection made
 * elsewhere shows on a row only after setSelected is called on that row.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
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
import com.valvitor.mjy.model.User;

/**
 * Binding for view_item_invite_partner, one member type to invite: its name, and a check mark when
 * it is the selected one. PartnerAdapter sets tvJoinPrice (found by id) itself.
 */
public class ViewItemInvitePartnerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvJoinPrice is looked up by id into slot 3; no expression here binds it.
        sViewsWithIds.put(R.id.tvJoinPrice, 3);
    }
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView tvJoinPrice;
    @Nullable
    private User mItem;
    @Nullable
    private User mSelected;
    // 0x1 item, 0x2 selected, 0x4 all
    private long mDirtyFlags = -1L;

    public ViewItemInvitePartnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 root, 1 name text, 2 check image, 3 tvJoinPrice.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.ivSelected = (ImageView) bindings[2];
        this.ivSelected.setTag(null);
        this.tvJoinPrice = (TextView) bindings[3];
        // tvJoinPrice keeps its tag, because it was found by id and not by a binding tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The all bit 0x4 alone is enough, since both masks in executeBindings include it.
            mDirtyFlags = 0x4L;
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
            // 14 is item and 21 is selected; anything but a User or null fails the cast with
            // ClassCastException.
            case 14:
                setItem((User) variable);
                return true;
            case 21:
                setSelected((User) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(@Nullable User item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public User getItem() {
        return mItem;
    }

    public void setSelected(@Nullable User selected) {
        this.mSelected = selected;
        synchronized (this) {
            // Bit 0x2 is tested only by the icon mask, so a selection change never rewrites the
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public User getSelected() {
        return mSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The Users are held by reference and not observed, so an edit to memberTypeStr shows only
        // after a setter or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User item = mItem;
        String itemMemberTypeStr = null;

        // 0x5 is item or all; after setSelected alone the flags are 0x2, 0x2 & 0x5 is 0, and the
        // text is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // A null item sets the text to null.
                itemMemberTypeStr = item.memberTypeStr;
            }
            TextViewBindingAdapter.setText(this.mboundView1, itemMemberTypeStr);
        }
        // 0x7 matches any bit, because the icon depends on both item and selected.
        if ((dirtyFlags & 0x7L) != 0) {
            // Compares references, not equals: an equal but distinct User gets ic_unselected, and
            // when both are null the row gets ic_selected.
            ImageViewBindingAdapter.setImageDrawable(this.ivSelected, getDrawableFromResource(this.ivSelected,
                    mSelected == item ? R.drawable.ic_selected : R.drawable.ic_unselected));
        }
    }

    @NonNull
    public static ViewItemInvitePartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemInvitePartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewItemInvitePartnerBinding>inflate(inflater, R.layout.view_item_invite_partner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemInvitePartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemInvitePartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_invite_partner, null, false), bindingComponent);
    }

    @NonNull
    public static ViewItemInvitePartnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemInvitePartnerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout fails this tag check and throws RuntimeException.
        if (!"layout/view_item_invite_partner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemInvitePartnerBinding(bindingComponent, view);
    }
}
