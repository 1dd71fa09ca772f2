/*
 * Connects the view_item_score_balance layout to a ScoreAcountModule. The static inflate and bind
 * methods build an instance over the layout root. setItem stores the model and flags it dirty, and
 * executeBindings later copies its image, sku name, properties, price and quantity into the views.
 * The mDirtyFlags bitmask is the shared state: setItem and invalidateAll set bits under the
 * instance lock, hasPendingBindings reads them, and executeBindings takes and clears them in one
 * step. Until a model is set, the binding pass still runs with a null item.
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
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.ScoreAcountModule;

public class ViewItemScoreBalanceBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // llRight is the only view located by its id instead of a binding tag, and slot 6 is where
    // mapBindings places it for the constructor to read back.
    sViewsWithIds.put(R.id.llRight, 6);
  }
  // views
  @NonNull
  public final ImageView ivProductImg;
  @NonNull
  public final LinearLayout llRight;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView tvPropreties;
  @NonNull
  public final TextView tvQuantity;
  @NonNull
  public final TextView tvShowPrice;
  @NonNull
  public final TextView tvSkuName;
  // variables
  @Nullable
  private ScoreAcountModule mItem;

  public ViewItemScoreBalanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // mapBindings walks the root and returns an array of 7 views indexed by slot: the tagged views
    // land in 0 to 5 and llRight in 6.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.ivProductImg = (ImageView) bindings[1];
    // Each tagged view has its tag cleared once captured, while llRight keeps its tag because it
    // was found by id.
    this.ivProductImg.setTag(null);
    this.llRight = (LinearLayout) bindings[6];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPropreties = (TextView) bindings[3];
    this.tvPropreties.setTag(null);
    this.tvQuantity = (TextView) bindings[5];
    this.tvQuantity.setTag(null);
    this.tvShowPrice = (TextView) bindings[4];
    this.tvShowPrice.setTag(null);
    this.tvSkuName = (TextView) bindings[2];
    this.tvSkuName.setTag(null);
    setRootTag(root);
    // Sets a dirty bit so that the first binding pass fills every view even before any item is
    // given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment rather than an OR, so it replaces the all-ones field initializer,
        // and bit 0x2 alone is enough because executeBindings tests the combined mask 0x3.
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
    // Any other variable id leaves the binding untouched and returns false, so the caller can tell
    // that the variable does not belong to this layout.
    boolean variableSet = true;
    // 14 is the id of the "item" variable
    if (14 == variableId) {
      setItem((ScoreAcountModule) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setItem(@Nullable ScoreAcountModule Item) {
    // Stores the model, then sets bit 0x1 and requests a rebind, and the views themselves are only
    // written later in executeBindings.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Nullable
  public ScoreAcountModule getItem() {
    return mItem;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags in one synchronized block means that a setItem arriving
      // during this pass sets a fresh bit and causes another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemProperties = null;
    java.lang.String itemSkuName = null;
    java.lang.String itemImage = null;
    java.lang.String itemQuantity = null;
    com.valvitor.mjy.model.ScoreAcountModule item = mItem;
    java.lang.String itemOrderShowPrice = null;
    java.lang.String stringFormatTvQuantityResourcesGetStringRQuantity = null;

    // Either bit, whether the item changed or a full invalidation, recomputes every value
    // together.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves every read value null. The quantity text still becomes the quantity
        // string followed by null, because Java string concatenation prints a null reference that
        // way, and for a quantity of 3 it is that string followed by 3.
        if (item != null) {
          // read item.properties
          itemProperties = item.properties;
          // read item.skuName
          itemSkuName = item.skuName;
          // read item.image
          itemImage = item.getImage();
          // read item.quantity
          itemQuantity = item.getQuantity();
          // read item.orderShowPrice
          itemOrderShowPrice = item.getOrderShowPrice();
        }
        // read @string/quantity
        stringFormatTvQuantityResourcesGetStringRQuantity = tvQuantity.getResources().getString(R.string.quantity);
        // read (@string/quantity) + (item.quantity)
        stringFormatTvQuantityResourcesGetStringRQuantity = stringFormatTvQuantityResourcesGetStringRQuantity + itemQuantity;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // img_default is handed to loadImage as the drawable to use alongside the image path, which
      // may be null when no item is set.
      com.valvitor.mjy.ui.bindingAdapter.ImageAdapter.loadImage(this.ivProductImg, itemImage, getDrawableFromResource(ivProductImg, R.drawable.img_default));
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropreties, itemProperties);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, stringFormatTvQuantityResourcesGetStringRQuantity);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowPrice, itemOrderShowPrice);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkuName, itemSkuName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since the constructor registered zero observed fields, so no field change is
    // tracked.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
  @NonNull
  public static ViewItemScoreBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewItemScoreBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so layout params from a container are not applied, and then relies
    // on bind to check the root tag.
    return bind(inflater.inflate(R.layout.view_item_score_balance, null, false), bindingComponent);
  }
  @NonNull
  public static ViewItemScoreBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewItemScoreBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ViewItemScoreBalanceBinding)DataBindingUtil.<ViewItemScoreBalanceBinding>inflate(inflater, R.layout.view_item_score_balance, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewItemScoreBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewItemScoreBalanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root inflated from another layout fails this tag comparison, and a null tag fails too,
    // appearing as null in the exception message.
    if (!"layout/view_item_score_balance_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewItemScoreBalanceBinding(bindingComponent, view);
  }
}
