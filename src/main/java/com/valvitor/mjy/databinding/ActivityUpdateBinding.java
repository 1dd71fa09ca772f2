/*
 * Keeps the nickname EditText of the update layout in two-way sync with the str field of a
 * StringDataHandler. Setting the handler or changing its str marks bits in mDirtyFlags and
 * requests a rebind. executeBindings then copies the text into etNickname and, on the first pass
 * or after invalidateAll, attaches etNicknameTextAttrChanged, which writes each edit back into
 * dataHandler.str. The static inflate and bind methods are the only way shown to build an
 * instance, and bind insists on this layout's root tag.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;

public class ActivityUpdateBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only btnChange is located by id, into slot 2; the root (slot 0) and etNickname (slot 1)
        // carry binding expressions and are found through their layout tags instead.
        sViewsWithIds.put(R.id.btnChange, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView btnChange;
    @NonNull
    public final android.widget.EditText etNickname;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.valvitor.mjy.viewmodel.StringDataHandler mDataHandler;
    // listeners
    private android.databinding.InverseBindingListener etNicknameTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the EditText's current text into dataHandler.str on every change; when the
        // handler or its str field is null the edit is kept only in the view and not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of dataHandler.str
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNickname);
            // localize variables for thread safety
            // dataHandler != null
            boolean dataHandlerJavaLangObjectNull = false;
            // dataHandler
            com.valvitor.mjy.viewmodel.StringDataHandler dataHandler = mDataHandler;
            // dataHandler.str != null
            boolean dataHandlerStrJavaLangObjectNull = false;
            // dataHandler.str
            android.databinding.ObservableField<java.lang.String> dataHandlerStr = null;



            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {


                dataHandlerStr = dataHandler.str;

                dataHandlerStrJavaLangObjectNull = (dataHandlerStr) != (null);
                if (dataHandlerStrJavaLangObjectNull) {




                    dataHandlerStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityUpdateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to super reserves one observable-field slot, used for dataHandler.str, and
        // 3 is the total number of view slots in the bindings array.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnChange = (android.widget.TextView) bindings[2];
        this.etNickname = (android.widget.EditText) bindings[1];
        this.etNickname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound views are cleared once they have been mapped; invalidateAll then
        // queues the first pass, so the view shows the handler's text as soon as bindings run.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x4 covers every step: the text step tests 0x7 and the watcher
                // step tests 0x4.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted and is cast to StringDataHandler; any other id is
        // ignored and reported with false.
        if (7 == variableId) {
            setDataHandler((com.valvitor.mjy.viewmodel.StringDataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new handler reference is stored first and bit 0x2 is marked afterwards, so the scheduled
     * pass sees it; a null handler empties the view's text on that pass.
     */
    public void setDataHandler(@Nullable com.valvitor.mjy.viewmodel.StringDataHandler DataHandler) {
        this.mDataHandler = DataHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public com.valvitor.mjy.viewmodel.StringDataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registration made by updateRegistration(0, dataHandlerStr) in
        // executeBindings; other slots have nothing registered and yield false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataHandlerStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHandlerStr(android.databinding.ObservableField<java.lang.String> DataHandlerStr, int fieldId) {
        // A fieldId of 0 signals that the whole observable value changed, so bit 0x1 is set and
        // the pass re-reads the string; any other id marks nothing.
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
        // Taking and zeroing the flags under one lock means a setter racing with this pass either
        // lands in this snapshot or leaves bits behind for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dataHandler != null
        boolean dataHandlerJavaLangObjectNull = false;
        // dataHandler
        com.valvitor.mjy.viewmodel.StringDataHandler dataHandler = mDataHandler;
        // dataHandler.str != null
        boolean dataHandlerStrJavaLangObjectNull = false;
        // dataHandler.str.get()
        java.lang.String dataHandlerStrGet = null;
        // dataHandler.str
        android.databinding.ObservableField<java.lang.String> dataHandlerStr = null;

        // For example, when the user types and data.str is set, only bit 0x1 is on; 0x1 & 0x7 is
        // non-zero, so the string is read again and passed to setText.
        if ((dirtyFlags & 0x7L) != 0) {

            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {


                dataHandlerStr = dataHandler.str;
            }
            // Re-registering on every text pass moves the observer from an old handler's field to
            // the current one, or drops it when the current handler or field is null.
            updateRegistration(0, dataHandlerStr);

            dataHandlerStrJavaLangObjectNull = (dataHandlerStr) != (null);
            if (dataHandlerStrJavaLangObjectNull) {


                dataHandlerStrGet = dataHandlerStr.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, dataHandlerStrGet);
        }
        // Bit 0x4 is set only by invalidateAll, so the text watcher is attached once per full
        // invalidation rather than on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickname, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNicknameTextAttrChanged);
        }
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityUpdateBinding) DataBindingUtil.inflate(inflater, R.layout.activity_update, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_update, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout has a different root tag and is rejected with a
        // RuntimeException before any view casts are attempted.
        if (!"layout/activity_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdateBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataHandler.str
        flag 1 (0x2L): dataHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
