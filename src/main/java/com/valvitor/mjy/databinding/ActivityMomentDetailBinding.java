/*
 * Binds the moment-detail screen's views to a click handler and a data holder, keeping the comment
 * text box and the holder's observable comment string in sync in both directions. Setters and
 * field observers record what changed as bits in a shared dirty mask and request a rebind.
 * executeBindings later takes and clears that mask and pushes only the affected values into the
 * views. Typing in etContent flows back through an inverse listener into data.comment, while
 * changes to data.comment set bit 0x1 through the registered field observer. The static inflate
 * and bind factories end in the constructor, which maps the views and invalidates everything so
 * the first pass applies every binding.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.activities.moments.MomentDetailActivity;

public class ActivityMomentDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the two views that have ids but no expressions indexes 3 and 4 in the array
        // mapBindings returns, where the constructor reads them back as flComment and lvList.
        sViewsWithIds.put(R.id.flComment, 3);
        sViewsWithIds.put(R.id.lvList, 4);
    }
    // views
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.FrameLayout flComment;
    @NonNull
    public final android.widget.ListView lvList;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvSend;
    // variables
    @Nullable
    private MomentDetailActivity.ClickHandler mClickHandler;
    /**
     * Created lazily in executeBindings and then reused on every rebind, with only its target
     * handler swapped.
     */
    private OnClickListenerImpl mClickHandlerOnClickAddCommentAndroidViewViewOnClickListener;
    @Nullable
    private MomentDetailActivity.DataHandler mData;
    /**
     * Runs when etContent's text changes and copies the text into data.comment; if data or
     * data.comment is null, the typed text is not stored anywhere.
     */
    private android.databinding.InverseBindingListener etContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.comment.get()
            //         is data.comment.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // data
            MomentDetailActivity.DataHandler data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.comment
            android.databinding.ObservableField<java.lang.String> dataComment = null;
            // data.comment != null
            boolean dataCommentJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataComment = data.comment;

                dataCommentJavaLangObjectNull = (dataComment) != (null);
                if (dataCommentJavaLangObjectNull) {




                    dataComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending work as bits: 0x1 comment value changed, 0x2 clickHandler set, 0x4 data set, 0x8
     * full refresh. Starting at -1 means pending is reported even before the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    
    public ActivityMomentDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding can watch, and it matches local
        // field id 0 used for data.comment.
        super(bindingComponent, root, 1);
        // Five slots: 0 to 2 hold the views with expressions and 3 to 4 the id-only views listed
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etContent = (android.widget.EditText) bindings[2];
        this.etContent.setTag(null);
        this.flComment = (android.widget.FrameLayout) bindings[3];
        this.lvList = (android.widget.ListView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSend = (android.widget.TextView) bindings[1];
        this.tvSend.setTag(null);
        // Stores this binding on the root so DataBindingUtil can later find it from the view.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x8. Every mask tested
                // in executeBindings includes 0x8, so the next pass rebinds everything.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // 4 and 6 are the ids for clickHandler and data, the same ids these setters pass to
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not
        // handled.
        if (4 == variableId) {
            setClickHandler((MomentDetailActivity.ClickHandler) variable);
        }
        else if (6 == variableId) {
            setData((MomentDetailActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable MomentDetailActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public MomentDetailActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    public void setData(@Nullable MomentDetailActivity.DataHandler Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public MomentDetailActivity.DataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the data.comment ObservableField registered in executeBindings. Other
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataComment((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataComment(android.databinding.ObservableField<java.lang.String> DataComment, int fieldId) {
        // ObservableField.set reports fieldId 0, the all-properties id, so only that marks the
        // comment value dirty.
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
        // Copying and clearing under the lock means a change that arrives while binding sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component data.comment.get()
        java.lang.String dataCommentGet = null;
        // field component clickHandler
        MomentDetailActivity.ClickHandler clickHandler = mClickHandler;
        // field component clickHandler::onClickAddComment
        OnClickListenerImpl clickHandlerOnClickAddCommentAndroidViewViewOnClickListener = null;
        // field component data
        MomentDetailActivity.DataHandler data = mData;
        // field component data.comment
        android.databinding.ObservableField<java.lang.String> dataComment = null;

        // 0xa is 0x2 (clickHandler set) or 0x8 (full refresh).
        if ((dirtyFlags & 0xaL) != 0) {
            if (clickHandler != null) {
                // read clickHandler::onClickAddComment, reusing the cached listener
                if (mClickHandlerOnClickAddCommentAndroidViewViewOnClickListener == null) {
                    mClickHandlerOnClickAddCommentAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // When clickHandler is null this block is skipped, the local listener stays null,
                // and tvSend's click listener is cleared below.
                clickHandlerOnClickAddCommentAndroidViewViewOnClickListener = mClickHandlerOnClickAddCommentAndroidViewViewOnClickListener.setValue(clickHandler);
            }
        }
        // 0xd is 0x1, 0x4 or 0x8. For example, setData sets 0x4, and 0x4 & 0xd = 4, so the comment
        // field is read again and re-registered.
        if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.comment
                    dataComment = data.comment;
                }
                // Points observer slot 0 at the current data.comment, or at nothing when it is
                // null, so a replaced holder's field no longer marks this binding dirty.
                updateRegistration(0, dataComment);

                if (dataComment != null) {
                    // read data.comment.get()
                    dataCommentGet = dataComment.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null comment passes null text. The adapter skips text that already matches, so the
            // inverse listener writing the same string back does not start a loop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, dataCommentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh because the inverse listener instance never changes;
            // it is the only text-watcher callback given.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Uses the local, which is null whenever clickHandler is null.
            this.tvSend.setOnClickListener(clickHandlerOnClickAddCommentAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MomentDetailActivity.ClickHandler value;
        /**
         * Returns null for a null handler so the caller installs no listener rather than one with
         * no target.
         */
        public OnClickListenerImpl setValue(MomentDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickAddComment(view); 
        }
    }
    @NonNull
    public static ActivityMomentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMomentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMomentDetailBinding)android.databinding.DataBindingUtil.<ActivityMomentDetailBinding>inflate(inflater, R.layout.activity_moment_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMomentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMomentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the detached view directly.
        return bind(inflater.inflate(R.layout.activity_moment_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMomentDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMomentDetailBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects views that were not inflated from this layout before any fields
        // are mapped.
        if (!"layout/activity_moment_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMomentDetailBinding(bindingComponent, view);
    }
}
