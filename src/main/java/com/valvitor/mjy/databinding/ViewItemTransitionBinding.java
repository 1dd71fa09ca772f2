/*
 * Binds one Prestore record into a row with four text views: time, product type, status and money.
 * Setting the item through setItem or setVariable sets dirty bit 0x1 and schedules a rebind, and
 * the constructor's invalidateAll sets bit 0x2, so the first pass fills every view even before an
 * item exists. executeBindings takes the dirty bits under the lock and reads the item's fields
 * once. It formats three of them through string resources, then writes all views together and
 * colors the money by whether the record is a plus.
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
import com.valvitor.mjy.model.Prestore;

public class ViewItemTransitionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, so mapBindings locates
        // every view held here by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvProduct;
    @NonNull
    public final TextView tvTime;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private Prestore mItem;

    /**
     * No observable fields are tracked, so a change inside a Prestore never marks this binding
     * dirty; a new or changed item must go through setItem to refresh the views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    // 0x1: item changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    /**
     * Expects root to be the view_item_transition tree; mapBindings returns 5 slots indexed by
     * each view's binding index, so bindings[4] is the money view and bindings[1] the time view.
     */
    public ViewItemTransitionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tag that was used to locate this view, so the tag no longer holds
        // layout bookkeeping.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMoney = (TextView) bindings[4];
        this.tvMoney.setTag(null);
        this.tvProduct = (TextView) bindings[2];
        this.tvProduct.setTag(null);
        this.tvTime = (TextView) bindings[1];
        this.tvTime.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass fills every view even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending item bit is replaced; the 0x3 mask in
                // executeBindings treats both bits the same way, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero after construction, invalidateAll or setItem, until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 14 is accepted, and it goes through setItem so the dirty bit and
            // notification happen; any other id returns false and changes nothing, and a value
            // that is not a Prestore throws ClassCastException.
            if (14 == variableId) {
                setItem((Prestore) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference even when it is null or the same object, and always marks the binding
     * dirty.
     */
    public void setItem(@Nullable Prestore Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public Prestore getItem() {
        return mItem;
    }
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setItem arriving during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvMoneyAndroidColorRedPriceTvMo = 0;
        java.lang.String tvProductResourcesGetStringRLayo = null;
        java.lang.String mboundView3ResourcesGetStringRLa = null;
        java.lang.String tvTimeResourcesGetStringRLayoutV = null;
        com.valvitor.mjy.model.Prestore item = mItem;
        java.lang.String itemCreateDate = null;
        java.lang.String itemPrestoredMoney = null;
        java.lang.String itemTypeStr = null;
        java.lang.String itemStatusStr = null;
        boolean itemPlus = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults of null strings and plus false,
                // so the money turns green and the formatted lines receive null arguments.
                if (item != null) {
                    // read item.prestoredMoney
                    itemPrestoredMoney = item.getPrestoredMoney();
                    // read item.createDate
                    itemCreateDate = item.createDate;
                    // read item.plus
                    itemPlus = item.isPlus();
                    // read item.typeStr
                    itemTypeStr = item.typeStr;
                    // read item.statusStr
                    itemStatusStr = item.statusStr;
                }


                // read tvTime.getResources().getString(R.string.time, item.createDate)
                tvTimeResourcesGetStringRLayoutV = tvTime.getResources().getString(R.string.time, itemCreateDate);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPlus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.plus ? R.color.red_price : R.color.green
                tvMoneyAndroidColorRedPriceTvMo = getColorFromResource(tvMoney, (itemPlus) ? (R.color.red_price) : (R.color.green));
                // read tvProduct.getResources().getString(R.string.type, item.typeStr)
            tvProductResourcesGetStringRLayo = tvProduct.getResources().getString(R.string.type, itemTypeStr);
                // read mboundView3.getResources().getString(R.string.status, item.statusStr)
            mboundView3ResourcesGetStringRLa = mboundView3.getResources().getString(R.string.status, itemStatusStr);
            }
        // All five setters run together, so each pass rewrites every view even if only one field
        // of the item changed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, mboundView3ResourcesGetStringRLa);
            TextViewBindingAdapter.setText(this.tvMoney, itemPrestoredMoney);
            // The color is set in the same pass as the money text, so a reused row never keeps the
            // previous record's color.
            this.tvMoney.setTextColor(tvMoneyAndroidColorRedPriceTvMo);
            TextViewBindingAdapter.setText(this.tvProduct, tvProductResourcesGetStringRLayo);
            TextViewBindingAdapter.setText(this.tvTime, tvTimeResourcesGetStringRLayoutV);
        }
    }

    @NonNull
    public static ViewItemTransitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemTransitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewItemTransitionBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_transition, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemTransitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemTransitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout attributes on the root element are not applied until
        // the caller adds the view to a parent.
        return bind(inflater.inflate(R.layout.view_item_transition, null, false), bindingComponent);
    }

    @NonNull
    public static ViewItemTransitionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemTransitionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the view_item_transition layout tag; any other view, including a
        // root from another layout, throws before a binding is built.
        if (!"layout/view_item_transition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemTransitionBinding(bindingComponent, view);
    }
}
