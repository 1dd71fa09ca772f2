/*
 * Keeps the reset-password layout's four EditTexts in two-way sync with the code, password,
 * password2 and phone ObservableFields of a ResetPwdActivity.DataHandler. Setting the handler, or
 * a change in one of its fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the lock, re-registers the affected observables and
 * writes their strings into the matching EditTexts. Edits flow back through the four
 * InverseBindingListener fields, which copy an EditText's text into its field. The text watchers
 * that call those listeners are attached only when the full-refresh bit 0x20 is set.
 */
package com.valvitor.mjy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;

public class ActivityResetPwdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is a slot in the array filled by mapBindings. These four views have ids but
        // no expressions, so they take slots 5 to 8, after the root and the bound EditTexts in
        // slots 0 to 4.
        sViewsWithIds.put(R.id.tvPhone, 5);
        sViewsWithIds.put(R.id.tvCode, 6);
        sViewsWithIds.put(R.id.countDownView, 7);
        sViewsWithIds.put(R.id.tvPositive, 8);
    }
    /**
     * Source of all four bound texts. When it is null, executeBindings writes null text into every
     * field, and the inverse listeners discard edits.
     */
    @Nullable
    private com.valvitor.mjy.ui.activities.user.ResetPwdActivity.DataHandler mData;
    /**
     * Copies mboundView2's current text into data.code. It is called only through the text watcher
     * that executeBindings attaches. It reads mData at edit time, so it always writes to the
     * handler set most recently. It does nothing if the handler or its code field is null.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.code
            //         is data.code.set((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // data
            com.valvitor.mjy.ui.activities.user.ResetPwdActivity.DataHandler data = mData;
            // data.code
            android.databinding.ObservableField<java.lang.String> dataCode = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.code != null
            boolean dataCodeJavaLangObjectNull = false;



            // The value is written only when both references are non-null. Otherwise the user's
            // edit stays in the view and the model is left unchanged.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataCode = data.code;

                dataCodeJavaLangObjectNull = (dataCode) != (null);
                if (dataCodeJavaLangObjectNull) {




                    dataCode.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the code listener, from mboundView3 into data.password, skipped when mData or
     * password is null.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.password
            //         is data.password.set((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // data.password != null
            boolean dataPasswordJavaLangObjectNull = false;
            // data.password
            android.databinding.ObservableField<java.lang.String> dataPassword = null;
            // data
            com.valvitor.mjy.ui.activities.user.ResetPwdActivity.DataHandler data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataPassword = data.password;

                dataPasswordJavaLangObjectNull = (dataPassword) != (null);
                if (dataPasswordJavaLangObjectNull) {




                    dataPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * From mboundView4 into data.password2, with the same null guards.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.password2
            //         is data.password2.set((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // data
            com.valvitor.mjy.ui.activities.user.ResetPwdActivity.DataHandler data = mData;
            // data.password2
            android.databinding.ObservableField<java.lang.String> dataPassword2 = null;
            // data.password2 != null
            boolean dataPassword2JavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataPassword2 = data.password2;

                dataPassword2JavaLangObjectNull = (dataPassword2) != (null);
                if (dataPassword2JavaLangObjectNull) {




                    dataPassword2.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * From tvInputPhone into data.phone, with the same null guards.
     */
    private android.databinding.InverseBindingListener tvInputPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phone
            //         is data.phone.set((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvInputPhone);
            // localize variables for thread safety
            // data
            com.valvitor.mjy.ui.activities.user.ResetPwdActivity.DataHandler data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.phone
            android.databinding.ObservableField<java.lang.String> dataPhone = null;
            // data.phone != null
            boolean dataPhoneJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataPhone = data.phone;

                dataPhoneJavaLangObjectNull = (dataPhone) != (null);
                if (dataPhoneJavaLangObjectNull) {




                    dataPhone.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    public final com.valvitor.mjy.ui.component.CountDownTextView countDownView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    public final android.widget.TextView tvCode;
    @NonNull
    public final android.widget.EditText tvInputPhone;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvPositive;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityResetPwdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots. updateRegistration and onFieldChange use ids 0
        // to 3 for code, password2, phone and password, and those ids must stay within this count.
        super(bindingComponent, root, 4);
        // Nine slots in total: the root and the four bound EditTexts at 0 to 4, then the id-only
        // views at 5 to 8 listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.countDownView = (com.valvitor.mjy.ui.component.CountDownTextView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's layout tag is cleared once the view has been found. setRootTag then
        // replaces the root's tag with this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCode = (android.widget.TextView) bindings[6];
        this.tvInputPhone = (android.widget.EditText) bindings[1];
        this.tvInputPhone.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[5];
        this.tvPositive = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x20, so the first executeBindings reads every
        // field and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. Bit 0x20 alone is enough for a full
                // refresh, because each per-field mask (0x31, 0x32, 0x34 and 0x38) contains it,
                // and it also triggers the watcher setup.
                mDirtyFlags = 0x20L;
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
        // Variable id 6 is the only id this binding accepts. Any other id leaves the state
        // untouched and returns false, so the caller knows the variable was not applied here.
        if (6 == variableId) {
            setData((com.valvitor.mjy.ui.activities.user.ResetPwdActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x10, which every per-field mask contains. The next bind therefore re-reads all
     * four fields and moves their registrations to the new handler. Until that bind runs, the old
     * handler's observables stay registered.
     */
    public void setData(@Nullable com.valvitor.mjy.ui.activities.user.ResetPwdActivity.DataHandler Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.valvitor.mjy.ui.activities.user.ResetPwdActivity.DataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 is code, 1 is
        // password2, 2 is phone and 3 is password. Returning true sets that field's dirty bit so
        // that only its text is refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataPassword2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCode(android.databinding.ObservableField<java.lang.String> DataCode, int fieldId) {
        // ObservableField.set notifies with field id 0, so only that id marks code dirty. Any
        // other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPassword2(android.databinding.ObservableField<java.lang.String> DataPassword2, int fieldId) {
        // Same rule for password2: field id 0 sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhone(android.databinding.ObservableField<java.lang.String> DataPhone, int fieldId) {
        // Same rule for phone: field id 0 sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPassword(android.databinding.ObservableField<java.lang.String> DataPassword, int fieldId) {
        // Same rule for password: field id 0 sets bit 0x8.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared inside one lock. A change that arrives during the bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCodeGet = null;
        com.valvitor.mjy.ui.activities.user.ResetPwdActivity.DataHandler data = mData;
        java.lang.String dataPassword2Get = null;
        java.lang.String dataPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> dataCode = null;
        java.lang.String dataPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> dataPassword2 = null;
        android.databinding.ObservableField<java.lang.String> dataPhone = null;
        android.databinding.ObservableField<java.lang.String> dataPassword = null;
        // batch finished

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the code bit 0x1, the handler bit 0x10 and the full-refresh bit 0x20.
            // For example, a code change gives dirtyFlags 0x1: only this block and the mboundView2
            // setText run, while password, password2 and phone are left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read data.code
                    if (data != null) {
                        // read data.code
                        dataCode = data.code;
                    }
                    // This runs even when dataCode is null. That drops the listener left on a
                    // previous handler's field. Slot 0 must match case 0 in onFieldChange.
                    updateRegistration(0, dataCode);


                    if (dataCode != null) {
                        // read data.code.get()
                        dataCodeGet = dataCode.get();
                    }
            }
            // 0x32 is the password2 bit 0x2 plus the handler and full-refresh bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read data.password2
                    if (data != null) {
                        // read data.password2
                        dataPassword2 = data.password2;
                    }
                    updateRegistration(1, dataPassword2);


                    if (dataPassword2 != null) {
                        // read data.password2.get()
                        dataPassword2Get = dataPassword2.get();
                    }
            }
            // 0x34 is the phone bit 0x4 plus the handler and full-refresh bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read data.phone
                    if (data != null) {
                        // read data.phone
                        dataPhone = data.phone;
                    }
                    updateRegistration(2, dataPhone);


                    if (dataPhone != null) {
                        // read data.phone.get()
                        dataPhoneGet = dataPhone.get();
                    }
            }
            // 0x38 is the password bit 0x8 plus the handler and full-refresh bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read data.password
                    if (data != null) {
                        // read data.password
                        dataPassword = data.password;
                    }
                    updateRegistration(3, dataPassword);


                    if (dataPassword != null) {
                        // read data.password.get()
                        dataPasswordGet = dataPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCodeGet);
        }
        // Watchers are attached only under 0x20, that is, on the first bind or after
        // invalidateAll. setData (0x10) does not reattach them, and they do not need it, because
        // the listeners read mData when they fire.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvInputPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvInputPhoneandroidTextAttrChanged);
        }
        // Each setText uses the same mask as its read, so a view is written only when its value
        // was re-evaluated. TextViewBindingAdapter.setText leaves the view alone when the text is
        // unchanged, so the watcher does not echo the same value back into the field.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPasswordGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataPassword2Get);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputPhone, dataPhoneGet);
        }
    }
    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then follows the same path as the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_reset_pwd under the given parent and returns this
        // binding type for its root.
        return android.databinding.DataBindingUtil.<ActivityResetPwdBinding>inflate(inflater, com.valvitor.mjy.R.layout.activity_reset_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached. It then goes through bind, so
        // the root-tag check still applies.
        return bind(inflater.inflate(com.valvitor.mjy.R.layout.activity_reset_pwd, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityResetPwdBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPwdBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag names this layout is accepted. Any other view throws a
        // RuntimeException that includes the tag actually found.
        if (!"layout/activity_reset_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResetPwdBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data.code
        flag 1 (0x2L): data.password2
        flag 2 (0x4L): data.phone
        flag 3 (0x8L): data.password
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
