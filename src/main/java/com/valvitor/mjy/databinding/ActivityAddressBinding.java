/*
 * Two-way binds the activity_address form. Three EditTexts and a CheckBox mirror the contact,
 * phone, detail and isDefault ObservableFields of a DataHandler, tvCityInfo shows cityInfo, and
 * two views call onClickSave and selectAddress on a ClickHandler. Each source owns one bit of
 * mDirtyFlags (mapping at the end of the class). Setters and observable callbacks set bits and
 * request a rebind, and executeBindings copies and clears the bits under lock, re-registers the
 * observed fields, reads their values and updates only the affected views. Edits flow back through
 * the InverseBindingListener fields, which write a view's current value into the matching
 * ObservableField.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;

public class ActivityAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * This is the only public view field. It is filled from bindings[3], which is why the private
     * mboundView fields skip index 3.
     */
    @NonNull
    public final android.widget.TextView tvCityInfo;
    // variables
    @Nullable
    private com.valvitor.mjy.ui.activities.user.AddressActivity.ClickHandler mClickHandler;
    @Nullable
    private com.valvitor.mjy.ui.activities.user.AddressActivity.DataHandler mDataHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickSaveAndroidViewViewOnClickListener;
    /**
     * Both wrappers are created lazily in executeBindings and then reused, with setValue swapping
     * in the current ClickHandler instead of allocating a new listener on each pass.
     */
    private OnClickListenerImpl1 mClickHandlerSelectAddressAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataHandler.contact.get()
            //         is dataHandler.contact.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // dataHandler != null
            boolean dataHandlerJavaLangObjectNull = false;
            // dataHandler.contact != null
            boolean dataHandlerContactJavaLangObjectNull = false;
            // dataHandler
            com.valvitor.mjy.ui.activities.user.AddressActivity.DataHandler dataHandler = mDataHandler;
            // dataHandler.contact
            android.databinding.ObservableField<java.lang.String> dataHandlerContact = null;


            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {


                dataHandlerContact = dataHandler.contact;

                dataHandlerContactJavaLangObjectNull = (dataHandlerContact) != (null);
                if (dataHandlerContactJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding through
                    // onFieldChange slot 4. That sets bit 0x10, and the same text is pushed back
                    // to mboundView1 on the next pass.
                    dataHandlerContact.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the phone EditText and dataHandler.phone, which is observed as slot 0
     * with bit 0x1.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataHandler.phone.get()
            //         is dataHandler.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // dataHandler != null
            boolean dataHandlerJavaLangObjectNull = false;
            // dataHandler.phone != null
            boolean dataHandlerPhoneJavaLangObjectNull = false;
            // dataHandler.phone
            android.databinding.ObservableField<java.lang.String> dataHandlerPhone = null;
            // dataHandler
            com.valvitor.mjy.ui.activities.user.AddressActivity.DataHandler dataHandler = mDataHandler;


            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {


                dataHandlerPhone = dataHandler.phone;

                dataHandlerPhoneJavaLangObjectNull = (dataHandlerPhone) != (null);
                if (dataHandlerPhoneJavaLangObjectNull) {




                    dataHandlerPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the detail EditText and dataHandler.detail, which is observed as slot 2
     * with bit 0x4.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataHandler.detail.get()
            //         is dataHandler.detail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // dataHandler.detail != null
            boolean dataHandlerDetailJavaLangObjectNull = false;
            // dataHandler != null
            boolean dataHandlerJavaLangObjectNull = false;
            // dataHandler
            com.valvitor.mjy.ui.activities.user.AddressActivity.DataHandler dataHandler = mDataHandler;
            // dataHandler.detail
            android.databinding.ObservableField<java.lang.String> dataHandlerDetail = null;


            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {


                dataHandlerDetail = dataHandler.detail;

                dataHandlerDetailJavaLangObjectNull = (dataHandlerDetail) != (null);
                if (dataHandlerDetailJavaLangObjectNull) {




                    dataHandlerDetail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Checkbox counterpart. isChecked gives a primitive boolean, which is boxed when stored into
     * the ObservableField<Boolean> isDefault (slot 3, bit 0x8).
     */
    private android.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataHandler.isDefault.get()
            //         is dataHandler.isDefault.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            // dataHandler != null
            boolean dataHandlerJavaLangObjectNull = false;
            // dataHandler
            com.valvitor.mjy.ui.activities.user.AddressActivity.DataHandler dataHandler = mDataHandler;
            // dataHandler.isDefault
            android.databinding.ObservableField<java.lang.Boolean> dataHandlerIsDefault = null;
            // dataHandler.isDefault != null
            boolean dataHandlerIsDefaultJavaLangObjectNull = false;


            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {


                dataHandlerIsDefault = dataHandler.isDefault;

                dataHandlerIsDefaultJavaLangObjectNull = (dataHandlerIsDefault) != (null);
                if (dataHandlerIsDefaultJavaLangObjectNull) {




                    dataHandlerIsDefault.set(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    // runtime flag
    private long mDirtyFlags = -1L;

    public ActivityAddressBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves five local observable slots, 0 to 4, matching the onFieldChange cases and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5);
        // Seven binding slots, indices 0 to 6, one per tagged view in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = ((android.widget.ScrollView) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.EditText) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((android.widget.EditText) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView4 = ((android.widget.EditText) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((android.widget.CheckBox) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((android.widget.TextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.tvCityInfo = ((android.widget.TextView) bindings[3]);
        this.tvCityInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is flag 7, the full-invalidate bit. Every mask tested in executeBindings
            // contains it, so it forces every branch, including the one-time listener installation
            // that only this bit reaches.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 selects clickHandler and id 7 selects dataHandler. Any other id returns false. A
        // value of the wrong type fails the cast with ClassCastException.
        if (4 == variableId) {
            setClickHandler((com.valvitor.mjy.ui.activities.user.AddressActivity.ClickHandler) variable);
        }
        else if (7 == variableId) {
            setDataHandler((com.valvitor.mjy.ui.activities.user.AddressActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.valvitor.mjy.ui.activities.user.AddressActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0xa0, so changing the click handler re-wires just the
            // two click listeners and reads no data fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.valvitor.mjy.ui.activities.user.AddressActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public void setDataHandler(@Nullable com.valvitor.mjy.ui.activities.user.AddressActivity.DataHandler DataHandler) {
        this.mDataHandler = DataHandler;
        synchronized(this) {
            // Bit 0x40 is in every data mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0). A new DataHandler
            // therefore re-reads all five fields and moves all five observer registrations to the
            // new object's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public com.valvitor.mjy.ui.activities.user.AddressActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration assigned to the field. Returning true
        // tells the base class the view is stale and a rebind is needed; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataHandlerPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataHandlerCityInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataHandlerDetail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataHandlerIsDefault((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataHandlerContact((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The five handlers differ only in the bit they set: phone 0x1, cityInfo 0x2, detail 0x4,
     * isDefault 0x8, contact 0x10. Each reacts only to fieldId 0, the id an ObservableField
     * reports when its whole value changes.
     */
    private boolean onChangeDataHandlerPhone(android.databinding.ObservableField<java.lang.String> DataHandlerPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHandlerCityInfo(android.databinding.ObservableField<java.lang.String> DataHandlerCityInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHandlerDetail(android.databinding.ObservableField<java.lang.String> DataHandlerDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHandlerIsDefault(android.databinding.ObservableField<java.lang.Boolean> DataHandlerIsDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHandlerContact(android.databinding.ObservableField<java.lang.String> DataHandlerContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Copy-and-clear under the lock. A field change raised while views are being updated
            // then sets new bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataHandlerPhoneJavaLangObjectNullDataHandlerPhoneGet = null;
        java.lang.String dataHandlerCityInfoJavaLangObjectNullDataHandlerCityInfoGet = null;
        android.databinding.ObservableField<java.lang.Boolean> dataHandlerIsDefault = null;
        android.databinding.ObservableField<java.lang.String> dataHandlerDetail = null;
        android.databinding.ObservableField<java.lang.String> dataHandlerCityInfo = null;
        com.valvitor.mjy.ui.activities.user.AddressActivity.ClickHandler clickHandler = mClickHandler;
        OnClickListenerImpl clickHandlerOnClickSaveAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickHandlerSelectAddressAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> dataHandlerPhone = null;
        android.databinding.ObservableField<java.lang.String> dataHandlerContact = null;
        com.valvitor.mjy.ui.activities.user.AddressActivity.DataHandler dataHandler = mDataHandler;
        java.lang.String dataHandlerDetailJavaLangObjectNullDataHandlerDetailGet = null;
        boolean dataHandlerIsDefaultJavaLangObjectNullFalseJavaLangObjectNullFalseDataHandlerIsDefaultGet = false;
        java.lang.String dataHandlerContactJavaLangObjectNullDataHandlerContactGet = null;

        // 0xa0 is the clickHandler bit or the full bit. If clickHandler is null, both listener
        // locals stay null, so both views get a null click listener below.
        if ((dirtyFlags & 0xa0L) != 0) {
                    if (clickHandler != null) {
                            // read clickHandler::onClickSave
                        if (mClickHandlerOnClickSaveAndroidViewViewOnClickListener == null) {
                            mClickHandlerOnClickSaveAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the reused wrapper for a non-null handler. It would
                        // return null for a null one, which the surrounding check already rules
                        // out.
                        clickHandlerOnClickSaveAndroidViewViewOnClickListener = mClickHandlerOnClickSaveAndroidViewViewOnClickListener.setValue(clickHandler);
                            // read clickHandler::selectAddress
                        if (mClickHandlerSelectAddressAndroidViewViewOnClickListener == null) {
                            mClickHandlerSelectAddressAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        clickHandlerSelectAddressAndroidViewViewOnClickListener = mClickHandlerSelectAddressAndroidViewViewOnClickListener.setValue(clickHandler);
                    }
        }
        // 0xdf is every bit except 0x20, meaning any change that can touch DataHandler values.
        if ((dirtyFlags & 0xdfL) != 0) {


                // 0xc1 is the phone bit, the dataHandler bit or the full bit. For example, when
                // the user types a contact, onFieldChange slot 4 sets 0x10. Then 0x10 & 0xc1 = 0
                // and the phone block is skipped, while 0x10 & 0xd0 = 0x10, so only the contact
                // block runs and only mboundView1 is updated.
                if ((dirtyFlags & 0xc1L) != 0) {
                        // read dataHandler != null ? dataHandler.phone : null
                    dataHandlerPhone = (dataHandler) != (null) ? dataHandler.phone : null;


                    // Points slot 0 at the current phone field, or at nothing when it is null.
                    // Replacing the DataHandler therefore stops callbacks from the old object's
                    // field.
                    updateRegistration(0, dataHandlerPhone);


                    if((dataHandlerPhone) != null) {
                            // read dataHandler.phone.get()
                        dataHandlerPhoneJavaLangObjectNullDataHandlerPhoneGet = dataHandlerPhone.get();
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        // read dataHandler != null ? dataHandler.cityInfo : null
                    dataHandlerCityInfo = (dataHandler) != (null) ? dataHandler.cityInfo : null;


                    updateRegistration(1, dataHandlerCityInfo);


                    if((dataHandlerCityInfo) != null) {
                            // read dataHandler.cityInfo.get()
                        dataHandlerCityInfoJavaLangObjectNullDataHandlerCityInfoGet = dataHandlerCityInfo.get();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        // read dataHandler != null ? dataHandler.detail : null
                    dataHandlerDetail = (dataHandler) != (null) ? dataHandler.detail : null;


                    updateRegistration(2, dataHandlerDetail);


                    if((dataHandlerDetail) != null) {
                            // read dataHandler.detail.get()
                        dataHandlerDetailJavaLangObjectNullDataHandlerDetailGet = dataHandlerDetail.get();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                    boolean dataHandlerIsDefaultJavaLangObjectNullDataHandlerIsDefaultGetJavaLangObjectNull = false;
                    java.lang.Boolean dataHandlerIsDefaultGet = null;
                        // read dataHandler != null ? dataHandler.isDefault : null
                    dataHandlerIsDefault = (dataHandler) != (null) ? dataHandler.isDefault : null;


                    updateRegistration(3, dataHandlerIsDefault);


                    dataHandlerIsDefaultJavaLangObjectNullDataHandlerIsDefaultGetJavaLangObjectNull = (dataHandlerIsDefault) != (null);
                    if (dataHandlerIsDefaultJavaLangObjectNullDataHandlerIsDefaultGetJavaLangObjectNull) {



                        dataHandlerIsDefaultGet = dataHandlerIsDefault.get();
                    }

                        // read ((dataHandler != null) ? (dataHandler.isDefault) : (null)).get()
                    dataHandlerIsDefaultJavaLangObjectNullFalseJavaLangObjectNullFalseDataHandlerIsDefaultGet = android.databinding.ViewDataBinding.safeUnbox(dataHandlerIsDefaultGet);
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        // read dataHandler != null ? dataHandler.contact : null
                    dataHandlerContact = (dataHandler) != (null) ? dataHandler.contact : null;


                    updateRegistration(4, dataHandlerContact);


                    if((dataHandlerContact) != null) {
                            // read dataHandler.contact.get()
                        dataHandlerContactJavaLangObjectNullDataHandlerContactGet = dataHandlerContact.get();
                    }
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataHandlerContactJavaLangObjectNullDataHandlerContactGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // These watchers and the checkbox listener are attached only when bit 0x80 is set, at
            // construction or on invalidateAll. They are fixed fields that look up mDataHandler
            // each time they fire, so a later handler change needs no reinstallation.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataHandlerPhoneJavaLangObjectNullDataHandlerPhoneGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataHandlerDetailJavaLangObjectNullDataHandlerDetailGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Bit 0x8 from the checkbox's own inverse write lands here, so the box is set to the
            // value it just reported.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, dataHandlerIsDefaultJavaLangObjectNullFalseJavaLangObjectNullFalseDataHandlerIsDefaultGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // mboundView6 is wired to onClickSave and tvCityInfo to selectAddress. Both are
            // replaced together whenever the click handler or the full bit is dirty.
            this.mboundView6.setOnClickListener(clickHandlerOnClickSaveAndroidViewViewOnClickListener);
            this.tvCityInfo.setOnClickListener(clickHandlerSelectAddressAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // cityInfo flows one way only; no inverse listener writes tvCityInfo back into the
            // DataHandler.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityInfo, dataHandlerCityInfoJavaLangObjectNullDataHandlerCityInfoGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valvitor.mjy.ui.activities.user.AddressActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.valvitor.mjy.ui.activities.user.AddressActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the view gets no listener rather than one whose
            // onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current handler's onClickSave.
            this.value.onClickSave(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valvitor.mjy.ui.activities.user.AddressActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.valvitor.mjy.ui.activities.user.AddressActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current handler's selectAddress.
            this.value.selectAddress(arg0); 
        }
    }
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAddressBinding)DataBindingUtil.<ActivityAddressBinding>inflate(inflater, R.layout.activity_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_address, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/activity_address_0" is accepted; anything else throws, with
        // the actual tag in the message.
        if (!"layout/activity_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dataHandler.phone
        flag 1 (0x2L): dataHandler.cityInfo
        flag 2 (0x4L): dataHandler.detail
        flag 3 (0x8L): dataHandler.isDefault
        flag 4 (0x10L): dataHandler.contact
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): dataHandler
        flag 7 (0x80L): null
    flag mapping end*/
}
