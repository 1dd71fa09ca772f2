/*
 * Data-binding class for the login layout, keeping the two EditTexts and DataHandler's observable
 * username and password in step in both directions. The observable fields are registered in local
 * slots 0 and 1. A change to either sets its own dirty bit through onFieldChange, while a new
 * DataHandler sets 0x8, which rereads both. executeBindings pushes current values into the views,
 * and on a full invalidation also installs the text watchers and the login click listener. Typing
 * runs the inverse listeners, which write back into the same fields.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.activities.user.LoginActivity;

/**
 * Binding for activity_login: username and password are two-way bound to DataHandler, the
 * login button calls ClickHandler.onClickLogin, and tvReset (found by id) gets its click from
 * the activity.
 */
public class ActivityLoginBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvReset has no binding expression, so it is found by its id and stored in slot 4.
        sViewsWithIds.put(R.id.tvReset, 4);
    }
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etUsername;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvReset;
    @Nullable
    private LoginActivity.DataHandler mData;
    @Nullable
    private LoginActivity.ClickHandler mClickHandler;
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Two-way: typed text goes back into data.username; dropped while the handler or field is null.
     */
    private final InverseBindingListener etUsernameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginActivity.DataHandler data = mData;
            if (data != null && data.username != null) {
                // Setting the field fires onFieldChange for slot 0, which sets bit 0x1 and queues
                // a rebind of etUsername.
                data.username.set(TextViewBindingAdapter.getTextString(etUsername));
            }
        }
    };
    /**
     * Two-way: typed text goes back into data.password; dropped while the handler or field is null.
     */
    private final InverseBindingListener etPasswordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginActivity.DataHandler data = mData;
            if (data != null && data.password != null) {
                // Same round trip for the password: slot 1, bit 0x2.
                data.password.set(TextViewBindingAdapter.getTextString(etPassword));
            }
        }
    };
    // 0x1 data.username, 0x2 data.password, 0x4 clickHandler, 0x8 data, 0x10 all
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed fields: slots 0 and 1 hold the username and password ObservableFields.
        super(bindingComponent, root, 2);
        // Five slots: the root, the two EditTexts and tvLogin found by layout tags, and tvReset
        // found by its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etUsername = (EditText) bindings[1];
        this.etUsername.setTag(null);
        this.etPassword = (EditText) bindings[2];
        this.etPassword.setTag(null);
        this.tvLogin = (TextView) bindings[3];
        this.tvLogin.setTag(null);
        this.tvReset = (TextView) bindings[4];
        setRootTag(root);
        // Built once with source id 1 and attached to tvLogin on full invalidation.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 reaches every branch, since each mask tested in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Ids 4 and 6 are the ones setClickHandler and setData pass to notifyPropertyChanged;
            // any other id returns false.
            case 4:
                setClickHandler((LoginActivity.ClickHandler) variable);
                return true;
            case 6:
                setData((LoginActivity.DataHandler) variable);
                return true;
            default:
                return false;
        }
    }

    public void setClickHandler(@Nullable LoginActivity.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x4 has no branch in executeBindings, because the handler is read at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public LoginActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public void setData(@Nullable LoginActivity.DataHandler data) {
        this.mData = data;
        synchronized (this) {
            // 0x8 is part of both masks 0x19 and 0x1a, so a new handler rereads both fields and
            // moves both registrations to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public LoginActivity.DataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (field id 0) of an observed field dirties its bit.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            // Slot 0 is the username field and slot 1 the password field, as registered in
            // executeBindings. Returning true makes the base class schedule a rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once, and every branch below uses this snapshot.
        LoginActivity.DataHandler data = mData;
        ObservableField<String> dataUsername = null;
        ObservableField<String> dataPassword = null;
        String dataUsernameGet = null;
        String dataPasswordGet = null;

        // 0x19 = 0x10 | 0x8 | 0x1: a full invalidation, a new handler, or a username change.
        // Typing a password sets only 0x2, so this branch is skipped and etUsername is left alone.
        if ((dirtyFlags & 0x19L) != 0) {
            if (data != null) {
                dataUsername = data.username;
            }
            // If data or its field is null, null is registered, which drops the old registration,
            // and the text set below is null.
            updateRegistration(0, dataUsername);
            if (dataUsername != null) {
                dataUsernameGet = dataUsername.get();
            }
        }
        // 0x1a = 0x10 | 0x8 | 0x2, the password counterpart of the branch above.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (data != null) {
                dataPassword = data.password;
            }
            updateRegistration(1, dataPassword);
            if (dataPassword != null) {
                dataPasswordGet = dataPassword.get();
            }
        }
        // View updates come after both reads, each guarded by the same mask as its read.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etUsername, dataUsernameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, dataPasswordGet);
        }
        // Watchers and the click listener are attached only on full invalidation; they read mData
        // or mClickHandler when they fire, so a new handler needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            // The inverse listener goes in the last slot; the before, on and after watcher
            // callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.etUsername, null, null, null, etUsernameTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordTextAttrChanged);
            this.tvLogin.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        LoginActivity.ClickHandler clickHandler = mClickHandler;
        if (clickHandler != null) {
            // Ignored while no click handler is set.
            clickHandler.onClickLogin(view);
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_login carries this tag; any other view throws.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
