/*
 * Binds cart items into product rows through HFAdapter.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.databinding.ViewDataBinding;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ViewItemProductBinding;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.utils.TextViewUtil;

public class ProductAdapter extends HFAdapter<CartItem> {

  @Override
  protected void onBindData(ViewDataBinding binding, CartItem item, int position) {
    ViewItemProductBinding viewItemProductBinding = (ViewItemProductBinding) binding;
    // The base binding runs first. The name view is then overwritten with the SKU name combined
    // with the item's tags by TextViewUtil, so the tagged title is what remains.
    super.onBindData(binding, item, position);
    TextViewUtil.setTagTitle(viewItemProductBinding.tvName, item.skuName, item.tags);
  }

  @Override
  protected int getLayoutId(int viewType) {
    return R.layout.view_item_product;
  }

}
