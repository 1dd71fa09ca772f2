/*
 * Binds a Moment and a click handler onto the forward-style moment row. The row has an outer
 * RelativeLayout root, a clickable inner RelativeLayout, a link image, a link title, a content
 * text and an included time view, which is driven by the nested ViewMonentTimeBinding. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads
 * and clears those bits, pushes the affected values into the views and finally runs the nested
 * binding. Clicks on the inner layout travel through mCallback6 to _internalCallbackOnClick, which
 * passes the current item to the handler.
 */
package com.valvitor.mjy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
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
import com.valvitor.mjy.model.Moment;
import com.valvitor.mjy.ui.activities.moments.MomentActivity;
import com.valvitor.mjy.ui.bindingAdapter.ImageAdapter;
import com.valvitor.mjy.ui.bindingAdapter.ViewAdapter;

public class ViewChildMonentForwardBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nested binding for the included time layout, taken from slot 5 of the mapped bindings and
     * registered as contained so its pending work counts with this one.
     */
    @Nullable
    public final ViewMonentTimeBinding flTime;
    @NonNull
    public final ImageView ivForwardImage;
    @Nullable
    private Moment mItem;
    @Nullable
    private MomentActivity.ClickHandler mClickHandler;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView tvContent;
    /**
     * The single listener for the inner layout; its source id 1 comes back to
     * _internalCallbackOnClick, which ignores the id because no other callback exists.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Pending-work bits: 1 is a change reported by the time binding, 2 is a new item, 4 is a new
     * click handler and 8 is a full rebind. It starts at -1 (all bits), but the constructor's
     * invalidateAll replaces that with 8.
     */
    private long mDirtyFlags = -1L;

    public ViewChildMonentForwardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings fills a six-slot array: slots 0 to 4 are this layout's views and slot 5 is
        // the included time layout, as declared by sIncludes in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flTime = (ViewMonentTimeBinding) bindings[5];
        this.setContainedBinding(this.flTime);
        this.ivForwardImage = (ImageView) bindings[3];
        // The lookup tag is cleared once the view is found, so the mapping markers do not stay on
        // the views.
        this.ivForwardImage.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag((Object) null);
        this.setRootTag(root);
        this.mCallback6 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first pass fills every view and attaches the click
        // listener.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so earlier bits are replaced by bit 8; because mask 10
            // includes 8, the item-driven views still refresh on that pass.
            this.mDirtyFlags = 8L;
        }

        // The nested binding is invalidated as well, since executeBindingsOn at the end of
        // executeBindings runs it within the same pass.
        this.flTime.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the nested time binding counts as pending here even when no local bits
        // are set.
        return this.flTime.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 14 is the one setItem reports through notifyPropertyChanged, and id 4 the one
        // setClickHandler reports; any other id returns false.
        if (14 == variableId) {
            this.setItem((Moment) variable);
        } else if (4 == variableId) {
            this.setClickHandler((MomentActivity.ClickHandler) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable Moment Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 2 selects the item block in executeBindings, whose mask 10 is 2 | 8.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public Moment getItem() {
        return this.mItem;
    }

    public void setClickHandler(@Nullable MomentActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Bit 4 is never tested in executeBindings, because the click callback reads
            // mClickHandler when the click happens, so a new handler works without touching the
            // views.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public MomentActivity.ClickHandler getClickHandler() {
        return this.mClickHandler;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included time view shares the same lifecycle owner.
        this.flTime.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the nested time binding, the one observed field that the super
                // call's count of 1 reserves.
                return this.onChangeFlTime((ViewMonentTimeBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFlTime(ViewMonentTimeBinding flTime, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 1 and returns true to request a rebind; with only bit 1 set,
            // neither mask matches, so the pass just reruns the nested binding.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs during the
            // update sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Moment item = this.mItem;
        MomentActivity.ClickHandler clickHandler = this.mClickHandler;
        boolean itemEmptyContent = false;
        String itemLinkTitle = null;
        String itemGetContent = null;
        String itemLinkImage = null;
        // Example: after setItem alone, dirtyFlags is 2 and 2 & 10 = 2, so the item fields are
        // read; a null item leaves the locals false or null and the views get cleared values.
        if ((dirtyFlags & 10L) != 0L && item != null) {
            itemEmptyContent = item.emptyContent();
            itemLinkTitle = item.linkTitle;
            itemGetContent = item.getContent();
            itemLinkImage = item.linkImage;
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.flTime.setMoment(item);
            // The third argument is the img_default drawable resolved against the image view.
            ImageAdapter.loadImage(this.ivForwardImage, itemLinkImage, getDrawableFromResource(this.ivForwardImage, R.drawable.img_default));
            TextViewBindingAdapter.setText(this.mboundView4, itemLinkTitle);
            TextViewBindingAdapter.setText(this.tvContent, itemGetContent);
            // Content visibility follows item.emptyContent(); with a null item the flag stays
            // false.
            ViewAdapter.isGone(this.tvContent, itemEmptyContent);
        }

        // The listener is attached only when bit 8 is set, which is the constructor's pass or a
        // later invalidateAll.
        if ((dirtyFlags & 8L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback6);
        }

        // Runs the nested time binding last, after setMoment has handed it the item.
        executeBindingsOn(this.flTime);
    }

    /**
     * Reads the item and handler at click time, so the latest setter values are used; a click with
     * no handler set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Moment item = this.mItem;
        MomentActivity.ClickHandler clickHandler = this.mClickHandler;
        boolean clickHandlerJavaLangObjectNull = clickHandler != null;
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onClickMoment(callbackArg_0, item);
        }

    }

    @NonNull
    public static ViewChildMonentForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewChildMonentForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewChildMonentForwardBinding) DataBindingUtil.inflate(inflater, R.layout.view_child_monent_forward, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewChildMonentForwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewChildMonentForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the new root view.
        return bind(inflater.inflate(R.layout.view_child_monent_forward, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ViewChildMonentForwardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewChildMonentForwardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other tag, including none, throws with
        // the tag it found in the message.
        if (!"layout/view_child_monent_forward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ViewChildMonentForwardBinding(bindingComponent, view);
        }
    }

    static {
        // Six slots match the bindings array, and the time layout is included under view 0 at slot
        // 5; sViewsWithIds is null because no view is looked up by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"view_monent_time"}, new int[]{5}, new int[]{R.layout.view_monent_time});
        sViewsWithIds = null;
    }
}
