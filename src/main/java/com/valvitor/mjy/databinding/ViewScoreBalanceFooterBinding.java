/*
 * Binds the remark edit box both ways to the remark ObservableField of a
 * ScoreBalanceActivity.DataHandler. It also exposes the pay-money row, its text and the payment
 * type views for the activity to show or fill. setData sets bit 0x2, and executeBindings then
 * registers on data.remark as local field 0 and copies its value into the edit box. A later change
 * to that field comes back through onFieldChange as bit 0x1 for another pass. Typed text flows the
 * other way through etRemarkTextAttrChanged. The text watcher is attached only on a full rebind,
 * which the constructor triggers.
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
import com.valvitor.mjy.ui.activities.pointsmail.ScoreBalanceActivity;
import com.valvitor.mjy.ui.component.PayTypeLayout;

/**
 * Binding for view_score_balance_footer: the order remark, two-way bound to data.remark, and the
 * to-pay amount and payment type blocks (found by id) that ScoreBalanceActivity shows when the
 * points do not cover the order.
 */
public class ViewScoreBalanceFooterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 5. Slot 1 belongs to etRemark, the one child that expressions
        // write to.
        sViewsWithIds.put(R.id.showPayMoneyLl, 2);
        sViewsWithIds.put(R.id.showPayMoneyTv, 3);
        sViewsWithIds.put(R.id.payLayout, 4);
        sViewsWithIds.put(R.id.layoutPayType, 5);
    }
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final PayTypeLayout layoutPayType;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout payLayout;
    @NonNull
    public final LinearLayout showPayMoneyLl;
    @NonNull
    public final TextView showPayMoneyTv;
    /**
     * Both executeBindings and the text listener read this once into a local, so each works on one
     * handler even if setData runs meanwhile.
     */
    @Nullable
    private ScoreBalanceActivity.DataHandler mData;
    /**
     * Two-way: typed text goes back into data.remark; dropped while the handler or field is null.
     */
    private final InverseBindingListener etRemarkTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ScoreBalanceActivity.DataHandler data = mData;
            if (data != null && data.remark != null) {
                // Setting the field fires onFieldChange, and the pass that follows calls setText
                // with the same string. TextViewBindingAdapter skips an update whose contents are
                // unchanged, so typing does not loop or reset the cursor.
                data.remark.set(TextViewBindingAdapter.getTextString(etRemark));
            }
        }
    };
    // 0x1 data.remark, 0x2 data, 0x4 all
    private long mDirtyFlags = -1L;

    public ViewScoreBalanceFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of observable slots this binding can register, matching local field id 0
        // in updateRegistration.
        super(bindingComponent, root, 1);
        // The count 6 covers the root, etRemark and the four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etRemark = (EditText) bindings[1];
        this.etRemark.setTag(null);
        this.showPayMoneyLl = (LinearLayout) bindings[2];
        this.showPayMoneyTv = (TextView) bindings[3];
        this.payLayout = (LinearLayout) bindings[4];
        this.layoutPayType = (PayTypeLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and the only one that attaches the text watcher.
            mDirtyFlags = 0x4L;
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
        switch (variableId) {
            case 6:
                // Id 6 is cast to ScoreBalanceActivity.DataHandler; any other id returns false.
                setData((ScoreBalanceActivity.DataHandler) variable);
                return true;
            default:
                return false;
        }
    }

    public void setData(@Nullable ScoreBalanceActivity.DataHandler data) {
        // A new handler only sets bit 0x2. The next pass moves the registration from the old
        // remark field to the new one.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        // Local field 0 is the data.remark registration made in executeBindings; any other local
        // id is ignored.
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
            // Snapshot and reset under the lock, so a change that arrives during the pass sets a
            // new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreBalanceActivity.DataHandler data = mData;
        ObservableField<String> dataRemark = null;
        String dataRemarkGet = null;

        // 0x7 means any set bit rereads the remark, so a remark change alone (0x1) is enough to
        // refresh the box.
        if ((dirtyFlags & 0x7L) != 0) {
            if (data != null) {
                dataRemark = data.remark;
            }
            // The listener moves to the current remark field, or is dropped when there is none, so
            // a replaced handler's field no longer updates this view.
            updateRegistration(0, dataRemark);
            if (dataRemark != null) {
                dataRemarkGet = dataRemark.get();
            }
            // A null handler or a null field writes null, which empties the box.
            TextViewBindingAdapter.setText(this.etRemark, dataRemarkGet);
        }
        // The watcher is attached only on a full rebind, from the constructor or invalidateAll;
        // setData and remark changes do not attach it again.
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the after-change listener is supplied; the before, on and after TextWatcher
            // hooks are null.
            TextViewBindingAdapter.setTextWatcher(this.etRemark, null, null, null, etRemarkTextAttrChanged);
        }
    }

    @NonNull
    public static ViewScoreBalanceFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewScoreBalanceFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewScoreBalanceFooterBinding>inflate(inflater, R.layout.view_score_balance_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewScoreBalanceFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewScoreBalanceFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_score_balance_footer, null, false), bindingComponent);
    }

    @NonNull
    public static ViewScoreBalanceFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewScoreBalanceFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag passes; any other tag, or none, throws.
        if (!"layout/view_score_balance_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewScoreBalanceFooterBinding(bindingComponent, view);
    }
}
