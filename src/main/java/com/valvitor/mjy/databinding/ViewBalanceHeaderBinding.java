/*
 * Binds a balance header layout to a click handler and a data holder. The holder's observable
 * address fills the contact name, phone and full-address texts. Setters and the address observer
 * each OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose mask matches. The address field is
 * registered again on every data pass, so replacing the value inside it also causes a rebind, and
 * the static inflate and bind factories check the root view's tag before construction.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Address;
import com.valvitor.mjy.ui.activities.shop.BalanceActivity;
import com.valvitor.mjy.ui.bindingAdapter.ViewAdapter;

public class ViewBalanceHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These are views that have ids but no binding expressions; the values 6 and 7 are the
        // bindings-array slots the constructor reads ivArrow and ivAddressbar from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivArrow, 6);
        sViewsWithIds.put(R.id.ivAddressbar, 7);
    }
    // views
    @NonNull
    public final ImageView ivAddressbar;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout addressLayout;
    @NonNull
    private final android.widget.TextView tvAddressLabel;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvContactPhone;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private BalanceActivity.ClickHandler mClickHandler;
    @Nullable
    private BalanceActivity.DataHandler mData;
    // listeners
    private OnClickListenerImpl clickAddressListener;

    // runtime
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewBalanceHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings fills an 8-slot array: slots 0 to 5 hold the tagged views that carry
        // expressions, and slots 6 and 7 come from sViewsWithIds, matching the indices cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivAddressbar = (android.widget.ImageView) bindings[7];
        this.ivArrow = (android.widget.ImageView) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed for mapBindings to locate the view, so it is reset to null.
        this.rootLayout.setTag(null);
        this.addressLayout = (android.widget.RelativeLayout) bindings[1];
        this.addressLayout.setTag(null);
        this.tvAddressLabel = (android.widget.TextView) bindings[3];
        this.tvAddressLabel.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[5];
        this.tvAddress.setTag(null);
        this.tvContactPhone = (android.widget.TextView) bindings[4];
        this.tvContactPhone.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // Leaves only the 0x8 full-rebind bit set, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 is part of both masks tested in
                // executeBindings (0xa and 0xd), so any other pending bits are already covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 6 are the same ids the two setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable.
        if (4 == variableId) {
            setClickHandler((BalanceActivity.ClickHandler) variable);
        }
        else if (6 == variableId) {
            setData((BalanceActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable BalanceActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 marks a new click handler; executeBindings picks it up through mask 0xa to
            // reattach the address row listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public BalanceActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    public void setData(@Nullable BalanceActivity.DataHandler Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 marks a new data holder; it is part of mask 0xd, so every text and
            // visibility is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public BalanceActivity.DataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableField registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeDataAddress((android.databinding.ObservableField<Address>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAddress(android.databinding.ObservableField<Address> DataAddress, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id leaves the flags untouched and reports no
        // change.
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
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass sets fresh bits that lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAddressPhone = null;
        BalanceActivity.DataHandler data = mData;
        java.lang.String dataAddressFullAddress = null;
        Address dataAddress = null;
        ObservableField<Address> dataAddress1 = null;
        java.lang.String dataAddressContact = null;
        java.lang.String tvNameText = null;
        java.lang.String tvAddressText = null;
        boolean dataAddressNull = false;
        boolean dataAddressNotNull = false;
        OnClickListenerImpl clickHandlerOnClickAddress = null;
        BalanceActivity.ClickHandler clickHandler = mClickHandler;

        // Mask 0xa is 0x2|0x8: the row listener is refreshed on a new click handler or a full
        // rebind.
        if ((dirtyFlags & 0xaL) != 0) {
                // When the handler is null the listener local stays null, so the row's click
                // listener is cleared further down.
                if (clickHandler != null) {
                    // read clickHandler::onClickAddress
                    if (clickAddressListener == null) {
                        // A single OnClickListenerImpl is created on first use and reused;
                        // setValue only swaps the handler it forwards to.
                        clickAddressListener = new OnClickListenerImpl();
                    }
                    clickHandlerOnClickAddress = clickAddressListener.setValue(clickHandler);
                }
        }
        // Mask 0xd is 0x1|0x4|0x8: texts and visibilities are recomputed when the address value
        // changes, when the holder changes, or on a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {


                if (data != null) {
                    // read data.address
                    dataAddress1 = data.address;
                }
                // Called even when the field is null, so switching to a holder without an address,
                // or to no holder at all, drops observation of the previously registered field.
                updateRegistration(0, dataAddress1);


                if (dataAddress1 != null) {
                    // read data.address.get()
                    dataAddress = dataAddress1.get();
                }


                // If the holder, its field or the field's value is null, phone, contact and full
                // address stay null. For example, when address.get() returns null, dataAddressNull
                // is true and dataAddressNotNull is false.
                if (dataAddress != null) {
                    // read data.address.get().phone
                    dataAddressPhone = dataAddress.phone;
                    // read data.address.get().contact
                    dataAddressContact = dataAddress.contact;
                    // read data.address.get().fullAddress()
                    dataAddressFullAddress = dataAddress.fullAddress();
                }


                // read data.address != null
                dataAddressNotNull = (dataAddress) != (null);
                // read data.address == null
                dataAddressNull = (dataAddress) == (null);
                // read @string/contact + data.address.get().contact
                tvNameText = tvName.getResources().getString(R.string.contact) + (dataAddressContact);
                // read @string/address + data.address.get().fullAddress()
                tvAddressText = tvAddress.getResources().getString(R.string.address) + (dataAddressFullAddress);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.addressLayout.setOnClickListener(clickHandlerOnClickAddress);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // tvAddressLabel and tvAddress take the address-present flag, while tvName takes the
            // address-absent flag, so the two groups get opposite inputs for the same condition.
            ViewAdapter.isGone(this.tvAddressLabel, dataAddressNotNull);
            TextViewBindingAdapter.setText(this.tvAddress, tvAddressText);
            ViewAdapter.show(this.tvAddress, dataAddressNotNull);
            TextViewBindingAdapter.setText(this.tvContactPhone, dataAddressPhone);
            TextViewBindingAdapter.setText(this.tvName, tvNameText);
            ViewAdapter.isGone(this.tvName, dataAddressNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valvitor.mjy.ui.activities.shop.BalanceActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.valvitor.mjy.ui.activities.shop.BalanceActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the handler stored by the last setValue call.
            this.value.onClickAddress(view);
        }
    }
    @NonNull
    public static ViewBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates view_balance_header into the optional parent and builds this
        // binding for it.
        return DataBindingUtil.<ViewBalanceHeaderBinding>inflate(inflater, R.layout.view_balance_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(R.layout.view_balance_header, null, false), bindingComponent);
    }
    @NonNull
    public static ViewBalanceHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBalanceHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must be the view_balance_header layout marker; any other view, including
        // one with no tag, throws.
        if (!"layout/view_balance_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewBalanceHeaderBinding(bindingComponent, view);
    }
}
