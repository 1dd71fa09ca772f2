/*
 * Binds a Like and a boolean isLast to one row of a likes list. The avatar URL and nickname come
 * from the Like, and the row's trailing plain View is passed to ViewAdapter.isGone together with
 * isLast. Each setter sets one bit in mDirtyFlags and requests a rebind, and executeBindings takes
 * and clears the bits under the lock. The avatar and name are then refreshed only when item or all
 * is dirty, and the trailing view only when isLast or all is dirty.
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
import com.valvitor.mjy.model.Like;
import com.valvitor.mjy.ui.bindingAdapter.ImageAdapter;
import com.valvitor.mjy.ui.bindingAdapter.ViewAdapter;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for view_item_like, one user who liked a moment: avatar and nickname, with the divider
 * hidden under the last row.
 */
public class ViewItemLikeBinding extends ViewDataBinding {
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
    private final View mboundView3;
    @NonNull
    public final TextView tvName;
    @Nullable
    private Like mItem;
    /**
     * A primitive, so it reads false until setIsLast is first called.
     */
    private boolean mIsLast;
    // 0x1 item, 0x2 isLast, 0x4 all
    private long mDirtyFlags = -1L;

    public ViewItemLikeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, all found by binding tag: 0 root, 1 avatar, 2 name, 3 the trailing view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivAvatar = (CircleImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the all bit so the first pass binds every view, treating the Like as null and
        // isLast as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // 13 is isLast and 14 is item.
            case 13:
                // The Boolean is unboxed on the way into setIsLast, so passing null throws
                // NullPointerException; a non-null Boolean is required.
                setIsLast((Boolean) variable);
                return true;
            case 14:
                setItem((Like) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(@Nullable Like item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public Like getItem() {
        return mItem;
    }

    public void setIsLast(boolean isLast) {
        this.mIsLast = isLast;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public boolean getIsLast() {
        return mIsLast;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The Like is not observed, so later edits to its fields show only after setItem or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Like item = mItem;
        String itemHeadImage = null;
        String itemNickName = null;

        // 0x5 matches item or all; setIsLast alone leaves the flags at 0x2, so the avatar is not
        // reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // A null Like leaves both values null; the avatar call still receives img_avatar
                // alongside the null URL.
                itemHeadImage = item.headImage;
                itemNickName = item.nickName;
            }
            // img_avatar is resolved again on every pass that reaches this line.
            ImageAdapter.loadImage(this.ivAvatar, itemHeadImage, getDrawableFromResource(this.ivAvatar, R.drawable.img_avatar));
            TextViewBindingAdapter.setText(this.tvName, itemNickName);
        }
        // 0x6 matches isLast or all, so setItem alone (flags 0x1) leaves the trailing view
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.isGone(this.mboundView3, mIsLast);
        }
    }

    @NonNull
    public static ViewItemLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewItemLikeBinding>inflate(inflater, R.layout.view_item_like, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, inflation goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.view_item_like, null, false), bindingComponent);
    }

    @NonNull
    public static ViewItemLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemLikeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from view_item_like carries this tag; anything else throws
        // RuntimeException.
        if (!"layout/view_item_like_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemLikeBinding(bindingComponent, view);
    }
}
