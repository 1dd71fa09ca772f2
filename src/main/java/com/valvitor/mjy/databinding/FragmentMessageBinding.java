/*
 * Binds the message fragment layout. Five clickable rows send taps to a
 * MessageFragment.ClickHandler, and five badge TextViews show counts read from a
 * MessageFragmentViewModel, hidden when a count is not positive. Setting either variable, or a
 * change notification from the observed view model, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits and updates only the views whose
 * masks match. Bit 0x1 stands for the view model, 0x2 for the click handler, 0x4 to 0x20 for
 * single view-model properties, and 0x40 for the full refresh set by invalidateAll.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.fragments.tabs.MessageFragment;
import com.valvitor.mjy.viewmodel.MessageFragmentViewModel;

public class FragmentMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivConfirmOrder;
    @NonNull
    public final ImageView ivDelivery;
    @NonNull
    public final ImageView ivNotice;
    @NonNull
    public final ImageView ivSystemNotice;
    @NonNull
    public final ImageView ivWaitDelivery;
    @NonNull
    public final ImageView ivWaitPay;
    @NonNull
    public final ImageView ivWaitReceive;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final RelativeLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Stays null until setClickHandler is called; while it is null, executeBindings builds no
     * listeners.
     */
    @Nullable
    private MessageFragment.ClickHandler mClickHandler;
    @Nullable
    private MessageFragmentViewModel mViewModel;
    private long mDirtyFlags;
    /**
     * Listener caches, one per handler method, created the first time executeBindings needs them
     * and reused on later passes.
     */
    private OnClickListenerImpl mClickHandlerOnClickOrderBuyersHasShipAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickHandlerOnClickNoticeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickHandlerOnClickSystemMessageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnClickOrderSellerWaitShipAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickHandlerOnClickOrderSellerWaitPayAndroidViewViewOnClickListener;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These seven ImageViews have ids but no bindings; mapping them to slots 12 through 18
        // lets the constructor expose them as public fields.
        FragmentMessageBinding.sViewsWithIds.put(R.id.ivNotice, 12);
        FragmentMessageBinding.sViewsWithIds.put(R.id.ivDelivery, 13);
        FragmentMessageBinding.sViewsWithIds.put(R.id.ivSystemNotice, 14);
        FragmentMessageBinding.sViewsWithIds.put(R.id.ivConfirmOrder, 15);
        FragmentMessageBinding.sViewsWithIds.put(R.id.ivWaitReceive, 16);
        FragmentMessageBinding.sViewsWithIds.put(R.id.ivWaitDelivery, 17);
        FragmentMessageBinding.sViewsWithIds.put(R.id.ivWaitPay, 18);
    }
    
    public FragmentMessageBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 passed to the base class is the number of observed objects; the single slot, 0, is
        // filled with the view model in setViewModel.
        super(bindingComponent, root, 1);
        // Every bit starts set until invalidateAll below narrows the flags to the full-refresh
        // bit.
        this.mDirtyFlags = -1L;
        // Nineteen slots: 0 to 11 are the tagged views stored below, and 12 to 18 are the id-only
        // views from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, FragmentMessageBinding.sIncludes, FragmentMessageBinding.sViewsWithIds);
        this.ivConfirmOrder = (ImageView)bindings[15];
        this.ivDelivery = (ImageView)bindings[13];
        this.ivNotice = (ImageView)bindings[12];
        this.ivSystemNotice = (ImageView)bindings[14];
        this.ivWaitDelivery = (ImageView)bindings[17];
        this.ivWaitPay = (ImageView)bindings[18];
        this.ivWaitReceive = (ImageView)bindings[16];
        (this.mboundView0 = (ScrollView)bindings[0]).setTag((Object)null);
        (this.mboundView1 = (RelativeLayout)bindings[1]).setTag((Object)null);
        (this.mboundView10 = (RelativeLayout)bindings[10]).setTag((Object)null);
        (this.mboundView11 = (TextView)bindings[11]).setTag((Object)null);
        (this.mboundView2 = (RelativeLayout)bindings[2]).setTag((Object)null);
        (this.mboundView3 = (TextView)bindings[3]).setTag((Object)null);
        (this.mboundView4 = (RelativeLayout)bindings[4]).setTag((Object)null);
        (this.mboundView5 = (TextView)bindings[5]).setTag((Object)null);
        (this.mboundView6 = (RelativeLayout)bindings[6]).setTag((Object)null);
        (this.mboundView7 = (TextView)bindings[7]).setTag((Object)null);
        (this.mboundView8 = (RelativeLayout)bindings[8]).setTag((Object)null);
        (this.mboundView9 = (TextView)bindings[9]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 appears in every mask tested in executeBindings (0x42, 0x7d, 0x45, 0x49, 0x51,
            // 0x61), so one pass after invalidation recomputes every listener, count and
            // visibility.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 4 selects the click handler and id 32 the view model, the same ids their setters pass
        // to notifyPropertyChanged. Any other id is left alone and reported with false, and a
        // value of the wrong type fails the cast.
        if (4 == variableId) {
            this.setClickHandler((MessageFragment.ClickHandler)variable);
        }
        else if (32 == variableId) {
            this.setViewModel((MessageFragmentViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setClickHandler(@Nullable final MessageFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x2 only meets mask 0x42, so a new handler rewires the listeners without
            // recomputing any count.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    @Nullable
    public MessageFragment.ClickHandler getClickHandler() {
        return this.mClickHandler;
    }
    
    public void setViewModel(@Nullable final MessageFragmentViewModel ViewModel) {
        // Moves observation in slot 0 to the new view model, so its property changes reach
        // onFieldChange.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in all four count masks, so replacing the view model refreshes all five
            // badges.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }
    
    @Nullable
    public MessageFragmentViewModel getViewModel() {
        return this.mViewModel;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0, the view model, is observed. A true result tells the base class that a
        // rebind is needed.
        return localFieldId == 0 && this.onChangeViewModel((MessageFragmentViewModel)object, fieldId);
    }
    
    private boolean onChangeViewModel(final MessageFragmentViewModel ViewModel, final int fieldId) {
        // Field id 0 sets bit 0x1, the same bit setViewModel sets, so every badge is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // Each remaining id marks one badge group: 3 sets 0x4 (buyers-has-ship badges, mask 0x45),
        // 28 sets 0x8 (system-message badge, mask 0x49), 22 sets 0x10 (seller wait-pay badge, mask
        // 0x51) and 23 sets 0x20 (seller wait-ship badge, mask 0x61).
        if (fieldId == 3) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 22) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 23) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        // An unrecognised field id returns false, so no rebind is scheduled for it.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets its bit again and triggers a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both variables are copied to locals once, so the whole pass uses one handler and one
        // view model even if a setter runs meanwhile.
        final MessageFragment.ClickHandler clickHandler = this.mClickHandler;
        final MessageFragmentViewModel viewModel = this.mViewModel;
        OnClickListenerImpl onClickListenerImpl = null;
        OnClickListenerImpl1 onClickListenerImpl1 = null;
        OnClickListenerImpl2 onClickListenerImpl2 = null;
        OnClickListenerImpl3 onClickListenerImpl3 = null;
        OnClickListenerImpl4 onClickListenerImpl4 = null;
        String sysMessageCountText = null;
        int sysMessageVisibility = 0;
        String sellerwaitPayCountText = null;
        int sellerwaitPayVisibility = 0;
        String buyersHasShipCountText = null;
        int buyersHasShipVisibility = 0;
        String sellerwaitShipCountText = null;
        int sellerwaitShipVisibility = 0;
        // Listeners are prepared only when the handler bit or the full-refresh bit is dirty and a
        // handler exists. Otherwise all five stay null and the rows below receive null listeners.
        if ((dirtyFlags & 0x42L) != 0x0L && clickHandler != null) {
            onClickListenerImpl = this.mClickHandlerOnClickOrderBuyersHasShipAndroidViewViewOnClickListener;
            // Each listener object is created once, cached in its field, and then pointed at the
            // current handler through setValue, so later rebinds reuse it.
            if (onClickListenerImpl == null) {
                onClickListenerImpl = new OnClickListenerImpl();
                this.mClickHandlerOnClickOrderBuyersHasShipAndroidViewViewOnClickListener = onClickListenerImpl;
            }
            onClickListenerImpl = onClickListenerImpl.setValue(clickHandler);
            onClickListenerImpl1 = this.mClickHandlerOnClickOrderSellerWaitShipAndroidViewViewOnClickListener;
            if (onClickListenerImpl1 == null) {
                onClickListenerImpl1 = new OnClickListenerImpl1();
                this.mClickHandlerOnClickOrderSellerWaitShipAndroidViewViewOnClickListener = onClickListenerImpl1;
            }
            onClickListenerImpl1 = onClickListenerImpl1.setValue(clickHandler);
            onClickListenerImpl2 = this.mClickHandlerOnClickNoticeAndroidViewViewOnClickListener;
            if (onClickListenerImpl2 == null) {
                onClickListenerImpl2 = new OnClickListenerImpl2();
                this.mClickHandlerOnClickNoticeAndroidViewViewOnClickListener = onClickListenerImpl2;
            }
            onClickListenerImpl2 = onClickListenerImpl2.setValue(clickHandler);
            onClickListenerImpl3 = this.mClickHandlerOnClickSystemMessageAndroidViewViewOnClickListener;
            if (onClickListenerImpl3 == null) {
                onClickListenerImpl3 = new OnClickListenerImpl3();
                this.mClickHandlerOnClickSystemMessageAndroidViewViewOnClickListener = onClickListenerImpl3;
            }
            onClickListenerImpl3 = onClickListenerImpl3.setValue(clickHandler);
            onClickListenerImpl4 = this.mClickHandlerOnClickOrderSellerWaitPayAndroidViewViewOnClickListener;
            if (onClickListenerImpl4 == null) {
                onClickListenerImpl4 = new OnClickListenerImpl4();
                this.mClickHandlerOnClickOrderSellerWaitPayAndroidViewViewOnClickListener = onClickListenerImpl4;
            }
            onClickListenerImpl4 = onClickListenerImpl4.setValue(clickHandler);
        }
        // 0x7d is the union of the four count masks, so all count work is skipped when only the
        // handler changed (flags 0x2).
        if ((dirtyFlags & 0x7dL) != 0x0L) {
            if ((dirtyFlags & 0x49L) != 0x0L) {
                int viewModelSysMessageCount = 0;
                // A null view model is read as a count of 0, which gives the text "0" and a hidden
                // badge.
                if (viewModel != null) {
                    viewModelSysMessageCount = viewModel.getSysMessageCount();
                }
                sysMessageCountText = String.valueOf(viewModelSysMessageCount);
                final boolean hasSysMessages = viewModelSysMessageCount > 0;
                if ((dirtyFlags & 0x49L) != 0x0L) {
                    if (hasSysMessages) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Worked case: a count of 3 gives the text "3" and visibility 0 (View.VISIBLE); a
                // count of 0 or less gives 8 (View.GONE).
                sysMessageVisibility = hasSysMessages ? 0 : 8;
            }
            if ((dirtyFlags & 0x51L) != 0x0L) {
                int viewModelSellerwaitPayCount = 0;
                if (viewModel != null) {
                    viewModelSellerwaitPayCount = viewModel.getSellerwaitPayCount();
                }
                sellerwaitPayCountText = String.valueOf(viewModelSellerwaitPayCount);
                final boolean hasSellerwaitPay = viewModelSellerwaitPayCount > 0;
                if ((dirtyFlags & 0x51L) != 0x0L) {
                    if (hasSellerwaitPay) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                sellerwaitPayVisibility = hasSellerwaitPay ? 0 : 8;
            }
            if ((dirtyFlags & 0x45L) != 0x0L) {
                int viewModelBuyersHasShipCount = 0;
                if (viewModel != null) {
                    viewModelBuyersHasShipCount = viewModel.getBuyersHasShipCount();
                }
                buyersHasShipCountText = String.valueOf(viewModelBuyersHasShipCount);
                final boolean hasBuyersHasShip = viewModelBuyersHasShipCount > 0;
                // This one result feeds two badges, mboundView11 and mboundView3, further down.
                buyersHasShipVisibility = hasBuyersHasShip ? 0 : 8;
                if ((dirtyFlags & 0x45L) != 0x0L) {
                    if (hasBuyersHasShip) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x61L) != 0x0L) {
                int viewModelSellerwaitShipCount = 0;
                if (viewModel != null) {
                    viewModelSellerwaitShipCount = viewModel.getSellerwaitShipCount();
                }
                // Uses the same rule as the other counts: visible only when the count is above
                // zero.
                final boolean hasSellerwaitShip = viewModelSellerwaitShipCount > 0;
                sellerwaitShipCountText = String.valueOf(viewModelSellerwaitShipCount);
                if ((dirtyFlags & 0x61L) != 0x0L) {
                    if (hasSellerwaitShip) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                sellerwaitShipVisibility = hasSellerwaitShip ? 0 : 8;
            }
        }
        if ((dirtyFlags & 0x42L) != 0x0L) {
            // The buyers-has-ship listener is shared by two rows, mboundView10 and mboundView2.
            // Rows 1, 4, 6 and 8 each get their own handler method.
            this.mboundView1.setOnClickListener((View.OnClickListener)onClickListenerImpl2);
            this.mboundView10.setOnClickListener((View.OnClickListener)onClickListenerImpl);
            this.mboundView2.setOnClickListener((View.OnClickListener)onClickListenerImpl);
            this.mboundView4.setOnClickListener((View.OnClickListener)onClickListenerImpl3);
            this.mboundView6.setOnClickListener((View.OnClickListener)onClickListenerImpl4);
            this.mboundView8.setOnClickListener((View.OnClickListener)onClickListenerImpl1);
        }
        // Runs only for bits 0x1, 0x4 or 0x40, so changes to other properties leave these two
        // badges untouched.
        if ((dirtyFlags & 0x45L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.mboundView11, buyersHasShipCountText);
            this.mboundView11.setVisibility(buyersHasShipVisibility);
            TextViewBindingAdapter.setText((TextView)this.mboundView3, buyersHasShipCountText);
            this.mboundView3.setVisibility(buyersHasShipVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0x0L) {
            // Updated only under mask 0x49, which matches the bits that were used to compute
            // sysMessageCountText above.
            TextViewBindingAdapter.setText((TextView)this.mboundView5, sysMessageCountText);
            this.mboundView5.setVisibility(sysMessageVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.mboundView7, sellerwaitPayCountText);
            this.mboundView7.setVisibility(sellerwaitPayVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.mboundView9, sellerwaitShipCountText);
            this.mboundView9.setVisibility(sellerwaitShipVisibility);
        }
    }
    
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_message and returns its binding, attaching it to root
        // when attachToRoot is true.
        return (FragmentMessageBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflating with a null parent gives a detached view, which bind then checks and wraps.
        return bind(inflater.inflate(R.layout.fragment_message, (ViewGroup)null, false), bindingComponent);
    }
    
    @NonNull
    public static FragmentMessageBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentMessageBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, or no tag, throws, and
        // the message shows the tag that was found.
        if ("layout/fragment_message_0".equals(view.getTag())) {
            return new FragmentMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    /**
     * Forwards taps to onClickOrderBuyersHasShip; attached to both mboundView10 and mboundView2.
     */
    public static class OnClickListenerImpl implements View.OnClickListener
    {
        private MessageFragment.ClickHandler value;
        
        public OnClickListenerImpl setValue(final MessageFragment.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler means the caller gets no listener instead of one
            // with nothing to call.
            return (value == null) ? null : this;
        }
        
        @Override
        public void onClick(final View view) {
            // The handler is read when the click happens, so it is whichever one setValue stored
            // last.
            this.value.onClickOrderBuyersHasShip(view);
        }
    }
    
    /**
     * Forwards taps on mboundView8 to onClickOrderSellerWaitShip.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener
    {
        private MessageFragment.ClickHandler value;
        
        public OnClickListenerImpl1 setValue(final MessageFragment.ClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        
        @Override
        public void onClick(final View view) {
            this.value.onClickOrderSellerWaitShip(view);
        }
    }
    
    /**
     * Forwards taps on mboundView1 to onClickNotice.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener
    {
        private MessageFragment.ClickHandler value;
        
        public OnClickListenerImpl2 setValue(final MessageFragment.ClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        
        @Override
        public void onClick(final View view) {
            this.value.onClickNotice(view);
        }
    }
    
    /**
     * Forwards taps on mboundView4 to onClickSystemMessage.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener
    {
        private MessageFragment.ClickHandler value;
        
        public OnClickListenerImpl3 setValue(final MessageFragment.ClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        
        @Override
        public void onClick(final View view) {
            this.value.onClickSystemMessage(view);
        }
    }
    
    /**
     * Forwards taps on mboundView6 to onClickOrderSellerWaitPay.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener
    {
        private MessageFragment.ClickHandler value;
        
        public OnClickListenerImpl4 setValue(final MessageFragment.ClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        
        @Override
        public void onClick(final View view) {
            this.value.onClickOrderSellerWaitPay(view);
        }
    }
}
