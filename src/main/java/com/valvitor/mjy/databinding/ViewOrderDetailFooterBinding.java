/*
 * Shows the buyer and seller remarks of an order detail next to an ExpressView. setData or
 * setVariable sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings then reads
 * data.orderMain for both remarks and the order status, and decides once whether the two remark
 * rows are visible. The status test is split so the equality check counts only when the
 * greater-than test failed, with pass-local bit 0x4 as that marker. The ExpressView is found by id
 * and exposed but never bound here.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.OrderDetail;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.ui.bindingAdapter.ViewAdapter;
import com.valvitor.mjy.ui.component.ExpressView;

public class ViewOrderDetailFooterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ExpressView has no binding expression, so it is found through its id and placed at
        // slot 5, after the tagged views 0 to 4.
        sViewsWithIds.put(R.id.expressView, 5);
    }
    // views
    @NonNull
    public final ExpressView expressView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private OrderDetail mData;

    /**
     * No observed fields, so changing orderMain after setData does not refresh the remarks until
     * setData or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    // 0x1: data changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    public ViewOrderDetailFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 the root, 1 the buyer remark text, 2 and 3 the remark rows, 4 the seller
        // remark text and 5 the ExpressView from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Its tag is left untouched since it was located by id, not by a binding tag.
        this.expressView = (ExpressView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 6 is accepted and other ids return false; a value that is not an
            // OrderDetail throws ClassCastException.
            if (6 == variableId) {
                setData((OrderDetail) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable OrderDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for id 6, then schedules a rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public OrderDetail getData() {
        return mData;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetail data = mData;
        java.lang.String dataDataOrderMainBuyerRemark = null;
        OrderForm.Order dataDataOrderMain = null;
        java.lang.String dataDataOrderMainSellerRemark = null;
        int dataDataOrderMainOrderStatus = 0;
        boolean dataDataOrderMainOrderStatusGt1 = false;
        boolean dataDataOrderMainOrderStatusEqual0 = false;
        boolean showRemarks = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is null-checked on its own, so a null data or a null orderMain leaves
                // status 0 and both remarks null.
                if (data != null) {
                    // read data.orderMain
                    dataDataOrderMain = data.orderMain;
                }
                if (dataDataOrderMain != null) {
                    // read data.orderMain.sellerRemark
                    dataDataOrderMainSellerRemark = dataDataOrderMain.sellerRemark;
                    // read data.orderMain.orderStatus
                    dataDataOrderMainOrderStatus = dataDataOrderMain.orderStatus;
                    // read data.orderMain.buyerRemark
                    dataDataOrderMainBuyerRemark = dataDataOrderMain.buyerRemark;
                }


                // read data.orderMain.orderStatus > 1
                dataDataOrderMainOrderStatusGt1 = (dataDataOrderMainOrderStatus) > (1);
            // Bit 0x8 marks a status above 1 and bit 0x4 a status of 1 or less; both bits live
            // only for this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDataOrderMainOrderStatusGt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // read data.orderMain.orderStatus == 0
        dataDataOrderMainOrderStatusEqual0 = ((dirtyFlags & 0x4L) != 0) && (dataDataOrderMainOrderStatus) == (0);
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.orderMain.orderStatus > 1 || data.orderMain.orderStatus == 0
                showRemarks = (dataDataOrderMainOrderStatusGt1) ? (true) : (dataDataOrderMainOrderStatusEqual0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataDataOrderMainBuyerRemark);
            // Both rows share one flag, so they are always shown or hidden together.
            ViewAdapter.isShow(this.mboundView2, showRemarks);
            ViewAdapter.isShow(this.mboundView3, showRemarks);
            TextViewBindingAdapter.setText(this.mboundView4, dataDataOrderMainSellerRemark);
        }
    }

    @NonNull
    public static ViewOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewOrderDetailFooterBinding) DataBindingUtil.inflate(inflater, R.layout.view_order_detail_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout attributes on the root element wait until the caller
        // attaches the view.
        return bind(inflater.inflate(R.layout.view_order_detail_footer, null, false), bindingComponent);
    }

    @NonNull
    public static ViewOrderDetailFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOrderDetailFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the view_order_detail_footer layout tag; otherwise a
        // RuntimeException is thrown before any binding exists.
        if (!"layout/view_order_detail_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewOrderDetailFooterBinding(bindingComponent, view);
    }
}
