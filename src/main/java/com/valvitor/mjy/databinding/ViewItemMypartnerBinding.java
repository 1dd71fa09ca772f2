/*
 * Binds a partner list row to one User, filling the avatar, a member-type tag, the name and a
 * monthly purchase string. tvSell is located by its view id and receives no data here. setItem
 * stores the user, sets bit 0x1 and requests a rebind. executeBindings then copies and clears the
 * flags and writes all four bound views together whenever the item or the full-refresh bit is set.
 * The constructor, reached through the static inflate and bind methods, maps six views and marks
 * everything pending.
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

public class ViewItemMypartnerBinding extends android.databinding.ViewDataBinding  {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.tvSell to slot 5, so mapBindings finds that view by its id instead of by a
        // binding index. This is why the constructor asks for six slots, 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSell, 5);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSell;
    @NonNull
    public final android.widget.TextView tvTag;


    // variables
    @Nullable
    private com.valvitor.mjy.model.User mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemMypartnerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 4 come from binding indices: the root RelativeLayout, avatar, tvTag, tvName
        // and mboundView4. Slot 5 comes from the id lookup above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        // tvSell skips setTag(null) and keeps whatever tag the layout gives it. No statement in
        // executeBindings writes to it.
        this.tvSell = (android.widget.TextView) bindings[5];
        this.tvTag = (android.widget.TextView) bindings[2];
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and both executeBindings tests use mask 0x3, so the
                // first pass writes every bound view.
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
        // Only id 14 (item) is handled; other ids return false and change nothing.
        if (14 == variableId) {
            setItem((com.valvitor.mjy.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same user twice still marks the item dirty and rewrites all four views on the
     * next pass.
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
        synchronized(this) {
            // Copying and clearing under the lock lets a setItem that arrives mid-pass schedule
            // its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.valvitor.mjy.model.User Item = mItem;
        // All four stay null when Item is null, so the texts are cleared and the avatar loader
        // gets a null source.
        java.lang.String ItemMonthBuyStr = null;
        java.lang.String ItemName = null;
        java.lang.String ItemAvatar = null;
        java.lang.String ItemMemberTypeStr = null;

        // Mask 0x3 is true for a new item or a full refresh; getMonthBuyStr, getName and getAvatar
        // are called once per pass.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.monthBuyStr
                    ItemMonthBuyStr = Item.getMonthBuyStr();
                    // read Item.getName()
                    ItemName = Item.getName();
                    // read Item.getAvatar()
                    ItemAvatar = Item.getAvatar();
                    // read Item.memberTypeStr
                    ItemMemberTypeStr = Item.memberTypeStr;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // R.drawable.img_avatar is passed to ImageAdapter alongside the avatar string.
            ImageAdapter.loadImage(this.ivAvatar, ItemAvatar, getDrawableFromResource(ivAvatar, R.drawable.img_avatar));
            // mboundView4 is reachable only through this binding and shows the monthly purchase
            // string.
            TextViewBindingAdapter.setText(this.mboundView4, ItemMonthBuyStr);
            TextViewBindingAdapter.setText(this.tvName, ItemName);
            // tvTag shows memberTypeStr, read as a field rather than through a getter.
            TextViewBindingAdapter.setText(this.tvTag, ItemMemberTypeStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ViewItemMypartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMypartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates R.layout.view_item_mypartner through DataBindingUtil, attaching to root only
        // when attachToRoot is true.
        return (ViewItemMypartnerBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_mypartner, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemMypartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMypartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates without a parent and routes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.view_item_mypartner, null, false), component);
    }

    @NonNull
    public static ViewItemMypartnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMypartnerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // A root view without this layout marker tag, or with no tag at all, makes bind throw
        // RuntimeException instead of mapping the wrong views.
        if (!"layout/view_item_mypartner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemMypartnerBinding(component, view);
    }
}
