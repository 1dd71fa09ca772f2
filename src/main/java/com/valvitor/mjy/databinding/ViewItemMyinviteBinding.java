/*
 * Binds a list row to one User, filling an avatar image, a name and the user's memberTypeStr text.
 * setItem stores the user, sets bit 0x1 and requests a rebind. executeBindings later reads the
 * user's fields once and writes all three views together. The static inflate and bind methods
 * create the binding, and the constructor maps the four views and sets the full-refresh bit so
 * that the first pass fills everything.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.bindingAdapter.ImageAdapter;

public class ViewItemMyinviteBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvJoinPrice;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private com.valvitor.mjy.model.User mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemMyinviteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root LinearLayout, 1 the avatar, 2 the name and 3 tvJoinPrice.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJoinPrice = (android.widget.TextView) bindings[3];
        this.tvJoinPrice.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Both tests in executeBindings use mask 0x3, so
                // either this bit or the item bit rewrites all three views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 (item) is accepted; any other id returns false without side effects.
        if (14 == variableId) {
            setItem((com.valvitor.mjy.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view updates only when executeBindings runs after the requested rebind, not in this
     * call.
     */
    public void setItem(@Nullable com.valvitor.mjy.model.User Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public com.valvitor.mjy.model.User getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a concurrent setItem from being lost;
        // its bit lands in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.valvitor.mjy.model.User Item = mItem;
        // These remain null when Item is null, which clears both texts and gives the image loader
        // a null source.
        java.lang.String ItemMemberTypeStr = null;
        java.lang.String ItemName = null;
        java.lang.String ItemAvatar = null;

        // 0x3 is the item bit plus full refresh; with no other inputs, both tests are the same
        // condition.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.memberTypeStr
                    ItemMemberTypeStr = Item.memberTypeStr;
                    // read Item.getName()
                    ItemName = Item.getName();
                    // read Item.getAvatar()
                    ItemAvatar = Item.getAvatar();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // R.drawable.img_avatar is passed to ImageAdapter along with the avatar string.
            ImageAdapter.loadImage(this.ivAvatar, ItemAvatar, getDrawableFromResource(ivAvatar, R.drawable.img_avatar));
            // tvJoinPrice receives memberTypeStr, the same field that the partner row shows in its
            // tag view.
            TextViewBindingAdapter.setText(this.tvJoinPrice, ItemMemberTypeStr);
            TextViewBindingAdapter.setText(this.tvName, ItemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ViewItemMyinviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMyinviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates R.layout.view_item_myinvite through DataBindingUtil, which returns the binding
        // for that layout.
        return (ViewItemMyinviteBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_myinvite, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemMyinviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMyinviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates with no parent, then binds, so the root tag check below still runs.
        return bind(inflater.inflate(R.layout.view_item_myinvite, null, false), component);
    }

    @NonNull
    public static ViewItemMyinviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMyinviteBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // Any root view whose tag is not this layout marker, including one with no tag, throws
        // RuntimeException.
        if (!"layout/view_item_myinvite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemMyinviteBinding(component, view);
    }

}
