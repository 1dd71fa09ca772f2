/*
 * Connects the sell-tab layout's views to a click handler and a data holder whose money values sit
 * in observable fields, and redraws only the views whose inputs changed. Setters and field-change
 * callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the object's lock, then pushes the current values into the text views and click
 * listeners. Each observed field is registered under a slot number from 0 to 3, so a change
 * reported for that slot maps back to its bit. Clicking mSelectTv calls the handler with the
 * current showMoney value, and clicking mRelativeLayout calls its onClickAllOrder.
 */
package com.valvitor.mjy.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.fragments.tabs.SellFragment;

public class FragmentSellBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no binding expressions. They get indexes 5 and 6, after the
        // tagged views 0 to 4, so mapBindings puts them at those array slots.
        sViewsWithIds.put(R.id.ivBG, 5);
        sViewsWithIds.put(R.id.gvOrder, 6);
    }
    // views
    @NonNull
    public final android.widget.GridView gvOrder;
    @NonNull
    public final android.widget.ImageView ivBG;
    @NonNull
    private final android.widget.ScrollView mRootScroll;
    @NonNull
    private final android.widget.RelativeLayout mRelativeLayout;
    @NonNull
    private final android.widget.TextView mSelectTv;
    @NonNull
    public final android.widget.TextView tvTeamMoney;
    @NonNull
    public final android.widget.TextView tvTotalMoney;
    // variables
    @Nullable
    private SellFragment.ClickHandler mClickHandler;
    private OnClickListenerImpl mClickHandlerOnClickListener;
    @Nullable
    private SellFragment.DataHandler mData;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * The 4 passed to super reserves four observable slots, matching local field ids 0 to 3 used
     * by updateRegistration and onFieldChange.
     */
    public FragmentSellBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        // 7 is the size of the bindings array, one entry per index from 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.gvOrder = (android.widget.GridView) bindings[6];
        this.ivBG = (android.widget.ImageView) bindings[5];
        this.mRootScroll = (android.widget.ScrollView) bindings[0];
        // Clears the tag the layout set on this view so mapBindings could find it.
        this.mRootScroll.setTag(null);
        this.mRelativeLayout = (android.widget.RelativeLayout) bindings[3];
        this.mRelativeLayout.setTag(null);
        this.mSelectTv = (android.widget.TextView) bindings[4];
        this.mSelectTv.setTag(null);
        this.tvTeamMoney = (android.widget.TextView) bindings[1];
        this.tvTeamMoney.setTag(null);
        this.tvTotalMoney = (android.widget.TextView) bindings[2];
        this.tvTotalMoney.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Bit 0x20 is part of every mask in executeBindings, so this first pass fills every view,
        // including the one-time listener on mSelectTv.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x20 alone already covers every update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 6 are the ids that setClickHandler and setData also pass to notifyPropertyChanged.
        // Any other id returns false so the caller knows the variable was not taken.
        if (4 == variableId) {
            setClickHandler((SellFragment.ClickHandler) variable);
        }
        else if (6 == variableId) {
            setData((SellFragment.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is not observed, so its bit 0x10 only triggers the 0x30 block that rebuilds the
     * mRelativeLayout listener.
     */
    public void setClickHandler(@Nullable SellFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public SellFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    /**
     * Registers the holder in slot 3 first, so whole-object notifications from it reach
     * onChangeData. Bit 0x8 is in all three money masks (0x29, 0x2a, 0x2c), so a new holder
     * refreshes all three views.
     */
    public void setData(@Nullable SellFragment.DataHandler Data) {
        updateRegistration(3, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public SellFragment.DataHandler getData() {
        return mData;
    }

    /**
     * localFieldId is the slot given to updateRegistration. A true result tells the base class the
     * change counts and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataMoney((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataShowMoney((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeDataTotalMoney((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeData((com.valvitor.mjy.ui.fragments.tabs.SellFragment.DataHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMoney(android.databinding.ObservableField<String> DataMoney, int fieldId) {
        // ObservableField reports a new value with field id 0. Any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeDataShowMoney(android.databinding.ObservableField<Boolean> DataShowMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeDataTotalMoney(android.databinding.ObservableField<String> DataTotalMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeData(com.valvitor.mjy.ui.fragments.tabs.SellFragment.DataHandler Data, int fieldId) {
        // Only whole-object notifications (id 0) from the holder mark it dirty. Property-specific
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
        // the views are being updated then sets fresh bits and gets its own pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMoneyGet = null;
        boolean dataShowMoneyGet = false;
        java.lang.String dataTotalMoneyGet = null;
        com.valvitor.mjy.ui.fragments.tabs.SellFragment.ClickHandler clickHandler = mClickHandler;
        android.databinding.ObservableField<String> dataMoney = null;
        android.databinding.ObservableField<Boolean> dataShowMoney = null;
        com.valvitor.mjy.ui.fragments.tabs.SellFragment.DataHandler data = mData;
        OnClickListenerImpl clickHandlerOnClickListener = null;
        android.databinding.ObservableField<String> dataTotalMoney = null;

        // 0x30 is clickHandler (0x10) or the initial pass (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            if (clickHandler != null) {
                // read clickHandler::onClickAllOrder
                if (mClickHandlerOnClickListener == null) {
                    mClickHandlerOnClickListener = new OnClickListenerImpl();
                }
                // With a null handler the local stays null, so mRelativeLayout later gets a null
                // listener.
                clickHandlerOnClickListener = mClickHandlerOnClickListener.setValue(clickHandler);
            }
        }
        // 0x2f covers the three field bits, the holder and the initial pass. It is skipped when
        // only the click handler changed.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Example: a new data.money value sets 0x1. 0x1 & 0x29 is nonzero, so money is
            // re-read, while 0x1 & 0x2a and 0x1 & 0x2c are zero, so the other two fields are left
            // alone.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (data != null) {
                        // read data.money
                        dataMoney = data.money;
                    }
                    // Re-registers slot 0 with the current field, possibly null, so a field from a
                    // replaced holder stops triggering rebinds.
                    updateRegistration(0, dataMoney);


                    if (dataMoney != null) {
                        // read data.money.get()
                        dataMoneyGet = dataMoney.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (data != null) {
                        // read data.showMoney
                        dataShowMoney = data.showMoney;
                    }
                    updateRegistration(1, dataShowMoney);


                    if (dataShowMoney != null) {
                        // read data.showMoney.get()
                        dataShowMoneyGet = safeUnbox(dataShowMoney.get());
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (data != null) {
                        // read data.totalMoney
                        dataTotalMoney = data.totalMoney;
                    }
                    updateRegistration(2, dataTotalMoney);


                    if (dataTotalMoney != null) {
                        // read data.totalMoney.get()
                        dataTotalMoneyGet = dataTotalMoney.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Also runs when the handler is null, which removes any earlier listener.
            this.mRelativeLayout.setOnClickListener(clickHandlerOnClickListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on the initial pass, because mCallback reads the handler and data at click
            // time instead of capturing them.
            this.mSelectTv.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Receives false when data, showMoney or its value is null.
            com.valvitor.mjy.ui.bindingAdapter.TextAdapter.selected(this.mSelectTv, dataShowMoneyGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Receives null text when data or data.money is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamMoney, dataMoneyGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, dataTotalMoneyGet);
        }
    }
    /**
     * Runs on a mSelectTv click and reads mClickHandler and mData as they are at that moment. It
     * calls nothing unless the data, the handler and data.showMoney are all non-null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // clickHandler
        com.valvitor.mjy.ui.fragments.tabs.SellFragment.ClickHandler clickHandler = mClickHandler;
        // data.showMoney != null
        boolean dataShowMoneyJavaLangObjectNull = false;
        // data.showMoney
        android.databinding.ObservableField<Boolean> dataShowMoney = null;
        // data
        com.valvitor.mjy.ui.fragments.tabs.SellFragment.DataHandler data = mData;
        // data.showMoney.get()
        boolean dataShowMoneyGet = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {


                dataShowMoney = data.showMoney;

                dataShowMoneyJavaLangObjectNull = (dataShowMoney) != (null);
                if (dataShowMoneyJavaLangObjectNull) {


                    // get() can return null here, so it is unboxed null-safely, which gives
                    // false for null.
                    dataShowMoneyGet = safeUnbox(dataShowMoney.get());

                    // Passes the clicked view and the flag value read just before the call.
                    clickHandler.onCheckedChange(callbackArg_0, dataShowMoneyGet);
                }
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that the last rebind saw.
         */
        private com.valvitor.mjy.ui.fragments.tabs.SellFragment.ClickHandler value;
        public OnClickListenerImpl setValue(com.valvitor.mjy.ui.fragments.tabs.SellFragment.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the view gets no listener rather than one with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onClickAllOrder of the stored handler.
            this.value.onClickAllOrder(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.money
        flag 1 (0x2L): data.showMoney
        flag 2 (0x4L): data.totalMoney
        flag 3 (0x8L): data
        flag 4 (0x10L): clickHandler
        flag 5 (0x20L): null
    flag mapping end*/

    @NonNull
    public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_sell and returns the binding it creates for
        // that layout.
        return (FragmentSellBinding)android.databinding.DataBindingUtil.<FragmentSellBinding>inflate(inflater, R.layout.fragment_sell, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks and binds the root through bind.
        return bind(inflater.inflate(R.layout.fragment_sell, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSellBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSellBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root view whose tag is not this layout's marker, throwing a RuntimeException
        // that includes the tag found.
        if (!"layout/fragment_sell_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSellBinding(bindingComponent, view);
    }
}
