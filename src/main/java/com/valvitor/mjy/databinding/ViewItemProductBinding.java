/*
 * Binds a Product to a list row that shows a product image, a stock line and a price line. The
 * constructor looks up the row's views once through mapBindings. After that, setItem and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the object's lock, reads stock, real market price and thumbnail URL from
 * the item, and pushes them to the views through ImageAdapter and TextViewBindingAdapter. The
 * static inflate and bind methods create instances, and bind first checks the root view's tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Product;
import com.valvitor.mjy.ui.bindingAdapter.ImageAdapter;

public class ViewItemProductBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by tag: llRight fills slot 4 and tvName fills
        // slot 5 of the array that mapBindings returns, and the constructor reads them back by
        // those indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRight, 4);
        sViewsWithIds.put(R.id.tvName, 5);
    }
    // views
    @NonNull
    public final ImageView ivProductImg;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView tvName;
    // variables
    @Nullable
    private Product mItem;

    // runtime
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so no field change is ever handled and
        // false is returned.
        return false;
    }
    
    /**
     * Bit 0x1 marks a new item and bit 0x2 marks a full refresh. Starting at -1 sets every bit, so
     * the first check counts as dirty.
     */
    private long mDirtyFlags = -1L;

    public ViewItemProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns slots 0 to 5. Slots 4 and 5 come from the id map above, and slots 0 to 3 are the
        // views bound to item data.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivProductImg = (ImageView) bindings[1];
        // Only the views read from the item data get their tag cleared; llRight and tvName are
        // left untouched.
        this.ivProductImg.setTag(null);
        this.llRight = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName = (TextView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty so the views are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, but a pending 0x1 is still honoured, because
                // executeBindings treats 0x1 and 0x2 the same through the 0x3 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the only one accepted; any other id changes nothing and returns false. A value
        // with id 14 that is not a Product fails the cast.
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
            // Sets the item bit, for example 0x0 becomes 0x1, so the next executeBindings passes
            // the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 14 that setVariable accepts, then schedules
        // executeBindings.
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
            // Copying and clearing under the lock means a setItem arriving during the view updates
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemStock = 0;
        String itemRealMarkPrice = null;
        String itemThumbUrl = null;
        Product item = mItem;
        java.lang.String stringFormatMboundView2Conc = null;
        java.lang.String stringFormatMboundView3Conc = null;

        // The 0x3 mask covers both the item bit and the refresh bit. Flags 0x1, 0x2 or 0x3 run the
        // block; 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults remain: stock 0, price and URL null.
                if (item != null) {
                    // read item.stock
                    itemStock = item.stock;
                    // read item.realMarketPrice
                    itemRealMarkPrice = item.getRealMarketPrice();
                    // read item.thumbUrl
                    itemThumbUrl = item.thumbUrl;
                }
            // The stock is passed as a format argument to the repertory2 string, so a stock of 12
            // is formatted into that string's placeholder.
            stringFormatMboundView2Conc = mboundView2.getResources().getString(R.string.repertory2, itemStock);
                // This is plain concatenation, so a null price is appended as the text "null"
                // after the rmb string.
                stringFormatMboundView3Conc = mboundView3.getResources().getString(R.string.rmb) + itemRealMarkPrice;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageAdapter.loadImage(this.ivProductImg, itemThumbUrl);
            TextViewBindingAdapter.setText(this.mboundView2, stringFormatMboundView2Conc);
            TextViewBindingAdapter.setText(this.mboundView3, stringFormatMboundView3Conc);
        }
    }

    @NonNull
    public static ViewItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewItemProductBinding)DataBindingUtil.<ViewItemProductBinding>inflate(inflater, R.layout.view_item_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_product, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged "layout/view_item_product_0" is accepted; any other tag, null
        // included, throws before the constructor runs.
        if (!"layout/view_item_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemProductBinding(bindingComponent, view);
    }
}
