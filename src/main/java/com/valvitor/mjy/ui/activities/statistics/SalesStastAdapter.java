/*
 * Binds SalesStaisticsModule items to ranked item_sales_stast rows, each showing a rank or medal,
 * an avatar loaded with Glide, a name and a money total.
 */
package com.valvitor.mjy.ui.activities.statistics;

import android.widget.ImageView;

import com.blankj.utilcode.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.SalesStaisticsModule;
import com.valvitor.mjy.utils.ConvertUtil;

public class SalesStastAdapter extends BaseQuickAdapter<SalesStaisticsModule,BaseViewHolder> {
  public SalesStastAdapter(){
    super(R.layout.item_sales_stast);
  }
  @Override
  protected void convert(BaseViewHolder helper, SalesStaisticsModule item) {
    int position  = helper.getAdapterPosition();
    // Positions 0 to 2 show a medal background with no text instead of a number.
    if(position == 0){
      helper.setText(R.id.item_rank_tv,"");
      helper.setBackgroundRes(R.id.item_rank_tv,R.drawable.icon_medals_first);
    }else if(position == 1){
        helper.setText(R.id.item_rank_tv,"");
      helper.setBackgroundRes(R.id.item_rank_tv,R.drawable.icon_medals_sed);
    }else if(position == 2){
      helper.setText(R.id.item_rank_tv,"");
      helper.setBackgroundRes(R.id.item_rank_tv,R.drawable.icon_medals_thd);
    }else{
      // Resetting the background to 0 removes a medal a recycled row may still carry; the text is
      // position + 1, so position 4 reads 5.
      helper.setBackgroundRes(R.id.item_rank_tv,0);
      helper.setText(R.id.item_rank_tv,String.valueOf(position+1));
    }
    ImageView iv = helper.getView(R.id.item_head_iv);
    Glide.with(mContext).load(item.headImage).into(iv);
    // userName is preferred; nickName is shown when userName is null or empty, as
    // StringUtils.isEmpty tests.
    helper.setText(R.id.item_user_name_tv,StringUtils.isEmpty(item.userName)?item.nickName:item.userName);
    // totalMoney is formatted by ConvertUtil.centToCurrency using the adapter's context.
    helper.setText(R.id.item_user_money_tv, ConvertUtil.centToCurrency(mContext,item.totalMoney));

  }

}
