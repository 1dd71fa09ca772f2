/*
 * Fills the view_item_ship row from an OrderForm.Express. setItem stores the express entry and
 * marks it dirty, and executeBindings later writes its name and code into two text views.
 * orderIvLl and imgOrderIv are exposed as public fields for other code, but this class gives them
 * no data. The static inflate and bind methods create an instance only over a root whose tag
 * matches this layout, and mDirtyFlags, guarded by the instance lock, carries pending work from
 * the setters to the binding pass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.OrderForm;

public class ViewItemShipBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These two views are found by id and placed in slots 3 and 4, while the tagged views take
    // slots 0 to 2.
    sViewsWithIds.put(R.id.order_iv_ll, 3);
    sViewsWithIds.put(R.id.imgOrderIv, 4);
  }
  // views
  @NonNull
  public final RoundedImageView imgOrderIv;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final LinearLayout orderIvLl;
  @NonNull
  public final TextView tvExpress;
  @NonNull
  public final TextView tvOrderExpressCode;
  // variables
  @Nullable
  private OrderForm.Express mItem;

  public ViewItemShipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    // Views found by id keep their tags, so only the tagged views in slots 0 to 2 are cleared
    // below.
    this.imgOrderIv = (RoundedImageView) bindings[4];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.orderIvLl = (LinearLayout) bindings[3];
    this.tvExpress = (TextView) bindings[1];
    this.tvExpress.setTag(null);
    this.tvOrderExpressCode = (TextView) bindings[2];
    this.tvOrderExpressCode.setTag(null);
    setRootTag(root);
    // Sets a dirty bit so that the first pass writes both text views even with no item.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initializer, and bit 0x2 suffices because executeBindings tests
        // the 0x3 mask.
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
    // Other variable ids are refused with false, and no view is touched.
    boolean variableSet = true;
    // 14 is the id of the "item" variable
    if (14 == variableId) {
      setItem((OrderForm.Express) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setItem(@Nullable OrderForm.Express Item) {
    this.mItem = Item;
    synchronized(this) {
      // Only the flag update is locked, and the view work waits for the rebind that follows.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Nullable
  public OrderForm.Express getItem() {
    return mItem;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step keeps a setItem made during this pass from being
      // dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String expressExpressCode = null;
    java.lang.String expressExpressName = null;
    com.valvitor.mjy.model.OrderForm.Express item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves both code and name null, and those nulls are passed on to setText.
        if (item != null) {
          // read item.expressCode
          expressExpressCode = item.expressCode;
          // read item.expressName
          expressExpressName = item.expressName;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpress, expressExpressName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderExpressCode, expressExpressCode);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observed fields were registered with the base class.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
  @NonNull
  public static ViewItemShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewItemShipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent, and bind then verifies the root tag.
    return bind(inflater.inflate(R.layout.view_item_ship, null, false), bindingComponent);
  }
  @NonNull
  public static ViewItemShipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewItemShipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ViewItemShipBinding)DataBindingUtil.<ViewItemShipBinding>inflate(inflater, R.layout.view_item_ship, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewItemShipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewItemShipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws for any root whose tag is not this layout's tag, including a null tag.
    if (!"layout/view_item_ship_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewItemShipBinding(bindingComponent, view);
  }
}
