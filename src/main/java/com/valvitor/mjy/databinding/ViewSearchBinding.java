/*
 * Keeps the search field of the view_search layout in step, both ways, with the str field of a
 * StringDataHandler. The constructor pulls the layout's views into fields, builds an inverse
 * listener and queues a full refresh. After that, setData and changes to str OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * object lock and runs only the updates they call for, re-registering str as it goes, while text
 * typed into etSearch travels back into str through the inverse listener.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.valvitor.mjy.R;
import com.valvitor.mjy.viewmodel.StringDataHandler;

public class ViewSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no expressions to their slot in the array mapBindings returns;
     * etSearch and the root are not listed yet still take slots 1 and 0 below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FlexboxLayout hotKeywordsLayout;
    @NonNull
    public final ImageView ivBacak;
    @NonNull
    public final LinearLayout keywordsLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvSearch;
    @Nullable
    private StringDataHandler mData;
    private InverseBindingListener etSearchandroidTextAttrChanged;
    /**
     * Pending work bits: 0x1 means str reported a change, 0x2 means setData swapped the handler,
     * 0x4 means a full refresh; zero means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBacak, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.bottom_line, 4);
        sViewsWithIds.put(R.id.keywordsLayout, 5);
        sViewsWithIds.put(R.id.hotKeywordsLayout, 6);
    }

    public ViewSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field id 0, which executeBindings points at
        // the handler's str.
        super(bindingComponent, root, 1);
        this.etSearchandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String dataStrGet = TextViewBindingAdapter.getTextString(ViewSearchBinding.this.etSearch);
                StringDataHandler boundData = ViewSearchBinding.this.mData;
                ObservableField<String> dataStr;
                // With no handler, or a handler whose str is null, the typed text is dropped
                // rather than stored.
                if ((boundData != null) ? true : false) {
                    dataStr = boundData.str;
                    if ((dataStr != null) ? true : false)
                        dataStr.set(dataStrGet);
                }
            }
        };
        this.mDirtyFlags = -1L;
        // Seven slots, indexes 0 to 6: 0 is the root, 1 is etSearch, and 2 to 6 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds);
        this.bottomLine = ((View)bindings[4]);
        this.etSearch = ((EditText)bindings[1]);
        this.etSearch.setTag(null);
        this.hotKeywordsLayout = ((FlexboxLayout)bindings[6]);
        this.ivBacak = ((ImageView)bindings[2]);
        this.keywordsLayout = ((LinearLayout)bindings[5]);
        this.rootLayout = ((RelativeLayout)bindings[0]);
        this.rootLayout.setTag(null);
        this.tvSearch = ((TextView)bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 4 alone still passes the 0x7 test in executeBindings,
                // so a full refresh reloads the text as well as attaching the watcher.
                this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 6 is taken, cast to StringDataHandler and passed to setData; any other id
     * returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setData((StringDataHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The new handler's str is registered on the next executeBindings pass, not here; a null
     * handler leaves etSearch with null text on that pass.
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
     * Runs when an observed slot reports a change; only slot 0, the str field, is handled, and a
     * true result makes the base class request a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataStr(ObservableField<String> DataStr, int fieldId) {
        // Only fieldId 0, the id ObservableField.set reports, marks bit 0x1; any other id returns
        // false and schedules nothing.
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
            // Reading and clearing the bits in one locked step means a bit set by another thread
            // during the updates below waits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dataStrGet = null;
        com.valvitor.mjy.viewmodel.StringDataHandler Data = this.mData;
        ObservableField<String> dataStr = null;

        // 0x7 covers every bit, so any pending work reloads the text. Example: after setData alone
        // the bits are 0x2; 0x2 & 0x7 is 2, so str is re-registered and read, while 0x2 & 0x4 is
        // 0, so the watcher is left alone.
        if ((dirtyFlags & 0x7) != 0) {



            if (Data != null) {
                // read Data.str
                dataStr = Data.str;
            }
            // Moves slot 0 to the current str, or clears it when the handler or str is null, so a
            // replaced handler's old field no longer triggers rebinds.
            updateRegistration(0, dataStr);


            if (dataStr != null) {
                // read Data.str.get()
                dataStrGet = dataStr.get();
            }
        }
        if ((dirtyFlags & 0x7) != 0) {

            TextViewBindingAdapter.setText(this.etSearch, dataStrGet);
        }
        // Only a full refresh attaches the inverse listener: on the first pass and after each
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x4) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }
    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewSearchBinding)DataBindingUtil.<ViewSearchBinding>inflate(inflater, R.layout.view_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_search, null, false), bindingComponent);
    }
    @NonNull
    public static ViewSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's expected tag, a null tag included, gets a
        // RuntimeException naming the tag it had.
        if (!"layout/view_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSearchBinding(bindingComponent, view);
    }
}
