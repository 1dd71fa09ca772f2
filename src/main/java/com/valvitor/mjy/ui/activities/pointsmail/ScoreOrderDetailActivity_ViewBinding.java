/*
 * Looks up each field of a ScoreOrderDetailActivity in its view tree, assigns it, and wires three
 * click listeners to the activity's handlers. The look-product button goes to onCancelOrder, the
 * pay button to onGo2PayOrConfirmReceive, and the express code to expresPage. The three clicked
 * views are also kept in fields, so unbind can detach their listeners as well as null every bound
 * field. A binding must be built once the activity's views exist, and it can be unbound only once,
 * since a second unbind throws.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;

public class ScoreOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks a binding that has already been released.
   */
  private ScoreOrderDetailActivity target;

  /**
   * These hold the views that get click listeners, so unbind can remove those listeners; the other
   * bound views need no such field.
   */
  private View view2131296734;
  private View view2131296723;
  private View view2131297409;

  @UiThread
  public ScoreOrderDetailActivity_ViewBinding(ScoreOrderDetailActivity target) {
    // Uses the window's decor view as the root, so each id is searched for across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreOrderDetailActivity_ViewBinding(final ScoreOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another type, and the
    // quoted field name goes into the message.
    target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'mOrderStatusTv'", TextView.class);
    target.mOrderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'mOrderNumTv'", TextView.class);
    target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'mOrderTimeTv'", TextView.class);
    target.mOrderScoreTv = Utils.findRequiredViewAsType(source, R.id.order_score_Tv, "field 'mOrderScoreTv'", TextView.class);
    target.mOrderMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_money_Tv, "field 'mOrderMoneyTv'", TextView.class);
    target.mOrderTotalCostTv = Utils.findRequiredViewAsType(source, R.id.order_total_cost_tv, "field 'mOrderTotalCostTv'", TextView.class);
    target.mOrderReceivePhoneTv = Utils.findRequiredViewAsType(source, R.id.order_receive_phone_tv, "field 'mOrderReceivePhoneTv'", TextView.class);
    target.mOrderReceiveName = Utils.findRequiredViewAsType(source, R.id.order_receive_name, "field 'mOrderReceiveName'", TextView.class);
    target.mOrderReceiveAddressTv = Utils.findRequiredViewAsType(source, R.id.order_receive_address_tv, "field 'mOrderReceiveAddressTv'", TextView.class);
    target.mProductLl = Utils.findRequiredViewAsType(source, R.id.product_ll, "field 'mProductLl'", LinearLayout.class);
    target.mBuyerLeaveMsgTv = Utils.findRequiredViewAsType(source, R.id.buyer_leave_msg_tv, "field 'mBuyerLeaveMsgTv'", TextView.class);
    target.mSenderLeaveMsgTv = Utils.findRequiredViewAsType(source, R.id.sender_leave_msg_tv, "field 'mSenderLeaveMsgTv'", TextView.class);
    // Looked up as a plain View first, so the same object can be cast into the field and also kept
    // for its listener.
    view = Utils.findRequiredView(source, R.id.item_look_product_tv, "field 'mItemLookProductTv' and method 'onCancelOrder'");
    target.mItemLookProductTv = Utils.castView(view, R.id.item_look_product_tv, "field 'mItemLookProductTv'", TextView.class);
    view2131296734 = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread has
    // run, so two taps in quick succession call onCancelOrder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_goto_pay_tv, "field 'mItemGotoPayTv' and method 'onGo2PayOrConfirmReceive'");
    target.mItemGotoPayTv = Utils.castView(view, R.id.item_goto_pay_tv, "field 'mItemGotoPayTv'", TextView.class);
    view2131296723 = view;
    // Same debouncing as above, so a quick double tap does not open payment or confirm receipt
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGo2PayOrConfirmReceive();
      }
    });
    target.mSellerLayout = Utils.findRequiredViewAsType(source, R.id.seller_layout, "field 'mSellerLayout'", LinearLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.total_score_ll = Utils.findRequiredViewAsType(source, R.id.total_score_ll, "field 'total_score_ll'", LinearLayout.class);
    target.seller_leave_msg_ll = Utils.findRequiredViewAsType(source, R.id.seller_leave_msg_ll, "field 'seller_leave_msg_ll'", LinearLayout.class);
    target.buyer_leave_msg_ll = Utils.findRequiredViewAsType(source, R.id.buyer_leave_msg_ll, "field 'buyer_leave_msg_ll'", LinearLayout.class);
    target.need_score_layout = Utils.findRequiredViewAsType(source, R.id.need_score_layout, "field 'need_score_layout'", LinearLayout.class);
    target.mExpressNametv = Utils.findRequiredViewAsType(source, R.id.tvExpressName, "field 'mExpressNametv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvExpressCode, "field 'mExpressCodeTv' and method 'expresPage'");
    target.mExpressCodeTv = Utils.castView(view, R.id.tvExpressCode, "field 'mExpressCodeTv'", TextView.class);
    view2131297409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on as expresPage's argument.
        target.expresPage(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreOrderDetailActivity target = this.target;
    // Target is read and then nulled before anything is cleared, so a repeated call fails at once
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderStatusTv = null;
    target.mOrderNumTv = null;
    target.mOrderTimeTv = null;
    target.mOrderScoreTv = null;
    target.mOrderMoneyTv = null;
    target.mOrderTotalCostTv = null;
    target.mOrderReceivePhoneTv = null;
    target.mOrderReceiveName = null;
    target.mOrderReceiveAddressTv = null;
    target.mProductLl = null;
    target.mBuyerLeaveMsgTv = null;
    target.mSenderLeaveMsgTv = null;
    target.mItemLookProductTv = null;
    target.mItemGotoPayTv = null;
    target.mSellerLayout = null;
    target.mBottomLayout = null;
    target.total_score_ll = null;
    target.seller_leave_msg_ll = null;
    target.buyer_leave_msg_ll = null;
    target.need_score_layout = null;
    target.mExpressNametv = null;
    target.mExpressCodeTv = null;

    // The listeners are removed as well, because each one captured the activity and would still
    // call its handlers after unbind.
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
  }
}
