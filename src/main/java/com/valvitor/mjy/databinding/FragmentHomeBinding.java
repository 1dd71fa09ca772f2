/*
 * Binds the home fragment layout, whose root LinearLayout holds one included search-bar layout
 * with its own ViewSearchBarBinding. This binding has no variables, so its job is to keep the
 * included binding in step. Invalidation, pending-binding checks, the lifecycle owner and binding
 * execution are each passed on to that child. Instances come from the static inflate and bind
 * factories, which need the root view to carry the layout tag checked in bind.
 */
package com.valvitor.mjy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valvitor.mjy.R;

public class FragmentHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final ViewSearchBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    private long mDirtyFlags;
    
    static {
        // Registers the search-bar layout as included under the root at index 0, with its binding
        // placed in slot 1, which fits the two slots mapBindings fills below.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"view_search_bar"}, new int[] {1}, new int[] {R.layout.view_search_bar});
        sViewsWithIds = null;
    }
    
    public FragmentHomeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slot 0 receives the root LinearLayout and slot 1 the included search bar's binding;
        // sViewsWithIds is null because no view here is exposed by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, FragmentHomeBinding.sIncludes, FragmentHomeBinding.sViewsWithIds);
        this.mboundView0 = ((ViewSearchBarBinding)bindings[1]);
        // Registering the child as contained lets the base class treat it as part of this
        // binding's hierarchy.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = ((LinearLayout)bindings[0]);
        // The root's tag was only needed for the check in bind, so it is cleared before setRootTag
        // attaches this binding to the root.
        this.mboundView01.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough because the layout has no bound variables; setting it
            // makes sure executeBindings runs at least once.
            this.mDirtyFlags = 1L;
        }
        // The included binding is invalidated as well, so a full refresh also rebinds the search
        // bar.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        return true;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are read and cleared under the lock, so an invalidation that happens during
            // the pass sets them again for a later pass.
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // All binding work lives in the child, and executeBindingsOn runs its pending bindings now
        // instead of waiting for its own pass.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }
    
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (FragmentHomeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false gives a detached view, which bind
        // then checks and wraps.
        return bind(inflater.inflate(R.layout.fragment_home, (ViewGroup)null, false), bindingComponent);
    }
    
    @NonNull
    public static FragmentHomeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentHomeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. A view from another layout, or one with
        // no tag, throws, and the message shows the tag that was found.
        if ("layout/fragment_home_0".equals(view.getTag())) {
            return new FragmentHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
