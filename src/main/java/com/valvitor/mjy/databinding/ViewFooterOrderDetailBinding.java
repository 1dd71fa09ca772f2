/*
 * Binds the seller order detail footer: four TextViews whose visibility follows the current order,
 * three of which forward taps to a click handler. setItem and setClickHandler each store their
 * value, raise a dirty bit and ask for a rebind. executeBindings later reads those bits and
 * recomputes visibility only when the order changed or a full pass is due. It attaches the click
 * listeners once, on the full pass. Taps arrive in _internalCallbackOnClick under a source number
 * fixed in the constructor, and the handler and order are read at tap time.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.TimeUtils;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.ui.activities.order.detail.SellerOrderDetailActivity;
import com.valvitor.mjy.ui.bindingAdapter.ViewAdapter;

/**
 * Binding for view_footer_order_detail, the seller order detail footer: confirm payment, transfer
 * to purchase (tvTrans, whose countdown text the activity writes), no-transfer label and ship,
 * each shown by the order state and sent to SellerOrderDetailActivity.ClickHandler.
 */
public class ViewFooterOrderDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvNoTrans;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvShip;
    @NonNull
    public final TextView tvTrans;
    @Nullable
    private OrderForm.Order mItem;
    @Nullable
    private SellerOrderDetailActivity.ClickHandler mClickHandler;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    // 0x1 item, 0x2 clickHandler, 0x4 all
    private long mDirtyFlags = -1L;

    public ViewFooterOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots hold the root and the four TextViews, in layout order. There are no ids or
        // includes, so both static tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPay = (TextView) bindings[1];
        this.tvPay.setTag(null);
        this.tvTrans = (TextView) bindings[2];
        this.tvTrans.setTag(null);
        this.tvNoTrans = (TextView) bindings[3];
        this.tvNoTrans.setTag(null);
        this.tvShip = (TextView) bindings[4];
        this.tvShip.setTag(null);
        setRootTag(root);
        // Each listener carries the number that _internalCallbackOnClick switches on: 1 for tvPay,
        // 2 for tvTrans, 3 for tvShip; tvNoTrans gets none.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full pass, which both the visibility block (mask 0x5) and the listener
            // block (mask 0x4) accept.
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
        // The ids match the ones the setters pass to notifyPropertyChanged. An unknown id returns
        // false, telling the caller this layout has no such variable.
        switch (variableId) {
            case 4:
                setClickHandler((SellerOrderDetailActivity.ClickHandler) variable);
                return true;
            case 14:
                setItem((OrderForm.Order) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(@Nullable OrderForm.Order item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public OrderForm.Order getItem() {
        return mItem;
    }

    public void setClickHandler(@Nullable SellerOrderDetailActivity.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x2 drives no block in executeBindings, because the handler is only read when a
            // tap arrives; the rebind this requests just clears the flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public SellerOrderDetailActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderForm.Order item = mItem;
        boolean waitPay = false;
        boolean showZhuanCaiGou = false;
        boolean showNoZhuanCaiGou = false;
        boolean showGoShip = false;

        // 0x5 is item plus full pass; a change of click handler alone (0x2) leaves visibility as
        // it was.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no order, all four flags stay false, so every button is hidden rather than
            // keeping the previous order's state.
            if (item != null) {
                waitPay = item.isWaitPay();
                showGoShip = item.isShowGoShip();
                // 详情页不计算 downTime：按付款时间判断，付款后 5 天内可转采购，到期后倒计时换成"不可转采购"
                boolean inTime = TimeUtils.string2Millis(item.payDate) + 432000000L > System.currentTimeMillis();
                // Transfer and no-transfer are candidates only when shipping is shown, and then
                // exactly one of them is visible. With a pay date 3 days ago, pay date plus
                // 432000000 ms (5 × 86400000) is still ahead of now, so inTime is true and tvTrans
                // shows. At 6 days it is behind, so tvNoTrans shows instead.
                showZhuanCaiGou = showGoShip && inTime;
                showNoZhuanCaiGou = showGoShip && !inTime;
            }
            ViewAdapter.isShow(this.tvPay, waitPay);
            ViewAdapter.isShow(this.tvTrans, showZhuanCaiGou);
            ViewAdapter.isShow(this.tvNoTrans, showNoZhuanCaiGou);
            ViewAdapter.isShow(this.tvShip, showGoShip);
        }
        // Listeners are set only on a full pass and never need resetting, because the handler and
        // order are looked up at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvPay.setOnClickListener(mCallback1);
            this.tvTrans.setOnClickListener(mCallback2);
            this.tvShip.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        OrderForm.Order item = mItem;
        SellerOrderDetailActivity.ClickHandler clickHandler = mClickHandler;
        // A tap before setClickHandler, or after the handler is set to null, does nothing.
        if (clickHandler == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                // The order passed on is whatever is bound at tap time and may be null.
                clickHandler.onClickRecieveMoney(view, item);
                break;
            case 2:
                clickHandler.onClickTransfer(view, item);
                break;
            case 3:
                clickHandler.onClickShip(view, item);
                break;
        }
    }

    @NonNull
    public static ViewFooterOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFooterOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewFooterOrderDetailBinding>inflate(inflater, R.layout.view_footer_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewFooterOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFooterOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied, then goes through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.view_footer_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ViewFooterOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFooterOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's, including one with no tag, throws a
        // RuntimeException instead of being mapped.
        if (!"layout/view_footer_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFooterOrderDetailBinding(bindingComponent, view);
    }
}
