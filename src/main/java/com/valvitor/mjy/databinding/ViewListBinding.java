/*
 * Holds typed references to the views of a list screen: top and bottom frames, a pull-to-refresh
 * container around a ListView, and an empty-state panel with an image and a description. It binds
 * no variables, so the dirty-flag cycle runs but writes nothing. Callers use the mapped view
 * fields directly after inflate or bind.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.valvitor.mjy.R;

public class ViewListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; mapBindings puts the view with that
        // id at that index, so R.id.lvList lands in bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTop, 1);
        sViewsWithIds.put(R.id.flBottom, 2);
        sViewsWithIds.put(R.id.pullRefresh, 3);
        sViewsWithIds.put(R.id.lvList, 4);
        sViewsWithIds.put(R.id.root_empty_view, 5);
        sViewsWithIds.put(R.id.ivImage, 6);
        sViewsWithIds.put(R.id.tvDesc, 7);
    }
    // views
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ListView lvList;
    @NonNull
    public final PtrClassicFrameLayout pullRefresh;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final LinearLayout rootEmptyView;
    @NonNull
    public final TextView tvDesc;

    /**
     * Nothing is observed, so field change callbacks never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    private long mDirtyFlags = -1L;
    /**
     * Expects the view_list tree; mapBindings returns 8 slots, with index 0 the root and 1 to 7
     * filled from the id table above.
     */
    public ViewListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.flBottom = (FrameLayout) bindings[2];
        this.flTop = (FrameLayout) bindings[1];
        this.ivImage = (ImageView) bindings[6];
        this.lvList = (ListView) bindings[4];
        this.pullRefresh = (PtrClassicFrameLayout) bindings[3];
        this.rlContainer = (RelativeLayout) bindings[0];
        // Only the root has its tag cleared; the other seven views are found through the id table,
        // so their tags are left as they are.
        this.rlContainer.setTag(null);
        this.rootEmptyView = (LinearLayout) bindings[5];
        this.tvDesc = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag is enough with no variables; it only makes hasPendingBindings
                // return true until the next executeBindings pass.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    /**
     * Only clears the pending flags; there is no expression to evaluate, so the mapped views are
     * never modified here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewListBinding) DataBindingUtil.inflate(inflater, R.layout.view_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the root from getRoot itself.
        return bind(inflater.inflate(R.layout.view_list, null, false), bindingComponent);
    }

    @NonNull
    public static ViewListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the view_list layout tag with a RuntimeException.
        if (!"layout/view_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewListBinding(bindingComponent, view);
    }
}
