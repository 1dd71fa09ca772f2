/*
 * Binds the inflated course-detail header layout, exposing its WebView as wvContent and holding no
 * bound variables. Every static factory ends in bind, which checks the root view's layout tag
 * before calling the constructor. The constructor collects the views with mapBindings, clears the
 * root's layout tag, registers this binding on the root and marks everything dirty so a rebind is
 * scheduled. Because the layout has no binding expressions, executeBindings only resets the dirty
 * flags.
 */
package com.valvitor.mjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.valvitor.mjy.R;

public class ViewHeaderCourseDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    public final WebView wvContent;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Puts wvContent in slot 1 of the array that mapBindings returns; slot 0 is always the
        // root LinearLayout.
        ViewHeaderCourseDetailBinding.sViewsWithIds.put(R.id.wvContent, 1);
    }

    public ViewHeaderCourseDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 2 covers the root in os[0] and the WebView in os[1]; it must grow if more
        // views get slots.
        Object[] os = ViewDataBinding.mapBindings(bindingComponent, root, 2, ViewHeaderCourseDetailBinding.sIncludes,
                ViewHeaderCourseDetailBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout) os[0];
        this.mboundView0.setTag(null);
        this.wvContent = (WebView) os[1];
        // Records this binding on the root so the data binding library can find it from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, the single bit 0x1 is the only dirty state there is.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start at -1, so this reports pending work from construction until the
            // first executeBindings resets them to 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Returns true for any variable id but stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting under the lock pairs with hasPendingBindings, which then reports false.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ViewHeaderCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachTo) {
        return ViewHeaderCourseDetailBinding.inflate(inflater, parent, attachTo,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachTo,
                                                        @Nullable DataBindingComponent component) {
        // DataBindingUtil.inflate adds the view to parent only when attachTo is true.
        return (ViewHeaderCourseDetailBinding) DataBindingUtil.inflate(inflater, R.layout.view_header_course_detail,
                parent, attachTo, component);
    }

    @NonNull
    public static ViewHeaderCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewHeaderCourseDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable DataBindingComponent component) {
        // Inflates with no parent, then goes through bind so the layout tag check still runs.
        return ViewHeaderCourseDetailBinding.bind(inflater.inflate(R.layout.view_header_course_detail, null, false),
                component);
    }

    @NonNull
    public static ViewHeaderCourseDetailBinding bind(@NonNull View view) {
        return ViewHeaderCourseDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderCourseDetailBinding bind(@NonNull View view,
                                                     @Nullable DataBindingComponent component) {
        // Only a root inflated from this layout carries this tag; any other view, including one
        // with a null tag, throws with the tag it found.
        if (!"layout/view_header_course_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ViewHeaderCourseDetailBinding(component, view);
    }
}
