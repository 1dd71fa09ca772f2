/*
 * Drives the footer of one order row. From an OrderForm it works out the paid amount text and
 * which button groups to pass to ViewAdapter.isShow, and it routes eight button clicks to an
 * OrderClickHandler. executeBindings derives noRefund, deliveried, needPay and payMoney from the
 * item and its orderMain. It attaches the click listeners only on a pass that carries the all bit.
 * Each listener is an OnClickListener with a fixed source id that calls back into
 * _internalCallbackOnClick. That method reads the current item and handler at click time, so
 * setClickHandler needs no view refresh, and a click before any handler is set does nothing.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.ui.activities.order.clickhandler.OrderClickHandler;
import com.valvitor.mjy.ui.bindingAdapter.ViewAdapter;

/**
 * Binding for view_item_order_footer, the footer of a buyer order: amount paid and the buyer buttons
 * (express, receive, close, pay) for a normal order; the after-sale buttons (service, change,
 * express input, cancel request) that BuyerOrderAdapter shows for an after-sale order.
 */
public class ViewItemOrderFooterBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // afterSellLayout and afterSellStatus are found by id into slots 12 and 13; no expression
        // here binds them, and their tags are not cleared.
        sViewsWithIds.put(R.id.afterSellLayout, 12);
        sViewsWithIds.put(R.id.afterSellStatus, 13);
    }
    @NonNull
    public final LinearLayout afterSellLayout;
    @NonNull
    public final TextView afterSellStatus;
    @NonNull
    public final RelativeLayout buyerContainer;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final RelativeLayout secoundContaienrRl;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvItemCancel;
    @NonNull
    public final TextView tvItemCS;
    @NonNull
    public final TextView tvItemEdit;
    @NonNull
    public final TextView tvItemInput;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvPayMoney;
    @NonNull
    public final TextView tvReceived;
    @Nullable
    private OrderForm mItem;
    @Nullable
    private OrderClickHandler mClickHandler;
    /**
     * Eight listeners, one per clickable view, created once in the constructor and reused; each
     * carries its source id, 1 to 8, into _internalCallbackOnClick.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback5;
    @NonNull
    private final View.OnClickListener mCallback6;
    @NonNull
    private final View.OnClickListener mCallback7;
    @NonNull
    private final View.OnClickListener mCallback8;
    // 0x1 item, 0x2 clickHandler, 0x4 all
    private long mDirtyFlags = -1L;

    public ViewItemOrderFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots: 0 root, 1 to 11 the tagged views in the order assigned below, 12 and 13
        // the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secoundContaienrRl = (RelativeLayout) bindings[1];
        this.secoundContaienrRl.setTag(null);
        this.tvPayMoney = (TextView) bindings[2];
        this.tvPayMoney.setTag(null);
        this.buyerContainer = (RelativeLayout) bindings[3];
        this.buyerContainer.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvReceived = (TextView) bindings[5];
        this.tvReceived.setTag(null);
        this.tvClose = (TextView) bindings[6];
        this.tvClose.setTag(null);
        this.tvPay = (TextView) bindings[7];
        this.tvPay.setTag(null);
        this.tvItemCS = (TextView) bindings[8];
        this.tvItemCS.setTag(null);
        this.tvItemEdit = (TextView) bindings[9];
        this.tvItemEdit.setTag(null);
        this.tvItemInput = (TextView) bindings[10];
        this.tvItemInput.setTag(null);
        this.tvItemCancel = (TextView) bindings[11];
        this.tvItemCancel.setTag(null);
        this.afterSellLayout = (LinearLayout) bindings[12];
        this.afterSellStatus = (TextView) bindings[13];
        setRootTag(root);
        // Final fields, so they must be set here; they have to exist before the all pass of
        // executeBindings attaches them.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the all bit 0x4 reattaches the click listeners, so any full refresh must keep
            // setting it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // 4 is clickHandler and 14 is item.
            case 4:
                setClickHandler((OrderClickHandler) variable);
                return true;
            case 14:
                setItem((OrderForm) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(@Nullable OrderForm item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public OrderForm getItem() {
        return mItem;
    }

    public void setClickHandler(@Nullable OrderClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x2 is in neither mask of executeBindings: 0x2 & 0x5 and 0x2 & 0x4 are both 0.
            // The requested pass therefore changes no view, and the new handler is used from the
            // next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public OrderClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The OrderForm is not observed, so status changes inside a bound order show only after
        // setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderForm item = mItem;
        OrderForm.Order orderMain = null;
        // These defaults stand when item or orderMain is null: every flag passed to isShow is
        // false and the amount text is null.
        boolean noRefund = false;
        boolean deliveried = false;
        boolean needPay = false;
        String payMoney = null;

        // 0x5 is item or all; a setClickHandler pass (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                orderMain = item.orderMain;
                // An after-sale order shows afterSellLayout instead; BuyerOrderAdapter fills it.
                noRefund = item.apiRefundOrderBean == null;
            }
            // orderMain can be null even when an item is present; the three order values then keep
            // their defaults, while noRefund still follows the item.
            if (orderMain != null) {
                deliveried = orderMain.isDeliveried();
                needPay = orderMain.isNeedPay();
                payMoney = orderMain.getPayMoney();
            }
            ViewAdapter.isShow(this.secoundContaienrRl, noRefund);
            TextViewBindingAdapter.setText(this.tvPayMoney, payMoney);
            // Example: an unpaid normal order (no refund bean, needPay true, deliveried false)
            // passes true for secoundContaienrRl, buyerContainer and tvPay, and false for
            // mboundView4 and tvReceived. An after-sale order passes false for secoundContaienrRl
            // and buyerContainer whatever the order state.
            ViewAdapter.isShow(this.buyerContainer, noRefund && (needPay || deliveried));
            // mboundView4 and tvReceived share the deliveried flag; tvClose and the four
            // after-sale buttons get no visibility call in this class.
            ViewAdapter.isShow(this.mboundView4, deliveried);
            ViewAdapter.isShow(this.tvReceived, deliveried);
            ViewAdapter.isShow(this.tvPay, needPay);
        }
        // Listeners read their state when clicked, so attaching them on the all pass alone is
        // enough, and setItem does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
            this.tvReceived.setOnClickListener(mCallback2);
            this.tvClose.setOnClickListener(mCallback3);
            this.tvPay.setOnClickListener(mCallback4);
            this.tvItemCS.setOnClickListener(mCallback5);
            this.tvItemEdit.setOnClickListener(mCallback6);
            this.tvItemInput.setOnClickListener(mCallback7);
            this.tvItemCancel.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read at click time, not captured at bind time, so a binding reused for another item
        // dispatches that item.
        OrderForm item = mItem;
        // Null when the item is null or has no orderMain; the handler then receives that null.
        OrderForm.Order orderMain = item != null ? item.orderMain : null;
        OrderClickHandler clickHandler = mClickHandler;
        // With no handler set, every click is dropped.
        if (clickHandler == null) {
            return;
        }
        switch (sourceId) {
            // Sources 1 to 5 (mboundView4, tvReceived, tvClose, tvPay, tvItemCS) pass the inner
            // Order.
            case 1:
                clickHandler.onClickLookReceived(view, orderMain);
                break;
            case 2:
                clickHandler.onClickReceived(view, orderMain);
                break;
            case 3:
                clickHandler.onClickCancelOrder(view, orderMain);
                break;
            case 4:
                clickHandler.onClickPay(view, orderMain);
                break;
            case 5:
                clickHandler.onClickCs(view, orderMain);
                break;
            // Sources 6 to 8 (tvItemEdit, tvItemInput, tvItemCancel) pass the whole OrderForm,
            // which may be null.
            case 6:
                clickHandler.onClickChange(view, item);
                break;
            case 7:
                clickHandler.onClickInput(view, item);
                break;
            case 8:
                clickHandler.onClickReverse(view, item);
                break;
        }
    }

    @NonNull
    public static ViewItemOrderFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemOrderFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewItemOrderFooterBinding>inflate(inflater, R.layout.view_item_order_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemOrderFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag-checking path.
        return bind(inflater.inflate(R.layout.view_item_order_footer, null, false), bindingComponent);
    }

    @NonNull
    public static ViewItemOrderFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemOrderFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root not inflated from view_item_order_footer fails this check with RuntimeException.
        if (!"layout/view_item_order_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemOrderFooterBinding(bindingComponent, view);
    }
}
