/*
 * Data-binding class for the invite-partner layout. The constructor maps tagged views and the ids
 * in sViewsWithIds into a three-slot array, and wraps itself in an OnClickListener with source id
 * 1. It then marks everything dirty, so the next executeBindings attaches that listener to the
 * invite button. Clicks reach _internalCallbackOnClick, which reads the current handler at click
 * time, so a handler set later needs no view update.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.activities.user.InvitePartnerActivity;

/**
 * Binding for activity_invite_partner: the partner ListView (found by id) and the invite button,
 * which calls ClickHandler.onClickInvite.
 */
public class ActivityInvitePartnerBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // lvList has no binding expression, so it is found by its id and stored in slot 2.
        sViewsWithIds.put(R.id.lvList, 2);
    }
    @NonNull
    public final ListView lvList;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private InvitePartnerActivity.ClickHandler mClickHandler;
    @NonNull
    private final View.OnClickListener mCallback1;
    // 0x1 clickHandler, 0x2 all
    private long mDirtyFlags = -1L;

    public ActivityInvitePartnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: nothing here is registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags on the mapped views are cleared; setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.lvList = (ListView) bindings[2];
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than |=, since a full invalidation covers any bits already
            // pending.
            mDirtyFlags = 0x2L;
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
            // Id 4 is the click handler, the same id setClickHandler passes to
            // notifyPropertyChanged; any other id is rejected with false.
            case 4:
                setClickHandler((InvitePartnerActivity.ClickHandler) variable);
                return true;
            default:
                return false;
        }
    }

    public void setClickHandler(@Nullable InvitePartnerActivity.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x1 has no branch in executeBindings, because the handler is read at click time,
            // so this rebind changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public InvitePartnerActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so changes made while the views update
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only after invalidateAll; the listener object never changes, so it is attached
            // once per full invalidation.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        InvitePartnerActivity.ClickHandler clickHandler = mClickHandler;
        // Clicks before a handler is set, or after it is set to null, are ignored.
        if (clickHandler != null) {
            clickHandler.onClickInvite(view);
        }
    }

    @NonNull
    public static ActivityInvitePartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvitePartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityInvitePartnerBinding>inflate(inflater, R.layout.activity_invite_partner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInvitePartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvitePartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_invite_partner, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInvitePartnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvitePartnerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_invite_partner carries this tag; any other view
        // throws.
        if (!"layout/activity_invite_partner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvitePartnerBinding(bindingComponent, view);
    }
}
