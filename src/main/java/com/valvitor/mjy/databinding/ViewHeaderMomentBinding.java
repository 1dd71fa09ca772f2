/*
 * Binds the moment header layout to an Author, loading its background and head images and showing
 * its intro text. setAuthor stores the author, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. When the library runs executeBindings, the flags are read and
 * cleared under the lock. If either bit in the mask 0x3 is set, the author's fields go to the
 * three bound views. The static factories all end in bind, which checks the root's layout tag
 * before building the binding.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Author;
import com.valvitor.mjy.ui.bindingAdapter.ImageAdapter;

public class ViewHeaderMomentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private Author mAuthor;
    private long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout flImage;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;

    static {
        // flImage is found by its id and placed in slot 4, after the root in slot 0 and the three
        // bound views in slots 1 to 3.
        ViewHeaderMomentBinding.sViewsWithIds.put(R.id.flImage, 4);
    }

    public ViewHeaderMomentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 5 must match the highest slot index plus one.
        Object[] os = ViewDataBinding.mapBindings(bindingComponent, root, 5, ViewHeaderMomentBinding.sIncludes,
                ViewHeaderMomentBinding.sViewsWithIds);
        this.flImage = (FrameLayout) os[4];
        this.mboundView0 = (LinearLayout) os[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) os[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) os[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) os[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is kept apart from the author bit 0x1 so both can be pending at once; the
            // mask 0x3 in executeBindings covers both.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the author variable, the same id sent by notifyPropertyChanged in setAuthor; any
        // other id is left alone and reported as not set.
        if (1 == variableId) {
            setAuthor((Author) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAuthor(@Nullable Author author) {
        // The field is assigned outside the lock, but the dirty bit is set inside it so it cannot
        // be lost while executeBindings clears the flags.
        this.mAuthor = author;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll rather than overwriting it.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Author getAuthor() {
        return this.mAuthor;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String authorHeadImage = null;
        String authorBackUrl = null;
        String authorIntro = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Author author = this.mAuthor;
        // With a null author the three strings stay null, and the views are still updated with
        // those nulls.
        if ((dirtyFlags & 0x3L) != 0x0L && author != null) {
            authorIntro = author.intro;
            authorHeadImage = author.headImage;
            authorBackUrl = author.backUrl;
        }
        // After setAuthor alone the flags are 0x1, and 0x1 & 0x3 = 1, so the views update. After
        // construction they are 2, so the views update as well. Once cleared they are 0, and
        // nothing is done.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // backUrl goes to mboundView1 and headImage to mboundView2, each passed the
            // img_default drawable as the third argument.
            ImageAdapter.loadImage(this.mboundView1, authorBackUrl,
                    getDrawableFromResource(this.mboundView1, R.drawable.img_default));
            ImageAdapter.loadImage(this.mboundView2, authorHeadImage,
                    getDrawableFromResource(this.mboundView2, R.drawable.img_default));
            TextViewBindingAdapter.setText(this.mboundView3, authorIntro);
        }
    }

    @NonNull
    public static ViewHeaderMomentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachTo) {
        // The default component comes from DataBindingUtil, so callers need not supply one.
        return ViewHeaderMomentBinding.inflate(inflater, parent, attachTo, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderMomentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachTo,
                                                  @Nullable DataBindingComponent component) {
        return (ViewHeaderMomentBinding) DataBindingUtil.inflate(inflater, R.layout.view_header_moment, parent,
                attachTo, component);
    }

    @NonNull
    public static ViewHeaderMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewHeaderMomentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderMomentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent component) {
        // Inflates with no parent and then goes through bind, so the layout tag check still
        // applies.
        return ViewHeaderMomentBinding.bind(inflater.inflate(R.layout.view_header_moment, null, false),
                component);
    }

    @NonNull
    public static ViewHeaderMomentBinding bind(@NonNull View view) {
        return ViewHeaderMomentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderMomentBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent component) {
        // Only a root inflated from this layout has this tag; any other view, including one with a
        // null tag, throws with the tag it found.
        if (!"layout/view_header_moment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ViewHeaderMomentBinding(component, view);
    }
}
