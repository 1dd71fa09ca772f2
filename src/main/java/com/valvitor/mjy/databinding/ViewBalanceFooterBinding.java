/*
 * Binds a checkout footer: a total price shown after a currency prefix, freight text, a remark
 * EditText bound both ways to data.remark, and a coupon row whose clicks go to the handler
 * activity. Dirty bits are 0x1 for data.remark, 0x2 for the data holder, 0x4 for the handlers and
 * 0x8 for the initial pass. executeBindings reads them and updates only the views whose masks
 * match. Text typed into the remark box flows back into data.remark through
 * mRemarkTextAttrChanged, and that field's change notice schedules a rebind in turn. Only
 * data.remark is observed, so totalPrice and freight are read only when a rebind runs with bit 0x2
 * or 0x8.
 */
package com.valvitor.mjy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.activities.shop.BalanceActivity;

public class ViewBalanceFooterBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These eight views have ids but no binding expressions. They take indexes 5 to 12, after
        // the tagged views 0 to 4.
        sViewsWithIds.put(R.id.layoutMemberTypePrice, 5);
        sViewsWithIds.put(R.id.tvMemberTypeStr, 6);
        sViewsWithIds.put(R.id.tvMemberTypePrice, 7);
        sViewsWithIds.put(R.id.tvTotal, 8);
        sViewsWithIds.put(R.id.layoutFreight, 9);
        sViewsWithIds.put(R.id.couponTv, 10);
        sViewsWithIds.put(R.id.payLayout, 11);
        sViewsWithIds.put(R.id.layoutPayType, 12);
    }
    // views
    @NonNull
    public final android.widget.TextView couponTv;
    @NonNull
    public final android.widget.LinearLayout layoutFreight;
    @NonNull
    public final android.widget.LinearLayout layoutMemberTypePrice;
    @NonNull
    public final com.valvitor.mjy.ui.component.PayTypeLayout layoutPayType;
    @NonNull
    public final android.widget.LinearLayout llCoupon;
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mTotalPriceTv;
    @NonNull
    private final android.widget.EditText mRemarkEt;
    @NonNull
    public final android.widget.LinearLayout payLayout;
    @NonNull
    public final android.widget.TextView tvFreight;
    @NonNull
    public final android.widget.TextView tvMemberTypePrice;
    @NonNull
    public final android.widget.TextView tvMemberTypeStr;
    @NonNull
    public final android.widget.TextView tvTotal;
    // variables
    @Nullable
    private BalanceActivity.DataHandler mData;
    @Nullable
    private BalanceActivity mHandlers;
    /**
     * Kept across passes, with its target swapped through setValue.
     */
    private OnClickListenerImpl mHandlersCouponOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mRemarkTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called when the remark EditText's text changes. It writes the text into data.remark, and
        // drops it when the data or the field is null.
        @Override
        public void onChange() {
            // Inverse of data.remark.get()
            //         is data.remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mRemarkEt);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.remark != null
            boolean dataRemarkJavaLangObjectNull = false;
            // data.remark
            android.databinding.ObservableField<String> dataRemark = null;
            // data
            com.valvitor.mjy.ui.activities.shop.BalanceActivity.DataHandler data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataRemark = data.remark;

                dataRemarkJavaLangObjectNull = (dataRemark) != (null);
                if (dataRemarkJavaLangObjectNull) {


                    // Setting the field notifies slot 0, which marks 0x1 and schedules a rebind
                    // that writes data.remark back into mRemarkEt.
                    dataRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ViewBalanceFooterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to super reserves one observable slot, used for data.remark.
        super(bindingComponent, root, 1);
        // 13 entries, one for each index from 0 to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.couponTv = (android.widget.TextView) bindings[10];
        this.layoutFreight = (android.widget.LinearLayout) bindings[9];
        this.layoutMemberTypePrice = (android.widget.LinearLayout) bindings[5];
        this.layoutPayType = (com.valvitor.mjy.ui.component.PayTypeLayout) bindings[12];
        this.llCoupon = (android.widget.LinearLayout) bindings[3];
        this.llCoupon.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTotalPriceTv = (android.widget.TextView) bindings[1];
        this.mTotalPriceTv.setTag(null);
        this.mRemarkEt = (android.widget.EditText) bindings[4];
        this.mRemarkEt.setTag(null);
        this.payLayout = (android.widget.LinearLayout) bindings[11];
        this.tvFreight = (android.widget.TextView) bindings[2];
        this.tvFreight.setTag(null);
        this.tvMemberTypePrice = (android.widget.TextView) bindings[7];
        this.tvMemberTypeStr = (android.widget.TextView) bindings[6];
        this.tvTotal = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask, so this refreshes all views and attaches the text
                // watcher.
                mDirtyFlags = 0x8L;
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
        if (6 == variableId) {
            setData((BalanceActivity.DataHandler) variable);
        }
        else if (8 == variableId) {
            setHandlers((BalanceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The holder itself is not registered for changes. Later edits to its plain totalPrice or
     * freight fields show only after another setData or invalidateAll.
     */
    public void setData(@Nullable BalanceActivity.DataHandler Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public BalanceActivity.DataHandler getData() {
        return mData;
    }
    /**
     * Bit 0x4 triggers the 0xc blocks that rebuild the coupon row listener.
     */
    public void setHandlers(@Nullable BalanceActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public BalanceActivity getHandlers() {
        return mHandlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, data.remark, is ever registered.
        switch (localFieldId) {
            case 0 :
                return onChangeDataRemark((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataRemark(android.databinding.ObservableField<String> DataRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock, so changes made during the
        // view updates lead to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvitor.mjy.ui.activities.shop.BalanceActivity.DataHandler data = mData;
        java.lang.String dataRemarkGet = null;
        double dataTotalPrice = 0;
        com.valvitor.mjy.ui.activities.shop.BalanceActivity handlers = mHandlers;
        android.databinding.ObservableField<String> dataRemark = null;
        java.lang.String dataFreight = null;
        OnClickListenerImpl handlersCouponOnClickListener = null;
        java.lang.String remarkMTotalPriceAndroidStringRmbDataTotalPrice = null;

        // 0xb is remark, data or the initial pass. totalPrice and freight are read here because
        // the 0xa mask lies inside 0xb. Example: a remark edit sets only 0x1, so this block runs
        // but the 0xa price and freight updates do not.
        if ((dirtyFlags & 0xbL) != 0) {
                if (data != null) {
                    // read data.remark
                    dataRemark = data.remark;
                    // read data.totalPrice
                    dataTotalPrice = data.totalPrice;
                    // read data.freight
                    dataFreight = data.freight;
                }
                // Re-registers slot 0 with the current field, possibly null, so a field from a
                // replaced holder stops triggering rebinds.
                updateRegistration(0, dataRemark);


                if (dataRemark != null) {
                    // read data.remark.get()
                    dataRemarkGet = dataRemark.get();
                }
        }
        // 0xc is handlers or the initial pass.
        if ((dirtyFlags & 0xcL) != 0) {
            if (handlers != null) {
                // read handlers::coupon
                if (mHandlersCouponOnClickListener == null) {
                    mHandlersCouponOnClickListener = new OnClickListenerImpl();
                }
                // Stays null when handlers is null, so the coupon row later gets a null listener.
                handlersCouponOnClickListener = mHandlersCouponOnClickListener.setValue(handlers);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // String concatenation of the rmb resource text and the double, e.g. totalPrice
                // 12.5 gives the prefix followed by "12.5", 10 gives "10.0", and a null holder
                // gives "0.0".
                remarkMTotalPriceAndroidStringRmbDataTotalPrice = mTotalPriceTv.getResources().getString(R.string.rmb) + dataTotalPrice;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.llCoupon.setOnClickListener(handlersCouponOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTotalPriceTv, remarkMTotalPriceAndroidStringRmbDataTotalPrice);
            // Freight text is null when data is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreight, dataFreight);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives null when data or data.remark is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRemarkEt, dataRemarkGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once on the initial pass, with only the inverse listener set, so every edit
            // reaches mRemarkTextAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mRemarkEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mRemarkTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler activity that the last rebind saw.
         */
        private com.valvitor.mjy.ui.activities.shop.BalanceActivity value;
        public OnClickListenerImpl setValue(com.valvitor.mjy.ui.activities.shop.BalanceActivity value) {
            this.value = value;
            // Returns null for a null activity, so the row gets no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the coupon row click to the activity's coupon method.
            this.value.coupon(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.remark
        flag 1 (0x2L): data
        flag 2 (0x4L): handlers
        flag 3 (0x8L): null
    flag mapping end*/

    @NonNull
    public static ViewBalanceFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBalanceFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.view_balance_footer and returns the binding it creates
        // for that layout.
        return (ViewBalanceFooterBinding)android.databinding.DataBindingUtil.<ViewBalanceFooterBinding>inflate(inflater, R.layout.view_balance_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewBalanceFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBalanceFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks and binds the root through bind.
        return bind(inflater.inflate(R.layout.view_balance_footer, null, false), bindingComponent);
    }
    @NonNull
    public static ViewBalanceFooterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBalanceFooterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the root lacks this layout's marker
        // tag.
        if (!"layout/view_balance_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewBalanceFooterBinding(bindingComponent, view);
    }
}
