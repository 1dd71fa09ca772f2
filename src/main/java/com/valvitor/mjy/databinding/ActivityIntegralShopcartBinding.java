/*
 * Binds the integral shop cart layout to a ClickHandler and a DataHandler whose five
 * ObservableFields feed the views: totalPrice text, the isEmpty flag for a RelativeLayout, a
 * formatted count on tvClearing, the check-all box state and the editor flag for a TextView.
 * Setters and field-change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, re-reads only the values whose masks match,
 * moves its observers onto the current field instances and then pushes the values to the views.
 * Three cached listener classes forward clicks from the check box and two text views to the click
 * handler.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;

public class ActivityIntegralShopcartBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only lvList gets an id slot (6), because it has no binding expressions; slots 1 to 5 are
        // views that do, and slot 0 is the root.
        sViewsWithIds.put(R.id.lvList, 6);
    }

    @NonNull
    public final android.widget.FrameLayout flContainer;

    @NonNull
    public final android.widget.ListView lvList;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView tvClearing;

    // variables
    @Nullable
    private com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity.DataHandler mDataHandler;
    @Nullable
    private com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity.ClickHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickCheckAllAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnClickClosingAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickHandlerOnClickDeleteAndroidViewViewOnClickListener;

    /**
     * Flag bits: 0x1 totalPrice, 0x2 isEmpty, 0x4 count, 0x8 checkAll, 0x10 editor, 0x20
     * clickHandler, 0x40 dataHandler and 0x80 full invalidation; -1 starts with all of them set.
     */
    private long mDirtyFlags = -1L;

    public ActivityIntegralShopcartBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observable-field slots, matching local ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        // Seven slots: the root, five bound views and lvList.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flContainer = (android.widget.FrameLayout) bindings[0];
        this.flContainer.setTag(null);
        this.lvList = (android.widget.ListView) bindings[6];
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvClearing = (android.widget.TextView) bindings[3];
        this.tvClearing.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, a bit included in every mask in executeBindings, so every value is
            // recomputed and every view rewritten.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4 selects the click handler and 7 the data handler; any other id returns false to tell
     * the caller the variable is not used here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 4 :
                setClickHandler((com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity.ClickHandler) variable);
                break;
            case 7 :
                setDataHandler((com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity.DataHandler) variable);
                break;
            default:
            {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x20 is matched only by mask 0xa0, so a new click handler rebuilds the three
            // listeners and touches no data-driven view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    public void setDataHandler(@Nullable com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity.DataHandler DataHandler) {
        this.mDataHandler = DataHandler;
        synchronized(this) {
            // 0x40 appears in every data mask from 0xc1 to 0xd0, so replacing the data handler
            // re-reads and re-registers all five fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot maps to one dirty
        // bit from 0x1 to 0x10; an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataHandlerTotalPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataHandlerIsEmpty((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataHandlerCount((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDataHandlerCheckAll((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataHandlerEditor((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHandlerTotalPrice(android.databinding.ObservableField<java.lang.String> DataHandlerTotalPrice, int fieldId) {
        // A set() on an ObservableField notifies with field id 0; other ids are ignored and return
        // false so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHandlerIsEmpty(android.databinding.ObservableField<java.lang.Boolean> DataHandlerIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHandlerCount(android.databinding.ObservableField<java.lang.Integer> DataHandlerCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHandlerCheckAll(android.databinding.ObservableField<java.lang.Boolean> DataHandlerCheckAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHandlerEditor(android.databinding.ObservableField<java.lang.Boolean> DataHandlerEditor, int fieldId) {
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
        // The snapshot is taken and zeroed under the lock, so a change that arrives during the
        // pass sets a fresh bit and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Boolean> dataHandlerIsEmpty = null;
        java.lang.String dataHandlerTotalPriceGet = null;
        boolean dataHandlerCheckAllGet = false;
        java.lang.Integer dataHandlerCountGet = null;
        android.databinding.ObservableField<java.lang.String> dataHandlerTotalPrice = null;
        com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity.DataHandler dataHandler = mDataHandler;
        android.databinding.ObservableField<java.lang.Boolean> dataHandlerCheckAll = null;
        boolean dataHandlerEditorGet = false;
        android.databinding.ObservableField<java.lang.Integer> dataHandlerCount = null;
        android.databinding.ObservableField<java.lang.Boolean> dataHandlerEditor = null;
        boolean dataHandlerIsEmptyGet = false;

        java.lang.String tvClearingAndroidStringCartCreateOrderAndroidDatabindingInferredFormatDataHandlerCount = null;
        com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickCheckAllAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickClosingAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickDeleteAndroidViewViewOnClickListener = null;

            // This runs on a click-handler change or a full invalidation; with a null handler all
            // three locals stay null and the views lose their listeners further down.
            if ((dirtyFlags & 0xa0L) != 0 && clickHandler != null) {
                // read ClickHandler::onClickCheckAll
                clickHandlerOnClickCheckAllAndroidViewViewOnClickListener = ((mClickHandlerOnClickCheckAllAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickCheckAllAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickCheckAllAndroidViewViewOnClickListener).setValue(clickHandler);
                // read ClickHandler::onClickClosing
                clickHandlerOnClickClosingAndroidViewViewOnClickListener = ((mClickHandlerOnClickClosingAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickClosingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickClosingAndroidViewViewOnClickListener).setValue(clickHandler);
                // read ClickHandler::onClickDelete
                clickHandlerOnClickDeleteAndroidViewViewOnClickListener = ((mClickHandlerOnClickDeleteAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnClickDeleteAndroidViewViewOnClickListener).setValue(clickHandler);
            }
        // 0xdf covers every bit except 0x20, so a change to only the click handler skips all data
        // reads.
        if ((dirtyFlags & 0xdfL) != 0) {


                // Example: totalPrice.set() gives dirtyFlags 0x1, and 0x1 & 0xc1 is nonzero, so
                // only this block and the mboundView5 setText run.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (dataHandler != null) {
                            // read DataHandler.totalPrice
                            dataHandlerTotalPrice = dataHandler.totalPrice;
                        }
                        // Moves slot 0's observer to the current totalPrice instance, releasing
                        // any earlier one; a null field leaves nothing observed in this slot.
                        updateRegistration(0, dataHandlerTotalPrice);


                        if (dataHandlerTotalPrice != null) {
                            // read DataHandler.totalPrice.get()
                            dataHandlerTotalPriceGet = dataHandlerTotalPrice.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (dataHandler != null) {
                            // read DataHandler.isEmpty
                            dataHandlerIsEmpty = dataHandler.isEmpty;
                        }
                        updateRegistration(1, dataHandlerIsEmpty);


                        if (dataHandlerIsEmpty != null) {
                            // read DataHandler.isEmpty.get()
                            dataHandlerIsEmptyGet = ViewDataBinding.safeUnbox(dataHandlerIsEmpty.get());
                        }


                        // read !DataHandler.isEmpty.get()
                        dataHandlerIsEmptyGet = !dataHandlerIsEmptyGet;
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (dataHandler != null) {
                            // read DataHandler.count
                            dataHandlerCount = dataHandler.count;
                        }
                        updateRegistration(2, dataHandlerCount);


                        if (dataHandlerCount != null) {
                            // read DataHandler.count.get()
                            dataHandlerCountGet = dataHandlerCount.get();
                        }


                        // read @string/cart_create_order
                        tvClearingAndroidStringCartCreateOrderAndroidDatabindingInferredFormatDataHandlerCount = tvClearing.getResources().getString(R.string.cart_create_order, dataHandlerCountGet);
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (dataHandler != null) {
                            // read DataHandler.checkAll
                            dataHandlerCheckAll = dataHandler.checkAll;
                        }
                        updateRegistration(3, dataHandlerCheckAll);


                        if (dataHandlerCheckAll != null) {
                            // read DataHandler.checkAll.get()
                            dataHandlerCheckAllGet = ViewDataBinding.safeUnbox(dataHandlerCheckAll.get());
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (dataHandler != null) {
                            // read DataHandler.editor
                            dataHandlerEditor = dataHandler.editor;
                        }
                        updateRegistration(4, dataHandlerEditor);


                        if (dataHandlerEditor != null) {
                            // read DataHandler.editor.get()
                            dataHandlerEditorGet = ViewDataBinding.safeUnbox(dataHandlerEditor.get());
                        }
                }
        }
        // View writes come after all reads, and each uses the same mask as its read, so views
        // whose inputs did not change are left alone.
        if ((dirtyFlags & 0xc2L) != 0) {
            com.valvitor.mjy.ui.bindingAdapter.ViewAdapter.show(this.mboundView1, dataHandlerIsEmptyGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, dataHandlerCheckAllGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The check box both shows checkAll and forwards clicks to onClickCheckAll, while
            // mboundView4 deletes and tvClearing closes.
            this.mboundView2.setOnClickListener(clickHandlerOnClickCheckAllAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickHandlerOnClickDeleteAndroidViewViewOnClickListener);
            this.tvClearing.setOnClickListener(clickHandlerOnClickClosingAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            com.valvitor.mjy.ui.bindingAdapter.ViewAdapter.isShow(this.mboundView4, dataHandlerEditorGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataHandlerTotalPriceGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // tvClearing receives the formatted count text and also has the closing listener
            // attached above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvClearing, tvClearingAndroidStringCartCreateOrderAndroidDatabindingInferredFormatDataHandlerCount);
        }
    }
    @NonNull
    public static ActivityIntegralShopcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIntegralShopcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityIntegralShopcartBinding)DataBindingUtil.<ActivityIntegralShopcartBinding>inflate(inflater, com.valvitor.mjy.R.layout.activity_integral_shopcart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIntegralShopcartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIntegralShopcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valvitor.mjy.R.layout.activity_integral_shopcart, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityIntegralShopcartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIntegralShopcartBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_integral_shopcart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIntegralShopcartBinding(bindingComponent, view);
    }
    /**
     * The classes differ only in which ClickHandler method onClick calls.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the view is given no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls whichever handler the last setValue stored.
            this.value.onClickCheckAll(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards tvClearing clicks to onClickClosing.
            this.value.onClickClosing(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards mboundView4 clicks to onClickDelete.
            this.value.onClickDelete(view); 
        }
    }
}
