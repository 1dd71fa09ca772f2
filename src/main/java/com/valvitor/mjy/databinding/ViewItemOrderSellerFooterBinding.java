/*
 * Binds an order's seller-side footer. An OrderForm decides which of six action texts are visible
 * and also feeds two included price layouts, while an OrderClickHandler receives taps on those
 * texts. Setters record a bit in mDirtyFlags and schedule a rebind. executeBindings later takes
 * and clears the bits, reads item.orderMain once, and pushes visibility to the views and nested
 * bindings. It attaches click listeners only on a full invalidation; each listener routes back
 * through _internalCallbackOnClick with a fixed source id, which reads the current item and
 * handler at tap time.
 */
package com.valvitor.mjy.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.ui.activities.order.OrderClickHandler;
import com.valvitor.mjy.ui.bindingAdapter.ViewAdapter;

/**
 * Also serves as the listener for its own click callbacks, so every tap on a bound text ends up in
 * _internalCallbackOnClick with that callback's source id.
 */
public class ViewItemOrderSellerFooterBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven binding slots; the root in slot 0 includes the member-price layout into slot 8
        // and the price layout into slot 9, which become the nested bindings rlMemberPrice and
        // mboundView01.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"view_item_order_member_price", "view_item_order_price"},
                new int[]{8, 9},
                new int[]{R.layout.view_item_order_member_price, R.layout.view_item_order_price});
        sViewsWithIds = new SparseIntArray();
        // layoutTrans has an id but no binding expression, so it is located by id and stored in
        // slot 10.
        sViewsWithIds.put(R.id.layoutTrans, 10);
    }

    /**
     * Bit 0x1 means the included member-price binding reported a change, 0x2 item set, 0x4 click
     * handler set, 0x8 full invalidation; it starts as all ones and the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout layoutTrans;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final ViewItemOrderPriceBinding mboundView01;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView6;
    @Nullable
    public final ViewItemOrderMemberPriceBinding rlMemberPrice;
    @NonNull
    public final TextView tvExpress;
    @NonNull
    public final TextView tvNoTrans;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvShip;
    @NonNull
    public final TextView tvTrans;
    /**
     * Six click callbacks created once in the constructor, each carrying a source id from 1 to 6
     * that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    @Nullable
    private OrderForm mItem;

    @Nullable
    private OrderClickHandler mClickHandler;

    public ViewItemOrderSellerFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of locally observed fields; field 0 is the included member-price
        // binding, whose changes arrive in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the inflated tree and returns its views and included bindings indexed by slot,
        // using the include and id tables built in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.layoutTrans = (FrameLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once a tagged view is held in a field its mapping tag is cleared; the same is done for
        // each tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView01 = (ViewItemOrderPriceBinding) bindings[9];
        // Marks the included binding as owned by this one, so its passes are driven from here
        // through executeBindingsOn.
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlMemberPrice = (ViewItemOrderMemberPriceBinding) bindings[8];
        setContainedBinding(this.rlMemberPrice);
        this.tvExpress = (TextView) bindings[1];
        this.tvExpress.setTag(null);
        this.tvNoTrans = (TextView) bindings[5];
        this.tvNoTrans.setTag(null);
        this.tvPay = (TextView) bindings[2];
        this.tvPay.setTag(null);
        this.tvShip = (TextView) bindings[7];
        this.tvShip.setTag(null);
        this.tvTrans = (TextView) bindings[4];
        this.tvTrans.setTag(null);
        // Links the root view to this binding so the binding can be found again from the root.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 3);
        // Pairing made in executeBindings: id 1 on tvExpress calls onClickCancelOrder, 2 on tvPay
        // onClickRecieveMoney, 3 on mboundView3 onClickCopyShip, 4 on tvTrans onClickTransfer, 5
        // on mboundView6 onClickBufenTransfer, 6 on tvShip onClickShip.
        mCallback16 = new OnClickListener(this, 4);
        mCallback13 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 2);
        mCallback17 = new OnClickListener(this, 5);
        mCallback18 = new OnClickListener(this, 6);
        // Schedules the first pass, which sets every visibility and attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping earlier bits; 0x8 alone suffices because every
            // block in executeBindings tests for it.
            mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        rlMemberPrice.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit, or if either included binding has pending
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlMemberPrice.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 14 is item and 4 is clickHandler; any other id returns false, telling the
        // caller this layout has no such variable.
        switch (variableId) {
            case 14:
                setItem((OrderForm) variable);
                return true;
            case 4:
                setClickHandler((OrderClickHandler) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(@Nullable OrderForm Item) {
        this.mItem = Item;
        synchronized (this) {
            // Only marks the change; views update on the scheduled pass, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public OrderForm getItem() {
        return mItem;
    }

    public void setClickHandler(@Nullable OrderClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x4 is in no mask tested by executeBindings, because the handler is read only
            // when a tap arrives and no view depends on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public OrderClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both included layouts follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        rlMemberPrice.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the included member-price binding, is observed; its property
                // 0 sets bit 0x1 and returns true to report the change, any other property returns
                // false.
                return onChangeRlMemberPrice((ViewItemOrderMemberPriceBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRlMemberPrice(ViewItemOrderMemberPriceBinding RlMemberPrice, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the bits and clears them under the lock, so a setter running during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final OrderForm item = mItem;
        boolean itemOrderMainIsWaitPay = false;
        final OrderClickHandler clickHandler = mClickHandler;
        boolean itemOrderMainIsShowZhuanCaiGou = false;
        OrderForm.Order itemOrderMain = null;
        boolean itemOrderMainIsShowBufenShip = false;
        boolean itemOrderMainIsShowCopyShip = false;
        boolean itemOrderMainIsShowGoShip = false;
        boolean itemOrderMainIsShowNoZhuanCaiGou = false;

        // 0xa is item (0x2) or full invalidation (0x8). If item or item.orderMain is null, all six
        // flags keep their false defaults, so each view receives false.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.orderMain
                    itemOrderMain = item.orderMain;
                }


                if (itemOrderMain != null) {
                    // read item.orderMain.showZhuanCaiGou
                    itemOrderMainIsShowZhuanCaiGou = itemOrderMain.isShowZhuanCaiGou();
                    // read item.orderMain.waitPay
                    itemOrderMainIsWaitPay = itemOrderMain.isWaitPay();
                    // read item.orderMain.showBufenShip
                    itemOrderMainIsShowBufenShip = itemOrderMain.isShowBufenShip();
                    // read item.orderMain.showGoShip
                    itemOrderMainIsShowGoShip = itemOrderMain.isShowGoShip();
                    // read item.orderMain.showCopyShip
                    itemOrderMainIsShowCopyShip = itemOrderMain.isShowCopyShip();
                    // read item.orderMain.showNoZhuanCaiGou
                    itemOrderMainIsShowNoZhuanCaiGou = itemOrderMain.isShowNoZhuanCaiGou();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Both included bindings get the whole item, null included; they render it in their
            // own pass, run by executeBindingsOn at the end.
            this.mboundView01.setItem(item);
            ViewAdapter.isShow(this.mboundView3, itemOrderMainIsShowCopyShip);
            ViewAdapter.isShow(this.mboundView6, itemOrderMainIsShowBufenShip);
            this.rlMemberPrice.setItem(item);
            ViewAdapter.isShow(this.tvNoTrans, itemOrderMainIsShowNoZhuanCaiGou);
            ViewAdapter.isShow(this.tvPay, itemOrderMainIsWaitPay);
            ViewAdapter.isShow(this.tvShip, itemOrderMainIsShowGoShip);
            ViewAdapter.isShow(this.tvTrans, itemOrderMainIsShowZhuanCaiGou);
        }
        // Listeners are attached only on full invalidation, since the callbacks are final and look
        // up the handler at tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback15);
            this.mboundView6.setOnClickListener(mCallback17);
            this.tvExpress.setOnClickListener(mCallback13);
            this.tvPay.setOnClickListener(mCallback14);
            this.tvShip.setOnClickListener(mCallback18);
            this.tvTrans.setOnClickListener(mCallback16);
        }
        // Runs the included bindings after this one so they see the item just handed to them.
        executeBindingsOn(rlMemberPrice);
        executeBindingsOn(mboundView01);
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // In every case a missing handler makes the tap do nothing, and the item is forwarded as
        // read at tap time, even when null.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.valvitor.mjy.model.OrderForm item = mItem;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.valvitor.mjy.ui.activities.order.OrderClickHandler clickHandler = mClickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickCancelOrder(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.valvitor.mjy.model.OrderForm item = mItem;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.valvitor.mjy.ui.activities.order.OrderClickHandler clickHandler = mClickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onClickRecieveMoney(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.valvitor.mjy.model.OrderForm item = mItem;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.valvitor.mjy.ui.activities.order.OrderClickHandler clickHandler = mClickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onClickCopyShip(callbackArg_0, item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                com.valvitor.mjy.model.OrderForm item = mItem;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.valvitor.mjy.ui.activities.order.OrderClickHandler clickHandler = mClickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onClickTransfer(callbackArg_0, item);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item
                com.valvitor.mjy.model.OrderForm item = mItem;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.valvitor.mjy.ui.activities.order.OrderClickHandler clickHandler = mClickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onClickBufenTransfer(callbackArg_0, item);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // item
                com.valvitor.mjy.model.OrderForm item = mItem;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.valvitor.mjy.ui.activities.order.OrderClickHandler clickHandler = mClickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onClickShip(callbackArg_0, item);
                }
                break;
            }
        }
    }
    @NonNull
    public static ViewItemOrderSellerFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemOrderSellerFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewItemOrderSellerFooterBinding)DataBindingUtil.<ViewItemOrderSellerFooterBinding>inflate(inflater, R.layout.view_item_order_seller_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemOrderSellerFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemOrderSellerFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, which checks the root's
        // tag.
        return bind(inflater.inflate(R.layout.view_item_order_seller_footer, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemOrderSellerFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemOrderSellerFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout tags its root with this string; a view from any other layout is rejected here
        // with a RuntimeException before any field is mapped.
        if (!"layout/view_item_order_seller_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemOrderSellerFooterBinding(bindingComponent, view);
    }
}
