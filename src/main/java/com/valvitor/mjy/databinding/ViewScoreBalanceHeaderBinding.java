/*
 * Keeps the points-order address header in step with a DataHandler and a ClickHandler. Setters and
 * observed-field changes only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the lock and redraws only what they cover. The address texts
 * come from data.address, an ObservableField that is watched, so a later set on it marks bit 0x1
 * and redraws again. Taps on addressLayout come back through mCallback1 to
 * _internalCallbackOnClick, which looks up the click handler at that moment. Instances are made by
 * the inflate and bind factories, which require the layout's root tag.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Address;
import com.valvitor.mjy.ui.activities.pointsmail.ScoreBalanceActivity;
import com.valvitor.mjy.ui.bindingAdapter.ViewAdapter;

/**
 * Binding for view_score_balance_header, the delivery address of a points order: contact, phone
 * and address of data.address, or a prompt while there is none; a tap calls
 * ClickHandler.onClickAddress.
 */
public class ViewScoreBalanceHeaderBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no included layouts and no id map, every bound view is reached through its binding tag
     * by index in mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final RelativeLayout addressLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddressLabel;
    @NonNull
    public final TextView tvContactPhone;
    @NonNull
    public final TextView tvName;
    /**
     * Read once per pass in executeBindings, so a setData between passes is picked up by the next
     * pass.
     */
    @Nullable
    private ScoreBalanceActivity.DataHandler mData;
    @Nullable
    private ScoreBalanceActivity.ClickHandler mClickHandler;
    /**
     * Built once in the constructor with source id 1 and attached only on a full pass, since it
     * never changes afterwards.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    // 0x1 data.address, 0x2 clickHandler, 0x4 data, 0x8 all
    private long mDirtyFlags = -1L;

    public ViewScoreBalanceHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed-field slot, the slot 0 that updateRegistration
        // uses for data.address.
        super(bindingComponent, root, 1);
        // Six views are found by their binding tags, as indexes 0 to 5 below; clearing each tag
        // afterwards leaves the views free for other tag use.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addressLayout = (RelativeLayout) bindings[1];
        this.addressLayout.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvAddressLabel = (TextView) bindings[3];
        this.tvAddressLabel.setTag(null);
        this.tvContactPhone = (TextView) bindings[4];
        this.tvContactPhone.setTag(null);
        this.tvAddress = (TextView) bindings[5];
        this.tvAddress.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full pass, so the texts and the click listener are set up even if no
        // variable is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8, which both masks in executeBindings include, so the next pass redraws
            // all texts and attaches the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids match those that the two setters pass to notifyPropertyChanged; any other id is
        // refused with false.
        switch (variableId) {
            case 4:
                setClickHandler((ScoreBalanceActivity.ClickHandler) variable);
                return true;
            case 6:
                setData((ScoreBalanceActivity.DataHandler) variable);
                return true;
            default:
                return false;
        }
    }

    public void setClickHandler(@Nullable ScoreBalanceActivity.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x2 is in neither mask, so nothing is redrawn; the new handler still works
            // because the click callback reads mClickHandler at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public ScoreBalanceActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public void setData(@Nullable ScoreBalanceActivity.DataHandler data) {
        this.mData = data;
        synchronized (this) {
            // 0x4 is inside the 0xd mask, so the whole address section is recomputed and slot 0 is
            // moved to the new data's address field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public ScoreBalanceActivity.DataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (field id 0) of an observed field dirties its bit.
        if (fieldId != 0) {
            return false;
        }
        // Slot 0 is data.address; returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags together means a change that arrives during the pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreBalanceActivity.DataHandler data = mData;
        ObservableField<Address> dataAddress = null;
        Address address = null;
        String contact = null;
        String phone = null;
        String fullAddress = null;

        // 0xd is 0x1 | 0x4 | 0x8: a change inside data.address, a new data or a full invalidation
        // redraws the texts, while a click-handler change alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            if (data != null) {
                dataAddress = data.address;
            }
            // Called even when dataAddress is null, so that the slot always follows the current
            // data.
            updateRegistration(0, dataAddress);
            if (dataAddress != null) {
                address = dataAddress.get();
            }
            if (address != null) {
                contact = address.contact;
                phone = address.phone;
                fullAddress = address.fullAddress();
            }
            // The string is built even with no address, giving the label followed by "null"; the
            // next line hides tvName in exactly that case.
            TextViewBindingAdapter.setText(this.tvName, tvName.getResources().getString(R.string.contact) + contact);
            ViewAdapter.isGone(this.tvName, address == null);
            // Takes the opposite condition to tvName, so the prompt stands where the name line
            // would be while there is no address.
            ViewAdapter.isGone(this.tvAddressLabel, address != null);
            TextViewBindingAdapter.setText(this.tvContactPhone, phone);
            TextViewBindingAdapter.setText(this.tvAddress, tvAddress.getResources().getString(R.string.address) + fullAddress);
            ViewAdapter.show(this.tvAddress, address != null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Since mCallback1 never changes, attaching it on the full pass alone is enough.
            this.addressLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Copied to a local once; with no handler set the tap does nothing, and sourceId is not
        // checked because only one callback exists.
        ScoreBalanceActivity.ClickHandler clickHandler = mClickHandler;
        if (clickHandler != null) {
            clickHandler.onClickAddress(view);
        }
    }

    @NonNull
    public static ViewScoreBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewScoreBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewScoreBalanceHeaderBinding>inflate(inflater, R.layout.view_score_balance_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewScoreBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewScoreBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root has no layout params from a container until it is
        // added to one.
        return bind(inflater.inflate(R.layout.view_score_balance_header, null, false), bindingComponent);
    }

    @NonNull
    public static ViewScoreBalanceHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewScoreBalanceHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of view_score_balance_header carries this tag; any other view is refused
        // with its actual tag in the message.
        if (!"layout/view_score_balance_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewScoreBalanceHeaderBinding(bindingComponent, view);
    }
}
