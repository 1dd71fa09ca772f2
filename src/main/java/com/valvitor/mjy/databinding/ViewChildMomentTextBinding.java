/*
 * Binds a text moment row: the Moment's content fills a TextView, and the same Moment is handed to
 * an included time-bar binding. Clicks on the text are forwarded to a click handler. The included
 * binding is treated as part of this one, since invalidation, pending checks, the lifecycle owner
 * and execution all pass down to it, and changes it reports mark this binding dirty. The click
 * path reads the current item and handler when the click happens, so setting the handler needs no
 * view update.
 */
package com.valvitor.mjy.databinding;

import android.arch.lifecycle.LifecycleOwner;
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

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Moment;
import com.valvitor.mjy.ui.activities.moments.MomentActivity;

public class ViewChildMomentTextBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots in all; the include entry on view 0, the root, places the
        // view_monent_time binding in slot 2, which the constructor casts to flTime.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_monent_time"},
            new int[] {2},
            new int[] { R.layout.view_monent_time});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final ViewMonentTimeBinding flTime;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvContent;
    // variables
    @Nullable
    private Moment mItem;
    @Nullable
    private MomentActivity.ClickHandler mClickHandler;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    // runtime
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewChildMomentTextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: the included flTime binding, watched as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.flTime = (com.valvitor.mjy.databinding.ViewMonentTimeBinding) bindings[2];
        // Registers flTime as a contained binding, so its changes arrive at onFieldChange under
        // local id 0.
        setContainedBinding(this.flTime);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[1];
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 satisfies both the item mask 0xa and the listener step. flTime is
                // invalidated as well, so it redraws fully in the same round.
                mDirtyFlags = 0x8L;
        }
        flTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (flTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14 and 4 route to the item and click-handler setters; any other id returns false.
        if (14 == variableId) {
            setItem((Moment) variable);
        }
        else if (4 == variableId) {
            setClickHandler((MomentActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Moment Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public Moment getItem() {
        return mItem;
    }
    public void setClickHandler(@Nullable MomentActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 is tested by no mask in executeBindings, because the click callback reads
            // mClickHandler when the click happens; setting it only schedules a pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public MomentActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        flTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlTime((com.valvitor.mjy.databinding.ViewMonentTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlTime(com.valvitor.mjy.databinding.ViewMonentTimeBinding FlTime, int fieldId) {
        // Field id 0 sets bit 0x1, which no mask in executeBindings tests; flTime's own updates
        // are run by executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Moment item = mItem;
        com.valvitor.mjy.ui.activities.moments.MomentActivity.ClickHandler clickHandler = mClickHandler;

        String itemGetContent = null;
        // Mask 0xa is 0x2|0x8, so flTime and the content text receive the moment when the item
        // changes or on a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    itemGetContent = item.getContent();
                }
                // The item is passed even when null, so the time bar always receives the same
                // value as the text.
                this.flTime.setMoment(item);
                TextViewBindingAdapter.setText(this.tvContent, itemGetContent);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The callback object never changes, so it is attached only on a full rebind (bit
            // 0x8). The constructor's invalidateAll makes sure that bit is set for the first pass.
            this.tvContent.setOnClickListener(clickCallback);
        }
        // Runs after this binding's own updates, so the value just passed through setMoment is
        // applied in the same pass.
        executeBindingsOn(flTime);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // item
        Moment item = mItem;
        // clickHandler
        com.valvitor.mjy.ui.activities.moments.MomentActivity.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // With no handler the click is ignored. Otherwise the handler receives the clicked view
        // and the item held at that moment, which may be null.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onClickMoment(view, item);
        }
    }
    @NonNull
    public static ViewChildMomentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewChildMomentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates view_child_moment_text into the optional parent and returns the
        // binding for it.
        return DataBindingUtil.<ViewChildMomentTextBinding>inflate(inflater, R.layout.view_child_moment_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewChildMomentTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewChildMomentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(R.layout.view_child_moment_text, null, false), bindingComponent);
    }
    @NonNull
    public static ViewChildMomentTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewChildMomentTextBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not the view_child_moment_text layout marker.
        if (!"layout/view_child_moment_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewChildMomentTextBinding(bindingComponent, view);
    }
}
