/*
 * Binds one CartItem to a checkout row. It fills the product image, SKU name, properties and
 * display price, plus a quantity line made of a string resource followed by the count. item is the
 * only variable, so setItem and invalidateAll both lead to the same full refresh of those five
 * views in executeBindings. The two views registered by id have no binding expression here; they
 * are exposed as public fields for other code to fill. Instances come from the static inflate and
 * bind factories, which check the layout's root tag.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.ui.bindingAdapter.ImageAdapter;

/**
 * Binding for view_item_list_balance, one checkout row: image, SKU name, properties, price and
 * quantity of a CartItem. BalanceListAdapter fills the gift block (layoutPresents, rvPresents).
 */
public class ViewItemListBalanceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 and 7 are found by view id, not by binding tag, so the constructor leaves their
        // tags alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutPresents, 6);
        sViewsWithIds.put(R.id.rvPresents, 7);
    }
    @NonNull
    public final ImageView ivProductImg;
    @NonNull
    public final LinearLayout layoutPresents;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvPresents;
    @NonNull
    public final TextView tvPropreties;
    @NonNull
    public final TextView tvQuantity;
    @NonNull
    public final TextView tvShowPrice;
    @NonNull
    public final TextView tvSkuName;
    @Nullable
    private CartItem mItem;
    // 0x1 item, 0x2 all
    private long mDirtyFlags = -1L;

    public ViewItemListBalanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 root, 1 to 5 the bound image and texts, 6 and 7 the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivProductImg = (ImageView) bindings[1];
        this.ivProductImg.setTag(null);
        this.tvSkuName = (TextView) bindings[2];
        this.tvSkuName.setTag(null);
        this.tvPropreties = (TextView) bindings[3];
        this.tvPropreties.setTag(null);
        this.tvShowPrice = (TextView) bindings[4];
        this.tvShowPrice.setTag(null);
        this.tvQuantity = (TextView) bindings[5];
        this.tvQuantity.setTag(null);
        this.layoutPresents = (LinearLayout) bindings[6];
        this.rvPresents = (RecyclerView) bindings[7];
        setRootTag(root);
        // Sets the all bit so the first pass fills every view, even with no item: null texts and a
        // quantity of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all bit; with a single variable, one more bit is all that is needed.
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
            // 14 is item; anything but a CartItem or null fails the cast.
            case 14:
                setItem((CartItem) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(@Nullable CartItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public CartItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The CartItem is not observed, so later changes to its quantity or price show only after
        // setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartItem item = mItem;
        String itemImage = null;
        String itemSkuName = null;
        String itemProperties = null;
        String itemOrderShowPrice = null;
        // Zero rather than null because the count is an int, so a missing item still shows the
        // prefix followed by 0.
        int itemQuantity = 0;

        // 0x3 covers item and all, so every pass that has any flag set rewrites all five views
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemImage = item.getImage();
                itemSkuName = item.getSkuName();
                itemProperties = item.properties;
                // The price text is shown exactly as getOrderShowPrice returns it; nothing here
                // formats it.
                itemOrderShowPrice = item.getOrderShowPrice();
                itemQuantity = item.getQuantity();
            }
            // img_default goes to loadImage as the placeholder, next to a URL that is null when
            // there is no item.
            ImageAdapter.loadImage(this.ivProductImg, itemImage, getDrawableFromResource(this.ivProductImg, R.drawable.img_default));
            TextViewBindingAdapter.setText(this.tvSkuName, itemSkuName);
            TextViewBindingAdapter.setText(this.tvPropreties, itemProperties);
            TextViewBindingAdapter.setText(this.tvShowPrice, itemOrderShowPrice);
            // Plain concatenation: a quantity of 3 gives the resource text immediately followed by
            // "3", with no separator added here; the resource is read from tvQuantity's Resources
            // on every pass.
            TextViewBindingAdapter.setText(this.tvQuantity, tvQuantity.getResources().getString(R.string.quantity) + itemQuantity);
        }
    }

    @NonNull
    public static ViewItemListBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemListBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewItemListBalanceBinding>inflate(inflater, R.layout.view_item_list_balance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemListBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemListBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result through bind, so the tag check runs.
        return bind(inflater.inflate(R.layout.view_item_list_balance, null, false), bindingComponent);
    }

    @NonNull
    public static ViewItemListBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemListBalanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that was not inflated from this layout fails here with RuntimeException.
        if (!"layout/view_item_list_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemListBalanceBinding(bindingComponent, view);
    }
}
