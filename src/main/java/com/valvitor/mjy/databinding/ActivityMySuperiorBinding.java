/*
 * Connects the activity_my_superior layout to two variables, a click handler and a data holder. It
 * fills text views with a user's contact details and purchase figures, and it wires the click
 * listeners. The setters, and changes to the observed data.user field, each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views that depend on them: 0x1 is a change inside data.user, 0x2 the
 * click handler, 0x4 data, and 0x8 a full invalidation. Copy-button taps come back through
 * _internalCallbackOnClick, which reads the variables as they are at tap time.
 */
package com.valvitor.mjy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the callback Listener so that the three fixed copy-button listeners, tagged with
 * source ids 1 to 3, route their taps into _internalCallbackOnClick.
 */
public class ActivityMySuperiorBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have only an id and no bound expression are placed in array slots 15 to 24, after
     * the tagged bound views in slots 0 to 14; mapBindings uses this table to find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.valvitor.mjy.R.id.layoutDealer, 15);
        sViewsWithIds.put(com.valvitor.mjy.R.id.ivDealerAvatar, 16);
        sViewsWithIds.put(com.valvitor.mjy.R.id.rlHeader, 17);
        sViewsWithIds.put(com.valvitor.mjy.R.id.llTeam, 18);
        sViewsWithIds.put(com.valvitor.mjy.R.id.rlBottom, 19);
        sViewsWithIds.put(com.valvitor.mjy.R.id.rlPhone, 20);
        sViewsWithIds.put(com.valvitor.mjy.R.id.tvPhone1, 21);
        sViewsWithIds.put(com.valvitor.mjy.R.id.rlWechat, 22);
        sViewsWithIds.put(com.valvitor.mjy.R.id.tvWechat, 23);
        sViewsWithIds.put(com.valvitor.mjy.R.id.tvQQ, 24);
    }

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivDealerAvatar;
    @NonNull
    public final android.widget.RelativeLayout layoutDealer;
    @NonNull
    public final android.widget.LinearLayout llTeam;
    /**
     * The three copy listeners are built once in the constructor and never replaced. The number in
     * each name is not its source id: 37 is id 1, 38 is id 2 and 39 is id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Read by executeBindings and again at tap time by _internalCallbackOnClick. While it is null,
     * the call, SMS and achievement views get no listener and copy taps do nothing.
     */
    @Nullable
    private com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.ClickHandler mClickHandler;
    /**
     * Its user field is observed through local slot 0 and its type field drives visibility. While
     * it is null, all text bindings receive null and the copy buttons are disabled.
     */
    @Nullable
    private com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.DataHandler mData;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.RelativeLayout rlBottom;
    @NonNull
    public final com.valvitor.mjy.ui.component.UserInfoRelativeLayout rlHeader;
    @NonNull
    public final android.widget.RelativeLayout rlPhone;
    @NonNull
    public final android.widget.RelativeLayout rlWechat;
    @NonNull
    public final android.widget.TextView tvCopy1;
    @NonNull
    public final android.widget.TextView tvCopy2;
    @NonNull
    public final android.widget.TextView tvCopy3;
    @NonNull
    public final android.widget.TextView tvDealerMonthBuy;
    @NonNull
    public final android.widget.TextView tvDealerName;
    @NonNull
    public final android.widget.TextView tvPhone1;
    @NonNull
    public final android.widget.TextView tvQQ;
    @NonNull
    public final android.widget.TextView tvWechat;
    // listeners
    private com.valvitor.mjy.databinding.ActivityMySuperiorBinding.OnClickListenerImpl mClickHandlerOnClickAchivementListAndroidViewViewOnClickListener;
    /**
     * These two fields and the one above cache the listener wrappers, so a new click handler only
     * swaps the wrapped value instead of allocating a new listener on each rebind.
     */
    private com.valvitor.mjy.databinding.ActivityMySuperiorBinding.OnClickListenerImpl1 mClickHandlerOnClickSmsAndroidViewViewOnClickListener;
    private com.valvitor.mjy.databinding.ActivityMySuperiorBinding.OnClickListenerImpl2 mClickHandlerOnClickCallAndroidViewViewOnClickListener;

    public ActivityMySuperiorBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument reserves one observable slot, which is later used for data.user as
        // local field id 0.
        super(bindingComponent, root, 1);
        // 25 is the total slot count: 15 tagged views plus 10 views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.ivDealerAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[16];
        this.layoutDealer = (android.widget.RelativeLayout) bindings[15];
        this.llTeam = (android.widget.LinearLayout) bindings[18];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it is located. Views found only by id,
        // such as ivDealerAvatar, are left untouched.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlBottom = (android.widget.RelativeLayout) bindings[19];
        this.rlHeader = (com.valvitor.mjy.ui.component.UserInfoRelativeLayout) bindings[17];
        this.rlPhone = (android.widget.RelativeLayout) bindings[20];
        this.rlWechat = (android.widget.RelativeLayout) bindings[22];
        this.tvCopy1 = (android.widget.TextView) bindings[7];
        this.tvCopy1.setTag(null);
        this.tvCopy2 = (android.widget.TextView) bindings[9];
        this.tvCopy2.setTag(null);
        this.tvCopy3 = (android.widget.TextView) bindings[11];
        this.tvCopy3.setTag(null);
        this.tvDealerMonthBuy = (android.widget.TextView) bindings[2];
        this.tvDealerMonthBuy.setTag(null);
        this.tvDealerName = (android.widget.TextView) bindings[1];
        this.tvDealerName.setTag(null);
        this.tvPhone1 = (android.widget.TextView) bindings[21];
        this.tvQQ = (android.widget.TextView) bindings[24];
        this.tvWechat = (android.widget.TextView) bindings[23];
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // The source ids 1, 2 and 3 select phone, wechat and qq respectively in
        // _internalCallbackOnClick.
        mCallback37 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback38 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // This replaces the all-ones starting value of mDirtyFlags with 0x8, so the first
        // executeBindings pass runs every block, including the one that attaches the copy
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Id 4 selects the click handler and id 6 selects the data holder; any other id returns false
     * and stores nothing. A value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setClickHandler((com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.ClickHandler) variable);
        }
        else if (6 == variableId) {
            setData((com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls only under mask 0xa, so a new handler rewires the three click listeners and
     * leaves text and visibility alone. It then notifies property 4 and schedules a later rebind
     * instead of binding right away.
     */
    public void setClickHandler(@Nullable com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    /**
     * Bit 0x4 falls under both 0xd and 0xc, so new data refreshes the texts, the copy-button
     * enabled states and the type-based visibility, and it re-registers the observer on the new
     * data.user.
     */
    public void setData(@Nullable com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.DataHandler Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.DataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataUser((android.databinding.ObservableField<com.valvitor.mjy.model.User>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the one the library uses for a change to the whole observed object, for
     * example a set() on the field; other ids return false. Bit 0x1 refreshes only the 0xd block
     * (texts and copy enabled states), not the type visibility.
     */
    private boolean onChangeDataUser(android.databinding.ObservableField<com.valvitor.mjy.model.User> DataUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step, so a setter that runs during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so that one pass works with a consistent pair even if
        // a setter replaces them meanwhile.
        com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.ClickHandler clickHandler = mClickHandler;
        com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.DataHandler data = mData;
        com.valvitor.mjy.databinding.ActivityMySuperiorBinding.OnClickListenerImpl clickHandlerOnClickAchivementList = null;
        com.valvitor.mjy.databinding.ActivityMySuperiorBinding.OnClickListenerImpl1 clickHandlerOnClickSms = null;
        com.valvitor.mjy.databinding.ActivityMySuperiorBinding.OnClickListenerImpl2 clickHandlerOnClickCall = null;
        android.databinding.ObservableField<com.valvitor.mjy.model.User> dataUser = null;
        com.valvitor.mjy.model.User dataUserGet = null;
        java.lang.String dataUserPhone = null;
        java.lang.String dataUserName = null;
        java.lang.String dataUserTotalBuyStr3 = null;
        java.lang.String dataUserQq = null;
        java.lang.String dataUserWechat = null;
        java.lang.String dataUserTotalBuyStr2 = null;
        java.lang.String dataUserMonthBuyStr2 = null;
        boolean dataUserPhoneNotEmpty = false;
        boolean dataUserQqNotEmpty = false;
        boolean dataUserWechatNotEmpty = false;
        int dataType = 0;
        boolean dataTypeNot2 = false;

        // Mask 0xa means a handler change or a full invalidation. With a null handler the three
        // locals stay null, so below each view receives a null listener and its previous one is
        // removed.
        if ((dirtyFlags & 0xaL) != 0) {
                if (clickHandler != null) {
                    // read ClickHandler::onClickAchivementList
                    clickHandlerOnClickAchivementList = (((mClickHandlerOnClickAchivementListAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickAchivementListAndroidViewViewOnClickListener = new com.valvitor.mjy.databinding.ActivityMySuperiorBinding.OnClickListenerImpl()) : mClickHandlerOnClickAchivementListAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read ClickHandler::onClickSms
                    clickHandlerOnClickSms = (((mClickHandlerOnClickSmsAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickSmsAndroidViewViewOnClickListener = new com.valvitor.mjy.databinding.ActivityMySuperiorBinding.OnClickListenerImpl1()) : mClickHandlerOnClickSmsAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read ClickHandler::onClickCall
                    clickHandlerOnClickCall = (((mClickHandlerOnClickCallAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickCallAndroidViewViewOnClickListener = new com.valvitor.mjy.databinding.ActivityMySuperiorBinding.OnClickListenerImpl2()) : mClickHandlerOnClickCallAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // Mask 0xd is 0x1, 0x4 or 0x8: a user change, a data change or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.user
                    dataUser = data.user;
                }
                // Points observer slot 0 at the current data.user, or clears it when dataUser is
                // null. When that field fires later, onFieldChange sets 0x1.
                updateRegistration(0, dataUser);

                if (dataUser != null) {
                    // read data.user.get()
                    dataUserGet = dataUser.get();
                }

                // With no user, all seven strings stay null. TextUtils.isEmpty(null) is true, so
                // every copy button then ends up disabled.
                if (dataUserGet != null) {
                    // read data.user.get().phone
                    dataUserPhone = dataUserGet.phone;
                    // read data.user.get().getName()
                    dataUserName = dataUserGet.getName();
                    // read data.user.get().getTotalBuyStr3()
                    dataUserTotalBuyStr3 = dataUserGet.getTotalBuyStr3();
                    // read data.user.get().qq
                    dataUserQq = dataUserGet.qq;
                    // read data.user.get().wechat
                    dataUserWechat = dataUserGet.wechat;
                    // read data.user.get().getTotalBuyStr2()
                    dataUserTotalBuyStr2 = dataUserGet.getTotalBuyStr2();
                    // read data.user.get().getMonthBuyStr2()
                    dataUserMonthBuyStr2 = dataUserGet.getMonthBuyStr2();
                }

                // read !(TextUtils.isEmpty(data.user.get().phone))
                dataUserPhoneNotEmpty = !android.text.TextUtils.isEmpty(dataUserPhone);
                // read !(TextUtils.isEmpty(data.user.get().qq))
                dataUserQqNotEmpty = !android.text.TextUtils.isEmpty(dataUserQq);
                // read !(TextUtils.isEmpty(data.user.get().wechat))
                dataUserWechatNotEmpty = !android.text.TextUtils.isEmpty(dataUserWechat);

            // 0xc is a subset of 0xd, so this check is only reached inside the outer block. When
            // only 0x1 is set, it is skipped and the visibility update below is skipped too.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (data != null) {
                        // read data.type
                        dataType = data.type;
                    }

                    // read data.type != 2
                    dataTypeNot2 = (dataType) != (2);
            }
        }
        // Example: a user with an empty phone and a non-empty wechat gets tvCopy1 disabled and
        // tvCopy2 enabled. The same monthly string feeds both mboundView5 and tvDealerMonthBuy.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataUserWechat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataUserQq);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataUserTotalBuyStr3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataUserMonthBuyStr2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataUserTotalBuyStr2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataUserPhone);
            this.tvCopy1.setEnabled(dataUserPhoneNotEmpty);
            this.tvCopy2.setEnabled(dataUserWechatNotEmpty);
            this.tvCopy3.setEnabled(dataUserQqNotEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealerMonthBuy, dataUserMonthBuyStr2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealerName, dataUserName);
        }
        // These are the three handler-backed listeners built above: mboundView13 calls
        // onClickCall, mboundView14 calls onClickSms, and mboundView3 (which also shows the
        // total-buy text) calls onClickAchivementList.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView13.setOnClickListener(clickHandlerOnClickCall);
            this.mboundView14.setOnClickListener(clickHandlerOnClickSms);
            this.mboundView3.setOnClickListener(clickHandlerOnClickAchivementList);
        }
        // When data is null, dataType stays 0 and the flag passed is true. A type of 2 passes
        // false, and any other type passes true.
        if ((dirtyFlags & 0xcL) != 0) {

            com.valvitor.mjy.ui.bindingAdapter.ViewAdapter.isGone(this.mboundView4, dataTypeNot2);
        }
        // The copy listeners are fixed objects that depend on no variable, so they are attached
        // only on a full invalidation, which in practice means the first pass after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvCopy1.setOnClickListener(mCallback37);
            this.tvCopy2.setOnClickListener(mCallback38);
            this.tvCopy3.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ClickHandler
        com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.ClickHandler clickHandler = mClickHandler;
        // data
        com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.DataHandler data = mData;
        // data != null
        boolean DataIsGone = false;
        // ClickHandler != null
        boolean ClickHandlerIsGone = false;
        // ClickHandler != null && data != null
        boolean ClickHandlerIsGoneDataIsGoneInt2 = false;
        // data.user
        android.databinding.ObservableField<com.valvitor.mjy.model.User> dataUser = null;
        // data.user.get()
        com.valvitor.mjy.model.User dataUserGet = null;
        // value to copy: data.user.get().phone, wechat or qq
        String dataUserPhone = null;
            // ClickHandler != null && data.user != null
            boolean ClickHandlerDataUserIsGone = false;

        // Each case re-reads the fields and calls onClickCopy only when the handler, data,
        // data.user and the user value are all non-null. If any of them is null, the tap is
        // ignored.
        switch(sourceId) {
            // Source id 3 is tvCopy3 and copies the qq value.
            case 3: {
                // ClickHandler
                clickHandler = mClickHandler;
                // data
                data = mData;


                // ClickHandler != null
                ClickHandlerIsGone = (clickHandler) != (null);
                // data != null
                DataIsGone = (data) != (null);
                // ClickHandler != null && data != null
                ClickHandlerIsGoneDataIsGoneInt2 = (ClickHandlerIsGone) && (DataIsGone);


                if(ClickHandlerIsGoneDataIsGoneInt2) {


                        // data.user
                        dataUser = data.user;

                    // ClickHandler != null && data.user != null
                    ClickHandlerDataUserIsGone = (ClickHandlerIsGoneDataIsGoneInt2) && ((dataUser) != (null));
                    if(ClickHandlerDataUserIsGone) {



                            // data.user.get()
                            dataUserGet = dataUser.get();

                        if ((dataUserGet) != (null)) {



                                // data.user.get().qq
                                dataUserPhone = dataUserGet.qq;


                            // The value is read at tap time, so it reflects the current user even
                            // before a rebind has refreshed the displayed text.
                            clickHandler.onClickCopy(callbackArg_0, dataUserPhone);
                        }
                    }
                }
                break;
            }
            // Source id 1 is tvCopy1 and copies the phone value.
            case 1: {
                // ClickHandler
                clickHandler = mClickHandler;
                // data
                data = mData;


                // ClickHandler != null
                ClickHandlerIsGone = (clickHandler) != (null);
                // data != null
                DataIsGone = (data) != (null);
                // ClickHandler != null && data != null
                ClickHandlerIsGoneDataIsGoneInt2 = (ClickHandlerIsGone) && (DataIsGone);


                if(ClickHandlerIsGoneDataIsGoneInt2) {


                        // data.user
                        dataUser = data.user;

                    // ClickHandler != null && data.user != null
                    ClickHandlerDataUserIsGone = (ClickHandlerIsGoneDataIsGoneInt2) && ((dataUser) != (null));
                    if(ClickHandlerDataUserIsGone) {



                            // data.user.get()
                            dataUserGet = dataUser.get();

                        if ((dataUserGet) != (null)) {



                                // data.user.get().phone
                                dataUserPhone = dataUserGet.phone;


                            clickHandler.onClickCopy(callbackArg_0, dataUserPhone);
                        }
                    }
                }
                break;
            }
            // Source id 2 is tvCopy2 and copies the wechat value.
            case 2: {
                // ClickHandler
                clickHandler = mClickHandler;
                // data
                data = mData;


                // ClickHandler != null
                ClickHandlerIsGone = (clickHandler) != (null);
                // data != null
                DataIsGone = (data) != (null);
                // ClickHandler != null && data != null
                ClickHandlerIsGoneDataIsGoneInt2 = (ClickHandlerIsGone) && (DataIsGone);


                if(ClickHandlerIsGoneDataIsGoneInt2) {


                        // data.user
                        dataUser = data.user;

                    // ClickHandler != null && data.user != null
                    ClickHandlerDataUserIsGone = (ClickHandlerIsGoneDataIsGoneInt2) && ((dataUser) != (null));
                    if(ClickHandlerDataUserIsGone) {



                            // data.user.get()
                            dataUserGet = dataUser.get();

                        if ((dataUserGet) != (null)) {



                                // data.user.get().wechat
                                dataUserPhone = dataUserGet.wechat;


                            clickHandler.onClickCopy(callbackArg_0, dataUserPhone);
                        }
                    }
                }
                break;
            }
        }
    }
    /**
     * Wraps the handler so a tap calls onClickAchivementList. setValue returns null for a null
     * handler, which clears the listener on the view instead of keeping a wrapper with nothing to
     * call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAchivementList(arg0); 
        }
    }
    /**
     * Same pattern as above, but a tap calls onClickSms.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSms(arg0); 
        }
    }
    /**
     * Same pattern as above, but a tap calls onClickCall.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.valvitor.mjy.ui.activities.sell.MySuperiorActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCall(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityMySuperiorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMySuperiorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMySuperiorBinding>inflate(inflater, com.valvitor.mjy.R.layout.activity_my_superior, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMySuperiorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMySuperiorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valvitor.mjy.R.layout.activity_my_superior, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMySuperiorBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMySuperiorBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of this layout, carrying its layout tag. Any other view raises
        // a RuntimeException whose message includes the tag it actually found.
        if (!"layout/activity_my_superior_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMySuperiorBinding(bindingComponent, view);
    }
}
