/*
 * Binds a cart item row layout to a CartItem. setItem stores the item, sets bit 0x1 and requests a
 * rebind, and executeBindings then pushes the image, properties, quantity, price and SKU name into
 * their views. invalidateAll sets bit 0x2, and executeBindings tests the single mask 0x3, so
 * either bit refreshes every bound view in one pass. Views registered only by id, such as the
 * presents container and its RecyclerView, are exposed as fields but receive no values here. The
 * static inflate and bind methods build the instance, and bind checks that the root view carries
 * this layout's tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.ui.bindingAdapter.ImageAdapter;

public class ViewItemBalanceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These five views have ids but no binding expressions. They take slots 6 to 10 in the
        // array mapBindings returns, after the root and the five bound views.
        sViewsWithIds.put(R.id.llRight, 6);
        sViewsWithIds.put(R.id.tvProductStatus, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.layoutPresents, 9);
        sViewsWithIds.put(R.id.rvPresents, 10);
    }
    @NonNull
    public final ImageView ivProductImg;
    @NonNull
    public final LinearLayout layoutPresents;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout llRight;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvPresents;
    @NonNull
    public final TextView tvProductStatus;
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
    private long mDirtyFlags = -1L;

    public ViewItemBalanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 11 slots: 0 is the root, 1-5 are the bound views and 6-10 are the id-only
        // views. The constructor clears tags only on slots 0-5.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivProductImg = (ImageView) bindings[1];
        this.ivProductImg.setTag(null);
        this.layoutPresents = (LinearLayout) bindings[9];
        this.llContent = (LinearLayout) bindings[8];
        this.llRight = (RelativeLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPresents = (RecyclerView) bindings[10];
        this.tvProductStatus = (TextView) bindings[7];
        this.tvPropreties = (TextView) bindings[5];
        this.tvPropreties.setTag(null);
        this.tvQuantity = (TextView) bindings[3];
        this.tvQuantity.setTag(null);
        this.tvShowPrice = (TextView) bindings[2];
        this.tvShowPrice.setTag(null);
        this.tvSkuName = (TextView) bindings[4];
        this.tvSkuName.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass refreshes all views even before an item is set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the only accepted id and matches the one setItem reports through
        // notifyPropertyChanged; any other id returns false.
        if (14 == variableId) {
            setItem((CartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. The next pass then clears the texts and hands a null image string to the
     * loader, while the quantity line still shows the label followed by 0.
     */
    public void setItem(@Nullable CartItem Item) {
        this.mItem = Item;
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setItem that races with this
            // pass leaves its bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvQuantityAndroidStringQuantity = null;
        java.lang.String ItemImage = null;
        java.lang.String ItemSkuName = null;
        java.lang.String ItemOrderShowPrice = null;
        java.lang.String ItemPropreties = null;
        java.lang.String tvQuantityAndroidStringQuantityJavaLangStringItemQuantity = null;
        com.valvitor.mjy.model.CartItem Item = mItem;
        // Stays 0 when Item is null, and that 0 is what the quantity text then ends with.
        int ItemQuantity = 0;

        // One mask covers both bits because every bound view depends only on the item. The
        // quantity label is read from tvQuantity's resources on every such pass, whether or not an
        // item is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item, each value keeps its null or zero default.
            if (Item != null) {
                // read Item.image
                ItemImage = Item.getImage();
                // read Item.properties
                ItemPropreties = Item.properties;
                // read Item.skuName
                ItemSkuName = Item.getSkuName();
                // read Item.quantity
                ItemQuantity = Item.getQuantity();
                // read Item.orderShowPrice
                ItemOrderShowPrice = Item.getOrderShowPrice();
            }


                // read @string/quantity
                tvQuantityAndroidStringQuantity = tvQuantity.getResources().getString(R.string.quantity);


                // read @string/quantity + Item.quantity
                tvQuantityAndroidStringQuantityJavaLangStringItemQuantity = tvQuantityAndroidStringQuantity + ItemQuantity;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The loader receives the item's image string together with the img_default drawable,
            // which is read from the image view's resources on each pass.
            ImageAdapter.loadImage(this.ivProductImg, ItemImage, getDrawableFromResource(this.ivProductImg, R.drawable.img_default));
            TextViewBindingAdapter.setText(this.tvPropreties, ItemPropreties);
            // The quantity text is the label joined directly to the number with no separator: a
            // label of "x" and a quantity of 3 give "x3".
            TextViewBindingAdapter.setText(this.tvQuantity, tvQuantityAndroidStringQuantityJavaLangStringItemQuantity);
            TextViewBindingAdapter.setText(this.tvShowPrice, ItemOrderShowPrice);
            TextViewBindingAdapter.setText(this.tvSkuName, ItemSkuName);
        }
    }

    @NonNull
    public static ViewItemBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewItemBalanceBinding)DataBindingUtil.<ViewItemBalanceBinding>inflate(inflater, com.valvitor.mjy.R.layout.view_item_balance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(com.valvitor.mjy.R.layout.view_item_balance, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemBalanceBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemBalanceBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without exactly this layout's tag throws, so a view from another layout is
        // never wrapped.
        if (!"layout/view_item_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemBalanceBinding(bindingComponent, view);
    }
}
