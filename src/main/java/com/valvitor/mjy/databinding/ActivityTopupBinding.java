/*
 * Binds the top-up layout to a StringDataHandler so the etMoney field shows data.str and writes
 * user edits back into it. The constructor maps the inflated views into fields and calls
 * invalidateAll, which queues a first binding pass. setData and changes to the observed data.str
 * set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears those bits
 * under the object lock and pushes the current string into etMoney, while etMoneyTextAttrChanged
 * carries typed text the other way.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;

public class ActivityTopupBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views that have an id but no binding expression are listed here; each value is a
        // slot in the bindings array the constructor reads, so slots 2 to 4 hold tvHint, gvImage
        // and btnSubmit, while slot 0 (the root) and slot 1 (etMoney) are found through their
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHint, 2);
        sViewsWithIds.put(R.id.gvImage, 3);
        sViewsWithIds.put(R.id.btnSubmit, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView btnSubmit;
    @NonNull
    public final com.valvitor.mjy.ui.component.DecimalEditText etMoney;
    @NonNull
    public final android.widget.GridView gvImage;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.TextView tvHint;
    // variables
    @Nullable
    private com.valvitor.mjy.viewmodel.StringDataHandler mData;
    // listeners
    private android.databinding.InverseBindingListener etMoneyTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etMoney's text changes: it reads the current text and stores it in data.str,
        // but drops it when no handler is set or its str field is null. The set call fires the
        // field's change callback, which marks bit 0x1 and schedules another pass.
        @Override
        public void onChange() {
            // Inverse of data.str
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.valvitor.mjy.viewmodel.StringDataHandler data = mData;
            // data.str != null
            boolean dataStrJavaLangObjectNull = false;
            // data.str
            android.databinding.ObservableField<java.lang.String> dataStr = null;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataStr = data.str;

                dataStrJavaLangObjectNull = (dataStr) != (null);
                if (dataStrJavaLangObjectNull) {




                    dataStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The 1 passed to super is the number of observable fields watched (only data.str, as local
     * field 0), and 5 is the number of view slots mapped; invalidateAll at the end schedules the
     * first pass that fills the text and attaches the watcher.
     */
    public ActivityTopupBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.widget.TextView) bindings[4];
        this.etMoney = (com.valvitor.mjy.ui.component.DecimalEditText) bindings[1];
        this.etMoney.setTag(null);
        this.gvImage = (android.widget.GridView) bindings[3];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHint = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because executeBindings tests 0x7 for the text and 0x4
                // for the watcher, so this one bit makes both steps run.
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
        // Only variable id 6 is handled, cast to StringDataHandler, so an object of another type
        // throws ClassCastException; any other id leaves the binding unchanged and returns false.
        if (6 == variableId) {
            setData((com.valvitor.mjy.viewmodel.StringDataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler before marking bit 0x2 so the requested pass reads the new reference;
     * passing null makes the next pass set etMoney's text to null.
     */
    public void setData(@Nullable com.valvitor.mjy.viewmodel.StringDataHandler Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.valvitor.mjy.viewmodel.StringDataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot executeBindings registers data.str under with
        // updateRegistration(0, ...); changes from any other slot are reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeDataStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataStr(android.databinding.ObservableField<java.lang.String> DataStr, int fieldId) {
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
        // Flags are copied and cleared together under the lock, so a change arriving while this
        // pass runs sets fresh bits and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.valvitor.mjy.viewmodel.StringDataHandler data = mData;
        // data.str != null
        boolean dataStrJavaLangObjectNull = false;
        // data.str.get()
        java.lang.String dataStrGet = null;
        // data.str
        android.databinding.ObservableField<java.lang.String> dataStr = null;

        // Any of bits 0x1, 0x2 or 0x4 forces data.str to be re-read; for example, after only
        // setData the flags are 0x2, 0x2 & 0x7 is non-zero, and the new handler's string is
        // fetched.
        if ((dirtyFlags & 0x7L) != 0) {

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataStr = data.str;
            }
            // Called even when dataStr is null, so the observer on a previous handler's field is
            // released; without a registration, later set calls on data.str would not schedule a
            // pass.
            updateRegistration(0, dataStr);

            dataStrJavaLangObjectNull = (dataStr) != (null);
            if (dataStrJavaLangObjectNull) {


                dataStrGet = dataStr.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, dataStrGet);
        }
        // The inverse listener is attached only on a pass carrying bit 0x4, that is the first pass
        // or one after invalidateAll; setData alone does not attach it again.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyTextAttrChanged);
        }
    }

    @NonNull
    public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTopupBinding) DataBindingUtil.inflate(inflater, R.layout.activity_topup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_topup, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopupBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Refuses any view whose tag is not this layout's marker, throwing a RuntimeException that
        // shows the tag found, so a view from another layout is never cast into these fields.
        if (!"layout/activity_topup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTopupBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.str
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
