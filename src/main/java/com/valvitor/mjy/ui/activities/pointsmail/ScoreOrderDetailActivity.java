/*
 * Shows the details of one points-shop order, or of a birthday-exchange or lottery order, and lets
 * the user cancel, pay for, track or confirm receipt of it. On creation and on each new intent,
 * getIntentData reads the order code and flags, and requestData then fetches an OrderDetail from
 * the chosen endpoint. setDataForView fills the bound views from that detail, picks which panels
 * and buttons show from the order status, and rebuilds the product rows. The two bottom buttons
 * change meaning with the status. After a successful cancel or confirm, the order is fetched again
 * and a CHANGE_DATA event is posted on the default EventBus.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.helper.OrderHelper;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.OrderDetail;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.ConvertUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.parceler.apache.commons.lang.text.StrBuilder;

public class ScoreOrderDetailActivity extends BasicActivity {
  @BindView(R.id.order_status_tv) TextView mOrderStatusTv;
  @BindView(R.id.order_num_tv) TextView mOrderNumTv;
  @BindView(R.id.order_time_tv) TextView mOrderTimeTv;
  @BindView(R.id.order_score_Tv) TextView mOrderScoreTv;
  @BindView(R.id.order_money_Tv) TextView mOrderMoneyTv;
  @BindView(R.id.order_total_cost_tv) TextView mOrderTotalCostTv;
  @BindView(R.id.order_receive_phone_tv) TextView mOrderReceivePhoneTv;
  @BindView(R.id.order_receive_name) TextView mOrderReceiveName;
  @BindView(R.id.order_receive_address_tv) TextView mOrderReceiveAddressTv;
  @BindView(R.id.product_ll) LinearLayout mProductLl;
  @BindView(R.id.buyer_leave_msg_tv) TextView mBuyerLeaveMsgTv;
  @BindView(R.id.sender_leave_msg_tv) TextView mSenderLeaveMsgTv;
  @BindView(R.id.item_look_product_tv) TextView mItemLookProductTv;
  @BindView(R.id.item_goto_pay_tv) TextView mItemGotoPayTv;
  @BindView(R.id.seller_layout) LinearLayout mSellerLayout;
  @BindView(R.id.bottom_layout) LinearLayout mBottomLayout;
  @BindView(R.id.total_score_ll) LinearLayout total_score_ll;
  @BindView(R.id.seller_leave_msg_ll) LinearLayout seller_leave_msg_ll;
  @BindView(R.id.buyer_leave_msg_ll) LinearLayout buyer_leave_msg_ll;
  @BindView(R.id.need_score_layout) LinearLayout need_score_layout;
  @BindView(R.id.tvExpressName) TextView mExpressNametv;
  @BindView(R.id.tvExpressCode) TextView mExpressCodeTv;

  /**
   * Holds the last fetched detail. The click handlers read its order code and pay money, so they
   * rely on a fetch having already succeeded.
   */
  private OrderDetail resultData;
  private String mOrderCode;
  /**
   * Copied from the fetched order. The click handlers branch on it: 1 means cancel or pay, and any
   * other value means express page or confirm receipt.
   */
  private int mOrderStatus;
  private boolean mIsExchageDetail;
  /**
   * The detail endpoint, set by getIntentData from each intent: the birthday-order one or the
   * points-order one. The order code is sent to whichever one is set.
   */
  private String url;
  /**
   * Set only when the status is 3 or more. The express-page handlers pass whatever value it holds
   * at the time.
   */
  private String expressCode;
  /**
   * Lottery orders hide the score and remark panels and each product's price.
   */
  private boolean mIsLotteryOrder;

  @Override protected void initDataNew() {
    super.initDataNew();
    // The order of these calls matters, because requestData sends the url and order code that
    // getIntentData sets.
    getIntentData();
    requestData();
  }

  private void getIntentData() {
    mOrderCode = getIntent().getStringExtra(Constants.KEY_EXTROS);
    mIsExchageDetail = getIntent().getBooleanExtra("", false);
    mIsLotteryOrder = getIntent().getBooleanExtra("LOTTERY", false);
    if (mIsExchageDetail) {
      url = "memberBirthDay/getBirthdayOrderDetail";//生日订单详情的url
    } else {
      url = "scoreShop/order/getOrderByOrderCode";
    }
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replaces the stored intent so that getIntentData reads the new extras rather than those that
    // first started the activity.
    setIntent(intent);
    getIntentData();
    requestData();
  }

  private void requestData() {
    // The call is asynchronous, so setDataForView runs only in the success callback, once the
    // response arrives.
    ApiManager.buildApi(this).scoreOrderDetail(url, mOrderCode)
        .enqueue(new MyCallback<OrderDetail>() {

          @Override protected void onSuccess(OrderDetail data) {
            ScoreOrderDetailActivity.this.resultData = data;
            setDataForView();
          }

          @Override public void onFailure(ApiError e) {
            hideLoading();
            showError(e);
          }
        });
  }

  private void setDataForView() {
    OrderForm.Order orderMain = resultData.orderMain;
    mOrderStatusTv.setText(orderMain.orderStatusStr);
    mOrderNumTv.setText(orderMain.orderCode);
    mOrderTimeTv.setText(orderMain.createDate);

    // The order's totalMoney is shown as points, while its payMoney is shown as currency.
    mOrderScoreTv.setText(ConvertUtil.cent2yuanNoZero(orderMain.totalMoney) + "积分");
    mOrderMoneyTv.setText(ConvertUtil.centToCurrency(this, orderMain.payMoney));

    String totalCost1 = ConvertUtil.centToCurrency(this, orderMain.payMoney);
    StrBuilder builder = new StrBuilder();

    // Builds the total as points plus money. If payScore is nonzero and payMoney formats as ¥0.00,
    // the builder holds "<points>积分 + ", and deleteAll strips the " + " to leave "<points>积分". A
    // zero payScore with nonzero money gives the money alone, and both at zero give empty text.
    if (orderMain.payScore != 0) {
      builder.append(ConvertUtil.cent2yuanNoZero(orderMain.payScore))
          .append("积分")
          .append(" + ");
    }
    if (!"¥0.00".equals(totalCost1)) {
      builder.append(totalCost1);
    } else {
      builder.deleteAll(" + ");
    }
    mOrderTotalCostTv.setText(builder.toString());
    mOrderReceiveName.setText("收货人：" + orderMain.contact);
    mOrderReceivePhoneTv.setText(orderMain.phone);
    mOrderReceiveAddressTv.setText("收货地址：" + orderMain.fullAddress());
    mBuyerLeaveMsgTv.setText(orderMain.buyerRemark);

    // The status decides the bottom bar: 1 shows it, 2 hides it, and 3 or above shows the seller
    // and express panel and relabels the buttons, after which the last check hides the bar again
    // for 0 and 4. For example, status 4 shows the seller panel with no bar, while status 5 shows
    // both. Any other value leaves the bar as it already was.
    this.mOrderStatus = orderMain.orderStatus;
    if (mOrderStatus == 1) {
      mBottomLayout.setVisibility(View.VISIBLE);
    }
    if (mOrderStatus == 2) {
      mBottomLayout.setVisibility(View.GONE);
    }
    if (mOrderStatus >= 3) {
      mSellerLayout.setVisibility(View.VISIBLE);
      // The logistics label is set but that button is hidden, so in these states the bar shows
      // only the confirm-receipt button.
      mItemLookProductTv.setText("查看物流");
      mItemLookProductTv.setVisibility(View.GONE);
      mItemGotoPayTv.setText("确认收货");
      mSenderLeaveMsgTv.setText(orderMain.sellerRemark);
      mExpressNametv.setText(orderMain.expressName);
      mExpressCodeTv.setText(orderMain.expressCode);
      expressCode = orderMain.expressCode;
      mBottomLayout.setVisibility(View.VISIBLE);
    }
    if (mOrderStatus == 0 || mOrderStatus == 4) {
      mBottomLayout.setVisibility(View.GONE);
    }

    if (mIsExchageDetail||mIsLotteryOrder) {//兑换或抽奖订单,隐藏:积分和买卖双方备注
      seller_leave_msg_ll.setVisibility(View.GONE);
      buyer_leave_msg_ll.setVisibility(View.GONE);
      total_score_ll.setVisibility(View.GONE);
      need_score_layout.setVisibility(View.GONE);
    }

    ArrayList<CartItem> orderProducts = resultData.orderProducts;
    // Cleared first because every fetch, including those after a cancel or confirm, appends the
    // rows again; without this the products would repeat.
    mProductLl.removeAllViews();
    for (CartItem orderProduct : orderProducts) {
      // Inflated against mProductLl to get its layout params but not attached, so the addView
      // below adds the row exactly once.
      View view =
          getLayoutInflater().inflate(R.layout.view_item_score_detail, mProductLl, false);
      ImageView ivProductImg = (ImageView) view.findViewById(R.id.ivProductImg);
      Glide.with(this).load(orderProduct.productImage).into(ivProductImg);
      TextView tvSkuName = (TextView) view.findViewById(R.id.tvSkuName);
      tvSkuName.setText(orderProduct.getSkuName());
      TextView tvShowPrice = (TextView) view.findViewById(R.id.tvShowPrice);
      if (mIsExchageDetail) {//如果是兑换详情
        tvShowPrice.setText(ConvertUtil.centToCurrency(this, orderProduct.marketPrice));
        // Exchange rows show the market price struck through in grey and leave the properties and
        // quantity views unset.
        tvShowPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvShowPrice.setTextColor(ContextCompat.getColor(this,R.color.color_99));
      } else {
        TextView tvPropreties = (TextView) view.findViewById(R.id.tvPropreties);
        tvPropreties.setText(orderProduct.properties);
        tvShowPrice.setText(ConvertUtil.cent2yuanNoZero(orderProduct.retailPrice) + "积分");
        // Lottery rows hide the points price but still show properties and quantity.
        tvShowPrice.setVisibility(mIsLotteryOrder?View.GONE:View.VISIBLE);
        TextView tvQuantity = (TextView) view.findViewById(R.id.tvQuantity);
        tvQuantity.setText("x" + String.valueOf(orderProduct.quantity));
      }
      mProductLl.addView(view);
    }
  }

  @OnClick(R.id.item_look_product_tv) public void onCancelOrder() {
    // In status 1 this button cancels the order; in any other status it opens the express page for
    // expressCode.
    if (mOrderStatus == 1) {
      OrderHelper.cancelOrder(this, resultData.orderMain.orderCode,
          new OrderHelper.CancelOrderCallBack() {

            @Override public void success() {
              // Fetches again so the status, panels and buttons reflect the cancelled order, then
              // posts CHANGE_DATA on the default EventBus.
              requestData();
              EventBus.getDefault().post(new EventMessage(Event.CHANGE_DATA));
            }
          });
      return;
    }
    OrderHelper.toExpressPage(this, expressCode);
  }

  /**
   * Tapping the express code opens the same express page as the logistics button.
   */
  @OnClick(R.id.tvExpressCode) public void expresPage(View view) {
    OrderHelper.toExpressPage(this, expressCode);
  }

  @OnClick(R.id.item_goto_pay_tv) public void onGo2PayOrConfirmReceive() {
    // Status 1 opens payment with the order's code and payMoney. Any other status asks to confirm
    // receipt and, on success, fetches again and posts CHANGE_DATA.
    if (mOrderStatus == 1) {
      OrderHelper.viewPayActivity(this, resultData.orderMain.orderCode,
          resultData.orderMain.payMoney, false);
      return;
    }
    OrderHelper.confirmReceive(this, resultData.orderMain.orderCode,
        new OrderHelper.CancelOrderCallBack() {
          @Override public void success() {
            requestData();
            EventBus.getDefault().post(new EventMessage(Event.CHANGE_DATA));
          }
        });
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_score_order_detail;
  }
}
