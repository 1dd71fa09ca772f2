/*
 * Binds each PartnerTypeModel row into the item_partner_type layout, picking an icon from
 * memberType and showing memberTypeStr as the name and count as a bracketed head-count label.
 */
package com.valvitor.mjy.ui.activities.sell.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.PartnerTypeModel;

public class PartnerTypeAdapter extends BaseQuickAdapter<PartnerTypeModel, BaseViewHolder> {

  public PartnerTypeAdapter(){
    super(R.layout.item_partner_type);
  }

  @Override
  protected void convert(BaseViewHolder holder, PartnerTypeModel item) {

    int res;
    // Codes 1 to 5 each get their own icon; any other value, such as 0 or 6, falls back to the
    // normal icon.
    switch (item.memberType){
      case 5:
        res = R.drawable.ic_partner_partner;
        break;
      case 4:
        res = R.drawable.ic_partner_proviuce;
        break;
      case 3:
        res = R.drawable.ic_partner_city;
        break;
      case 1:
        res = R.drawable.ic_partner_gold;
        break;
      case 2:
        res = R.drawable.ic_partner_super;
        break;
      default:
        res = R.drawable.ic_partner_normal;
    }

    holder.setImageResource(R.id.ivIcon,res);
    holder.setText(R.id.tvName,item.memberTypeStr);
    // A count of 12 renders as "(12人)".
    holder.setText(R.id.tvCount,String.format("(%d人)",item.count));
  }
}
