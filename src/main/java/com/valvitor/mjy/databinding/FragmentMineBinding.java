/*
 * Connects the fragment_mine layout's views to a MineFragment.DataHandler and a
 * MineFragment.ClickHandler. The constructor collects nineteen views and schedules a first rebind,
 * each setter stores a handler and marks it dirty, and executeBindings later copies user and
 * prestore values and click listeners onto the views. mDirtyFlags is the shared state: 0x1 and 0x2
 * mean the observed user or prestore field fired, 0x4 and 0x8 mean the click or data handler was
 * replaced, and 0x10 means refresh everything. executeBindings reads and clears these bits under
 * the object lock and updates only the view groups whose mask meets them. It also registers
 * observers on DataHandler.user and DataHandler.prestore, so later changes come back through
 * onFieldChange as new dirty bits.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Prestore;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.ui.bindingAdapter.ImageAdapter;
import com.valvitor.mjy.ui.bindingAdapter.ViewAdapter;
import com.valvitor.mjy.ui.component.MyGrildView;
import com.valvitor.mjy.ui.component.ShopcartView;
import com.valvitor.mjy.ui.fragments.tabs.MineFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMineBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression go into fixed slots 16 to 18 of the bindings
     * array, after the slots of the views that carry binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gvOrder, 16);
        sViewsWithIds.put(R.id.gvSellOrder, 17);
        sViewsWithIds.put(R.id.gvSetting, 18);
    }

    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final SwipeRefreshLayout layoutRefresh;
    @NonNull
    public final GridView gvOrder;
    @NonNull
    public final GridView gvSellOrder;
    @NonNull
    public final MyGrildView gvSetting;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvName;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x10.
     * Every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ShopcartView shopcartView;
    @NonNull
    private final RelativeLayout profitLayout;
    @NonNull
    private final TextView totalProfitText;
    @NonNull
    private final RelativeLayout balanceLayout;
    @NonNull
    private final RelativeLayout allOrderLayout;
    @NonNull
    private final RelativeLayout allOrderTitleLayout;
    @NonNull
    private final RelativeLayout allSellOrderLayout;
    @NonNull
    private final RelativeLayout userInfoLayout;
    @NonNull
    private final TextView hasDepositText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final RelativeLayout payLayout;
    @NonNull
    private final TextView moneyText;
    /**
     * A null DataHandler leaves all user and prestore values at null or false on the next rebind.
     */
    @Nullable
    private MineFragment.DataHandler mDataHandler;
    /**
     * A null ClickHandler makes the next rebind detach the click listeners from every clickable
     * view.
     */
    @Nullable
    private MineFragment.ClickHandler mClickHandler;
    /**
     * Cached listener objects: each is created on the first rebind that has a non-null
     * ClickHandler and is re-pointed at later handlers, so replacing the handler does not allocate
     * new listeners.
     */
    private OnClickListenerImpl6 mClickHandlerOnClickAllSellOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnClickPayAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mClickHandlerOnClickAllOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickHandlerOnClickUserInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickHandlerOnClickProfitAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickHandlerOnClickShopcartAndroidViewViewOnClickListener;
    private OnClickListenerImpl mClickHandlerOnClickBalanceAndroidViewViewOnClickListener;

    public FragmentMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable fields this binding can register, local
        // ids 0 (user) and 1 (prestore).
        super(bindingComponent, root, 2);
        // mapBindings walks the view tree under root and fills a 19-slot array: tagged views land
        // at their layout index, with slot 0 as the root, and id-only views land at the slots from
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.gvOrder = ((GridView) bindings[16]);
        this.gvSellOrder = ((GridView) bindings[17]);
        this.gvSetting = ((MyGrildView) bindings[18]);
        this.ivAvatar = ((CircleImageView) bindings[3]);
        // Clears the tag that mapBindings used to find this view; the three grid views were found
        // by id, so their tags are left alone.
        this.ivAvatar.setTag(null);
        this.layoutRefresh = ((SwipeRefreshLayout) bindings[0]);
        this.layoutRefresh.setTag(null);
        this.shopcartView = ((ShopcartView) bindings[1]);
        this.shopcartView.setTag(null);
        this.profitLayout = ((RelativeLayout) bindings[10]);
        this.profitLayout.setTag(null);
        this.totalProfitText = ((TextView) bindings[11]);
        this.totalProfitText.setTag(null);
        this.balanceLayout = ((RelativeLayout) bindings[12]);
        this.balanceLayout.setTag(null);
        this.allOrderLayout = ((RelativeLayout) bindings[13]);
        this.allOrderLayout.setTag(null);
        this.allOrderTitleLayout = ((RelativeLayout) bindings[14]);
        this.allOrderTitleLayout.setTag(null);
        this.allSellOrderLayout = ((RelativeLayout) bindings[15]);
        this.allSellOrderLayout.setTag(null);
        this.userInfoLayout = ((RelativeLayout) bindings[2]);
        this.userInfoLayout.setTag(null);
        this.hasDepositText = ((TextView) bindings[6]);
        this.hasDepositText.setTag(null);
        this.phoneText = ((TextView) bindings[7]);
        this.phoneText.setTag(null);
        this.payLayout = ((RelativeLayout) bindings[8]);
        this.payLayout.setTag(null);
        this.moneyText = ((TextView) bindings[9]);
        this.moneyText.setTag(null);
        this.tvLevel = ((TextView) bindings[5]);
        this.tvLevel.setTag(null);
        this.tvName = ((TextView) bindings[4]);
        this.tvName.setTag(null);
        // Links this binding to the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Sets 0x10 so that the first executeBindings fills every view and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 on its own already selects every branch in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, after any setter or observed field change, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 7 selects the data handler and id 4 the click handler; any other id returns false so
        // the caller knows this layout lacks the variable. A value of the wrong type fails the
        // cast with ClassCastException.
        if (7 == variableId) {
            setDataHandler((MineFragment.DataHandler) variable);
        } else if (4 == variableId) {
            setClickHandler((MineFragment.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDataHandler(@Nullable MineFragment.DataHandler dataHandler) {
        // The field is stored before the bit is set, so the rebind that requestRebind schedules
        // reads the new handler; notifyPropertyChanged(7) informs anyone observing this binding's
        // own property.
        this.mDataHandler = dataHandler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public MineFragment.DataHandler getDataHandler() {
        return mDataHandler;
    }

    public void setClickHandler(@Nullable MineFragment.ClickHandler clickHandler) {
        // Same order as setDataHandler: store, set bit 0x4, notify with id 4, then schedule a
        // rebind.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public MineFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration in executeBindings: 0 for the
        // user field and 1 for the prestore field. A true result tells the base class to schedule
        // a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeDataHandlerUser((ObservableField<User>) object, fieldId);
            case 1:
                return onChangeDataHandlerPrestore((ObservableField<Prestore>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataHandlerUser(ObservableField<User> DataHandlerUser, int fieldId) {
        // Only a notification with field id 0 marks the user as dirty; any other id returns false,
        // which requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataHandlerPrestore(ObservableField<Prestore> DataHandlerPrestore, int fieldId) {
        // Same rule as the user callback, but it sets bit 0x2, so only prestore-derived views are
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and resets the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHandlerUserPhone = null;
        java.lang.String dataHandlerPrestoreMoney = null;
        // Handlers are copied into locals once, so the whole pass works from one consistent pair
        // even if a setter runs meanwhile.
        com.valvitor.mjy.ui.fragments.tabs.MineFragment.ClickHandler clickHandler = mClickHandler;
        com.valvitor.mjy.model.Prestore dataHandlerPrestore = null;
        java.lang.String dataHandlerUserHasDepositStr = null;
        boolean dataHandlerUserHidePrestoredStatus = false;
        com.valvitor.mjy.ui.fragments.tabs.MineFragment.DataHandler dataHandler = mDataHandler;
        java.lang.String dataHandlerPrestoreTotalProfitMoney = null;
        java.lang.String dataHandlerUserNickName = null;
        boolean dataHandlerUserBooleanHideProfitAndBalance = false;
        java.lang.String dataHandlerUserHeadImage = null;
        android.databinding.ObservableField<com.valvitor.mjy.model.User> dataHandlerUser = null;
        com.valvitor.mjy.model.User dataHandlerUserGetUser = null;
        java.lang.String dataHandlerUserMemberTypeStr = null;
        android.databinding.ObservableField<com.valvitor.mjy.model.Prestore> dataHandlerPrestore1 = null;
        OnClickListenerImpl clickHandlerOnClickBalanceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickHandlerOnClickPayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickHandlerOnClickShopcartAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clickHandlerOnClickUserInfoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 clickHandlerOnClickProfitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 clickHandlerOnClickAllOrderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 clickHandlerOnClickAllSellOrderAndroidViewViewOnClickListener = null;

        // 0x14 is 0x10 or 0x4, so the listeners are rebuilt only on a full refresh or a new
        // ClickHandler.
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null handler the listener locals stay null, and the setOnClickListener calls
            // below then remove every click listener.
            if (clickHandler != null) {
                // read (ClickHandler) clickHandler
                clickHandlerOnClickBalanceAndroidViewViewOnClickListener = (((mClickHandlerOnClickBalanceAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickBalanceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickBalanceAndroidViewViewOnClickListener).setValue(clickHandler));
                clickHandlerOnClickPayAndroidViewViewOnClickListener = (((mClickHandlerOnClickPayAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickPayAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickPayAndroidViewViewOnClickListener).setValue(clickHandler));
                clickHandlerOnClickShopcartAndroidViewViewOnClickListener = (((mClickHandlerOnClickShopcartAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickShopcartAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnClickShopcartAndroidViewViewOnClickListener).setValue(clickHandler));
                clickHandlerOnClickUserInfoAndroidViewViewOnClickListener = (((mClickHandlerOnClickUserInfoAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickUserInfoAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickHandlerOnClickUserInfoAndroidViewViewOnClickListener).setValue(clickHandler));
                clickHandlerOnClickProfitAndroidViewViewOnClickListener = (((mClickHandlerOnClickProfitAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickProfitAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickHandlerOnClickProfitAndroidViewViewOnClickListener).setValue(clickHandler));
                clickHandlerOnClickAllOrderAndroidViewViewOnClickListener = (((mClickHandlerOnClickAllOrderAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickAllOrderAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickHandlerOnClickAllOrderAndroidViewViewOnClickListener).setValue(clickHandler));
                clickHandlerOnClickAllSellOrderAndroidViewViewOnClickListener = (((mClickHandlerOnClickAllSellOrderAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickAllSellOrderAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mClickHandlerOnClickAllSellOrderAndroidViewViewOnClickListener).setValue(clickHandler));
            }
        }
        // 0x1b is 0x10, 0x8, 0x2 and 0x1 together, so this block runs whenever any data-derived
        // view may be stale.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 covers a full refresh, a new DataHandler or a user change; a prestore-only
            // change sets just 0x2, and 0x2 and 0x19 is zero, so the user reads are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (dataHandler != null) {
                    // read DataHandler.user
                    dataHandlerUser = dataHandler.user;
                }
                // Points the observer for local id 0 at the current user field, replacing any
                // earlier registration; when the handler is null, null is passed and the observer
                // is dropped.
                updateRegistration(0, dataHandlerUser);

                if (dataHandlerUser != null) {
                    // read DataHandler.user.get()
                    dataHandlerUserGetUser = dataHandlerUser.get();
                }

                // With no user, the strings stay null and both booleans stay false, and those are
                // the values handed to the views below.
                if (dataHandlerUserGetUser != null) {
                    // read DataHandler.user.get().phone
                    dataHandlerUserPhone = dataHandlerUserGetUser.phone;
                    // read DataHandler.user.get().memberTypeStr
                    dataHandlerUserMemberTypeStr = dataHandlerUserGetUser.memberTypeStr;
                    // read DataHandler.user.get().hasDepositStr
                    dataHandlerUserHasDepositStr = dataHandlerUserGetUser.getHasDepositStr();
                    // read DataHandler.user.get().hidePrestoredStatus
                    dataHandlerUserHidePrestoredStatus = dataHandlerUserGetUser.isHidePrestoredStatus();
                    // read DataHandler.user.get().nickName
                    dataHandlerUserNickName = dataHandlerUserGetUser.nickName;
                    // read DataHandler.user.get().hideProfitAndBalance
                    dataHandlerUserBooleanHideProfitAndBalance = dataHandlerUserGetUser.isHideProfitAndBalance();
                    // read DataHandler.user.get().headImage
                    dataHandlerUserHeadImage = dataHandlerUserGetUser.headImage;
                }
            }
            // Example: a prestore change sets 0x2, and 0x2 and 0x1a gives 0x2, so only this block
            // and the prestore text update at the end run.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (dataHandler != null) {
                    // read DataHandler.prestore
                    dataHandlerPrestore1 = dataHandler.prestore;
                }
                // Registers local id 1 on the prestore field, or drops it when there is none,
                // mirroring the user registration above.
                updateRegistration(1, dataHandlerPrestore1);

                if (dataHandlerPrestore1 != null) {
                    // read DataHandler.prestore.get()
                    dataHandlerPrestore = dataHandlerPrestore1.get();
                }

                if (dataHandlerPrestore != null) {
                    // read DataHandler.prestore.get().money
                    dataHandlerPrestoreMoney = dataHandlerPrestore.getMoney();
                    // read DataHandler.prestore.get().totalProfitMoney
                    dataHandlerPrestoreTotalProfitMoney = dataHandlerPrestore.getTotalProfitMoney();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // headImage may be null here when there is no user; the img_avatar drawable is passed
            // alongside it to ImageAdapter.loadImage.
            ImageAdapter.loadImage(this.ivAvatar, dataHandlerUserHeadImage, getDrawableFromResource(this.ivAvatar, R.drawable.img_avatar));
            // The visibility of profitLayout and payLayout follows the user's two boolean flags
            // and is refreshed under the same mask as the user text.
            ViewAdapter.isGone(this.profitLayout, dataHandlerUserBooleanHideProfitAndBalance);
            TextViewBindingAdapter.setText(this.hasDepositText, dataHandlerUserHasDepositStr);
            TextViewBindingAdapter.setText(this.phoneText, dataHandlerUserPhone);
            ViewAdapter.isGone(this.payLayout, dataHandlerUserHidePrestoredStatus);
            TextViewBindingAdapter.setText(this.tvLevel, dataHandlerUserMemberTypeStr);
            TextViewBindingAdapter.setText(this.tvName, dataHandlerUserNickName);
        }
        // Uses the same 0x14 mask as the block that built the listeners, so they are attached in
        // the same pass, or cleared when the handler is null.
        if ((dirtyFlags & 0x14L) != 0) {
            this.shopcartView.setOnClickListener(clickHandlerOnClickShopcartAndroidViewViewOnClickListener);
            this.profitLayout.setOnClickListener(clickHandlerOnClickProfitAndroidViewViewOnClickListener);
            this.balanceLayout.setOnClickListener(clickHandlerOnClickBalanceAndroidViewViewOnClickListener);
            this.allOrderLayout.setOnClickListener(clickHandlerOnClickAllOrderAndroidViewViewOnClickListener);
            // The all-order row and its title share one listener, so a click on either calls
            // onClickAllOrder.
            this.allOrderTitleLayout.setOnClickListener(clickHandlerOnClickAllOrderAndroidViewViewOnClickListener);
            this.allSellOrderLayout.setOnClickListener(clickHandlerOnClickAllSellOrderAndroidViewViewOnClickListener);
            this.userInfoLayout.setOnClickListener(clickHandlerOnClickUserInfoAndroidViewViewOnClickListener);
            this.payLayout.setOnClickListener(clickHandlerOnClickPayAndroidViewViewOnClickListener);
        }
        // Under mask 0x1a: refreshed on a full refresh, a new DataHandler or a prestore change,
        // and never by a user-only change.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.totalProfitText, dataHandlerPrestoreTotalProfitMoney);
            TextViewBindingAdapter.setText(this.moneyText, dataHandlerPrestoreMoney);
        }
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_mine against the given parent and returns the binding
        // it creates for the inflated root.
        return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind, so the root tag is
        // checked before the binding is built.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_mine_0"; any other tag, null included,
        // throws RuntimeException instead of mapping the wrong views.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
    /**
     * Forwards a click to the stored ClickHandler's onClickAllSellOrder; like the six listener
     * classes below, it is bound through setValue.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private MineFragment.ClickHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAllSellOrder(arg0); 
        }
        /**
         * Returns null for a null handler, so no listener is ever attached without a handler
         * behind it.
         */
        public OnClickListenerImpl6 setValue(MineFragment.ClickHandler value) { 
            this.value = value;
            return value == null ? null : this;
         }
    }
    /**
     * Forwards clicks on payLayout to onClickPay.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MineFragment.ClickHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPay(arg0); 
        }
        public OnClickListenerImpl1 setValue(MineFragment.ClickHandler value) { 
            this.value = value;
            return value == null ? null : this;
         }
    }
    /**
     * Forwards clicks on allOrderLayout and allOrderTitleLayout to onClickAllOrder.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private MineFragment.ClickHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAllOrder(arg0); 
        }
        public OnClickListenerImpl5 setValue(MineFragment.ClickHandler value) { 
            this.value = value;
            return value == null ? null : this;
         }
    }
    /**
     * Forwards clicks on userInfoLayout to onClickUserInfo.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MineFragment.ClickHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUserInfo(arg0); 
        }
        public OnClickListenerImpl3 setValue(MineFragment.ClickHandler value) { 
            this.value = value;
            return value == null ? null : this;
         }
    }
    /**
     * Forwards clicks on profitLayout to onClickProfit.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MineFragment.ClickHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickProfit(arg0); 
        }
        public OnClickListenerImpl4 setValue(MineFragment.ClickHandler value) { 
            this.value = value;
            return value == null ? null : this;
         }
    }
    /**
     * Forwards clicks on shopcartView to onClickShopcart.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MineFragment.ClickHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShopcart(arg0); 
        }
        public OnClickListenerImpl2 setValue(MineFragment.ClickHandler value) { 
            this.value = value;
            return value == null ? null : this;
         }
    }
    /**
     * Forwards clicks on balanceLayout to onClickBalance.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MineFragment.ClickHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBalance(arg0); 
        }
        public OnClickListenerImpl setValue(MineFragment.ClickHandler value) { 
            this.value = value;
            return value == null ? null : this;
         }
    }
}
