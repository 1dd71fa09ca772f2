/*
 * Wraps the fragment_category layout so code can reach its category ListView, pull-to-refresh
 * frame and RecyclerView as fields, with the view_search_bar layout embedded as a child binding.
 * The static tables are built once and map each view to a slot in the array that mapBindings
 * returns; the constructor copies those slots into fields. The layout declares no variables, so a
 * rebind only clears the dirty flag here. Rebind, invalidation, the pending check and the
 * lifecycle owner are all passed on to the search bar binding. Instances come from the static
 * inflate and bind methods, which check the root's layout tag first.
 */
package com.valvitor.mjy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.valvitor.mjy.R;

/**
 * Binding for fragment_category: the included search bar (its cartView, tvSearch and flCode are
 * looked up by CategoryFragment), the category ListView and the pull-to-refresh product list.
 */
public class FragmentCategoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: 0 is the root LinearLayout, 1 the included search bar, and 2 to 4 the
        // id'd views below. The same count is passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 0 and its binding is stored in slot 1, which is why the
        // constructor casts bindings[1] to ViewSearchBarBinding.
        sIncludes.setIncludes(0, new String[]{"view_search_bar"}, new int[]{1}, new int[]{R.layout.view_search_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvCategory, 2);
        sViewsWithIds.put(R.id.pullRefresh, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    public final ListView lvCategory;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PtrClassicFrameLayout pullRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private final ViewSearchBarBinding mboundView01;
    private long mDirtyFlags = -1L;

    public FragmentCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared now that it has been mapped; setRootTag below then ties
        // the root view to this binding.
        this.mboundView0.setTag(null);
        this.lvCategory = (ListView) bindings[2];
        this.pullRefresh = (PtrClassicFrameLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.mboundView01 = (ViewSearchBarBinding) bindings[1];
        // Makes this binding the container of the search bar binding, so the child is driven along
        // with this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Sets the dirty flag so the first pass runs executeBindings, and through the override
        // below it also invalidates the search bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag exists because there are no variables; any non-zero value means a pass
            // is owed.
            mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search bar counts too, so this returns true until both are bound.
        return mboundView01.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flag is cleared first, then the included search bar is rebound as part of the same
        // pass.
        executeBindingsOn(mboundView01);
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCategoryBinding>inflate(inflater, R.layout.fragment_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied, then goes through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_category, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a view inflated from fragment_category. Any other view, including one with
        // no tag, is rejected with a RuntimeException before any cast of its children can go
        // wrong.
        if (!"layout/fragment_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCategoryBinding(bindingComponent, view);
    }
}
