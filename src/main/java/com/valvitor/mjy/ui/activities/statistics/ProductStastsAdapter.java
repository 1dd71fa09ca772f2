/*
 * Binds ProductStaisticsModule items to item_product_statsts rows in one of two modes, chosen by
 * isDetail. In ranking mode a row shows a rank, the product name and the total quantity. In detail
 * mode the rank is hidden, and the row shows properties, a quantity line and the total price as
 * currency. The mode is read on every bind, so setIsDetail must be called before data arrives, or
 * the rows must be bound again afterwards.
 */
package com.valvitor.mjy.ui.activities.statistics;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.ProductStaisticsModule;
import com.valvitor.mjy.utils.ConvertUtil;

public class ProductStastsAdapter extends BaseQuickAdapter<ProductStaisticsModule, BaseViewHolder> {
  private boolean isDetail;

  public ProductStastsAdapter() {
    super(R.layout.item_product_statsts);
  }

  @Override
  protected void convert(BaseViewHolder helper, ProductStaisticsModule item) {

    int position = helper.getAdapterPosition();
    helper.setVisible(R.id.item_rank_tv, !isDetail);
    // Positions 0 to 2 get medal backgrounds with empty text; these are set in detail mode too,
    // where the view is hidden.
    if (position == 0) {
      helper.setText(R.id.item_rank_tv, "");
      helper.setBackgroundRes(R.id.item_rank_tv, R.drawable.icon_medals_first);
    } else if (position == 1) {
      helper.setText(R.id.item_rank_tv, "");
      helper.setBackgroundRes(R.id.item_rank_tv, R.drawable.icon_medals_sed);
    } else if (position == 2) {
      helper.setText(R.id.item_rank_tv, "");
      helper.setBackgroundRes(R.id.item_rank_tv, R.drawable.icon_medals_thd);
    } else {
      // Background 0 clears a medal left on a recycled row; the text is position + 1, so position
      // 3 reads 4.
      helper.setBackgroundRes(R.id.item_rank_tv, 0);
      helper.setText(R.id.item_rank_tv, String.valueOf(position + 1));
    }
    // item_count_tv is visible only in detail mode, although its text is set in both modes.
    helper.setVisible(R.id.item_count_tv, isDetail);
    helper.setText(R.id.item_count_tv, "数量：" + item.totalQuantity);
    if (isDetail) {
      helper.setText(R.id.total_tv_text, "合计：");
      helper.setText(R.id.item_user_money_tv, ConvertUtil.centToCurrency(mContext, item.totalPrice));
    } else {
      // In ranking mode the money view holds the quantity, not a price.
      helper.setText(R.id.item_user_money_tv, String.valueOf(item.totalQuantity));
    }

    ImageView iv = helper.getView(R.id.item_head_iv);
    Glide.with(mContext).load(item.productImage).into(iv);
    if (isDetail) {
      // Detail rows are labelled by properties, ranking rows by productName.
      helper.setText(R.id.item_user_name_tv, item.properties);
    } else {
      helper.setText(R.id.item_user_name_tv, item.productName);
    }
  }

  public void setIsDetail(boolean isDetail) {
    this.isDetail = isDetail;
  }
}
