/*
 * Ties the EditText of the view_searchbar_white layout to the str field of a StringDataHandler in
 * both directions. Setting the handler or changing str raises bits in mDirtyFlags and asks for a
 * rebind; executeBindings clears the bits under the lock, re-registers str, copies its value into
 * the field and, on a full refresh, attaches the inverse listener that writes typed text back into
 * str. The constructor must run invalidateAll so that first pass happens.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.viewmodel.StringDataHandler;

public class ViewSearchbarWhiteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only tvSearch is looked up through this table, at slot 2; the root and etSearch fill slots 0
     * and 1 without an entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final EditText etSearch;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private StringDataHandler mData;
    private InverseBindingListener etSearchandroidTextAttrChanged;
    /**
     * Bit 0x1 is a change reported by str, 0x2 a new handler from setData, 0x4 a full refresh;
     * hasPendingBindings is true while any bit remains.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSearch, 2);
    }

    public ViewSearchbarWhiteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved, used as local field id 0 for the handler's str.
        super(bindingComponent, root, 1);
        this.etSearchandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String dataStrGet = TextViewBindingAdapter.getTextString(ViewSearchbarWhiteBinding.this.etSearch);
                StringDataHandler boundData = ViewSearchbarWhiteBinding.this.mData;
                ObservableField<String> dataStr;
                // The edit is stored only when both the handler and its str exist; otherwise it
                // stays in the view alone.
                if ((boundData != null) ? true : false) {
                    dataStr = boundData.str;
                    if ((dataStr != null) ? true : false)
                        dataStr.set(dataStrGet);
                }
            }
        };
        this.mDirtyFlags = -1L;
        // Three slots, 0 to 2, matching the one table entry at index 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds);
        this.rootLayout = ((RelativeLayout)bindings[0]);
        this.rootLayout.setTag(null);
        this.etSearch = ((EditText)bindings[1]);
        this.etSearch.setTag(null);
        this.tvSearch = ((TextView)bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 4 is enough for a full pass, since 4 falls inside the 0x7 mask
                // that reloads the text and also matches the 0x4 test for the watcher.
                this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the single variable this layout accepts; other ids return false and leave the
        // binding untouched.
        if (6 == variableId) {
            setData((StringDataHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x2 and announces id 6; the registration on the new handler's str waits for
     * executeBindings.
     */
    public void setData(@Nullable StringDataHandler Data) {
        this.mData = Data;
        synchronized(this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public StringDataHandler getData() {
        return this.mData;
    }

    /**
     * Slot 0 is the only observed field, so any other localFieldId returns false and requests
     * nothing.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataStr(ObservableField<String> DataStr, int fieldId) {
        // A fieldId of 0, as ObservableField.set sends, sets bit 0x1 and returns true so a rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so bits raised while the views
            // are being updated stay for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dataStrGet = null;
        com.valvitor.mjy.viewmodel.StringDataHandler Data = this.mData;
        ObservableField<String> dataStr = null;

        // Example: a str change leaves 0x1; 0x1 & 0x7 is 1, so str is read and shown, while 0x1 &
        // 0x4 is 0 and the watcher is not touched.
        if ((dirtyFlags & 0x7) != 0) {



            if (Data != null) {
                // read Data.str
                dataStr = Data.str;
            }
            // Re-targets slot 0 to the current str, or drops it when there is none, so a replaced
            // handler stops causing rebinds.
            updateRegistration(0, dataStr);


            if (dataStr != null) {
                // read Data.str.get()
                dataStrGet = dataStr.get();
            }
        }
        if ((dirtyFlags & 0x7) != 0) {

            TextViewBindingAdapter.setText(this.etSearch, dataStrGet);
        }
        // The inverse listener goes on only with a full refresh, not each time str or the handler
        // changes.
        if ((dirtyFlags & 0x4) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }
    @NonNull
    public static ViewSearchbarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSearchbarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewSearchbarWhiteBinding)DataBindingUtil.<ViewSearchbarWhiteBinding>inflate(inflater, R.layout.view_searchbar_white, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewSearchbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSearchbarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_searchbar_white, null, false), bindingComponent);
    }
    @NonNull
    public static ViewSearchbarWhiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSearchbarWhiteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException showing the actual tag when the view lacks this layout's
        // expected tag, null included.
        if (!"layout/view_searchbar_white_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSearchbarWhiteBinding(bindingComponent, view);
    }
}
