/*
 * Shows one Question.Item in the question detail layout: its question text goes into tvTitle,
 * while the WebView tvContent is only exposed for the caller to fill. setData stores the item,
 * marks bit 0x1 dirty and schedules a rebind. executeBindings later reads the item and sets the
 * title. The data is a plain field rather than an observable one, so a later change inside the
 * same item is shown only after setData or invalidateAll runs again.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Question;

/**
 * Binding for activity_question_detail: the question title from data; the answer WebView is
 * found by id and loaded by the activity.
 */
public class ActivityQuestionDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only tvContent is mapped by id, to slot 2. tvTitle reaches slot 1 through its binding
        // tag, which is why its tag is cleared below and tvContent's is not.
        sViewsWithIds.put(R.id.tvContent, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final WebView tvContent;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private Question.Item mData;
    // 0x1 data, 0x2 all
    private long mDirtyFlags = -1L;

    public ActivityQuestionDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root 0, tvTitle 1, tvContent 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvContent = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 6 is routed to setData. Any other id returns false to show this binding does not hold
        // it.
        switch (variableId) {
            case 6:
                setData((Question.Item) variable);
                return true;
            default:
                return false;
        }
    }

    public void setData(@Nullable Question.Item data) {
        // The field is assigned outside the lock. Only the flag update is synchronized with
        // executeBindings, which reads and clears the flags under the same lock.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding for id 6 before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public Question.Item getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags atomically, so a setData that arrives during this pass
            // sets a new bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Question.Item data = mData;
        String dataQuestion = null;

        // Mask 0x3 covers a data change (0x1) and a full invalidation (0x2). For example, after
        // setData the flags are 0x1, 0x1 & 0x3 is nonzero, and the title is updated. With zero
        // flags nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataQuestion = data.question;
            }
            // When mData is null, dataQuestion stays null and the title receives null instead of
            // keeping stale text.
            TextViewBindingAdapter.setText(this.tvTitle, dataQuestion);
        }
    }

    @NonNull
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityQuestionDetailBinding>inflate(inflater, R.layout.activity_question_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and checks the tag in bind before the constructor maps
        // views.
        return bind(inflater.inflate(R.layout.activity_question_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityQuestionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root without the activity_question_detail tag by throwing RuntimeException.
        if (!"layout/activity_question_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuestionDetailBinding(bindingComponent, view);
    }
}
