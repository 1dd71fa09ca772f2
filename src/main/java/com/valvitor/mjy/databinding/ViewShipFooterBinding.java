/*
 * Binds the view_ship_footer layout to two objects: a ShipActivity.ClickHandler that receives
 * clicks on addTv and nextTv, and a ShipActivity.DataHandler whose remark field is kept in step
 * with remarkEt both ways. Each setter and each change to remark raises its own bit in mDirtyFlags
 * and asks for a rebind. executeBindings clears the bits under the lock, then refreshes only the
 * click listeners, the remark text or the text watcher, as the bits demand. Clicks go through two
 * small reusable listener classes that hold the current click handler.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.activities.order.ShipActivity;

public class ViewShipFooterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No id table is needed: the four views taken below sit at slots 0 to 3 of the mapBindings
     * result.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView addTv;
    @NonNull
    public final TextView nextTv;
    @NonNull
    private final EditText remarkEt;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private ShipActivity.ClickHandler mClickHandler;
    @Nullable
    private ShipActivity.DataHandler mDataHandler;
    private InverseBindingListener remarkEtandroidTextAttrChanged;
    /**
     * Created once on first need and reused; each pass only swaps the click handler they forward
     * to.
     */
    private OnClickListenerImpl mClickHandlerOnClickAddAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnClickShipAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 is a change reported by remark, 0x2 a new click handler, 0x4 a new data handler, 0x8
     * a full refresh.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewShipFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local field id 0, is reserved for the data handler's remark.
        super(bindingComponent, root, 1);
        this.remarkEtandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String remarkEtGet = TextViewBindingAdapter.getTextString(ViewShipFooterBinding.this.remarkEt);
                ShipActivity.DataHandler dataHandler = ViewShipFooterBinding.this.mDataHandler;
                ObservableField<String> remark;
                // Typed text is written to remark only when a data handler and its remark both
                // exist; otherwise it is not stored anywhere.
                if ((dataHandler != null) ? true : false) {
                    remark = dataHandler.remark;
                    if ((remark != null) ? true : false)
                        remark.set(remarkEtGet);
                }
            }
        };
        this.mDirtyFlags = -1L;
        // Four slots: 0 root, 1 addTv, 2 remarkEt, 3 nextTv.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds);
        this.rootLayout = ((LinearLayout)bindings[0]);
        this.rootLayout.setTag(null);
        this.addTv = ((TextView)bindings[1]);
        this.addTv.setTag(null);
        this.remarkEt = ((EditText)bindings[2]);
        this.remarkEt.setTag(null);
        this.nextTv = ((TextView)bindings[3]);
        this.nextTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 8 alone matches both the 0xa and 0xd masks and the 0x8 test, so a full refresh
                // redoes listeners, text and watcher.
                this.mDirtyFlags = 8;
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
        // Id 4 goes to setClickHandler and id 7 to setDataHandler, each with a cast; any other id
        // returns false.
        if (4 == variableId) {
            setClickHandler((ShipActivity.ClickHandler) variable);
        }
        else if (7 == variableId) {
            setDataHandler((ShipActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x2, which only the 0xa mask picks up, so a new click handler resets the listeners but
     * not the remark text.
     */
    public void setClickHandler(@Nullable ShipActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public ShipActivity.ClickHandler getClickHandler() {
        return this.mClickHandler;
    }

    /**
     * Marks 0x4, which falls in the 0xd mask, so the new handler's remark is registered and shown
     * on the next pass.
     */
    public void setDataHandler(@Nullable ShipActivity.DataHandler DataHandler) {
        this.mDataHandler = DataHandler;
        synchronized(this) {
            this.mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public ShipActivity.DataHandler getDataHandler() {
        return this.mDataHandler;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataHandlerRemark((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataHandlerRemark(ObservableField<String> DataHandlerRemark, int fieldId) {
        // Only fieldId 0, as ObservableField.set reports, raises 0x1; other ids return false.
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
            // Reading and clearing the bits in one locked step keeps any bit raised during the
            // updates below for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.valvitor.mjy.ui.activities.order.ShipActivity.ClickHandler clickHandler = this.mClickHandler;
        java.lang.String dataHandlerRemarkGet = null;
        com.valvitor.mjy.ui.activities.order.ShipActivity.DataHandler dataHandler = this.mDataHandler;
        OnClickListenerImpl clickHandlerOnClickAddAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickHandlerOnClickShipAndroidViewViewOnClickListener = null;
        ObservableField<String> dataHandlerRemark = null;


        // 0xa is 0x2 or 0x8. Example: setClickHandler alone leaves 0x2, so 0x2 & 0xa is 2 and the
        // listeners are rebuilt, while 0x2 & 0xd is 0 and remarkEt keeps its text.
        if (((dirtyFlags & 0xa) != 0)) {
            // With a null click handler both locals stay null, and the later setOnClickListener
            // calls clear the listeners from addTv and nextTv.
            if (clickHandler != null) {
                // read clickHandler::onClickAdd
                if (this.mClickHandlerOnClickAddAndroidViewViewOnClickListener == null) {
                    this.mClickHandlerOnClickAddAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                clickHandlerOnClickAddAndroidViewViewOnClickListener = this.mClickHandlerOnClickAddAndroidViewViewOnClickListener.setValue(clickHandler);
                // read clickHandler::onClickShip
                if (this.mClickHandlerOnClickShipAndroidViewViewOnClickListener == null) {
                    this.mClickHandlerOnClickShipAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                clickHandlerOnClickShipAndroidViewViewOnClickListener = this.mClickHandlerOnClickShipAndroidViewViewOnClickListener.setValue(clickHandler);
            }
        }
        // 0xd is 0x1, 0x4 or 0x8: a remark change, a new data handler or a full refresh all reload
        // the text.
        if ((dirtyFlags & 0xd) != 0) {



                if (dataHandler != null) {
                    // read dataHandler.remark
                    dataHandlerRemark = dataHandler.remark;
                }
                // Moves slot 0 to the current remark, or clears it when the handler or remark is
                // null, so an old handler's field no longer triggers rebinds.
                updateRegistration(0, dataHandlerRemark);


                if (dataHandlerRemark != null) {
                    // read dataHandler.remark.get()
                    dataHandlerRemarkGet = dataHandlerRemark.get();
                }
        }
        // addTv clicks reach onClickAdd and nextTv clicks reach onClickShip.
        if ((dirtyFlags & 0xa) != 0) {

            this.addTv.setOnClickListener(clickHandlerOnClickAddAndroidViewViewOnClickListener);
            this.nextTv.setOnClickListener(clickHandlerOnClickShipAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xd) != 0) {

            TextViewBindingAdapter.setText(this.remarkEt, dataHandlerRemarkGet);
        }
        // The inverse listener is attached only on a full refresh, not on each data change.
        if ((dirtyFlags & 0x8) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.remarkEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remarkEtandroidTextAttrChanged);
        }
    }
    @NonNull
    public static ViewShipFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewShipFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewShipFooterBinding)DataBindingUtil.<ViewShipFooterBinding>inflate(inflater, R.layout.view_ship_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewShipFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewShipFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_ship_footer, null, false), bindingComponent);
    }
    @NonNull
    public static ViewShipFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewShipFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's expected tag, null included, gets a
        // RuntimeException naming its tag.
        if (!"layout/view_ship_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewShipFooterBinding(bindingComponent, view);
    }

    /**
     * Forwards a click to onClickShip of the handler set last; setValue returns null for a null
     * handler, so the caller passes null and the view ends up with no listener.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ShipActivity.ClickHandler value;

        public OnClickListenerImpl1 setValue(ShipActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickShip(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl1, but the click goes to onClickAdd.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ShipActivity.ClickHandler value;

        public OnClickListenerImpl setValue(ShipActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickAdd(arg0);
        }
    }
}
