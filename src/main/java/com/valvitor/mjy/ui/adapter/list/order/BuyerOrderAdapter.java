/*
 * Specializes the order list for the buyer side by adding one footer row per order, with actions
 * that depend on after-sale state. The footer is bound through its generated binding, and then its
 * four action buttons are hidden and selectively shown again. When the order carries a refund
 * record, the normal containers give way to the after-sale prompt, and the buttons are picked from
 * whether money was refunded and from the refund status. Otherwise the after-sale views are
 * hidden. The click handler set by the owner is passed into each footer binding.
 */
package com.valvitor.mjy.ui.adapter.list.order;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ViewItemOrderFooterBinding;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.ui.activities.order.clickhandler.OrderClickHandler;

public class BuyerOrderAdapter extends OrderAdapter {
    /**
     * Set by the owning screen and handed to every footer binding, so set it before rows are
     * bound.
     */
    private OrderClickHandler clickHandler;

    public void setClickHandler(OrderClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    protected int getFooterCount(int groupPosition) {
        // Exactly one footer per group; OrderAdapter uses this count when it classifies child
        // positions.
        return 1;
    }

    @Override
    protected int getFooterLayoutId(int groupPosition, int childPosition, int childIndex) {
        return R.layout.view_item_order_footer;
    }

    @Override
    protected void onBindDataToFooter(ViewDataBinding binding, int groupPosition, int childPosition) {
        // The group is the whole OrderForm; the same object feeds the binding and drives the
        // manual visibility logic below.
        OrderForm orderForm = (OrderForm) getGroup(groupPosition);
        binding.setVariable(14, orderForm);
        ViewItemOrderFooterBinding viewItemOrderFooterBinding = (ViewItemOrderFooterBinding) binding;
        viewItemOrderFooterBinding.setClickHandler(clickHandler);
        // Applies pending bindings now, so the bound values are in place before the manual
        // visibility changes that follow.
        viewItemOrderFooterBinding.executePendingBindings();
        RelativeLayout secoundContaienrRl = viewItemOrderFooterBinding.secoundContaienrRl;
        RelativeLayout buyerContainer = viewItemOrderFooterBinding.buyerContainer;
        LinearLayout afterSellLayout = viewItemOrderFooterBinding.afterSellLayout;
        TextView afterSellStatus = viewItemOrderFooterBinding.afterSellStatus;
        TextView tvItemCS = viewItemOrderFooterBinding.tvItemCS;
        TextView tvItemEdit = viewItemOrderFooterBinding.tvItemEdit;
        TextView tvItemInput = viewItemOrderFooterBinding.tvItemInput;
        TextView tvItemCancel = viewItemOrderFooterBinding.tvItemCancel;
        // Every action starts hidden so a recycled footer never keeps the buttons of another
        // order; the branches below show again only what applies.
        tvItemCS.setVisibility(View.GONE);
        tvItemEdit.setVisibility(View.GONE);
        tvItemCancel.setVisibility(View.GONE);
        tvItemInput.setVisibility(View.GONE);
        // A refund record means the order is in after-sale handling, so the normal and buyer
        // containers are hidden and the after-sale prompt and layout are shown.
        if (orderForm.apiRefundOrderBean != null) {
            secoundContaienrRl.setVisibility(View.GONE);
            buyerContainer.setVisibility(View.GONE);
            afterSellStatus.setVisibility(View.VISIBLE);
            afterSellLayout.setVisibility(View.VISIBLE);
            afterSellStatus.setText(orderForm.apiRefundOrderBean.mePromptList);//文字提示

            // After a refund, status 0 still offers edit and cancel beside customer service, while
            // any other status leaves customer service alone.
            if (orderForm.apiRefundOrderBean.isRefundMoney()) {//已经退款
                if (orderForm.apiRefundOrderBean.refundStatus != 0) {
                    tvItemCS.setVisibility(View.VISIBLE);//联系客服
                } else {
                    tvItemCS.setVisibility(View.VISIBLE);
                    tvItemEdit.setVisibility(View.VISIBLE);
                    tvItemCancel.setVisibility(View.VISIBLE);
                }
            } else {// 退款未成功点击后进去的不同情况..
                // Without a refund payout, the status picks the buttons: 0 gives edit and cancel,
                // 1 gives logistics input and cancel, 2 gives cancel, and any other value gives
                // nothing more. Every case keeps customer service visible.
                switch (orderForm.apiRefundOrderBean.refundStatus) {
                    case 0://待审核(修改订单…撤销订单…联系客服)
                        tvItemCS.setVisibility(View.VISIBLE);
                        tvItemEdit.setVisibility(View.VISIBLE);
                        tvItemCancel.setVisibility(View.VISIBLE);
                        tvItemInput.setVisibility(View.GONE);
                        break;
                    case 1://待买家填写物流(映入填写物流单..撤销订单..联系客服)
                        tvItemCS.setVisibility(View.VISIBLE);
                        tvItemInput.setVisibility(View.VISIBLE);
                        tvItemCancel.setVisibility(View.VISIBLE);
                        tvItemEdit.setVisibility(View.GONE);
                        break;
                    case 2://待垫付(映入撤销订单..联系客服)
                        tvItemCS.setVisibility(View.VISIBLE);
                        tvItemInput.setVisibility(View.GONE);
                        tvItemCancel.setVisibility(View.VISIBLE);
                        tvItemEdit.setVisibility(View.GONE);
                        break;
                    default:
                        tvItemCS.setVisibility(View.VISIBLE);//联系客服
                        tvItemInput.setVisibility(View.GONE);
                        tvItemEdit.setVisibility(View.GONE);
                        tvItemCancel.setVisibility(View.GONE);
                        break;
                }
            }
        } else {
            // 未申请售后
            afterSellStatus.setVisibility(View.GONE);
            // This branch leaves secoundContaienrRl and buyerContainer as the layout and binding
            // set them.
            afterSellLayout.setVisibility(View.GONE);
        }
    }
}
