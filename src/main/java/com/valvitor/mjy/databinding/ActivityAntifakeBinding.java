/*
 * Binds an AntiFake model to the anti-fake result layout. It finds twelve views, keeps the current
 * model in a field, and on each rebind fills four labels with strings formatted from the model's
 * count, code, product and company. It also passes the model's exist() result, and its negation,
 * to two panels. Setters and invalidateAll only record bits in mDirtyFlags and ask for a rebind.
 * executeBindings later uses up those bits, so a model change reaches the views only through that
 * pass.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.AntiFake;
import com.valvitor.mjy.ui.bindingAdapter.ViewAdapter;

public class ActivityAntifakeBinding extends ViewDataBinding {
    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 7-11 of the array
     * mapBindings fills, so those views are found by id. The expression-bound views take slots 0-6
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTip, 7);
        sViewsWithIds.put(R.id.ivProduct2, 8);
        sViewsWithIds.put(R.id.ivProductImg, 9);
        sViewsWithIds.put(R.id.tvDesc, 10);
        sViewsWithIds.put(R.id.tvBtn, 11);
    }
    // views
    @NonNull
    public final ImageView ivProduct2;
    @NonNull
    public final ImageView ivProductImg;
    @NonNull
    public final RelativeLayout llFailure;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvTip;
    // variables
    @Nullable
    private AntiFake mData;

    /**
     * The superclass is told there are 0 observable fields. mapBindings walks root into a 12-slot
     * array: tvBtn, for example, is found through its id at slot 11, while tvName sits at slot 4.
     * Each expression-bound view has its tag reset to null once mapped, and invalidateAll then
     * schedules the first full bind.
     */
    public ActivityAntifakeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivProduct2 = (ImageView) bindings[8];
        this.ivProductImg = (ImageView) bindings[9];
        this.llFailure = (RelativeLayout) bindings[2];
        this.llFailure.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBtn = (TextView) bindings[11];
        this.tvCompanyName = (TextView) bindings[5];
        this.tvCompanyName.setTag(null);
        this.tvDesc = (TextView) bindings[10];
        this.tvName = (TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvNumber = (TextView) bindings[3];
        this.tvNumber.setTag(null);
        this.tvTip = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full invalidate replaces any pending bits
                // with 0x2 alone. That value still passes the 0x3 test in executeBindings, so
                // every bound view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are consulted, since the layout holds no child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id leaves the state untouched and returns
        // false, telling the caller the variable does not belong to this layout.
        if (6 == variableId) {
            setData((AntiFake) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable AntiFake Data) {
        // Stores the model, marks bit 0x1, notifies listeners of property 6 and schedules a
        // rebind. A null model is accepted and is bound as an absent one.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public AntiFake getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the same lock the setters use. A setter that runs
        // during this pass therefore sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringMboundView6AndroidStringScanCountMDataCountStr = null;
        java.lang.String dataCode = null;
        java.lang.String dataCompany = null;
        java.lang.String javaLangStringMtvCompanyNameAndroidStringScanCompanyMDataCompany = null;
        java.lang.String dataProduct = null;
        boolean boolDataExistBooleanTrueBooleanFalse = false;
        java.lang.String javaLangStringTvNumberAndroidStringScanNumberDataCode = null;
        java.lang.String javaLangStringMtvNameAndroidStringScanNameDataProduct = null;
        com.valvitor.mjy.model.AntiFake data = mData;
        boolean dataExist = false;

        // Either bit 0x1 (new model) or bit 0x2 (invalidateAll) triggers the rebuild. For example,
        // setData after the first bind leaves 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the four read values stay null and dataExist stays false. The
                // four resource strings are still formatted with those null arguments, and
                // llFailure receives true.
                if (data != null) {
                    // read data.countStr
                    javaLangStringMboundView6AndroidStringScanCountMDataCountStr = data.getCountStr();
                    // read data.code
                    dataCode = data.code;
                    // read data.product
                    dataProduct = data.product;
                    // read data.exist
                    dataExist = data.exist();
                    // read data.company
                    dataCompany = data.company;
                }


                // read @string/scan_count, data.countStr
                javaLangStringMboundView6AndroidStringScanCountMDataCountStr = mboundView6.getResources().getString(R.string.scan_count, javaLangStringMboundView6AndroidStringScanCountMDataCountStr);
                // read @string/scan_number, data.code
                javaLangStringTvNumberAndroidStringScanNumberDataCode = tvNumber.getResources().getString(R.string.scan_number, dataCode);
                // read @string/scan_name, data.product
                javaLangStringMtvNameAndroidStringScanNameDataProduct = tvName.getResources().getString(R.string.scan_name, dataProduct);
                // read !data.exist()
                boolDataExistBooleanTrueBooleanFalse = !dataExist;
                // read @string/scan_company, data.company
                javaLangStringMtvCompanyNameAndroidStringScanCompanyMDataCompany = tvCompanyName.getResources().getString(R.string.scan_company, dataCompany);
        }
        // Same mask as above, so views are written only when their values were just recomputed. If
        // neither bit is set, every view keeps its previous contents.
        if ((dirtyFlags & 0x3L) != 0) {

            // The two panels get opposite flags. llFailure follows !exist while mboundView1 follows
            // exist, so exactly one of them is shown.
            com.valvitor.mjy.ui.bindingAdapter.ViewAdapter.show(this.llFailure, boolDataExistBooleanTrueBooleanFalse);
            com.valvitor.mjy.ui.bindingAdapter.ViewAdapter.show(this.mboundView1, dataExist);
            // Each label gets its resource-formatted string, including when the model was null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringMboundView6AndroidStringScanCountMDataCountStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, javaLangStringMtvCompanyNameAndroidStringScanCompanyMDataCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, javaLangStringMtvNameAndroidStringScanNameDataProduct);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, javaLangStringTvNumberAndroidStringScanNumberDataCode);
        }
    }

    @NonNull
    public static ActivityAntifakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAntifakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one step, and attachToRoot decides
        // whether the new view is added to root.
        return DataBindingUtil.<ActivityAntifakeBinding>inflate(inflater, R.layout.activity_antifake, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAntifakeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAntifakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check there still
        // runs.
        return bind(inflater.inflate(R.layout.activity_antifake, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAntifakeBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAntifakeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag names the layout it was inflated from. A view whose tag differs fails
        // here with a RuntimeException instead of being mapped with wrong slot positions.
        if (!"layout/activity_antifake_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAntifakeBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
