/*
 * Binds the buyer order-detail footer: a row of refund, pay, receive and close buttons whose
 * visibility follows the flags of one OrderForm.Order and whose clicks are forwarded, with that
 * order, to an OrderClickHandler. setItem and setClickHandler store the value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads the
 * order's flags and applies them to the views. Click listeners are attached on a full pass, and
 * each carries a numeric source id that _internalCallbackOnClick maps to one handler method,
 * reading the current item and handler at click time.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.ui.activities.order.clickhandler.OrderClickHandler;

public class ViewFooterBuyerDetailBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by a binding tag; each id maps to its slot in the
        // array that mapBindings returns, so slots 6 to 8 hold the express and cancel-refund
        // views, which have no bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemViewExpressBtn, 6);
        sViewsWithIds.put(R.id.itemCancelRefundMoney, 7);
        sViewsWithIds.put(R.id.itemCancelRefundGoods, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView itemApplyRefundGoodsBtn;
    @NonNull
    public final android.widget.TextView itemApplyRefundMoneyBtn;
    @NonNull
    public final android.widget.TextView itemCancelRefundGoods;
    @NonNull
    public final android.widget.TextView itemCancelRefundMoney;
    @NonNull
    public final android.widget.TextView itemViewExpressBtn;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvClose;
    @NonNull
    public final android.widget.TextView tvPay;
    @NonNull
    public final android.widget.TextView tvReceived;
    // variables
    @Nullable
    private OrderForm.Order mItem;
    @Nullable
    private OrderClickHandler mClickHandler;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public ViewFooterBuyerDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Fills a 9-slot array with the root in slot 0, the expression-bound views in slots 1 to 5
        // and the id-mapped views in slots 6 to 8; the casts below rely on these slots matching
        // the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.itemApplyRefundGoodsBtn = (android.widget.TextView) bindings[2];
        // Clearing the tag on each expression-bound view removes the marker that mapBindings used
        // to find it; the id-only views in slots 6 to 8 are not touched.
        this.itemApplyRefundGoodsBtn.setTag(null);
        this.itemApplyRefundMoneyBtn = (android.widget.TextView) bindings[1];
        this.itemApplyRefundMoneyBtn.setTag(null);
        this.itemCancelRefundGoods = (android.widget.TextView) bindings[8];
        this.itemCancelRefundMoney = (android.widget.TextView) bindings[7];
        this.itemViewExpressBtn = (android.widget.TextView) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvClose = (android.widget.TextView) bindings[5];
        this.tvClose.setTag(null);
        this.tvPay = (android.widget.TextView) bindings[3];
        this.tvPay.setTag(null);
        this.tvReceived = (android.widget.TextView) bindings[4];
        this.tvReceived.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        mCallback46 = new OnClickListener(this, 4);
        mCallback47 = new OnClickListener(this, 5);
        mCallback44 = new OnClickListener(this, 2);
        mCallback45 = new OnClickListener(this, 3);
        // The five listeners built above each carry the source id that _internalCallbackOnClick
        // switches on: 1 return money, 2 return goods, 3 pay, 4 received, 5 close. invalidateAll
        // then schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with flag 2 alone, which executeBindings treats as
                // covering both the item-driven visibility (mask 0x5) and the listener attachment
                // (mask 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and executeBindings use, so a bit set by a
            // setter on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the item variable and id 4 the click handler; a value of another type under
        // either id fails the cast with a ClassCastException, and an unknown id returns false
        // without changing any state.
        if (14 == variableId) {
            setItem((OrderForm.Order) variable);
        }
        else if (4 == variableId) {
            setClickHandler((OrderClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable OrderForm.Order Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0 makes the next executeBindings re-read the order's flags, and
            // notifyPropertyChanged(14) lets observers of this binding learn that the item
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public OrderForm.Order getItem() {
        return mItem;
    }
    public void setClickHandler(@Nullable OrderClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Flag 1 is set, but executeBindings tests only masks 0x5 and 0x4, so swapping the
            // handler updates no view; the listeners read mClickHandler when a click happens, so
            // the new handler still takes effect.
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
        // The constructor passes 0 observed fields, so nothing is registered and there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step, so a setter that runs during
            // this pass sets bits for the next rebind instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean itemIsReturnMoney = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsDeliveried = false;
        OrderForm.Order item = mItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsReturnProduct = false;
        boolean itemIsNeedPay = false;
        OrderClickHandler clickHandler = mClickHandler;
        boolean itemIsBottomVisiable = false;

        // Mask 0x5 means the item changed or a full pass was requested; with a null item every
        // flag stays false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.isReturnMoney
                    itemIsReturnMoney = item.isReturnMoney();
                    // read item.isDeliveried
                    androidxDatabindingViewDataBindingSafeUnboxItemIsDeliveried = item.isDeliveried();
                    // read item.isReturnProduct
                    androidxDatabindingViewDataBindingSafeUnboxItemIsReturnProduct = item.isReturnProduct();
                    // read item.isNeedPay
                    itemIsNeedPay = item.isNeedPay();
                    // read item.isBottomVisiable
                    itemIsBottomVisiable = item.isBottomVisiable();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full pass (flag 2) and need no later update,
            // because each one dispatches through _internalCallbackOnClick, which reads the
            // current fields.
            this.itemApplyRefundGoodsBtn.setOnClickListener(mCallback44);
            this.itemApplyRefundMoneyBtn.setOnClickListener(mCallback43);
            this.tvClose.setOnClickListener(mCallback47);
            this.tvPay.setOnClickListener(mCallback45);
            this.tvReceived.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each order flag is passed to ViewAdapter.isShow together with its view. For example,
            // an order with isNeedPay() true and isDeliveried() false passes true for tvPay and
            // false for tvReceived, while rootLayout gets isBottomVisiable.
            com.valvitor.mjy.ui.bindingAdapter.ViewAdapter.isShow(this.itemApplyRefundGoodsBtn, androidxDatabindingViewDataBindingSafeUnboxItemIsReturnProduct);
            com.valvitor.mjy.ui.bindingAdapter.ViewAdapter.isShow(this.itemApplyRefundMoneyBtn, itemIsReturnMoney);
            com.valvitor.mjy.ui.bindingAdapter.ViewAdapter.isShow(this.rootLayout, itemIsBottomVisiable);
            com.valvitor.mjy.ui.bindingAdapter.ViewAdapter.isShow(this.tvPay, itemIsNeedPay);
            com.valvitor.mjy.ui.bindingAdapter.ViewAdapter.isShow(this.tvReceived, androidxDatabindingViewDataBindingSafeUnboxItemIsDeliveried);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case snapshots mItem and mClickHandler, then calls the matching handler method with
        // the clicked view and the order. With no handler set the click is ignored, but a null
        // item is still passed on. For example, tapping tvPay fires source id 3, which calls
        // onClickPay(view, item).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                OrderForm.Order item = mItem;
                // clickHandler
                OrderClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {





                    clickHandler.onclickReturnMoney(callbackArg_0, item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                OrderForm.Order item = mItem;
                // clickHandler
                OrderClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {





                    clickHandler.onClickReceived(callbackArg_0, item);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item
                OrderForm.Order item = mItem;
                // clickHandler
                OrderClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {





                    clickHandler.onClickCancelOrder(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                OrderForm.Order item = mItem;
                // clickHandler
                OrderClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {





                    clickHandler.onclickReturnProduct(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                OrderForm.Order item = mItem;
                // clickHandler
                OrderClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {





                    clickHandler.onClickPay(callbackArg_0, item);
                }
                break;
            }
        }
    }

    @NonNull
    public static ViewFooterBuyerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFooterBuyerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewFooterBuyerDetailBinding>inflate(inflater, R.layout.view_footer_buyer_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFooterBuyerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFooterBuyerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied; bind then checks the
        // root tag and builds the binding.
        return bind(inflater.inflate(R.layout.view_footer_buyer_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ViewFooterBuyerDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFooterBuyerDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's root tag is accepted, so a view from another
        // layout fails at once with a RuntimeException that names the tag it found.
        if (!"layout/view_footer_buyer_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFooterBuyerDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
