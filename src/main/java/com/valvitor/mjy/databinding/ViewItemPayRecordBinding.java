/*
 * Binds one Payment to a record row. The time and status lines are built from string resources,
 * with the item's createDate and orderStatusStr as format arguments, and the amount text is
 * colored by whether the payment is a plus. setItem marks bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits, then computes all four values and writes them
 * whenever either bit is set. Nothing inside a Payment is observed, so its later changes show only
 * after setItem runs again.
 */
package com.valvitor.mjy.databinding;

import android.content.res.Resources;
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
import com.valvitor.mjy.model.Payment;

public class ViewItemPayRecordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every bound view is located by its layout tag, so no id table is built.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means item set and 0x2 full invalidation; all ones at first, then replaced by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvProduct;
    @NonNull
    public final TextView tvTime;

    @Nullable
    private Payment mItem;

    public ViewItemPayRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 the root, 1 the time text, 2 the status text, 3 the amount text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney = (TextView) bindings[3];
        this.tvMoney.setTag(null);
        this.tvProduct = (TextView) bindings[2];
        this.tvProduct.setTag(null);
        this.tvTime = (TextView) bindings[1];
        this.tvTime.setTag(null);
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
            // Only variable id 14, the item, belongs to this layout; other ids return false.
            case 14:
                setItem((Payment) variable);
                return true;
        }
        return false;
    }

    public void setItem(@Nullable Payment Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public Payment getItem() {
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
            // Swapping under the lock lets a setItem that arrives mid-pass set a fresh bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Payment item = mItem;
        String itemPayMoneyStr = null;
        Resources tvProductResources = null;
        String javaLangStringItemOrderStatusStr = null;
        String tvProductAndroidStringStatusItemOrderStatusStr = null;
        String itemCreateDate = null;
        int tvMoneyTextColor = 0;
        Resources tvTimeResources = null;
        String tvTimeAndroidStringTimeItemCreateDate = null;
        boolean itemIsPlus = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both format arguments and the amount null and isPlus false,
                // so the amount color becomes green.
                if (item != null) {
                    // read item.orderStatusStr
                    javaLangStringItemOrderStatusStr = item.orderStatusStr;
                    // read item.getPayMoneyStr()
                    itemPayMoneyStr = item.getPayMoneyStr();
                    // read item.createDate
                    itemCreateDate = item.createDate;
                    // read item.isPlus()
                    itemIsPlus = item.isPlus();
                }
            // Records the isPlus branch as bit 0x8 (plus) or 0x4 (not) in the local copy only;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsPlus) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
            }


                // read tvProduct.getResources()
                tvProductResources = tvProduct.getResources();
                // read (tvProduct.getResources()).getString(R.string.status, item.orderStatusStr)
                tvProductAndroidStringStatusItemOrderStatusStr = tvProductResources.getString(R.string.status, javaLangStringItemOrderStatusStr);
                // read tvTime.getResources()
                tvTimeResources = tvTime.getResources();
                // read (tvTime.getResources()).getString(R.string.time, item.createDate)
                tvTimeAndroidStringTimeItemCreateDate = tvTimeResources.getString(R.string.time, itemCreateDate);


            // read item.isPlus() ? @color/red_price : @color/green
            tvMoneyTextColor = getColorFromResource(tvMoney, itemIsPlus ? R.color.red_price : R.color.green);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Color first, then text. isPlus true picks R.color.red_price and false picks
            // R.color.green, resolved through tvMoney's resources by getColorFromResource.
            this.tvMoney.setTextColor(tvMoneyTextColor);
            TextViewBindingAdapter.setText(this.tvMoney, itemPayMoneyStr);
            // tvProduct shows R.string.status formatted with orderStatusStr, and tvTime shows
            // R.string.time formatted with createDate; each was resolved through that view's own
            // Resources.
            TextViewBindingAdapter.setText(this.tvProduct, tvProductAndroidStringStatusItemOrderStatusStr);
            TextViewBindingAdapter.setText(this.tvTime, tvTimeAndroidStringTimeItemCreateDate);
        }
    }
    @NonNull
    public static ViewItemPayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemPayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewItemPayRecordBinding)DataBindingUtil.<ViewItemPayRecordBinding>inflate(inflater, R.layout.view_item_pay_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemPayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.view_item_pay_record, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemPayRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemPayRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout tags its root with this string; any other view throws a RuntimeException
        // before mapping.
        if (!"layout/view_item_pay_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemPayRecordBinding(bindingComponent, view);
    }
}
