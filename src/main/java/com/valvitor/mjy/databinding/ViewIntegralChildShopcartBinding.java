/*
 * Binds one cart row layout to a Cart item, a click handler and a checked flag, and sends the
 * row's widget events back to that handler. The setters and the quantity2 field observer only
 * record bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and pushes only the affected values into the views. Widget listeners are attached once and
 * read mItem and mClickHandler when an event fires, so replacing either needs no rewiring. Text
 * typed into the quantity field is written back into item.quantity2 by an inverse listener.
 * Instances come from the static inflate and bind methods.
 */
package com.valvitor.mjy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.mjy.R;

public class ViewIntegralChildShopcartBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnCheckedChangeListener.Listener, android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, keyed to their slots (8, 9, 10) in the array
     * that mapBindings returns; the constructor casts them without clearing their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.layoutPresents, 9);
        sViewsWithIds.put(R.id.rvPresents, 10);
    }
    @NonNull
    public final android.widget.CheckBox cbCheck;
    @NonNull
    public final com.valvitor.mjy.ui.component.MyEditText etQuantity;
    @NonNull
    public final android.widget.ImageView ivProduct;
    @NonNull
    public final android.widget.LinearLayout layoutPresents;
    /**
     * Four listener objects, each carrying the source id that the _internalCallback methods switch
     * on: 1 for the checkbox, 2 for decrement, 3 for the quantity field and 4 for increment.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPresents;
    @NonNull
    public final android.widget.TextView tvDecrement;
    @NonNull
    public final android.widget.TextView tvIncrement;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvSize;
    // variables
    @Nullable
    private com.valvitor.mjy.model.Cart mItem;
    @Nullable
    private com.valvitor.mjy.ui.activities.pointsmail.IntegralCartAdapter.ClickHandler mClickHandler;
    @Nullable
    private java.lang.Boolean mIsChecked;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etQuantityandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etQuantity's text changes and copies the text into item.quantity2, doing
        // nothing while item or quantity2 is null. Because slot 0 observes quantity2, that set
        // comes back as a 0x1 rebind.
        @Override
        public void onChange() {
            // Inverse of item.quantity2
            //         is item.quantity2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etQuantity);
            // localize variables for thread safety
            // item
            com.valvitor.mjy.model.Cart item = mItem;
            if (item != null) {
                // item.quantity2
                android.databinding.ObservableField<java.lang.String> itemQuantity2 = item.quantity2;
                if (itemQuantity2 != null) {
                    // read item.quantity2
                    itemQuantity2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits stay set until the constructor's invalidateAll leaves only 0x10. The bits are 0x1
     * quantity2 changed, 0x2 item, 0x4 click handler, 0x8 checked flag and 0x10 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewIntegralChildShopcartBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot; slot 0 is item.quantity2 in updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 1);
        // Gathers the layout's 11 views into an array whose indexes match the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cbCheck = (android.widget.CheckBox) bindings[1];
        // Bound views have their layout tag cleared once captured; the root then gets this binding
        // as its tag through setRootTag.
        this.cbCheck.setTag(null);
        this.etQuantity = (com.valvitor.mjy.ui.component.MyEditText) bindings[6];
        this.etQuantity.setTag(null);
        this.ivProduct = (android.widget.ImageView) bindings[2];
        this.ivProduct.setTag(null);
        this.layoutPresents = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPresents = (android.support.v7.widget.RecyclerView) bindings[10];
        this.tvDecrement = (android.widget.TextView) bindings[5];
        this.tvDecrement.setTag(null);
        this.tvIncrement = (android.widget.TextView) bindings[7];
        this.tvIncrement.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[8];
        this.tvProductName = (android.widget.TextView) bindings[3];
        this.tvProductName.setTag(null);
        this.tvSize = (android.widget.TextView) bindings[4];
        this.tvSize.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; until it runs, the views show nothing from the variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone reaches every branch of executeBindings, since each mask there (0x13,
                // 0x12, 0x18, 0x10) includes it.
                mDirtyFlags = 0x10L;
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
        if (14 == variableId) {
            setItem((com.valvitor.mjy.model.Cart) variable);
        }
        else if (4 == variableId) {
            setClickHandler((com.valvitor.mjy.ui.activities.pointsmail.IntegralCartAdapter.ClickHandler) variable);
        }
        else if (9 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 re-reads the thumbnail, name, properties and quantity field. notifyPropertyChanged
     * alerts observers of this binding, and requestRebind schedules executeBindings.
     */
    public void setItem(@Nullable com.valvitor.mjy.model.Cart Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public com.valvitor.mjy.model.Cart getItem() {
        return mItem;
    }
    public void setClickHandler(@Nullable com.valvitor.mjy.ui.activities.pointsmail.IntegralCartAdapter.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.valvitor.mjy.ui.activities.pointsmail.IntegralCartAdapter.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    /**
     * Bit 0x8 only refreshes the checkbox; a null value shows as unchecked through safeUnbox.
     */
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getIsChecked() {
        return mIsChecked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemQuantity2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemQuantity2(android.databinding.ObservableField<java.lang.String> ItemQuantity2, int fieldId) {
        // fieldId 0 is what an ObservableField reports when it is set; other ids leave the flags
        // untouched.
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
        com.valvitor.mjy.model.Cart item = mItem;
        java.lang.String thumbUrl = null;
        com.valvitor.mjy.ui.activities.pointsmail.IntegralCartAdapter.ClickHandler clickHandler = mClickHandler;
        java.lang.String propertiesSkuName = null;
        java.lang.Boolean isChecked = mIsChecked;
        java.lang.String propertiesSkuNameProperties = null;
        java.lang.String itemQuantity2Get = null;
        boolean isCheckedBoolean0 = false;
        android.databinding.ObservableField<java.lang.String> itemQuantity2 = null;

        // Mask 0x13 covers a quantity2 change, a replaced item or a full rebind.
        if ((dirtyFlags & 0x13L) != 0) {


            if ((dirtyFlags & 0x12L) != 0) {

                if (item != null) {
                    // read item.thumbUrl
                    thumbUrl = item.thumbUrl;
                    // read item.skuName
                    propertiesSkuName = item.skuName;
                    // read item.properties
                    propertiesSkuNameProperties = item.properties;
                }
            }

            if (item != null) {
                // read item.quantity2
                itemQuantity2 = item.quantity2;
            }
            // Moves slot 0 onto the current quantity2, or unregisters it when there is none, so
            // the observer follows a replaced item instead of the old one.
            updateRegistration(0, itemQuantity2);


            if (itemQuantity2 != null) {
                // read item.quantity2.get()
                itemQuantity2Get = itemQuantity2.get();
            }
        }

        // safeUnbox turns a null flag into false.
        if ((dirtyFlags & 0x18L) != 0) {

                // read isChecked
                isCheckedBoolean0 = android.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCheck, isCheckedBoolean0);
        }
        // Listeners are attached only on a full rebind. They resolve item and handler when an
        // event fires, so later setter calls don't need this branch.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCheck, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback2, (android.databinding.InverseBindingListener)null);
            this.etQuantity.setOnClickListener(mCallback4);
            // Hooks the inverse listener to text changes; the three null phase callbacks leave
            // only it notified.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etQuantity, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etQuantityandroidTextAttrChanged);
            this.tvDecrement.setOnClickListener(mCallback3);
            this.tvIncrement.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etQuantity, itemQuantity2Get);
        }
        // Mask 0x12 (item or full rebind) refreshes plain, unobserved Cart fields, so these change
        // on screen only when the item itself is set again.
        if ((dirtyFlags & 0x12L) != 0) {

            com.valvitor.mjy.ui.bindingAdapter.ImageAdapter.loadImage(this.ivProduct, thumbUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, propertiesSkuName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, propertiesSkuNameProperties);
        }
    }
    /**
     * A single checkbox uses this path, so sourceId is not checked; the event is dropped while no
     * handler is set.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.valvitor.mjy.model.Cart item = mItem;
        com.valvitor.mjy.ui.activities.pointsmail.IntegralCartAdapter.ClickHandler clickHandler = mClickHandler;

        if (clickHandler != null) {
            clickHandler.onCheckedChange(callbackArg_0, item, callbackArg_1);
        }
    }
    /**
     * Routes by the source ids given in the constructor: 2 for the decrement label, 3 for the
     * quantity field and 4 for the increment label. Each case reads the current item and handler
     * and does nothing without a handler.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.valvitor.mjy.model.Cart item = mItem;
                com.valvitor.mjy.ui.activities.pointsmail.IntegralCartAdapter.ClickHandler clickHandler = mClickHandler;

                if (clickHandler != null) {
                    clickHandler.onClickDecrement(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.valvitor.mjy.model.Cart item = mItem;
                com.valvitor.mjy.ui.activities.pointsmail.IntegralCartAdapter.ClickHandler clickHandler = mClickHandler;

                if (clickHandler != null) {
                    clickHandler.onClickInput(callbackArg_0, item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.valvitor.mjy.model.Cart item = mItem;
                com.valvitor.mjy.ui.activities.pointsmail.IntegralCartAdapter.ClickHandler clickHandler = mClickHandler;

                if (clickHandler != null) {
                    clickHandler.onClickIncrement(callbackArg_0, item);
                }
                break;
            }
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static ViewIntegralChildShopcartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewIntegralChildShopcartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewIntegralChildShopcartBinding>inflate(inflater, R.layout.view_integral_child_shopcart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewIntegralChildShopcartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the view is not attached and gets no parent layout params, then
     * binds it.
     */
    @NonNull
    public static ViewIntegralChildShopcartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_integral_child_shopcart, null, false), bindingComponent);
    }
    @NonNull
    public static ViewIntegralChildShopcartBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose root tag doesn't name this layout, throwing with the tag it found, so
     * that a wrong view is never cast into these fields.
     */
    @NonNull
    public static ViewIntegralChildShopcartBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_integral_child_shopcart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewIntegralChildShopcartBinding(bindingComponent, view);
    }
}
