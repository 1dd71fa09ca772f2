/*
 * Fills a header of four views, an avatar image and three texts, from one User. setData stores the
 * user and sets bit 0x1. executeBindings reads the avatar and name through getters and
 * memberTypeStr and phone as plain fields, then writes all four views together whenever data or
 * all is dirty. A null user reaches every view as null, and the avatar call carries the img_avatar
 * drawable every time. The four child views are public fields, so callers can reach them directly;
 * only the root stays private.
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
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.ui.bindingAdapter.ImageAdapter;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for view_header_complaint: the superior being complained about (avatar, name, member type
 * and phone of data).
 */
public class ViewHeaderComplaintBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvTag;
    @Nullable
    private User mData;
    // 0x1 data, 0x2 all
    private long mDirtyFlags = -1L;

    public ViewHeaderComplaintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five views are found by their binding tags: root 0, avatar 1, name 2, tag 3 and phone 4.
        // Each tag is cleared after mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivAvatar = (CircleImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvTag = (TextView) bindings[3];
        this.tvTag.setTag(null);
        this.tvPhone = (TextView) bindings[4];
        this.tvPhone.setTag(null);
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
        switch (variableId) {
            case 6:
                // Takes a User or null; any other type throws ClassCastException.
                setData((User) variable);
                return true;
            default:
                return false;
        }
    }

    public void setData(@Nullable User data) {
        this.mData = data;
        synchronized (this) {
            // The bit is set after the field write, so the pass that sees 0x1 reads this user.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Listeners of id 6 hear of the change first; the view writes come later, from the pass
        // that requestRebind schedules.
        super.requestRebind();
    }

    @Nullable
    public User getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared in one locked step, so a setData that arrives during
            // the pass sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The user is read once, so all four views come from the same object even if setData
        // replaces it partway through.
        User data = mData;
        // These start as null so that a null user still enters the branch below and each view
        // receives null instead of keeping its old value.
        String dataAvatar = null;
        String dataName = null;
        String dataMemberTypeStr = null;
        String dataPhone = null;

        // 0x3 covers data (0x1) and all (0x2), the only two bits, so every pending pass rewrites
        // all four views; there is no per-view check.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataAvatar = data.getAvatar();
                dataName = data.getName();
                dataMemberTypeStr = data.memberTypeStr;
                dataPhone = data.phone;
            }
            // The img_avatar drawable is looked up and passed on every pass, whether or not the
            // user has an avatar.
            ImageAdapter.loadImage(this.ivAvatar, dataAvatar, getDrawableFromResource(this.ivAvatar, R.drawable.img_avatar));
            TextViewBindingAdapter.setText(this.tvName, dataName);
            TextViewBindingAdapter.setText(this.tvTag, dataMemberTypeStr);
            TextViewBindingAdapter.setText(this.tvPhone, dataPhone);
        }
    }

    @NonNull
    public static ViewHeaderComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate applies attachToRoot with the given parent and returns this
        // binding for the layout.
        return DataBindingUtil.<ViewHeaderComplaintBinding>inflate(inflater, R.layout.view_header_complaint, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHeaderComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_header_complaint, null, false), bindingComponent);
    }

    @NonNull
    public static ViewHeaderComplaintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderComplaintBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged by the view_header_complaint layout is accepted; any other root
        // throws a RuntimeException showing its tag.
        if (!"layout/view_header_complaint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHeaderComplaintBinding(bindingComponent, view);
    }
}
