/*
 * Binds the balance screen layout to two handler objects. The data handler's total becomes the
 * text of one label, prefixed by the rmb string resource, and the click handler's onClickOrder is
 * wired to a second view through a listener object that is reused. Each setter marks its own bit
 * in mDirtyFlags and requests a rebind. executeBindings then rewrites only the views whose inputs
 * changed, while invalidateAll forces both to be rewritten.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.activities.shop.BalanceActivity;

public class ActivityBalanceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * lvList and tvTotal carry no binding expressions and are located by id into slots 3 and 4.
     * The root and the two bound labels use slots 0-2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lvList, 3);
        sViewsWithIds.put(R.id.tvTotal, 4);
    }

    // views
    @NonNull
    public final ListView lvList;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvTotal;
    // variables
    @Nullable
    private BalanceActivity.ClickHandler mClickHandler;
    @Nullable
    private BalanceActivity.DataHandler mDataHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickOrderAndroidViewViewOnClickListener;

    /**
     * mapBindings fills a 5-slot array. The id-only views lvList and tvTotal keep their tags, the
     * three bound views have theirs cleared, and invalidateAll queues the first full bind.
     */
    public ActivityBalanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.lvList = (ListView) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTotal = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-invalidate bit. It is part of both the 0x5 and 0x6 masks, so
            // both the text and the listener get rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are consulted.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 goes to the click handler and id 7 to the data handler. Any other id returns false
        // and changes nothing.
        if (4 == variableId) {
            setClickHandler((BalanceActivity.ClickHandler) variable);
        } else if (7 == variableId) {
            setDataHandler((BalanceActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable BalanceActivity.ClickHandler ClickHandler) {
        // Sets bit 0x1, which only the 0x5 listener mask tests, so replacing the click handler
        // does not reformat the total.
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public BalanceActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public void setDataHandler(@Nullable BalanceActivity.DataHandler DataHandler) {
        // Sets bit 0x2, which only the 0x6 text mask tests. For example, 0x2 & 0x5 is 0, so the
        // click listener stays as it was.
        this.mDataHandler = DataHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public BalanceActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps bits set by a concurrent setter for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvitor.mjy.ui.activities.shop.BalanceActivity.ClickHandler clickHandler = mClickHandler;
        com.valvitor.mjy.ui.activities.shop.BalanceActivity.DataHandler dataHandler = mDataHandler;
        java.lang.String dataHandlerTotalPriceStringValueOfJavaLangDoubleDataHandlerTotalPriceJavaLangStringMboundView1AndroidStringRmb = null;
        double dataHandlerTotalPrice = 0;
        android.view.View.OnClickListener clickHandlerOnClickOrderAndroidViewViewOnClickListener = null;
        java.lang.String mboundView1AndroidStringRmb = null;

        // Outer gate over all bits; the two inner masks decide which values are actually computed.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {


                // The listener object is created on first use and then reused, and only its target
                // handler is swapped. With a null handler the local listener stays null.
                if (clickHandler != null) {
                    // read clickHandler::onClickOrder
                    clickHandlerOnClickOrderAndroidViewViewOnClickListener = (((mClickHandlerOnClickOrderAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickOrderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickOrderAndroidViewViewOnClickListener).setValue(clickHandler));
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    // A null data handler leaves the total at 0, so the label reads the rmb string
                    // followed by "0.0". For example, a totalPrice of 12.5 gives the rmb string
                    // followed by "12.5".
                    if (dataHandler != null) {
                        // read dataHandler.totalPrice
                        dataHandlerTotalPrice = dataHandler.totalPrice;
                    }


                    // read String.valueOf(dataHandler.totalPrice)
                    dataHandlerTotalPriceStringValueOfJavaLangDoubleDataHandlerTotalPriceJavaLangStringMboundView1AndroidStringRmb = String.valueOf(dataHandlerTotalPrice);
                    // read @string/rmb
                    mboundView1AndroidStringRmb = mboundView1.getResources().getString(R.string.rmb);


                    // read @string/rmb + String.valueOf(dataHandler.totalPrice)
                    dataHandlerTotalPriceStringValueOfJavaLangDoubleDataHandlerTotalPriceJavaLangStringMboundView1AndroidStringRmb = mboundView1AndroidStringRmb + dataHandlerTotalPriceStringValueOfJavaLangDoubleDataHandlerTotalPriceJavaLangStringMboundView1AndroidStringRmb;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Written only when bit 0x2 or 0x4 was pending.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataHandlerTotalPriceStringValueOfJavaLangDoubleDataHandlerTotalPriceJavaLangStringMboundView1AndroidStringRmb);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener here removes any earlier click handling from mboundView2.
            this.mboundView2.setOnClickListener(clickHandlerOnClickOrderAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one step, and attachToRoot decides
        // whether the view is added to root.
        return DataBindingUtil.<ActivityBalanceBinding>inflate(inflater, R.layout.activity_balance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check still runs.
        return bind(inflater.inflate(R.layout.activity_balance, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag does not name this layout is rejected with a RuntimeException instead
        // of being mapped with the wrong slots.
        if (!"layout/activity_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalanceBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The handler each click is forwarded to. It is replaced on every rebind that sees bit 0x1
         * or 0x4 with a non-null handler.
         */
        private BalanceActivity.ClickHandler value;

        public OnClickListenerImpl setValue(BalanceActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which clears the listener instead of installing one with no
            // target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Depends on a non-null handler having been stored. executeBindings installs this
            // object only after setValue received one.
            this.value.onClickOrder(view);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
