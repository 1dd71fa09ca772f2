/*
 * Builds a five-entry order-status menu for either the buyer view (MINE) or the seller view
 * (SELL), then lets setBadge overlay per-status counts. init picks the icon set, fills entries
 * from titles in order and patches the last one. setBadge maps badge fields onto entries by
 * position, so the entry order in init and the count order in setBadge must match.
 */
package com.valvitor.mjy.ui.adapter.list;

import com.valvitor.mjy.R;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.OrderBadge;
import com.valvitor.mjy.model.OrderUI;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;

public class OrderUIAdapter extends SimpleAdapter<OrderUI> {
  private OrderBadge badge;

  public enum Type {
    MINE, SELL,
  }

  private String[] titles = {"待收款", "待发货", "已发货", "已收货", "已关闭"};
  private int[] mineRes = {R.drawable.ic_payment, R.drawable.ic_waiting_delivery_yellow,
      R.drawable.ic_delivered, R.drawable.ic_receive, R.drawable.ic_after_sell};

  private int[] sellRes = {R.drawable.ic_receivables_red, R.drawable.ic_waiting_delivery_red,
      R.drawable.ic_delivered_red, R.drawable.ic_receive_red, R.drawable.ic_close_red,};

  public OrderUIAdapter() {
    init(Type.MINE);
  }

  public OrderUIAdapter(Type type) {
    init(type);
  }

  public OrderBadge getBadge() {
    return badge;
  }

  /**
   * Both constructors call this. The stored user matters only for MINE, where an onlinePayStatus
   * of 1 swaps the first title.
   */
  public void init(Type type) {
    User user = UserDao.getInstance().get();
    int[] drawableRes = null;
    if (type == Type.MINE) {
      drawableRes = mineRes;
      sellRes = null;
    } else {
      drawableRes = sellRes;
      mineRes = null;
    }

    if (user != null && user.onlinePayStatus == 1 && type == Type.MINE) {
      titles[0] = "待支付";
    }
    for (int i = 0; i < titles.length; i++) {
      OrderUI ui = new OrderUI();
      ui.title = titles[i];
      ui.drawable = drawableRes[i];
      ui.badge = 0;
      // Statuses follow position from 1, so entry 0 gets 1 and entry 3 gets 4.
      ui.orderStatus = i + 1;
      getDataList().add(ui);
    }
    if (type == Type.MINE) {
      // The last entry becomes status 5 with a new title for MINE, or status 0 for SELL.
      getDataList().get(titles.length - 1).orderStatus = 5;
      getDataList().get(titles.length - 1).title = "售后";
    } else {
      getDataList().get(titles.length - 1).orderStatus = 0;
    }
  }

  public void setBadge(OrderBadge badge) {
    this.badge = badge;
    int[] counts = new int[]{
        badge.waitPay,
        badge.waitShip,
        badge.hasShip,
        badge.hasComplete,
        badge.afterSales
    };

    // Counts go by index, so afterSales lands on the last entry that init patched.
    for (int i = 0; i < getDataList().size(); i++) {
      getDataList().get(i).badge = counts[i];
    }
    notifyDataSetChanged();
  }

  @Override
  protected int getLayoutId(int viewType) {
    return R.layout.view_item_orderui;
  }

}
