/*
 * Binds one OrderForm.Order to the order-detail header layout. It copies the order's code, date,
 * money strings, contact, phone, address and status into text views, and shows or hides the
 * member-price and discount rows. The constructor finds the views once through mapBindings.
 * setData stores the order, raises a dirty bit and schedules a rebind; executeBindings later takes
 * the dirty flags, reads every value from the order and writes them all in one pass. mDirtyFlags
 * is the state shared by the setter, invalidateAll, hasPendingBindings and executeBindings, and it
 * is guarded by synchronizing on the binding. Changes made inside an order after it is set are not
 * observed; only another setData call refreshes the views.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.OrderForm;

public class ViewOrderDetailHeaderBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry an id but no bound expression to their slots in the
     * bindings array. mapBindings therefore places them at indices 16 to 21, after the 16 bound
     * views at 0 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvOrderNum, 16);
        sViewsWithIds.put(R.id.tvOrderTime, 17);
        sViewsWithIds.put(R.id.tvPrice, 18);
        sViewsWithIds.put(R.id.tvCoupon, 19);
        sViewsWithIds.put(R.id.tvPayMoney, 20);
        sViewsWithIds.put(R.id.tvCS, 21);
    }
    /**
     * The private views below are reachable only through this binding and are written only by
     * executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView discountCouponText;
    @NonNull
    private final android.widget.TextView payMoneyText;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final android.widget.TextView orderNameText;
    @NonNull
    private final android.widget.TextView orderCodeText;
    @NonNull
    private final android.widget.TextView createDateText;
    @NonNull
    private final android.widget.TextView freightText;
    @NonNull
    private final android.widget.LinearLayout memberPriceLayout;
    @NonNull
    private final android.widget.TextView showMemberTypeText;
    @NonNull
    private final android.widget.TextView memberPriceText;
    @NonNull
    private final android.widget.TextView orderDetailTotalMoneyText;
    @NonNull
    private final android.widget.LinearLayout discountLayout;
    /**
     * executeBindings never writes tvCS, tvCoupon, tvOrderNum, tvOrderTime, tvPayMoney or tvPrice.
     * It overwrites tvContact, tvOrderDetailPhone and tvOrderStatus on every rebind, so text set
     * on those three from outside is replaced.
     */
    @NonNull
    public final android.widget.TextView tvCS;
    @NonNull
    public final android.widget.TextView tvContact;
    @NonNull
    public final android.widget.TextView tvCoupon;
    @NonNull
    public final android.widget.TextView tvOrderDetailPhone;
    @NonNull
    public final android.widget.TextView tvOrderNum;
    @NonNull
    public final android.widget.TextView tvOrderStatus;
    @NonNull
    public final android.widget.TextView tvOrderTime;
    @NonNull
    public final android.widget.TextView tvPayMoney;
    @NonNull
    public final android.widget.TextView tvPrice;
    /**
     * The order last passed to setData. It is null until then, and null is also accepted, which
     * clears most bound texts on the next pass.
     */
    @Nullable
    private OrderForm.Order mData;

    /**
     * Expects a root already inflated from view_order_detail_header. mapBindings walks it once and
     * returns 22 slots, and each cast below throws ClassCastException if a slot holds a different
     * view type.
     */
    public ViewOrderDetailHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each bound view once mapBindings has located it; the six id-only views
        // keep their tags untouched.
        this.rootLayout.setTag(null);
        this.discountCouponText = (android.widget.TextView) bindings[10];
        this.discountCouponText.setTag(null);
        this.payMoneyText = (android.widget.TextView) bindings[11];
        this.payMoneyText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[14];
        this.addressText.setTag(null);
        this.orderNameText = (android.widget.TextView) bindings[15];
        this.orderNameText.setTag(null);
        this.orderCodeText = (android.widget.TextView) bindings[2];
        this.orderCodeText.setTag(null);
        this.createDateText = (android.widget.TextView) bindings[3];
        this.createDateText.setTag(null);
        this.freightText = (android.widget.TextView) bindings[4];
        this.freightText.setTag(null);
        this.memberPriceLayout = (android.widget.LinearLayout) bindings[5];
        this.memberPriceLayout.setTag(null);
        this.showMemberTypeText = (android.widget.TextView) bindings[6];
        this.showMemberTypeText.setTag(null);
        this.memberPriceText = (android.widget.TextView) bindings[7];
        this.memberPriceText.setTag(null);
        this.orderDetailTotalMoneyText = (android.widget.TextView) bindings[8];
        this.orderDetailTotalMoneyText.setTag(null);
        this.discountLayout = (android.widget.LinearLayout) bindings[9];
        this.discountLayout.setTag(null);
        this.tvCS = (android.widget.TextView) bindings[21];
        this.tvContact = (android.widget.TextView) bindings[13];
        this.tvContact.setTag(null);
        this.tvCoupon = (android.widget.TextView) bindings[19];
        this.tvOrderDetailPhone = (android.widget.TextView) bindings[12];
        this.tvOrderDetailPhone.setTag(null);
        this.tvOrderNum = (android.widget.TextView) bindings[16];
        this.tvOrderStatus = (android.widget.TextView) bindings[1];
        this.tvOrderStatus.setTag(null);
        this.tvOrderTime = (android.widget.TextView) bindings[17];
        this.tvPayMoney = (android.widget.TextView) bindings[20];
        this.tvPrice = (android.widget.TextView) bindings[18];
        // Attaches this binding to the root view, then forces a first pass, which runs with data
        // still null.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2. executeBindings tests the mask 0x3, so it treats this
     * like a data change and rewrites every view on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, after setData or invalidateAll and before
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 6 is the only id accepted and is routed to setData; any other id returns false
     * and leaves the binding unchanged. A non-null value that is not an OrderForm.Order throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setData((OrderForm.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the order before raising bit 0x1, then notifies listeners of property 6 and schedules
     * a rebind. Repeated calls before the pass runs only OR the same bit, so only the last order
     * stored is bound.
     */
    public void setData(@Nullable OrderForm.Order Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public OrderForm.Order getData() {
        return mData;
    }

    /**
     * Returns false because the binding registers no observable fields, so it never reacts to
     * changes inside the order object.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. A setData arriving during this pass then sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataShowMemberTypeStr = null;
        int dataShowMemberTypePriceStatus = 0;
        java.lang.String addressTextValue = null;
        java.lang.String dataPhone = null;
        java.lang.String dataOrderCode = null;
        java.lang.String dataContact = null;
        java.lang.String contactTextValue = null;
        // Reads mData once, so every value in this pass comes from the same order even if setData
        // replaces it meanwhile.
        com.valvitor.mjy.model.OrderForm.Order data = mData;
        java.lang.String dataGetMemberPriceStr = null;
        java.lang.String dataCreateDate = null;
        java.lang.String dataGetFreightStr = null;
        java.lang.String dataFullAddress = null;
        boolean dataUseDiscount = false;
        boolean memberPriceShown = false;
        int memberPriceVisibility = 0;
        int discountVisibility = 0;
        java.lang.String dataOrderName = null;
        java.lang.String dataGetOrderDetailTotalMoneyStr = null;
        java.lang.String dataGetPayMoney = null;
        java.lang.String dataGetOrderStausStr = null;
        java.lang.String dataGetDiscountCouponStr = null;

        // Bits 0x1 (new data) and 0x2 (invalidateAll) both lead to a full read. For example, after
        // setData alone the flags are 0x1, and 0x1 & 0x3 is 1, so all views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With data null, every string stays null, the status stays 0 and useDiscount
                // stays false, so both optional rows end up GONE.
                if (data != null) {
                    // read data.orderCode
                    dataOrderCode = data.orderCode;
                    // read data.getMemberPriceStr()
                    dataGetMemberPriceStr = data.getMemberPriceStr();
                    // read data.showMemberTypePriceStatus
                    dataShowMemberTypePriceStatus = data.showMemberTypePriceStatus;
                    // read data.getFreightStr()
                    dataGetFreightStr = data.getFreightStr();
                    // read data.contact
                    dataContact = data.contact;
                    // read data.createDate
                    dataCreateDate = data.createDate;
                    // read data.getOrderDetailTotalMoneyStr()
                    dataGetOrderDetailTotalMoneyStr = data.getOrderDetailTotalMoneyStr();
                    // read data.showMemberTypeStr
                    dataShowMemberTypeStr = data.showMemberTypeStr;
                    // read data.getOrderNameStr()
                    dataOrderName = data.getOrderNameStr();
                    // read data.getDiscountCouponStr()
                    dataGetDiscountCouponStr = data.getDiscountCouponStr();
                    // read data.getPayMoney()
                    dataGetPayMoney = data.getPayMoney();
                    // read data.getOrderStausStr()
                    dataGetOrderStausStr = data.getOrderStausStr();
                    // read data.phone
                    dataPhone = data.phone;

                    // read data.fullAddress()
                    dataFullAddress = data.fullAddress();
                    // read data.useDiscount()
                    dataUseDiscount = data.useDiscount();
                }
                // read data.showMemberTypePriceStatus == 1
                memberPriceShown = dataShowMemberTypePriceStatus == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUseDiscount) {
                        dirtyFlags |= 0x20L;
                    }
                else {
                        dirtyFlags |= 0x10L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(memberPriceShown) {
                        dirtyFlags |= 0x8L;
                    }
                else {
                        dirtyFlags |= 0x4L;
                    }
            }


                // read addressText.getResources().getString(R.string.address) + data.fullAddress()
                addressTextValue = addressText.getResources().getString(R.string.address) + dataFullAddress;
                // read data.useDiscount() ? View.VISIBLE : View.GONE
                discountVisibility = dataUseDiscount ? android.view.View.VISIBLE : android.view.View.GONE;
                // read tvContact.getResources().getString(R.string.contact) + data.contact
                contactTextValue = tvContact.getResources().getString(R.string.contact) + dataContact;
            // read data.showMemberTypePriceStatus == 1 ? View.VISIBLE : View.GONE
            memberPriceVisibility = memberPriceShown ? android.view.View.VISIBLE : android.view.View.GONE;
         }
        // Writes all fifteen targets together. With null data, the address and contact views show
        // their label followed by the text null, because Java string concatenation renders a null
        // operand that way.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountCouponText, dataGetDiscountCouponStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payMoneyText, dataGetPayMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressTextValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNameText, dataOrderName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderCodeText, dataOrderCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createDateText, dataCreateDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.freightText, dataGetFreightStr);
            // The member-price row is VISIBLE only when showMemberTypePriceStatus equals exactly
            // 1. A status of 0 or 2 hides it with GONE, which also removes its space from the
            // layout.
            this.memberPriceLayout.setVisibility(memberPriceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.showMemberTypeText, dataShowMemberTypeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberPriceText, dataGetMemberPriceStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailTotalMoneyText, dataGetOrderDetailTotalMoneyStr);
            // The discount row follows useDiscount(): VISIBLE when it returns true, GONE
            // otherwise.
            this.discountLayout.setVisibility(discountVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContact, contactTextValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailPhone, dataPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, dataGetOrderStausStr);

        }
    }

    /**
     * Uses the process-wide default DataBindingComponent; the four-argument overload lets a caller
     * supply its own component.
     */
    @NonNull
    public static ViewOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with root as parent and attaches it only when
        // attachToRoot is true; the cast assumes the binding it returns belongs to this layout.
        return (ViewOrderDetailHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.view_order_detail_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then hands the root to bind for the tag
     * check.
     */
    @NonNull
    public static ViewOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_order_detail_header, null, false), bindingComponent);
    }

    @NonNull
    public static ViewOrderDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals the layout marker for view_order_detail_header. A root
     * from another layout throws RuntimeException, and the message includes the tag that was
     * found.
     */
    @NonNull
    public static ViewOrderDetailHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_order_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewOrderDetailHeaderBinding(bindingComponent, view);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs. Bits 0x1 and 0x2 are the ones that make executeBindings write the views.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.showMemberTypePriceStatus == 1 ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): data.showMemberTypePriceStatus == 1 ? View.VISIBLE : View.GONE == true
        flag 4 (0x10L): data.useDiscount() ? View.VISIBLE : View.GONE == false
        flag 5 (0x20L): data.useDiscount() ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
