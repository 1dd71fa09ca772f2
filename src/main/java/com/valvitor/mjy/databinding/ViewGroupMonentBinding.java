/*
 * Holds the two views of one moments group, a FrameLayout root and a TextView, and pushes two
 * values into them: the item string becomes the text, and showYear is handed to ViewAdapter.show
 * for that same TextView. Each setter stores its value, sets its bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and touches only the
 * views whose bits are set. Every inflate and bind factory ends in the constructor, which marks
 * everything dirty so the first pass writes both values.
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
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.bindingAdapter.ViewAdapter;

/**
 * Binding for view_group_monent, a group of the moments list: the year text, shown only on the
 * group that opens a past year.
 */
public class ViewGroupMonentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private String mItem;
    private boolean mShowYear;
    // 0x1 item, 0x2 showYear, 0x4 all
    private long mDirtyFlags = -1L;

    public ViewGroupMonentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange can always answer false.
        super(bindingComponent, root, 0);
        // Collects the 2 bound views: index 0 is the root and index 1 is the TextView. The
        // setTag(null) calls below then clear the tags that were used to find them.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            case 14:
                // The cast takes a String or null; any other type throws ClassCastException.
                setItem((String) variable);
                return true;
            case 27:
                // The value is unboxed into setShowYear, so null throws NullPointerException and a
                // non-Boolean throws ClassCastException.
                setShowYear((Boolean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(@Nullable String item) {
        this.mItem = item;
        synchronized (this) {
            // The bit is set after the field write, so a pass that sees 0x1 also reads the new
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // Schedules a pass instead of binding now, so several setters called in a row lead to one
        // executeBindings.
        super.requestRebind();
    }

    @Nullable
    public String getItem() {
        return mItem;
    }

    public void setShowYear(boolean showYear) {
        this.mShowYear = showYear;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public boolean getShowYear() {
        return mShowYear;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared together, so a setter that runs during this pass sets
            // a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is item or all. After only setShowYear(true) the flags are 0x2, and 0x2 & 0x5 = 0,
        // so the text is not rewritten; after invalidateAll they are 0x4, and both branches run.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mItem);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.show(this.mboundView1, mShowYear);
        }
    }

    @NonNull
    public static ViewGroupMonentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGroupMonentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewGroupMonentBinding>inflate(inflater, R.layout.view_group_monent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewGroupMonentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGroupMonentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.view_group_monent, null, false), bindingComponent);
    }

    @NonNull
    public static ViewGroupMonentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGroupMonentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the view_group_monent layout tag. A view from any other layout fails
        // here with the tag it has, instead of reaching mapBindings.
        if (!"layout/view_group_monent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewGroupMonentBinding(bindingComponent, view);
    }
}
