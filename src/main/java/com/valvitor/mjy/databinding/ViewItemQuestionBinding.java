/*
 * Binds a Question to a row that shows its icon and name. The other views in the row are found by
 * id and exposed for callers to handle. The constructor maps eight views once. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings clears them
 * under the lock, then loads item.iconUrl through ImageAdapter and sets item.name as text. The
 * inflate and bind methods create instances, and bind rejects a root with the wrong tag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Question;
import com.valvitor.mjy.ui.bindingAdapter.ImageAdapter;
import com.valvitor.mjy.ui.component.QuestionView;

public class ViewItemQuestionBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 3 to 7. None of them is written in executeBindings; they
        // are only exposed as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llIcon, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.questionView, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.tvMore, 7);
    }
    // views
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final LinearLayout llIcon;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final QuestionView questionView;
    @NonNull
    public final TextView tvMore;
    // variables
    @Nullable
    private Question mItem;

    // runtime
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is always returned.
        return false;
    }
    
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full refresh. The initial -1 ensures the first pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ViewItemQuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots, 0 to 7: slots 0 to 2 are the root, icon and name views, and 3 to 7 come
        // from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.line1 = (View) bindings[4];
        this.line2 = (View) bindings[6];
        this.llIcon = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags are cleared only on the three tag-mapped views; the id-mapped views are left as
        // they are.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.questionView = (QuestionView) bindings[5];
        this.tvMore = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, which is harmless because both bits lead
                // to the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the only accepted variable and must be a Question; other ids return false
        // without touching mItem.
        if (14 == variableId) {
            setItem((Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Question Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0x1, for example 0x0 becomes 0x1, so executeBindings re-reads the item.
            mDirtyFlags |= 0x1L;
        }
        // Notifies the change with id 14, matching setVariable, then schedules the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public Question getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and reset atomically, so a setItem racing with this pass sets a
            // bit for the next one.
            mDirtyFlags = 0;
        }
        String itemIconUrl = null;
        String itemName = null;
        Question item = mItem;

        // The mask 0x3 runs the read for a new item or a full refresh; with flags 0 both strings
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves both the icon URL and the name null, and both are passed on
                // as null.
                if (item != null) {
                    // read item.iconUrl
                    itemIconUrl = item.iconUrl;
                    // read item.name
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon goes to the unnamed ImageView in slot 1, and the name goes to the TextView
            // in slot 2.
            ImageAdapter.loadImage(this.mboundView1, itemIconUrl);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }

    @NonNull
    public static ViewItemQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewItemQuestionBinding)DataBindingUtil.<ViewItemQuestionBinding>inflate(inflater, R.layout.view_item_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_question, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemQuestionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/view_item_question_0" is accepted; any other tag, null
        // included, throws a RuntimeException.
        if (!"layout/view_item_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemQuestionBinding(bindingComponent, view);
    }
}
