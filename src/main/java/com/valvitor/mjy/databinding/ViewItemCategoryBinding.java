/*
 * Binds a category list entry to a Category and a selection flag. setItem sets bit 0x1,
 * setSelected sets bit 0x2 and invalidateAll sets bit 0x4. executeBindings applies the name when
 * 0x1 or 0x4 is set (mask 0x5) and the selection styling when 0x2 or 0x4 is set (mask 0x6).
 * Selection drives three views together: the root background, the name's text color and the value
 * passed to ViewAdapter.isGone for divier. The static inflate and bind methods construct the
 * binding, and bind requires this layout's root tag.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Category;
import com.valvitor.mjy.ui.bindingAdapter.ViewAdapter;

public class ViewItemCategoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view is reached through a binding tag, so no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    public final View divier;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private Category mItem;
    @Nullable
    private Boolean mSelected;
    private long mDirtyFlags = -1L;

    public ViewItemCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has three slots: the root frame at 0, divier at 1 and the name text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.divier = (View) bindings[1];
        this.divier.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs both masks, so even a null selection is styled as unselected from
        // the start.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 14 and 21 match the ids reported by setItem and setSelected. Other ids return false,
        // and a value of the wrong type fails at the cast.
        if (14 == variableId) {
            setItem((Category) variable);
        }
        else if (21 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Category Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public Category getItem() {
        return mItem;
    }
    /**
     * Null is accepted and treated as false when the views are bound.
     */
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the flags under the lock keeps a concurrent
            // setter's bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean SelectednotSelected = false;
        java.lang.String ItemCategoryName = null;
        com.valvitor.mjy.model.Category Item = mItem;
        int mboundView2AndroidColorRedMboundView2AndroidColorBlack = 0;
        java.lang.Boolean Selected = mSelected;
        int SelectednotSelectedContextColorContextColorWhiteContextColorGrayCategory = 0;

        // Only an item change or a full refresh reaches this; with Item null, the name text is
        // later set to null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Item != null) {
                // read Item.categoryName
                ItemCategoryName = Item.categoryName;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox maps null to false, so an unselected or null entry gets black text, a
                // gray_category background and true passed to isGone, while a selected one gets
                // red, white and false.
                boolean SelectedUnboxed = safeUnbox(Selected);

                // read Selected ? @color/red : @color/black
                mboundView2AndroidColorRedMboundView2AndroidColorBlack = getColorFromResource(mboundView2, SelectedUnboxed ? R.color.red : R.color.black);
                // read Selected ? @color/white : @color/gray_category
                SelectednotSelectedContextColorContextColorWhiteContextColorGrayCategory = getColorFromResource(mboundView0, SelectedUnboxed ? R.color.white : R.color.gray_category);


                // read !Selected
                SelectednotSelected = !SelectedUnboxed;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.isGone(this.divier, SelectednotSelected);
            // The chosen color int is wrapped as a drawable for the background. For example,
            // setSelected alone leaves 0x2: 0x2 & 0x6 is 2, so this block runs, while 0x2 & 0x5 is
            // 0, so the name text is untouched.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(SelectednotSelectedContextColorContextColorWhiteContextColorGrayCategory));
            // The text color goes straight onto the view, red when selected and black otherwise.
            this.mboundView2.setTextColor(mboundView2AndroidColorRedMboundView2AndroidColorBlack);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, ItemCategoryName);
        }
    }

    @NonNull
    public static ViewItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewItemCategoryBinding)DataBindingUtil.<ViewItemCategoryBinding>inflate(inflater, com.valvitor.mjy.R.layout.view_item_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(com.valvitor.mjy.R.layout.view_item_category, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemCategoryBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this layout's tag throws before the constructor runs.
        if (!"layout/view_item_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemCategoryBinding(bindingComponent, view);
    }
}
