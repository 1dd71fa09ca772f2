/*
 * Binds one User onto a row layout holding an avatar image and three text views, and also exposes
 * two more views that are reached only by id. Calling setItem or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the user's fields once, and pushes them into the views. The static inflate
 * and bind methods are the entry points, and each one ends in the constructor, which maps the
 * views and schedules the first bind.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.ui.bindingAdapter.ImageAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewItemMypartnerUpdateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; they take slots 5 and 6, after the bound
     * views in slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSell, 5);
        sViewsWithIds.put(R.id.tvUpdate, 6);
    }
    // views
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSell;
    @NonNull
    public final TextView tvSellMoney;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvUpdate;
    // variables
    @Nullable
    private User mItem;

    public ViewItemMypartnerUpdateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: indexes 0 to 4 are views with expressions, and 5 and 6 are the id-only
        // views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivAvatar = (CircleImageView) bindings[1];
        // Only views with expressions have their tag reset here; tvSell and tvUpdate, mapped
        // through sViewsWithIds, keep theirs.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvSell = (TextView) bindings[5];
        this.tvSellMoney = (TextView) bindings[4];
        this.tvSellMoney.setTag(null);
        this.tvTag = (TextView) bindings[2];
        this.tvTag.setTag(null);
        this.tvUpdate = (TextView) bindings[6];
        setRootTag(root);
        // Replaces the all-ones starting flags with the single 0x2 bit, so the first
        // executeBindings still passes its 0x3 test and fills the views even if no item is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because bit 0x2 alone is enough: executeBindings tests
                // 0x3 and treats either bit the same way.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 14 is the only variable this layout accepts; any other id returns false so the caller
        // knows nothing was applied, and a non-User object fails the cast.
        if (14 == variableId) {
            setItem((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable User Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty, and ORing keeps a pending 0x2; because the rebind runs
            // later, several sets before it collapse into one bind pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public User getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0 to super), so there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setItem that arrives during the bind sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User item = mItem;
        java.lang.String itemMonthBuyStr = null;
        java.lang.String itemName = null;
        java.lang.String itemAvatar = null;
        java.lang.String itemMemberTypeStr = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all four strings null, and those nulls are still passed to the
            // adapters below, replacing whatever the views showed before.
            if (item != null) {
                // read item.monthBuyStr
                itemMonthBuyStr = item.getMonthBuyStr();
                // read item.name
                itemName = item.getName();
                // read item.avatar
                itemAvatar = item.getAvatar();
                // read item.memberTypeStr
                itemMemberTypeStr = item.memberTypeStr;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ImageAdapter.loadImage(this.ivAvatar, itemAvatar, getDrawableFromResource(this.ivAvatar, R.drawable.img_avatar));
            TextViewBindingAdapter.setText(this.tvName, itemName);
            TextViewBindingAdapter.setText(this.tvSellMoney, itemMonthBuyStr);
            TextViewBindingAdapter.setText(this.tvTag, itemMemberTypeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ViewItemMypartnerUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemMypartnerUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewItemMypartnerUpdateBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_mypartner_update, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemMypartnerUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemMypartnerUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout-tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.view_item_mypartner_update, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemMypartnerUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemMypartnerUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; a null or different tag throws, so only
        // views inflated from view_item_mypartner_update are accepted.
        if (!"layout/view_item_mypartner_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemMypartnerUpdateBinding(bindingComponent, view);
    }
}
