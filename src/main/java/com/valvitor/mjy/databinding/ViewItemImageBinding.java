/*
 * Loads one image into the single ImageView that makes up the view_item_image layout. The
 * binding's item is a String, which is handed to ImageAdapter.loadImage. setItem stores the
 * string, sets the item bit and requests a rebind. executeBindings copies and clears the flags
 * under the lock and reloads the image whenever either bit is set.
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
import android.widget.ImageView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.bindingAdapter.ImageAdapter;

public class ViewItemImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView mboundView0;
    @Nullable
    private String mItem;
    // bit 0x1: item changed, bit 0x2: rebind everything
    private long mDirtyFlags = -1L;

    public ViewItemImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot: the root is the ImageView itself.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // The first pass therefore calls loadImage with a null item, unless setItem has already
        // run.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted, cast to String. A non-String value throws ClassCastException.
        if (14 == variableId) {
            setItem((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is scheduled; the image itself is
        // reloaded later, in executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public String getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read into a local once, so loadImage gets the value seen at this moment. A
        // later setItem sets a new bit, and another pass follows.
        String Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the two-argument loadImage, with no placeholder drawable, unlike the avatar in
            // the comment row.
            ImageAdapter.loadImage(this.mboundView0, Item);
        }
    }
    @NonNull
    public static ViewItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewItemImageBinding>inflate(inflater, com.valvitor.mjy.R.layout.view_item_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching; bind then checks the tag.
        return bind(inflater.inflate(com.valvitor.mjy.R.layout.view_item_image, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/view_item_image_0" is accepted; anything else throws a
        // RuntimeException.
        if (!"layout/view_item_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemImageBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never force a rebind.
        return false;
    }
}
