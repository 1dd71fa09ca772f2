/*
 * Binds the update-password screen's views to its handler objects. Three EditTexts are kept in
 * two-way sync with the String fields oldPassword, newPassword and confirmPassword on a
 * DataHandler, and the action TextView's click goes to ClickHandler.onClickChange. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits, re-reads the affected values, re-registers observers and pushes text to
 * the views. Inverse listeners copy typed text back into the fields, and the static inflate/bind
 * methods build instances only for a root view carrying the expected layout tag.
 */
package com.valvitor.mjy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.activities.user.update.UpdatePasswordActivity;

/**
 * Views with indices 0 to 6 carry binding expressions. The two TextViews at 7 and 8 are only
 * exposed as public fields so callers can reach them.
 */
public class ActivityUpdatePasswordBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to their slots in the array that mapBindings fills. The ids
        // tvOldPassword and tvNewPwd take slots 7 and 8, which the constructor reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOldPassword, 7);
        sViewsWithIds.put(R.id.tvNewPwd, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.RelativeLayout mRlContainer1;
    @NonNull
    private final android.widget.EditText mEtOldPassword;
    @NonNull
    private final android.widget.RelativeLayout mRlContainer3;
    @NonNull
    private final android.widget.EditText mEtNewPassword;
    @NonNull
    private final android.widget.EditText mEtConfirmPassword;
    @NonNull
    private final android.widget.TextView mTvAction;
    @NonNull
    public final android.widget.TextView tvNewPwd;
    @NonNull
    public final android.widget.TextView tvOldPassword;
    // variables
    @Nullable
    private UpdatePasswordActivity.ClickHandler mClickHandler;
    @Nullable
    private UpdatePasswordActivity.DataHandler mDataHandler;
    /**
     * Runs when the old-password EditText's text changes. It reads the current text and stores it
     * in dataHandler.oldPassword. If either the handler or that field is null, the typed text is
     * dropped and nothing is stored.
     */
    private android.databinding.InverseBindingListener mEtOldPasswordTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataHandler.oldPassword.get()
            //         is dataHandler.oldPassword.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mEtOldPassword);
            // localize variables for thread safety
            // dataHandler != null
            boolean dataHandlerJavaLangObjectNull = false;
            // dataHandler.oldPassword
            android.databinding.ObservableField<java.lang.String> dataHandlerOldPassword = null;
            // dataHandler.oldPassword != null
            boolean dataHandlerOldPasswordJavaLangObjectNull2 = false;
            // dataHandler
            com.valvitor.mjy.ui.activities.user.update.UpdatePasswordActivity.DataHandler dataHandler = mDataHandler;


            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {




                dataHandlerOldPassword = dataHandler.oldPassword;

                dataHandlerOldPasswordJavaLangObjectNull2 = (dataHandlerOldPassword) != (null);
                if (dataHandlerOldPasswordJavaLangObjectNull2) {




                    // Setting the field notifies its observer, so onFieldChange case 1 marks flag
                    // 0x2 and a rebind follows.
                    dataHandlerOldPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path as the old-password listener, but it writes the new-password EditText's
     * text into dataHandler.newPassword. That triggers flag 0x4.
     */
    private android.databinding.InverseBindingListener mEtNewPasswordTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataHandler.newPassword.get()
            //         is dataHandler.newPassword.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mEtNewPassword);
            // localize variables for thread safety
            // dataHandler != null
            boolean dataHandlerJavaLangObjectNull = false;
            // dataHandler.newPassword
            android.databinding.ObservableField<java.lang.String> dataHandlerNewPassword = null;
            // dataHandler.newPassword != null
            boolean dataHandlerNewPasswordJavaLangObjectNull2 = false;
            // dataHandler
            com.valvitor.mjy.ui.activities.user.update.UpdatePasswordActivity.DataHandler dataHandler = mDataHandler;


            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {




                dataHandlerNewPassword = dataHandler.newPassword;

                dataHandlerNewPasswordJavaLangObjectNull2 = (dataHandlerNewPassword) != (null);
                if (dataHandlerNewPasswordJavaLangObjectNull2) {




                    dataHandlerNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path again, writing the confirm-password text into dataHandler.confirmPassword.
     * That triggers flag 0x1.
     */
    private android.databinding.InverseBindingListener mEtConfirmPasswordTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataHandler.confirmPassword.get()
            //         is dataHandler.confirmPassword.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mEtConfirmPassword);
            // localize variables for thread safety
            // dataHandler.confirmPassword
            android.databinding.ObservableField<java.lang.String> dataHandlerConfirmPassword = null;
            // dataHandler != null
            boolean dataHandlerJavaLangObjectNull = false;
            // dataHandler
            com.valvitor.mjy.ui.activities.user.update.UpdatePasswordActivity.DataHandler dataHandler = mDataHandler;
            // dataHandler.confirmPassword != null
            boolean dataHandlerConfirmPasswordJavaLangObjectNull2 = false;


            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {




                dataHandlerConfirmPassword = dataHandler.confirmPassword;

                dataHandlerConfirmPasswordJavaLangObjectNull2 = (dataHandlerConfirmPassword) != (null);
                if (dataHandlerConfirmPasswordJavaLangObjectNull2) {




                    dataHandlerConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Created lazily on the first bind that has a non-null click handler. It is then reused, with
     * only its target handler swapped, on later binds.
     */
    private OnClickListenerImpl mClickHandlerOnClickChangeAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityUpdatePasswordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable local fields this binding can watch, matching local
        // ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the inflated hierarchy into a 9-slot array, indices 0 to 8. Tagged views fill
        // slots 0 to 6, and the two id-mapped views fill slots 7 and 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared after lookup, so only the root keeps a tag, which
        // setRootTag then sets.
        this.mRootLayout.setTag(null);
        this.mRlContainer1 = (android.widget.RelativeLayout) bindings[1];
        this.mRlContainer1.setTag(null);
        this.mEtOldPassword = (android.widget.EditText) bindings[2];
        this.mEtOldPassword.setTag(null);
        this.mRlContainer3 = (android.widget.RelativeLayout) bindings[3];
        this.mRlContainer3.setTag(null);
        this.mEtNewPassword = (android.widget.EditText) bindings[4];
        this.mEtNewPassword.setTag(null);
        this.mEtConfirmPassword = (android.widget.EditText) bindings[5];
        this.mEtConfirmPassword.setTag(null);
        this.mTvAction = (android.widget.TextView) bindings[6];
        this.mTvAction.setTag(null);
        this.tvNewPwd = (android.widget.TextView) bindings[8];
        this.tvOldPassword = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Queues the first full bind, so the views get their initial text, watchers and click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because flag 0x20 alone satisfies every mask in
                // executeBindings. For example, 0x20 & 0x31 is non-zero, so everything is
                // refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no included child bindings, so any non-zero dirty bit is the only
            // source of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 4 and 7 select the click and data handlers. Any other id returns false so
        // the caller knows it was not accepted. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (4 == variableId) {
            setClickHandler((com.valvitor.mjy.ui.activities.user.update.UpdatePasswordActivity.ClickHandler) variable);
        }
        else if (7 == variableId) {
            setDataHandler((com.valvitor.mjy.ui.activities.user.update.UpdatePasswordActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable UpdatePasswordActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Flag 0x8 falls inside the 0x28 mask, so the next bind rebuilds only the click
            // listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public @Nullable UpdatePasswordActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    public void setDataHandler(@Nullable UpdatePasswordActivity.DataHandler DataHandler) {
        this.mDataHandler = DataHandler;
        synchronized(this) {
            // Flag 0x10 lies inside the 0x31, 0x32 and 0x34 masks, so a new DataHandler re-reads
            // all three password fields and moves observers to the new handler's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public @Nullable UpdatePasswordActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 is
        // confirmPassword, 1 is oldPassword and 2 is newPassword. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataHandlerConfirmPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataHandlerOldPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataHandlerNewPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHandlerConfirmPassword(android.databinding.ObservableField<java.lang.String> DataHandlerConfirmPassword, int fieldId) {
        // Only fieldId 0 marks the entry dirty and returns true. Any other property id is ignored
        // and returns false, so no rebind is requested from here.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataHandlerOldPassword(android.databinding.ObservableField<java.lang.String> DataHandlerOldPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataHandlerNewPassword(android.databinding.ObservableField<java.lang.String> DataHandlerNewPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dataHandler.newPassword
        android.databinding.ObservableField<java.lang.String> dataHandlerNewPassword = null;
        // dataHandler.oldPassword.get()
        java.lang.String dataHandlerOldPasswordGet = null;
        // dataHandler.confirmPassword.get()
        java.lang.String dataHandlerConfirmPasswordGet = null;
        // clickHandler
        com.valvitor.mjy.ui.activities.user.update.UpdatePasswordActivity.ClickHandler clickHandler = mClickHandler;
        // clickHandler::onClickChange
        android.view.View.OnClickListener clickHandlerOnClickChangeAndroidViewViewOnClickListener = null;
        // dataHandler
        com.valvitor.mjy.ui.activities.user.update.UpdatePasswordActivity.DataHandler dataHandler = mDataHandler;
        // dataHandler.newPassword.get()
        java.lang.String dataHandlerNewPasswordGet = null;
        // dataHandler.oldPassword
        android.databinding.ObservableField<java.lang.String> dataHandlerOldPassword = null;
        // dataHandler.confirmPassword
        android.databinding.ObservableField<java.lang.String> dataHandlerConfirmPassword = null;

        // Mask 0x28 is the click handler's bit plus the full-invalidation bit. With a null handler
        // the listener stays null, and the later setOnClickListener call removes any previous
        // listener.
        if ((dirtyFlags & 0x28L) != 0) {

                // setValue returns the cached instance itself, pointed at the current handler,
                // because the handler here is non-null.
                if (clickHandler != null) {
                    // read clickHandler::onClickChange, reusing the cached listener
                    clickHandlerOnClickChangeAndroidViewViewOnClickListener = (((mClickHandlerOnClickChangeAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickChangeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickChangeAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // Mask 0x37 covers all three field bits, the DataHandler bit and the full-invalidation
        // bit. If none of these are set, all field reads are skipped.
        if ((dirtyFlags & 0x37L) != 0) {


                // For example, when only oldPassword changed, dirtyFlags is 0x2. That passes 0x37
                // and 0x32 but fails 0x31 and 0x34, so only the old-password text is read and
                // later set.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (dataHandler != null) {
                            // read dataHandler.confirmPassword
                            dataHandlerConfirmPassword = dataHandler.confirmPassword;
                        }
                        // Re-registers observation for local id 0 on the current field object.
                        // When a null is passed because the handler or field is missing, the
                        // observer on the previous field is dropped.
                        updateRegistration(0, dataHandlerConfirmPassword);


                        if (dataHandlerConfirmPassword != null) {
                            // read dataHandler.confirmPassword.get()
                            dataHandlerConfirmPasswordGet = dataHandlerConfirmPassword.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (dataHandler != null) {
                            // read dataHandler.oldPassword
                            dataHandlerOldPassword = dataHandler.oldPassword;
                        }
                        // Local id 1 now tracks this oldPassword field, so its later changes reach
                        // onFieldChange case 1.
                        updateRegistration(1, dataHandlerOldPassword);


                        if (dataHandlerOldPassword != null) {
                            // read dataHandler.oldPassword.get()
                            dataHandlerOldPasswordGet = dataHandlerOldPassword.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (dataHandler != null) {
                            // read dataHandler.newPassword
                            dataHandlerNewPassword = dataHandler.newPassword;
                        }
                        // Local id 2 now tracks this newPassword field, so its later changes reach
                        // onFieldChange case 2.
                        updateRegistration(2, dataHandlerNewPassword);


                        if (dataHandlerNewPassword != null) {
                            // read dataHandler.newPassword.get()
                            dataHandlerNewPasswordGet = dataHandlerNewPassword.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
                // Uses the same 0x28 test as the read phase, so it installs the listener built
                // there, or null when there is no click handler.
                this.mTvAction.setOnClickListener(clickHandlerOnClickChangeAndroidViewViewOnClickListener);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // A null handler or field leaves the value null, and that null is passed on to
                // setText.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mEtOldPassword, dataHandlerOldPasswordGet);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // Text watchers are attached only on a full invalidation, flag 0x20, rather than
                // on every field change. The before, on and after callbacks are null, so each
                // watcher only feeds its inverse listener.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEtOldPassword, (null), (null), (null), mEtOldPasswordTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEtNewPassword, (null), (null), (null), mEtNewPasswordTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEtConfirmPassword, (null), (null), (null), mEtConfirmPasswordTextAttrChanged);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // Runs for newPassword changes, a new DataHandler or a full invalidation, matching
                // the read guarded by 0x34.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mEtNewPassword, dataHandlerNewPasswordGet);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // Runs for confirmPassword changes, a new DataHandler or a full invalidation,
                // matching the read guarded by 0x31.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mEtConfirmPassword, dataHandlerConfirmPasswordGet);
            }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The click handler that onClick forwards to. It is replaced on each rebind through
         * setValue.
         */
        private UpdatePasswordActivity.ClickHandler value;
        public OnClickListenerImpl setValue(UpdatePasswordActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener at all,
            // instead of one that would call through a null reference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This is only reached after setValue stored a non-null handler, because otherwise
            // executeBindings never attaches this listener.
            this.value.onClickChange(view); 
        }
    }
    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, filling in the app-wide default binding
        // component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and attaches it when
        // attachToRoot is true. It then builds the binding from the inflated view.
        return android.databinding.DataBindingUtil.<ActivityUpdatePasswordBinding>inflate(inflater, com.valvitor.mjy.R.layout.activity_update_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default binding component and no parent view.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root-tag
        // check below still applies.
        return bind(inflater.inflate(com.valvitor.mjy.R.layout.activity_update_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUpdatePasswordBinding bind(@NonNull android.view.View view) {
        // Binds an already-inflated view using the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdatePasswordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string. A view from another layout, or
        // one with no tag, is rejected with a RuntimeException before any binding is created.
        if (!"layout/activity_update_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdatePasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dataHandler.confirmPassword
        flag 1 (0x2L): dataHandler.oldPassword
        flag 2 (0x4L): dataHandler.newPassword
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): dataHandler
        flag 5 (0x20L): null
    flag mapping end*/
}
