/*
 * Binds one Setting to the view_item_setting row. setItem records the model and marks it dirty,
 * and executeBindings turns its title, drawable, message count and clazz into text, an image, a
 * count badge and a shown or hidden inner layout. mDirtyFlags is the state shared by the setters,
 * hasPendingBindings and the binding pass, and it is changed only inside synchronized blocks.
 * Every view is reached through its binding tag, so all of them stay private fields. Instances
 * come from the static inflate and bind methods, which check the root tag first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Setting;

public class ViewItemSettingBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  // variables
  @Nullable
  private Setting mItem;

  public ViewItemSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Five tagged views fill slots 0 to 4, which map one-to-one onto the mboundView fields.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clearing each tag after capture leaves the views free of the layout's binding markers.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initializer with bit 0x2, which the 0x3 test in executeBindings
        // treats the same as a changed item.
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
    // Returns false for any other variable id, so a caller setting variables generically can
    // detect ones this row does not use.
    boolean variableSet = true;
    // 14 is the id of the "item" variable
    if (14 == variableId) {
      setItem((Setting) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setItem(@Nullable Setting Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 records the new item, and requestRebind defers all view updates to
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Nullable
  public Setting getItem() {
    return mItem;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking a snapshot of the flags and clearing them under the lock lets setters running
      // during the pass queue a further rebind.
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    int itemDrawable = 0;
    java.lang.String itemMessageCountToString = null;
    int itemMessageCount = 0;
    boolean hasSettingClazz = false;
    java.lang.Object itemClazz = null;
    boolean itemMessageCountGt0 = false;
    int MmboundView4AndroidVisibility = 0;
    com.valvitor.mjy.model.Setting item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the defaults hold: a count of 0 gives the text 0 and a hidden badge, a
        // null clazz hides mboundView1, and drawable 0 is passed to setImageResource.
        if (item != null) {
          // read item.title
          itemTitle = item.title;
          // read item.drawable
          itemDrawable = item.drawable;
          // read item.messageCount
          itemMessageCount = item.messageCount;
          // read item.clazz
          itemClazz = item.clazz;
        }


        // read item.messageCount.toString()
        itemMessageCountToString = java.lang.String.valueOf(itemMessageCount);
        // read item.messageCount > 0
        itemMessageCountGt0 = (itemMessageCount) > (0);
        // read item.clazz != null
        hasSettingClazz = (itemClazz) != (null);
      if((dirtyFlags & 0x3L) != 0) {
        if(itemMessageCountGt0) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read item.messageCount > 0 ? View.VISIBLE : View.GONE
        MmboundView4AndroidVisibility = ((itemMessageCountGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // mboundView1 is shown only when the setting carries a non-null clazz, and the show adapter
      // receives just that boolean.
      com.valvitor.mjy.ui.bindingAdapter.ViewAdapter.show(this.mboundView1, hasSettingClazz);
      com.valvitor.mjy.ui.bindingAdapter.ImageAdapter.setImageResource(this.mboundView2, itemDrawable);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemMessageCountToString);
      // Visibility follows count > 0, so a count of 3 shows the badge text 3, while 0 or -1 still
      // set the text but hide the view with GONE, which also removes it from layout.
      this.mboundView4.setVisibility(MmboundView4AndroidVisibility);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the constructor registered no observed fields.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
  @NonNull
  public static ViewItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, then hands the root to bind for the tag check.
    return bind(inflater.inflate(R.layout.view_item_setting, null, false), bindingComponent);
  }
  @NonNull
  public static ViewItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ViewItemSettingBinding)DataBindingUtil.<ViewItemSettingBinding>inflate(inflater, R.layout.view_item_setting, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewItemSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The tag comparison rejects any root not inflated from view_item_setting, including one whose
    // tag is null.
    if (!"layout/view_item_setting_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewItemSettingBinding(bindingComponent, view);
  }
}
