/*
 * Lists invitable partner users with one held as the current selection. setDataList preselects the
 * first user, and setSelected replaces the selection and redraws every row. Each bound row
 * receives the selection through its binding.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.databinding.ViewDataBinding;
import android.text.Html;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ViewItemInvitePartnerBinding;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;

import java.util.List;

public class PartnerAdapter extends SimpleAdapter<User> {
  private User selected;

  @Override
  protected void onBindData(ViewDataBinding binding, User item, int position) {
    // joinPrice is divided by 100 before formatting and wrapped in an HTML font tag, which
    // Html.fromHtml turns into colored text.
    final String text = String.format(
        "首次下单金额必须大于等于<font color='#b90100'>%s</font>元", item.joinPrice / 100);
    ViewItemInvitePartnerBinding itemInvitePartnerBinding = (ViewItemInvitePartnerBinding) binding;
    itemInvitePartnerBinding.tvJoinPrice.setText(Html.fromHtml(text));
    itemInvitePartnerBinding.setSelected(selected);
    super.onBindData(binding, item, position);
  }

  public void setSelected(User selected) {
    this.selected = selected;
    this.notifyDataSetChanged();
  }

  @Override
  public void setDataList(List<User> dataList) {
    // A null or empty list keeps the previous selection.
    if (dataList != null && dataList.size() > 0) {
      selected = dataList.get(0);
    }
    super.setDataList(dataList);
  }

  public User getSelected() {
    return selected;
  }

  @Override
  protected int getLayoutId(int viewType) {
    return R.layout.view_item_invite_partner;
  }
}
