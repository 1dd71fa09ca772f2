/*
 * Drives the buyer footer of an order row. Three booleans read from an OrderForm.Order decide the
 * shown state of the container and three of its four text views, and all four text views forward
 * clicks to an OrderClickHandler. The setters for the item and the handler set bits in mDirtyFlags
 * and request a rebind. executeBindings clears those bits under the lock, updates visibility when
 * the item changed or a full invalidation is pending, and attaches the listeners only on a full
 * invalidation. Each listener carries a source id, and _internalCallbackOnClick maps that id to a
 * handler method, reading the current item and handler at click time.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.ui.activities.order.clickhandler.OrderClickHandler;
import com.valvitor.mjy.ui.bindingAdapter.ViewAdapter;

public class ViewItemOrderBuyerFooterBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no id-only views; every mapped view has a binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout buyerContainer;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvReceived;
    // variables
    @Nullable
    private OrderForm.Order mItem;
    @Nullable
    private OrderClickHandler mClickHandler;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ViewItemOrderBuyerFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, one per bound view, with the RelativeLayout root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buyerContainer = (RelativeLayout) bindings[0];
        this.buyerContainer.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvClose = (TextView) bindings[3];
        this.tvClose.setTag(null);
        this.tvPay = (TextView) bindings[4];
        this.tvPay.setTag(null);
        this.tvReceived = (TextView) bindings[1];
        this.tvReceived.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 4);
        mCallback42 = new OnClickListener(this, 3);
        mCallback40 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 2);
        // Leaves only bit 0x4, so the first executeBindings both sets visibility (0x5 test) and
        // attaches the listeners (0x4 test).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that makes executeBindings attach the listeners.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Two ids are accepted, 14 for the order and 4 for the click handler; any other id returns
        // false.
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
            // Bit 0x1 is part of the 0x5 test, so a new order recomputes visibility on the next
            // pass.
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
            // Bit 0x2 is in neither the 0x5 nor the 0x4 test, so a handler change alone updates no
            // view; the new handler takes effect on the next click because the callbacks read the
            // field.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set by a setter during this pass start a new pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderForm.Order item = mItem;
        OrderClickHandler clickHandler = mClickHandler;
        boolean itemIsNeedPay = false;
        boolean itemIsDeliveried = false;
        boolean itemIsBottomVisiable = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null order leaves all three booleans false, and false is what reaches
            // ViewAdapter.isShow for every view below.
            if (item != null) {
                // read item.deliveried
                itemIsDeliveried = item.isDeliveried();
                // read item.needPay
                itemIsNeedPay = item.isNeedPay();
                // read item.bottomVisiable
                itemIsBottomVisiable = item.isBottomVisiable();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapter.isShow(this.buyerContainer, itemIsBottomVisiable);
            // mboundView2 and tvReceived both follow the deliveried flag, so they always switch
            // together.
            ViewAdapter.isShow(this.mboundView2, itemIsDeliveried);
            ViewAdapter.isShow(this.tvPay, itemIsNeedPay);
            ViewAdapter.isShow(this.tvReceived, itemIsDeliveried);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation; tvClose gets a listener but, unlike the other views,
            // has no visibility binding.
            this.mboundView2.setOnClickListener(mCallback41);
            this.tvClose.setOnClickListener(mCallback42);
            this.tvPay.setOnClickListener(mCallback43);
            this.tvReceived.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        OrderForm.Order item = mItem;
        // clickHandler
        OrderClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // A null handler turns the click into a no-op, while the order is passed as is and may be
        // null; for example, a tap on tvPay arrives as sourceId 4 and calls onClickPay with the
        // current order.
        switch(sourceId) {
            case 1: {
                // clickHandler.onClickReceived(callbackArg_0, item)
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onClickReceived(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // clickHandler.onClickLookReceived(callbackArg_0, item)
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {



                    // mboundView2 has no public field, so this case (source id 2) is its only link
                    // to the handler.
                    clickHandler.onClickLookReceived(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // clickHandler.onClickCancelOrder(callbackArg_0, item)
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onClickCancelOrder(callbackArg_0, item);
                }
                break;
            }
            case 4: {
                // clickHandler.onClickPay(callbackArg_0, item)
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onClickPay(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickHandler
    flag mapping end*/
    @NonNull
    public static ViewItemOrderBuyerFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemOrderBuyerFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewItemOrderBuyerFooterBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_order_buyer_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemOrderBuyerFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemOrderBuyerFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below still runs.
        return bind(inflater.inflate(R.layout.view_item_order_buyer_footer, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemOrderBuyerFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemOrderBuyerFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different root tag throws, so only views inflated from
        // view_item_order_buyer_footer can be bound.
        if (!"layout/view_item_order_buyer_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemOrderBuyerFooterBinding(bindingComponent, view);
    }
}
