/*
 * Binds one OrderUI entry to a small item view: an icon resource, a title, and a badge text shown
 * only when the badge count is above zero. setItem marks bit 0x1 and schedules a rebind, and
 * invalidateAll sets 0x2. executeBindings copies and clears the bits and, if either is set, reads
 * the item once and writes all four view properties. No fields are observed, so later changes
 * inside an OrderUI reach the views only when setItem is called again.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.OrderUI;
import com.valvitor.mjy.ui.bindingAdapter.ImageAdapter;
import com.valvitor.mjy.ui.bindingAdapter.ViewAdapter;

public class ViewItemOrderuiBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // llItem has an id but no binding expression, so it is found by id into slot 4 and keeps
        // its tag untouched.
        sViewsWithIds.put(R.id.llItem, 4);
    }

    /**
     * Bit 0x1 means item set and 0x2 full invalidation; it starts as all ones until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    @Nullable
    private OrderUI mItem;

    public ViewItemOrderuiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.llItem = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
        switch (variableId) {
            // Only variable id 14, the item, belongs to this layout; other ids fall through to
            // false.
            case 14:
                setItem((OrderUI) variable);
                return true;
        }
        return false;
    }

    public void setItem(@Nullable OrderUI Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public OrderUI getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping under the lock means a setItem that arrives during this pass sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final OrderUI item = mItem;
        int itemBadge = 0;
        String itemTitle = null;
        int itemDrawable = 0;
        String itemBadgeStr = null;

        // 0x3 covers both bits. A null item leaves drawable 0, title and badge text null, and
        // badge 0, so those defaults are what the views receive.
        if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
                // read item.title
                itemTitle = item.title;
                // read item.badge
                itemBadge = item.badge;
                // read item.drawable
                itemDrawable = item.drawable;
                // read item.getBadgeStr()
                itemBadgeStr = item.getBadgeStr();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ImageAdapter.setImageResource(this.ivIcon, itemDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView3, itemBadgeStr);
            // The badge view is shown only for a positive count: badge 3 passes true, while 0 or a
            // negative value passes false; its text is set from getBadgeStr() either way.
            ViewAdapter.show(this.mboundView3, itemBadge > 0);
        }
    }
    @NonNull
    public static ViewItemOrderuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemOrderuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewItemOrderuiBinding)DataBindingUtil.<ViewItemOrderuiBinding>inflate(inflater, R.layout.view_item_orderui, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemOrderuiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemOrderuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_orderui, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemOrderuiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemOrderuiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout tags its root with this string; a view from another layout throws here before
        // anything is mapped.
        if (!"layout/view_item_orderui_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemOrderuiBinding(bindingComponent, view);
    }
}
