/*
 * Renders the date header of one Moment. A frame follows the moment's showDay flag, one text is
 * used for today or yesterday, and a day-and-month block is used for other dates. setMoment or
 * setVariable sets dirty bit 0x1, and the constructor's invalidateAll sets 0x2. executeBindings
 * reads the moment once per pass, using bits 0x4 to 0x20 as local markers of the isToday branch so
 * isYestoday is read only when it can change the result. Bold styling is applied only on a full
 * rebind.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Moment;
import com.valvitor.mjy.ui.bindingAdapter.ViewAdapter;

public class ViewMonentTimeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root of the layout, exposed publicly; its visibility is passed moment.showDay on each pass.
     */
    @NonNull
    public final FrameLayout flTime;
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private Moment mMoment;

    /**
     * No observed fields, so changing a Moment after setMoment does not refresh the views until
     * setMoment or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    // 0x1: moment changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    public ViewMonentTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots indexed by binding tag: 0 the root frame, 1 the single date text, 2 the
        // day-and-month block, 3 the day text and 4 the month text.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.flTime = (FrameLayout) bindings[0];
        this.flTime.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Unlike bit 0x1, the full-rebind bit also triggers the bold styling at the end of
                // executeBindings.
                mDirtyFlags = 0x2L;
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
            // Only variable id 17 is accepted and other ids return false; a value that is not a
            // Moment throws ClassCastException.
            if (17 == variableId) {
                setMoment((Moment) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoment(@Nullable Moment Moment) {
        this.mMoment = Moment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires a property change for id 17 before scheduling the rebind, and getMoment already
        // returns the new value.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public Moment getMoment() {
        return mMoment;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean momentIsToday = false;
        boolean momentIsYestoday = false;
        boolean momentShowDay = false;
        java.lang.String momentDayStr = null;
        java.lang.String momentDateStr = null;
        com.valvitor.mjy.model.Moment moment = mMoment;
        java.lang.String momentMonthStr = null;
        boolean notMomentIsToday = false;
        boolean momentIsTodayOrYestoday = false;
        boolean notMomentIsTodayOrYestoday = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null moment leaves every local at false or null, so show receives false for
                // flTime and the single text, true for the block, and the texts are set to null.
                if (moment != null) {
                    // read moment.isToday()
                    momentIsToday = moment.isToday();
                    // read moment.monthStr
                    momentMonthStr = moment.getMonthStr();
                    // read moment.showDay
                    momentShowDay = moment.showDay;
                    // read moment.dayStr
                    momentDayStr = moment.getDayStr();
                    // read moment.dateStr
                    momentDateStr = moment.dateStr();
                }

            // Records the isToday result as bit 0x20 for today or 0x10 for not today, so the later
            // 0x18 check can skip isYestoday for today's moments.
            if((dirtyFlags & 0x3L) != 0) {
                if(momentIsToday) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !moment.isToday()
                notMomentIsToday = !momentIsToday;
            // Encodes the same result from the negated value: 0x8 means not today and 0x4 means
            // today, so 0x10 and 0x8 are set together in the not-today case.
            if((dirtyFlags & 0x3L) != 0) {
                if(notMomentIsToday) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Reached only when the moment is not today. For a moment from today, isYestoday is never
        // called and stays false, which cannot change either visibility value.
        if ((dirtyFlags & 0x18L) != 0) {

                if (moment != null) {
                    // read moment.isYestoday()
                    momentIsYestoday = moment.isYestoday();
                }
        }
        // Example: today gives todayOrYestoday true and its negation false, yesterday gives true
        // and false, and three days ago gives false and true, so show receives true for exactly
        // one of mboundView1 and mboundView2.
        if ((dirtyFlags & 0x3L) != 0) {

                // read moment.isToday() || moment.isYestoday()
                momentIsTodayOrYestoday = (momentIsToday) ? (true) : (momentIsYestoday);
                // read !moment.isToday() && !moment.isYestoday()
                notMomentIsTodayOrYestoday = (notMomentIsToday) ? (!momentIsYestoday) : (false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.show(this.flTime, momentShowDay);
            TextViewBindingAdapter.setText(this.mboundView1, momentDateStr);
            ViewAdapter.show(this.mboundView1, momentIsTodayOrYestoday);
            ViewAdapter.show(this.mboundView2, notMomentIsTodayOrYestoday);
            TextViewBindingAdapter.setText(this.mboundView3, momentDayStr);
            TextViewBindingAdapter.setText(this.mboundView4, momentMonthStr);
        }
        // Runs only after invalidateAll, not after setMoment, since the bold style does not depend
        // on the moment.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewAdapter.setBold(this.mboundView1, true);
            ViewAdapter.setBold(this.mboundView3, true);
        }
    }

    @NonNull
    public static ViewMonentTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMonentTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewMonentTimeBinding) DataBindingUtil.inflate(inflater, R.layout.view_monent_time, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewMonentTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMonentTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_monent_time, null, false), bindingComponent);
    }

    @NonNull
    public static ViewMonentTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMonentTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_monent_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMonentTimeBinding(bindingComponent, view);
    }
}
