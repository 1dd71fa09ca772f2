/*
 * Binds an invitation header layout to a DataHandler, which holds observable month and partner
 * fields, and to a ClickHandler whose prev and next methods serve two image views. Setters and the
 * two field observers mark bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears the bits and refreshes only the month text, the invitation count or the click
 * listeners, as the bits require. Click listeners are small reusable wrappers pointed at the
 * current handler. Instances come from the static inflate and bind methods.
 */
package com.valvitor.mjy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.mjy.R;

public class ViewInvitePartnerHeaderBinding extends android.databinding.ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tvCount has an id but no bound expression; it sits at slot 5 of the mapped array and
        // keeps its tag.
        sViewsWithIds.put(R.id.tvCount, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvCount2;
    // variables
    private OnClickListenerImpl mClickHandlerNextAndroidViewViewOnClickListener;
    /**
     * Cached listener wrappers reused across binds, created on the first bind that has a non-null
     * handler.
     */
    private OnClickListenerImpl1 mClickHandlerPrevAndroidViewViewOnClickListener;
    @Nullable
    private com.valvitor.mjy.ui.activities.user.InvitePartnerActivity.ClickHandler mClickHandler;
    @Nullable
    private com.valvitor.mjy.ui.activities.user.InvitePartnerActivity.DataHandler mData;

    /**
     * The bits are 0x1 partner changed, 0x2 month changed, 0x4 click handler, 0x8 data and 0x10
     * full rebind. All are set until the constructor's invalidateAll leaves 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewInvitePartnerHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed-field slots: 0 for data.partner and 1 for data.month.
        super(bindingComponent, root, 2);
        // Six views: index 5 is tvCount from sViewsWithIds, and indexes 0 to 4 are bound views
        // whose tags are cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[5];
        this.tvCount2 = (android.widget.TextView) bindings[2];
        this.tvCount2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of each mask in executeBindings (0x1a, 0x19, 0x14), so it refreshes
                // everything.
                mDirtyFlags = 0x10L;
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
        if (4 == variableId) {
            setClickHandler((com.valvitor.mjy.ui.activities.user.InvitePartnerActivity.ClickHandler) variable);
        }
        else if (6 == variableId) {
            setData((com.valvitor.mjy.ui.activities.user.InvitePartnerActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.valvitor.mjy.ui.activities.user.InvitePartnerActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.valvitor.mjy.ui.activities.user.InvitePartnerActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    /**
     * Bit 0x8 refreshes both month and count, since either field may differ on the new data.
     */
    public void setData(@Nullable com.valvitor.mjy.ui.activities.user.InvitePartnerActivity.DataHandler Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.valvitor.mjy.ui.activities.user.InvitePartnerActivity.DataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataPartner((android.databinding.ObservableField<com.valvitor.mjy.model.Partner>) object, fieldId);
            case 1 :
                return onChangeDataMonth((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPartner(android.databinding.ObservableField<com.valvitor.mjy.model.Partner> DataPartner, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when set, marks the partner dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMonth(android.databinding.ObservableField<java.lang.String> DataMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvitor.mjy.ui.activities.user.InvitePartnerActivity.ClickHandler clickHandler = mClickHandler;
        com.valvitor.mjy.ui.activities.user.InvitePartnerActivity.DataHandler data = mData;
        android.databinding.ObservableField<com.valvitor.mjy.model.Partner> dataPartner = null;
        android.databinding.ObservableField<java.lang.String> dataMonth = null;
        java.lang.String dataMonthGet = null;
        com.valvitor.mjy.model.Partner dataPartnerGet = null;
        int dataPartnerInvitationQuantity = 0;
        OnClickListenerImpl clickHandlerNextAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickHandlerPrevAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1aL) != 0) {


                if (data != null) {
                    // read data.month
                    dataMonth = data.month;
                }
            // Moves slot 1 onto the current month field, or unregisters it when data or month is
            // null, so that later sets on it trigger rebinds.
            updateRegistration(1, dataMonth);


            if (dataMonth != null) {
                // read data.month.get()
                dataMonthGet = dataMonth.get();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {


                if (data != null) {
                    // read data.partner
                    dataPartner = data.partner;
                }
            // Slot 0 follows the current partner field in the same way.
            updateRegistration(0, dataPartner);


            if (dataPartner != null) {
                // read data.partner.get()
                dataPartnerGet = dataPartner.get();
            }


            if (dataPartnerGet != null) {
                // read data.partner.invitationQuantity
                dataPartnerInvitationQuantity = dataPartnerGet.invitationQuantity;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null handler both locals stay null, so the setOnClickListener calls below
                // remove click handling.
                if (clickHandler != null) {
                    // read (clickHandler::next)
                    mClickHandlerNextAndroidViewViewOnClickListener = (mClickHandlerNextAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mClickHandlerNextAndroidViewViewOnClickListener;
                    // setValue returns the wrapper itself for a non-null handler, so one instance
                    // per direction is reused.
                    clickHandlerNextAndroidViewViewOnClickListener = mClickHandlerNextAndroidViewViewOnClickListener.setValue(clickHandler);

                    // read (clickHandler::prev)
                    mClickHandlerPrevAndroidViewViewOnClickListener = (mClickHandlerPrevAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl1() : mClickHandlerPrevAndroidViewViewOnClickListener;
                    clickHandlerPrevAndroidViewViewOnClickListener = mClickHandlerPrevAndroidViewViewOnClickListener.setValue(clickHandler);
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataMonthGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int is shown through String.valueOf; with no data or partner it stays 0 and
            // shows "0".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount2, java.lang.String.valueOf(dataPartnerInvitationQuantity));
        }
        // mboundView1 is wired to prev and mboundView3 to next.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setOnClickListener(clickHandlerPrevAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickHandlerNextAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a view click to the handler's next method. setValue returns null for a null
     * handler, so a wrapper without a handler is never attached.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valvitor.mjy.ui.activities.user.InvitePartnerActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.valvitor.mjy.ui.activities.user.InvitePartnerActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.next(arg0); 
        }
    }
    /**
     * Same as OnClickListenerImpl but forwards to prev.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valvitor.mjy.ui.activities.user.InvitePartnerActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.valvitor.mjy.ui.activities.user.InvitePartnerActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.prev(arg0); 
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static ViewInvitePartnerHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewInvitePartnerHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewInvitePartnerHeaderBinding>inflate(inflater, R.layout.view_invite_partner_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewInvitePartnerHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, attaching nothing, and lets bind check the tag.
     */
    @NonNull
    public static ViewInvitePartnerHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_invite_partner_header, null, false), bindingComponent);
    }
    @NonNull
    public static ViewInvitePartnerHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws when the root tag doesn't name this layout, reporting the tag it found, before any
     * view is cast into these fields.
     */
    @NonNull
    public static ViewInvitePartnerHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_invite_partner_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewInvitePartnerHeaderBinding(bindingComponent, view);
    }
}
