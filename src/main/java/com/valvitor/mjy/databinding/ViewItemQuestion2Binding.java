/*
 * Binds the question text of a Question.Item to a layout whose root is itself a single TextView,
 * tvQ3. setItem or invalidateAll set a dirty bit and request a rebind, and executeBindings clears
 * the bits under the lock and writes item.question into tvQ3. The inflate and bind methods create
 * instances, and bind checks the root's tag first.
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
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Question;

public class ViewItemQuestion2Binding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: the single view is located through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView tvQ3;
    // variables
    @Nullable
    private Question.Item mItem;

    // runtime
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes are never handled.
        return false;
    }
    
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full refresh. Starting at -1 makes the first pass
     * run.
     */
    private long mDirtyFlags = -1L;

    public ViewItemQuestion2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot: slot 0 is the root, so tvQ3 and the root view are the same TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvQ3 = (TextView) bindings[0];
        this.tvQ3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Requests a pass even when no item has been set yet, so tvQ3 is written once with null
        // text.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero flag word means a rebind is still pending.
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted and cast to Question.Item; any other id returns false.
        if (14 == variableId) {
            setItem((Question.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Question.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0x1 so the next pass passes the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 14 for the change notification, then schedules executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public Question.Item getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a setItem that arrives mid-pass from being
            // dropped, since it sets a bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemQuestion = null;
        Question.Item item = mItem;

        // Either bit triggers the read. For example, flags 0x2 after invalidateAll still re-read
        // the current item.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemQuestion null, and tvQ3 is then given null text.
                if (item != null) {
                    // read item.question
                    itemQuestion = item.question;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvQ3, itemQuestion);
        }
    }

    @NonNull
    public static ViewItemQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewItemQuestion2Binding)DataBindingUtil.<ViewItemQuestion2Binding>inflate(inflater, R.layout.view_item_question2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_question2, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemQuestion2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemQuestion2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/view_item_question2_0"; any other value, null
        // included, throws.
        if (!"layout/view_item_question2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemQuestion2Binding(bindingComponent, view);
    }
}
