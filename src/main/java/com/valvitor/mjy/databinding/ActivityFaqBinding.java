/*
 * Wraps the FAQ layout, whose only exposed view is a ListView taken from the root by tag. No
 * variables or expressions are bound. A pass only clears the dirty flags, so any list content must
 * be supplied through lvFAQ by outside code.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.valvitor.mjy.R;

public class ActivityFaqBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final ListView lvFAQ;

    static {
        sIncludes = null;
        // With no id map, the one tagged view is found into slot 0 of a one-slot array.
        sViewsWithIds = null;
    }

    public ActivityFaqBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Every bit starts dirty until invalidateAll sets the single bit 1.
        this.mDirtyFlags = -1L;
        this.lvFAQ = (ListView)mapBindings(bindingComponent, root, 1, ActivityFaqBinding.sIncludes, ActivityFaqBinding.sViewsWithIds)[0];
        // Clears the lookup tag once the list has been found.
        this.lvFAQ.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityFaqBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFaqBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A root with a tag from another layout, or with no tag, fails this check and throws.
        if ("layout/activity_faq_0".equals(view.getTag())) {
            return new ActivityFaqBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent and without attaching, then relies on bind's tag check.
        return bind(layoutInflater.inflate(R.layout.activity_faq, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<ActivityFaqBinding>inflate(layoutInflater, R.layout.activity_faq, viewGroup, b, dataBindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It just makes hasPendingBindings true until the next pass
            // clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing is observed (the super call passed 0), so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The snapshot is read and never used. A pass only resets the flags to 0, so pending
            // bindings always end up false.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for every id and ignores the value, so a caller cannot tell that nothing
        // was stored.
        return true;
    }
}
