/*
 * Binds a plain String to the single TextView that forms the whole view_item_text layout. setItem
 * stores the string and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings copies the
 * string into the view whenever either bit is set. The flags live in mDirtyFlags, which is changed
 * only under the instance lock.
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
import android.widget.TextView;

import com.valvitor.mjy.R;

public class ViewItemTextBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final TextView mboundView0;
  // variables
  @Nullable
  private String mItem;

  public ViewItemTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The root itself is the only tagged view, so the array has a single slot.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass writes the text view even if setItem is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initializer, and the single bit 0x2 passes the 0x3 test in
        // executeBindings.
        mDirtyFlags = 0x2L;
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
    // Returns false for any id other than the item variable, leaving the text unchanged.
    boolean variableSet = true;
    // 14 is the id of the "item" variable
    if (14 == variableId) {
      // The cast throws ClassCastException if the value for this id is not a String.
      setItem((String) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setItem(@Nullable String Item) {
    this.mItem = Item;
    // The dirty bit is set under the lock, and the text itself is written only by the rebind
    // requested next.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Nullable
  public String getItem() {
    return mItem;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared together, so a setItem during this pass starts another
      // one.
      mDirtyFlags = 0;
    }
    java.lang.String item = mItem;

    // For example, setItem("Hello") sets bit 0x1, and the next pass writes Hello, while a null
    // item is passed unchanged to setText.
    if ((dirtyFlags & 0x3L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, item);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observed fields were registered.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
  @NonNull
  public static ViewItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, and bind then checks that the root carries this layout's tag.
    return bind(inflater.inflate(R.layout.view_item_text, null, false), bindingComponent);
  }
  @NonNull
  public static ViewItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ViewItemTextBinding)DataBindingUtil.<ViewItemTextBinding>inflate(inflater, R.layout.view_item_text, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewItemTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects a root from any other layout, or one with a null tag, with a RuntimeException that
    // prints the tag it found.
    if (!"layout/view_item_text_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewItemTextBinding(bindingComponent, view);
  }
}
