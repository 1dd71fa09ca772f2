/*
 * Ties the comment EditText two ways to the str ObservableField of a StringDataHandler. setComment
 * stores the handler and marks it dirty. executeBindings registers the handler's field in observer
 * slot 0, so its changes return through onFieldChange, and it copies the field's value into
 * etContent. On a full pass it also attaches a text watcher whose listener writes typed text back
 * into the same field. The list, refresh frame, send button and comment frame are only looked up
 * by id and exposed.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.valvitor.mjy.R;
import com.valvitor.mjy.viewmodel.StringDataHandler;

public class ActivityCourseDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Fires on each text change in etContent and copies the text into mComment.str. When there is
     * no handler, or its str is null, the typed text is dropped.
     */
    private InverseBindingListener etContentandroidTextAttrChanged;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final FrameLayout llComment;
    @NonNull
    public final ListView lvList;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private StringDataHandler mComment;
    private long mDirtyFlags;
    @NonNull
    public final PtrClassicFrameLayout pullRefresh;
    @NonNull
    public final TextView tvSend;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.llComment, 2);
        ActivityCourseDetailBinding.sViewsWithIds.put(R.id.tvSend, 3);
        ActivityCourseDetailBinding.sViewsWithIds.put(R.id.pullRefresh, 4);
        ActivityCourseDetailBinding.sViewsWithIds.put(R.id.lvList, 5);
    }

    public ActivityCourseDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 reserves one observed-object slot, which executeBindings fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        this.etContentandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(ActivityCourseDetailBinding.this.etContent);
                final StringDataHandler mComment = ActivityCourseDetailBinding.this.mComment;
                if (mComment != null) {
                    final ObservableField<String> str = mComment.str;
                    if (str != null) {
                        str.set(textString);
                    }
                }
            }
        };
        // Every bit starts dirty until invalidateAll narrows the flags to 4.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(bindingComponent, root, 6, ActivityCourseDetailBinding.sIncludes, ActivityCourseDetailBinding.sViewsWithIds);
        this.etContent = (EditText) mapBindings[1];
        this.etContent.setTag((Object)null);
        this.llComment = (FrameLayout) mapBindings[2];
        this.lvList = (ListView) mapBindings[5];
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        this.mboundView0.setTag((Object)null);
        this.pullRefresh = (PtrClassicFrameLayout) mapBindings[4];
        this.tvSend = (TextView) mapBindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityCourseDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCourseDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        if ("layout/activity_course_detail_0".equals(view.getTag())) {
            return new ActivityCourseDetailBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityCourseDetailBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCourseDetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_course_detail, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityCourseDetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCourseDetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<ActivityCourseDetailBinding>inflate(layoutInflater, R.layout.activity_course_detail, viewGroup, b, dataBindingComponent);
    }

    @Nullable
    public StringDataHandler getComment() {
        return this.mComment;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means a full pass. It is the only bit that attaches the text watcher, so the
            // listener is installed once from the constructor's call rather than on every data
            // change.
            this.mDirtyFlags = 4L;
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
        // Slot 0 holds the comment's str field. Changes from any other slot number are ignored.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeCommentStr((ObservableField<String>)o, n2);
            }
        }
    }

    private boolean onChangeCommentStr(final ObservableField<String> observableField, final int n) {
        final boolean b = false;
        // A change reported with property id 0 marks bit 0x1 and asks for a rebind. Any other id
        // returns false and schedules nothing.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return b;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final StringDataHandler mComment = this.mComment;
        // Mask 0x7 means a field change (0x1), a new handler (0x2) or a full pass (0x4) each
        // rewrite the text. For example, typing "hi" sets str, the field reports a change, bit 0x1
        // is set, and this pass writes "hi" back into etContent.
        final long n = mDirtyFlags & 0x7L;
        String s = null;
        if (n != 0L) {
            ObservableField<String> observableField = null;
            if (mComment != null) {
                observableField = mComment.str;
            }
            // This points slot 0 at the current handler's field, or at nothing when it is null.
            // Changes in a previous handler's field then stop marking this binding dirty.
            this.updateRegistration(0, observableField);
            if (observableField != null) {
                s = observableField.get();
            }
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.etContent, s);
        }
        // Only full passes attach the watcher. Data-only passes with bits 0x1 or 0x2 leave the
        // existing listener in place.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etContentandroidTextAttrChanged);
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // 5 is the only variable id handled here. Other ids return false, and a value of the wrong
        // type for id 5 fails the cast.
        if (5 == n) {
            this.setComment((StringDataHandler)o);
        } else {
            b = false;
        }
        return b;
    }

    public void setComment(@Nullable final StringDataHandler mComment) {
        // The handler is stored before bit 0x2 is set, so the pass scheduled by requestRebind
        // reads the new handler and re-registers its field.
        this.mComment = mComment;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }
}
