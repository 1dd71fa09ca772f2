/*
 * Binds the score-balance layout: the DataHandler's totalPrice goes into a TextView, and clicks on
 * payOrderTv go to ClickHandler.onClickOrder. Each setter marks its own dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits, then updates only the views whose handler
 * changed, or both views when the full-refresh bit 0x4 is set. totalPrice is read as a plain
 * field, not an observable, so later changes to it appear only after setDataHandler or
 * invalidateAll runs again.
 */
package com.valvitor.mjy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.activities.pointsmail.ScoreBalanceActivity;

public class ActivityScoreBalanceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These id-only views take slots 3 and 4, after the root, the total text and payOrderTv in
        // slots 0 to 2.
        sViewsWithIds.put(R.id.lvList, 3);
        sViewsWithIds.put(R.id.tvTotal, 4);
    }
    // views
    @NonNull
    public final android.widget.ListView lvList;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView payOrderTv;
    @NonNull
    public final android.widget.TextView tvTotal;
    // variables
    @Nullable
    private com.valvitor.mjy.ui.activities.pointsmail.ScoreBalanceActivity.ClickHandler mClickHandler;
    @Nullable
    private com.valvitor.mjy.ui.activities.pointsmail.ScoreBalanceActivity.DataHandler mDataHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickOrderAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityScoreBalanceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: nothing here is observed, and onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.lvList = (android.widget.ListView) bindings[3];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.payOrderTv = (android.widget.TextView) bindings[2];
        this.payOrderTv.setTag(null);
        this.tvTotal = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks, 0x5 for the click handler and 0x6 for
                // the data handler, include it, so invalidateAll updates both views.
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
        // Accepts variable ids 4 (click handler) and 7 (data handler). Any other id returns false
        // without changing state.
        if (4 == variableId) {
            setClickHandler((com.valvitor.mjy.ui.activities.pointsmail.ScoreBalanceActivity.ClickHandler) variable);
        }
        else if (7 == variableId) {
            setDataHandler((com.valvitor.mjy.ui.activities.pointsmail.ScoreBalanceActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so the next bind rebuilds only the payOrderTv listener.
     */
    public void setClickHandler(@Nullable com.valvitor.mjy.ui.activities.pointsmail.ScoreBalanceActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.valvitor.mjy.ui.activities.pointsmail.ScoreBalanceActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * Sets bit 0x2, so the next bind re-reads totalPrice and rewrites only the total text.
     */
    public void setDataHandler(@Nullable com.valvitor.mjy.ui.activities.pointsmail.ScoreBalanceActivity.DataHandler DataHandler) {
        this.mDataHandler = DataHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public com.valvitor.mjy.ui.activities.pointsmail.ScoreBalanceActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.valvitor.mjy.ui.activities.pointsmail.ScoreBalanceActivity.ClickHandler clickHandler = mClickHandler;
        java.lang.String dataHandlerTotalPrice = null;
        com.valvitor.mjy.ui.activities.pointsmail.ScoreBalanceActivity.DataHandler dataHandler = mDataHandler;
        android.view.View.OnClickListener clickHandlerOnClickOrderAndroidViewViewOnClickListener = null;

        // With a null clickHandler the listener stays null. The setOnClickListener call below then
        // clears any earlier listener on payOrderTv.
        if ((dirtyFlags & 0x5L) != 0) {

                // A single OnClickListenerImpl is created on first use and kept. Later binds only
                // swap in the new handler through setValue.
                if (clickHandler != null) {
                    // reuse the cached listener, creating it on first use
                    clickHandlerOnClickOrderAndroidViewViewOnClickListener = (((mClickHandlerOnClickOrderAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickOrderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickOrderAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // totalPrice is read directly. A null dataHandler leaves it null, and the text view is set
        // to null text.
        if ((dirtyFlags & 0x6L) != 0) {

                // read dataHandler.totalPrice
                if (dataHandler != null) {
                    // read dataHandler.totalPrice
                    dataHandlerTotalPrice = dataHandler.totalPrice;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataHandlerTotalPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs under the same 0x5 mask as the listener lookup. Passing null here removes the
            // click listener.
            this.payOrderTv.setOnClickListener(clickHandlerOnClickOrderAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static ActivityScoreBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScoreBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityScoreBalanceBinding>inflate(inflater, com.valvitor.mjy.R.layout.activity_score_balance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityScoreBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScoreBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valvitor.mjy.R.layout.activity_score_balance, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityScoreBalanceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScoreBalanceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_score_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScoreBalanceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): dataHandler
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ScoreBalanceActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so a caller would install no listener. Otherwise it
         * returns the same instance.
         */
        public OnClickListenerImpl setValue(ScoreBalanceActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings reaches setValue only with a non-null handler, so value is set
            // whenever this listener is attached.
            this.value.onClickOrder(arg0); 
        }
    }
}
