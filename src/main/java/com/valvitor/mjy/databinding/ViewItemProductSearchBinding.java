/*
 * Binds a Product to a search-result row. The RectImageView gets the thumbnail, and three text
 * views get the SKU name, the price after the rmb string and the stock after the repertory string.
 * The constructor maps the five views once. setItem and invalidateAll then set bits in mDirtyFlags
 * and request a rebind, and executeBindings consumes those bits under the lock before reading the
 * item and writing every view. The static inflate overloads and bind create instances; bind
 * rejects a root whose tag does not match this layout.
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
import com.valvitor.mjy.model.Product;
import com.valvitor.mjy.ui.bindingAdapter.ImageAdapter;
import com.valvitor.mjy.ui.component.RectImageView;

public class ViewItemProductSearchBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map here: all five views come from layout tags, and each one has its tag
        // cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RectImageView ivProductImg;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView tvProductPrice;
    // variables
    @Nullable
    private Product mItem;

    // runtime
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so any field change reports false.
        return false;
    }
    
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full refresh. The initial -1 sets all bits, so the
     * first pass always runs.
     */
    private long mDirtyFlags = -1L;

    public ViewItemProductSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, 0 to 4. tvProductPrice sits in slot 3 and mboundView4 in slot 4, so the
        // field order differs from the slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivProductImg = (RectImageView) bindings[1];
        this.ivProductImg.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvProductPrice = (TextView) bindings[3];
        this.tvProductPrice.setTag(null);
        setRootTag(root);
        // Ensures the views are written at least once, even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, but that loses nothing, because both bits
                // pass the same 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is handled, and it is cast to Product. Other ids return false and leave mItem
        // as it was.
        if (14 == variableId) {
            setItem((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Product Item) {
        this.mItem = Item;
        synchronized(this) {
            // Adds the item bit, for example 0x2 becomes 0x3, so the pending pass also picks up
            // the new item.
            mDirtyFlags |= 0x1L;
        }
        // Fires the property change with the same id 14 before scheduling the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public Product getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock lets a concurrent setItem set a
            // new bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemStock = 0;
        String itemRealMarkPrice = null;
        String itemThumbUrl = null;
        String itemSkuName = null;
        Product item = mItem;
        java.lang.String stringFormatTvProductPriceItemRealMarketPr = null;
        java.lang.String stringFormatMboundView4Conc = null;

        // Runs when either bit 0x1 or 0x2 is set; with flags 0 the strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves stock 0 and the price, URL and SKU name null, and the SKU
                // name then reaches setText as null.
                if (item != null) {
                    // read item.stock
                    itemStock = item.stock;
                    // read item.realMarketPrice
                    itemRealMarkPrice = item.getRealMarketPrice();
                    // read item.thumbUrl
                    itemThumbUrl = item.thumbUrl;
                    // read item.skuName
                    itemSkuName = item.getSkuName();
                }
            // Concatenation places the rmb string before the price; a null price appears as the
            // text "null".
            stringFormatTvProductPriceItemRealMarketPr = tvProductPrice.getResources().getString(R.string.rmb) + itemRealMarkPrice;
                // This is also concatenation, not formatting: a stock of 5 gives the repertory
                // text followed by "5", and a null item shows 0.
                stringFormatMboundView4Conc = mboundView4.getResources().getString(R.string.repertory) + itemStock;
        }
        // Same mask as above, so the views are written only in a pass where the strings were just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageAdapter.loadImage(this.ivProductImg, itemThumbUrl);
            TextViewBindingAdapter.setText(this.mboundView2, itemSkuName);
            TextViewBindingAdapter.setText(this.mboundView4, stringFormatMboundView4Conc);
            TextViewBindingAdapter.setText(this.tvProductPrice, stringFormatTvProductPriceItemRealMarketPr);
        }
    }

    @NonNull
    public static ViewItemProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent. The overloads without a parent
        // inflate detached and then go through bind.
        return (ViewItemProductSearchBinding)DataBindingUtil.<ViewItemProductSearchBinding>inflate(inflater, R.layout.view_item_product_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_product_search, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemProductSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemProductSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/view_item_product_search_0" passes; any other tag, including
        // null, throws a RuntimeException.
        if (!"layout/view_item_product_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemProductSearchBinding(bindingComponent, view);
    }
}
