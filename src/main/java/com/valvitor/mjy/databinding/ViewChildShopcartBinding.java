/*
 * Binds one shopping-cart row to a CartItem, a click handler and a checked flag: it pushes their
 * values into the row's views and sends the row's clicks and check changes back to the handler.
 * Each setter records which input changed as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs are
 * dirty. The item's quantity2 observable is watched as local field 0, so its changes mark the row
 * dirty by themselves, and text typed into etQuantity is written back into that field. Instances
 * come from the static inflate and bind methods, which check the root view's tag before
 * constructing.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnCheckedChangeListener;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.ui.adapter.list.CartAdapter;

/**
 * Implements both callback listener interfaces so that the four listener objects built in the
 * constructor can all call back into this binding, each tagged with a source id that picks the
 * handler method to call.
 */
public class ViewChildShopcartBinding extends ViewDataBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of tvPrice, layoutPresents and rvPresents to slots 8 to 10 of the bindings
     * array; these views are located by id and never receive values in executeBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.layoutPresents, 9);
        sViewsWithIds.put(R.id.rvPresents, 10);
    }
    // views
    @NonNull
    public final android.widget.CheckBox cbCheck;
    @NonNull
    public final com.valvitor.mjy.ui.component.MyEditText etQuantity;
    @NonNull
    public final android.widget.ImageView ivProduct;
    @NonNull
    public final android.widget.LinearLayout layoutPresents;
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
    private CartItem mItem;
    @Nullable
    private com.valvitor.mjy.ui.adapter.list.CartAdapter.ClickHandler mClickHandler;
    @Nullable
    private Boolean mIsChecked;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback29;
    // Inverse Binding Event Handlers
    private InverseBindingListener etQuantityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into item.quantity2
            String textString = TextViewBindingAdapter.getTextString(etQuantity);
            // The item and its quantity2 are read when the edit happens; if either is null, the
            // typed text is dropped.
            CartItem item = mItem;
            if (item != null) {
                ObservableField<String> quantity2 = item.quantity2;
                if (quantity2 != null) {
                    // Setting the field fires the registration made in executeBindings, which sets
                    // flag 0x1, so etQuantity is bound again from the field's new value.
                    quantity2.set(textString);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll narrows this to 0x10
     * before the first binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewChildShopcartBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of locally observed fields; slot 0 is used for item.quantity2.
        super(bindingComponent, root, 1);
        // Eleven slots: indices 0 to 7 hold the views that receive bound values or listeners, and
        // 8 to 10 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cbCheck = (android.widget.CheckBox) bindings[1];
        this.cbCheck.setTag(null);
        this.etQuantity = (com.valvitor.mjy.ui.component.MyEditText) bindings[6];
        this.etQuantity.setTag(null);
        this.ivProduct = (android.widget.ImageView) bindings[2];
        this.ivProduct.setTag(null);
        // layoutPresents, rvPresents and tvPrice keep their tags, unlike the views whose tag is
        // cleared after lookup.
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
        mCallback30 = new OnClickListener(this, 3);
        // The source ids choose the callback branch: 1 is the checkbox change, 2 is tvDecrement, 3
        // is a click on etQuantity and 4 is tvIncrement.
        mCallback28 = new OnCheckedChangeListener(this, 1);
        mCallback31 = new OnClickListener(this, 4);
        mCallback29 = new OnClickListener(this, 2);
        // Schedules the first pass with flag 0x10; that bit is part of every mask tested in
        // executeBindings, so all views and listeners are set up once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10 alone, which is enough to force a full
                // refresh because 0x13, 0x12, 0x18 and 0x10 all contain it.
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
        // The ids 14, 4 and 9 match the ones each setter passes to notifyPropertyChanged; any
        // other id returns false, and a value of the wrong type fails its cast.
        if (14 == variableId) {
            setItem((CartItem) variable);
        }
        else if (4 == variableId) {
            setClickHandler((CartAdapter.ClickHandler) variable);
        }
        else if (9 == variableId) {
            setIsChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CartItem Item) {
        // Flag 0x2 matches the 0x13 and 0x12 masks, so a new item refreshes the image, the name,
        // the size, the quantity text and the quantity registration, but not the checkbox or the
        // listeners.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public CartItem getItem() {
        return mItem;
    }
    public void setClickHandler(@Nullable CartAdapter.ClickHandler ClickHandler) {
        // Flag 0x4 matches none of the masks in executeBindings, so nothing is redrawn; the click
        // callbacks read mClickHandler when an event arrives, so a new handler takes effect at
        // once.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public CartAdapter.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    public void setIsChecked(@Nullable Boolean IsChecked) {
        // Flag 0x8 matches only the 0x18 mask, so only cbCheck's checked state is refreshed; null
        // unboxes to false.
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsChecked() {
        return mIsChecked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item.quantity2 observable registered in executeBindings; no other
        // slot is used.
        switch (localFieldId) {
            case 0 :
                return onChangeItemQuantity2((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemQuantity2(ObservableField<String> ItemQuantity2, int fieldId) {
        // ObservableField reports its changes with field id 0. Returning true tells the base class
        // to schedule a rebind with flag 0x1 set.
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
            // The bits are copied and reset under the lock, so any change that arrives during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemThumbUrl = null;
        java.lang.String itemProperties = null;
        java.lang.String stringValueOfItemSkuName = null;
        com.valvitor.mjy.model.CartItem item = mItem;
        com.valvitor.mjy.ui.adapter.list.CartAdapter.ClickHandler clickHandler = mClickHandler;
        android.databinding.ObservableField<java.lang.String> itemQuantity2 = null;
        boolean isChecked = false;
        java.lang.String itemQuantity2Get = null;
        java.lang.Boolean isChecked_ = mIsChecked;

        // Mask 0x13 covers quantity2, item and full refresh. For example, a quantity2 change alone
        // (0x1) passes this test but fails 0x12, so only the etQuantity text is refreshed.
        if ((dirtyFlags & 0x13L) != 0) {


                if ((dirtyFlags & 0x12L) != 0) {
                    if (item != null) {
                        // read item.thumbUrl
                        itemThumbUrl = item.thumbUrl;
                        // read item.properties
                        itemProperties = item.properties;
                        // read item.getSkuName()
                        stringValueOfItemSkuName = item.getSkuName();
                    }
                }

                // quantity2 is read on every pass that enters this branch, so that a replaced item
                // has its own field registered.
                if (item != null) {
                    // read item.quantity2
                    itemQuantity2 = item.quantity2;
                }
                // Swaps the observed object in slot 0 to the current item's quantity2; passing
                // null when there is no item leaves nothing observed.
                updateRegistration(0, itemQuantity2);


                if (itemQuantity2 != null) {
                    // read item.quantity2.get()
                    itemQuantity2Get = itemQuantity2.get();
                }
        }
        // The checked value is computed only when isChecked changed or a full refresh is pending;
        // a null Boolean becomes false.
        if ((dirtyFlags & 0x18L) != 0) {



                // read safeUnbox(isChecked)
                isChecked = ViewDataBinding.safeUnbox(isChecked_);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCheck, isChecked);
        }
        // Listeners are attached only on a full refresh, because the callback objects are final
        // and read the current item and handler at event time.
        if ((dirtyFlags & 0x10L) != 0) {

            // No inverse listener is passed, so toggling the checkbox does not write back into
            // mIsChecked; the change reaches only the click handler through mCallback28.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCheck, mCallback28, (android.databinding.InverseBindingListener)null);
            this.etQuantity.setOnClickListener(mCallback30);
            // Only the inverse-binding listener is supplied, so each text change in etQuantity
            // runs etQuantityandroidTextAttrChanged and copies the text into item.quantity2.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etQuantity, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etQuantityandroidTextAttrChanged);
            this.tvDecrement.setOnClickListener(mCallback29);
            this.tvIncrement.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etQuantity, itemQuantity2Get);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // When there is no item, the image loader receives a null URL and both text views
            // receive null text.
            com.valvitor.mjy.ui.bindingAdapter.ImageAdapter.loadImage(this.ivProduct, itemThumbUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, stringValueOfItemSkuName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, itemProperties);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {


        // sourceId is one of the ids given to the click listeners in the constructor; id 1 belongs
        // to the checkbox and is handled in the other callback.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.valvitor.mjy.model.CartItem item = mItem;
                // The item is passed to the handler as it is, even when null; a click with no
                // handler set does nothing.
                com.valvitor.mjy.ui.adapter.list.CartAdapter.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    // A tvDecrement click goes to onClickDecrement.
                    clickHandler.onClickDecrement(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.valvitor.mjy.model.CartItem item = mItem;
                com.valvitor.mjy.ui.adapter.list.CartAdapter.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    // A tap on etQuantity goes to onClickInput.
                    clickHandler.onClickInput(callbackArg_0, item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.valvitor.mjy.model.CartItem item = mItem;
                com.valvitor.mjy.ui.adapter.list.CartAdapter.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    // A tvIncrement click goes to onClickIncrement.
                    clickHandler.onClickIncrement(callbackArg_0, item);
                }
                break;
            }
        }
    }
    /**
     * Only one checked-change listener exists (source id 1), so sourceId is not checked. The
     * button, the current item and the new checked state are passed on, and a null handler skips
     * the call.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {


        // localize variables for thread safety
        com.valvitor.mjy.model.CartItem item = mItem;
        com.valvitor.mjy.ui.adapter.list.CartAdapter.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.onCheckedChange(callbackArg_0, item, callbackArg_1);
        }
    }
    @NonNull
    public static ViewChildShopcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil.inflate finds this class through the
        // inflated layout's root tag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewChildShopcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewChildShopcartBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.valvitor.mjy.R.layout.view_child_shopcart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewChildShopcartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewChildShopcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent, then goes through bind, which checks the root tag
        // before the constructor maps the views.
        return bind(inflater.inflate(com.valvitor.mjy.R.layout.view_child_shopcart, null, false), bindingComponent);
    }
    @NonNull
    public static ViewChildShopcartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewChildShopcartBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag names the layout; a view inflated from any other layout, or one without
        // that tag, makes this throw instead of producing a binding with the wrong view slots.
        if (!"layout/view_child_shopcart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewChildShopcartBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item.quantity2
        flag 1 (0x2L): item
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): isChecked
        flag 4 (0x10L): null
    flag mapping end*/
}
