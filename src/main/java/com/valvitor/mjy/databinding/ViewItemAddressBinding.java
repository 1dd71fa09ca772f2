/*
 * Binds an address row layout to an Address and an editor flag. setItem and setIsEditor store the
 * value, set a dirty bit and request a rebind. executeBindings later reads the bits and updates
 * only the views whose inputs changed. Bit 0x1 marks the item, 0x2 the editor flag and 0x4 a full
 * refresh from invalidateAll, and mDirtyFlags is shared between the setters and executeBindings
 * under the object's lock. The static inflate and bind methods create the instance, and bind
 * rejects any root view that does not carry this layout's tag.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Address;
import com.valvitor.mjy.ui.bindingAdapter.ViewAdapter;

public class ViewItemAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // guideline has only an id and no binding expression, so it is registered here under
        // binding index 6 and found by id; it is the one view whose tag the constructor leaves
        // alone.
        sViewsWithIds.put(R.id.guideline, 6);
    }
    @NonNull
    public final View guideline;
    @NonNull
    public final ImageView ivEditor;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @Nullable
    private Address mItem;
    @Nullable
    private Boolean mIsEditor;
    private long mDirtyFlags = -1L;

    public ViewItemAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 7-slot array indexed by binding number (0 root, 1-5 bound views, 6
        // guideline), and every cast below depends on those slot numbers matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.guideline = (View) bindings[6];
        this.ivEditor = (ImageView) bindings[3];
        this.ivEditor.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPhone = (TextView) bindings[5];
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Flags become 0x4, so the first executeBindings pass runs both the item block and the
        // editor block even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 is enough for a full refresh because 0x4 overlaps both masks that
            // executeBindings tests, 0x5 and 0x6.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setItem((Address) variable);
        }
        else if (10 == variableId) {
            setIsEditor((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then writes null into the three texts and passes false to
     * ViewAdapter.show for the default marker.
     */
    public void setItem(@Nullable Address Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public Address getItem() {
        return mItem;
    }
    public void setIsEditor(@Nullable Boolean IsEditor) {
        this.mIsEditor = IsEditor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsEditor() {
        return mIsEditor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock, so a setter that runs while the views
            // are being updated leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemAddress = null;
        com.valvitor.mjy.model.Address Item = mItem;
        java.lang.String ItemContact = null;
        java.lang.String ItemPhone = null;
        boolean ItemIsDefault = false;
        boolean isEditorIsEditor = false;
        java.lang.Boolean isEditor = mIsEditor;

        // 0x5 matches an item change or a full refresh. For example, after only setIsEditor the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the text views are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Item != null) {
                // read item.phone
                ItemPhone = Item.phone;
                // read item.contact
                ItemContact = Item.contact;
                // read item.fullAddress()
                ItemAddress = Item.fullAddress();
                // read item.isDefault()
                ItemIsDefault = Item.isDefault();
            }
        }
        // 0x6 matches an editor-flag change or a full refresh; safeUnbox turns a null Boolean into
        // false, so a null flag yields true here.
        if ((dirtyFlags & 0x6L) != 0) {

                // read !isEditor
                isEditorIsEditor = !safeUnbox(isEditor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // ivEditor receives the negated flag: editor mode true passes false, and editor mode
            // false or null passes true.
            ViewAdapter.isGone(this.ivEditor, isEditorIsEditor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, ItemAddress);
            ViewAdapter.show(this.mboundView4, ItemIsDefault);
            TextViewBindingAdapter.setText(this.tvName, ItemContact);
            TextViewBindingAdapter.setText(this.tvPhone, ItemPhone);
        }
    }

    @NonNull
    public static ViewItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewItemAddressBinding)DataBindingUtil.<ViewItemAddressBinding>inflate(inflater, com.valvitor.mjy.R.layout.view_item_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then passed through bind, so the
        // tag check still applies.
        return bind(inflater.inflate(com.valvitor.mjy.R.layout.view_item_address, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemAddressBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemAddressBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws before any binding is built.
        if (!"layout/view_item_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemAddressBinding(bindingComponent, view);
    }
}
