/*
 * Binds a complaint footer's EditText two ways to the str ObservableField of a StringDataHandler.
 * setData, or a change to str, marks mDirtyFlags and triggers executeBindings, which copies str
 * into the EditText; a text watcher installed on a full pass writes each edit back into str.
 * updateRegistration keeps the binding subscribed to whichever str field the current data holds,
 * and onFieldChange turns its notifications into flag 0. The grid and button views are only
 * exposed for callers to set up.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;
import com.valvitor.mjy.viewmodel.StringDataHandler;

public class ViewFooterComplaintBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gvImage, 2);
        sViewsWithIds.put(R.id.tvBtn, 3);
    }
    // views
    @NonNull
    public final android.widget.GridView gvImage;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText editContent;
    @NonNull
    public final android.widget.TextView tvBtn;
    // variables
    @Nullable
    private StringDataHandler mData;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener contentAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.str
            //         is data.str.set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editContent);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            StringDataHandler data = mData;
            // data.str
            android.databinding.ObservableField<java.lang.String> dataStr = null;
            // data.str != null
            boolean dataStrJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataStr = data.str;

                dataStrJavaLangObjectNull = (dataStr) != (null);
                if (dataStrJavaLangObjectNull) {




                    dataStr.set(callbackArg0);
                }
            }
        }
    };

    public ViewFooterComplaintBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 1 reserves one observed-field slot, local field id 0, which is used for data.str by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.gvImage = (android.widget.GridView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editContent = (android.widget.EditText) bindings[1];
        this.editContent.setTag(null);
        this.tvBtn = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone triggers both the text copy (mask 0x7) and the text watcher
                // installation (mask 0x4).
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
        // Id 6 is the data variable; any other id returns false and leaves state unchanged.
        if (6 == variableId) {
            setData((StringDataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable StringDataHandler Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 1 makes the next pass read data.str again and re-register its observer, since a
            // new data object may hold a different field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public StringDataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is data.str as registered in executeBindings; no other ids are
                // tracked.
                return onChangeDataStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataStr(android.databinding.ObservableField<java.lang.String> DataStr, int fieldId) {
        // Only fieldId 0 is treated as a change of the value. It sets flag 0 so the next pass
        // re-reads str, and returning true tells the base class that a rebind is needed.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        StringDataHandler data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.str
        android.databinding.ObservableField<java.lang.String> dataStr = null;
        // data.str.get()
        java.lang.String dataStrGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (data != null) {
                    // read data.str
                    dataStr = data.str;
                }
                // Runs even when dataStr is null; registering null drops the listener on any
                // earlier str field, so only the current field can set flag 0.
                updateRegistration(0, dataStr);


                if (dataStr != null) {
                    // read data.str.get()
                    dataStrGet = dataStr.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any set flag; with no data or no str, null is passed as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editContent, dataStrGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full pass; the listener reads mData on each change, so it keeps
            // working after setData without being attached again.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentAttrChanged);
        }
    }

    @NonNull
    public static ViewFooterComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFooterComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewFooterComplaintBinding>inflate(inflater, R.layout.view_footer_complaint, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFooterComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFooterComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_footer_complaint, null, false), bindingComponent);
    }
    @NonNull
    public static ViewFooterComplaintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFooterComplaintBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, throwing a RuntimeException that
        // includes the tag it found.
        if (!"layout/view_footer_complaint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFooterComplaintBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.str
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
