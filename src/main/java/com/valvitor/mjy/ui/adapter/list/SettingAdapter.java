/*
 * Builds the settings menu as a list of Setting entries from three parallel arrays of titles,
 * icons and target activity classes, then trims it according to the current user's membership.
 * init runs from the constructor and fills the list in array order, and removeItem relies on that
 * order to find entries by title. setSysMsg later pushes an unread count into the message entry
 * and refreshes the list.
 */
package com.valvitor.mjy.ui.adapter.list;

import com.valvitor.mjy.R;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.Setting;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.ui.activities.birthday.ChooseBirthDayActivity;
import com.valvitor.mjy.ui.activities.bonus.BountActivity;
import com.valvitor.mjy.ui.activities.complaint.ComplaintActivity;
import com.valvitor.mjy.ui.activities.coupon.CouponListActivity;
import com.valvitor.mjy.ui.activities.faq.FAQActivity;
import com.valvitor.mjy.ui.activities.pointsmail.IntegralOrderListActivity;
import com.valvitor.mjy.ui.activities.sell.MyInvitedActivity;
import com.valvitor.mjy.ui.activities.sell.MyPartnerActivity;
import com.valvitor.mjy.ui.activities.sell.PartnerTypeActivity;
import com.valvitor.mjy.ui.activities.sell.UpdatePartnerActivity;
import com.valvitor.mjy.ui.activities.statistics.StatisticsActivity;
import com.valvitor.mjy.ui.activities.statistics.StockActivity;
import com.valvitor.mjy.ui.activities.user.CertActivity;
import com.valvitor.mjy.ui.activities.user.InvitePartnerActivity;
import com.valvitor.mjy.ui.activities.user.SubmitStatusActivity;
import com.valvitor.mjy.ui.adapter.simple.SimpleAdapter;
import com.valvitor.mjy.user.AboutUsActivity;
import com.valvitor.mjy.user.MessageActivity;

import java.util.ArrayList;
import java.util.List;

public class SettingAdapter extends SimpleAdapter<Setting> {

  /**
   * Titles, icons and classes are matched by index, so the three arrays must keep the same length
   * and order; init walks titles.length and indexes the other two with it.
   */
  private String[] titles = new String[]{
      "授权证书",
      "我的经销商",
      "我的邀请",
      "邀请经销商",
      "经销商升级",
      "积分订单",
      "会员生日",
      "优惠券",
      "数据统计",
      "库存统计",
      "实名认证",
      "消息",
      "销售奖励",
      "投诉反馈",
      "常见问题",
      "客服服务",
      "关于我们"
  };
  private int[] res = new int[]{
      R.drawable.ic_authorization,
      R.drawable.ic_distributor,
      R.drawable.ic_my_invitation,
      R.drawable.ic_invitation,
      R.drawable.ic_upgrade,
      R.drawable.icon_exchange_order,
      R.drawable.icon_birthday_prsent,
      R.drawable.icon_coupon,
      R.drawable.icon_statast,
      R.drawable.icon_mine_stock,
      R.drawable.ic_authentication,
      R.drawable.ic_message,
      R.drawable.ic_bount,
      R.drawable.ic_complaint,
      R.drawable.ic_question,
      R.drawable.ic_customer_service,
      R.drawable.ic_about
  };
  private Class[] classes = new Class[]{
      CertActivity.class,
      PartnerTypeActivity.class,
      MyInvitedActivity.class,
      InvitePartnerActivity.class,
      UpdatePartnerActivity.class,
      IntegralOrderListActivity.class,
      ChooseBirthDayActivity.class,
      CouponListActivity.class,
      StatisticsActivity.class,
      StockActivity.class,
      SubmitStatusActivity.class,
      MessageActivity.class,
      BountActivity.class,
      ComplaintActivity.class,
      FAQActivity.class,
      MyPartnerActivity.class,
      AboutUsActivity.class
  };
  /**
   * Unread count for the message entry; it is still 0 when init runs from the constructor, so that
   * entry starts at 0 until setSysMsg is called.
   */
  private int mSysMsg;

  public SettingAdapter() {
    this.init();
  }

  private void init() {
    for (int i = 0; i < titles.length; i++) {
      Setting settingItem = new Setting();
      settingItem.clazz = classes[i];
      settingItem.drawable = res[i];
      settingItem.title = titles[i];
      if (settingItem.clazz == MessageActivity.class) {
        settingItem.messageCount = mSysMsg;
      }
      getDataList().add(settingItem);
    }

    // With no stored user the full menu is kept.
    User mUser = UserDao.getInstance().get();
    if (mUser == null) {
      return;
    }

    int currentType = mUser.memberType;
    boolean isCompanyNext = mUser.isCompanyNextMember;
    // Company-next members and member types 0 and 1 lose the six dealer entries, type 2 loses only
    // the certificate entry, and any other type keeps everything.
    if (isCompanyNext) {
      removeItem("授权证书", "我的经销商", "我的邀请", "邀请经销商", "经销商升级", "销售奖励");
    } else {
      switch (currentType) {
        case 0:
        case 1:
          removeItem("授权证书", "我的经销商", "我的邀请", "邀请经销商", "经销商升级", "销售奖励");
          break;
        case 2:
          removeItem("授权证书");
          break;
        default:
          break;
      }
    }
  }

  /**
   * Finds each title's index in titles and takes the data-list entry at that same index, which
   * only matches while the list is still in array order with nothing removed, as right after init.
   * Entries are collected first and removed in one removeAll call because removing inside the loop
   * would shift later indices. A title that is not found is skipped.
   */
  private void removeItem(String... removeTiles) {
    int count = removeTiles.length;
    List<Setting> needRemove = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      for (int j = 0; j < titles.length; j++) {
        if (removeTiles[i].equals(titles[j])) {
          needRemove.add(getDataList().get(j));
          break;
        }
      }
    }
    getDataList().removeAll(needRemove);
  }

  /**
   * Stores the count for future use, sets it on every entry whose class is MessageActivity, then
   * redraws the list.
   */
  public void setSysMsg(int msgCount) {
    mSysMsg = msgCount;
    List<Setting> list = getDataList();
    for (Setting item : list) {
      if (item.clazz == MessageActivity.class) {
        item.messageCount = msgCount;
      }
    }
    notifyDataChange();
  }


  @Override
  protected int getLayoutId(int viewType) {
    // Every entry uses the same row layout whatever its view type.
    return R.layout.view_item_setting;
  }
}
