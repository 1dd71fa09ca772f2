/*
 * Holds a listed order, and through the nested Order decides which buttons and labels an order
 * screen shows. The visibility checks read only orderStatus, transferStatus, transferType,
 * refundId and downTime, so a change to one status code can move several buttons at once. The
 * money getters turn cents into yuan text with ConvertUtil.cent2yuanNoZero and add a currency
 * sign. downTime and isBuyer are client-side, so they must be set before the transfer checks and
 * getOrderNameStr give the intended answer.
 */
package com.valvitor.mjy.model;

import com.valvitor.mjy.utils.ConvertUtil;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An order in a list: its main record, its product lines and the after-sales record if any.
 */
public class OrderForm extends BaseModel {
    public Order orderMain;
    public ArrayList<CartItem> orderProducts;
    public RefuseModule.RefundOrder apiRefundOrderBean;

    /**
     * The order record. orderStatus: 0 已关闭, 1 待付款(待收款), 2 待发货, 3 已发货, 4 已收货.
     * Money is in cents.
     */
    public static class Order implements Serializable {
        public String orderCode;
        public int orderStatus;
        public String orderStatusStr;
        public String createDate;
        public String payDate;
        public String contact;
        public String phone;
        public String province;
        public String city;
        public String district;
        public String detail;
        public String buyerRemark;
        public String sellerRemark;
        public String expressCode;
        public String expressName;
        public String refundId;
        public String buyerMemberName;
        public String sellerMemberName;
        /**
         * 1 已转采购
         */
        public int transferStatus;
        /**
         * 1 部分商品转采购
         */
        public int transferType;
        /**
         * 1 抽奖订单
         */
        public int orderType;
        public int showMemberTypePriceStatus;
        public String showMemberTypeStr;
        public long showMemberTypeTotalPrice;
        public long totalMoney;
        public long freight;
        public long discountCoupon;
        public long payMoney;
        public long payScore;

        // 客户端使用：转采购剩余秒数、是否买家视角
        public long downTime;
        public boolean isBuyer;

        public String fullAddress() {
            // Joins the parts with no separator, so a null part shows as "null".
            return province + city + district + detail;
        }

        public String getOrderStausStr() {
            return orderStatusStr;
        }

        public String getOrderNameStr() {
            // isBuyer starts false, so unless it is set the row shows the buyer's name.
            return isBuyer ? "卖家：" + sellerMemberName : "买家：" + buyerMemberName;
        }

        public String getPayMoney() {
            return "¥" + ConvertUtil.cent2yuanNoZero(payMoney);
        }

        public String getFreightStr() {
            return "¥" + ConvertUtil.cent2yuanNoZero(freight);
        }

        public String getDiscountCouponStr() {
            // The minus sign is added even when discountCoupon is 0; useDiscount tells whether a
            // coupon applied.
            return "-¥" + ConvertUtil.cent2yuanNoZero(discountCoupon);
        }

        public String getMemberPriceStr() {
            return "¥" + ConvertUtil.cent2yuanNoZero(showMemberTypeTotalPrice);
        }

        public String getOrderDetailTotalMoneyStr() {
            return "¥" + ConvertUtil.cent2yuanNoZero(totalMoney);
        }

        public boolean useDiscount() {
            return discountCoupon > 0;
        }

        public boolean isWaitPay() {
            // Same test as isNeedPay and showCloseBtn: status 1.
            return orderStatus == 1;
        }

        public boolean isNeedPay() {
            return orderStatus == 1;
        }

        public boolean isDeliveried() {
            return orderStatus == 3;
        }

        /**
         * 买家订单详情底部：有付款、收货、申请退款或退货按钮时显示
         */
        public boolean isBottomVisiable() {
            // Shows for status 1 or 3, and for status 2 or 4 when there is no refund. Status 4
            // with refundId set hides it, and a closed order (0) never shows it.
            return isNeedPay() || isDeliveried() || isReturnMoney() || isReturnProduct();
        }

        /**
         * 已付款未发货，且未申请售后
         */
        public boolean isReturnMoney() {
            // A null refundId and an empty one both mean no after-sales request yet; once one
            // exists, the refund button goes away.
            return orderStatus == 2 && (refundId == null || refundId.isEmpty());
        }

        /**
         * 已发货或已收货，且未申请售后
         */
        public boolean isReturnProduct() {
            // Only status 3 or 4 qualify, so this never holds together with isReturnMoney, which
            // needs status 2.
            return (orderStatus == 3 || orderStatus == 4) && (refundId == null || refundId.isEmpty());
        }

        public boolean showCloseBtn() {
            return orderStatus == 1;
        }

        public boolean isShowGoShip() {
            // Offered only while nothing has been transferred (transferStatus 0); once
            // transferStatus is 1, shipping goes through isShowBufenShip, and only when just part
            // of the order was transferred.
            return orderStatus == 2 && transferStatus == 0;
        }

        public boolean isShowBufenShip() {
            return orderStatus == 2 && transferStatus == 1 && transferType == 1;
        }

        public boolean isShowCopyShip() {
            return orderStatus == 3;
        }

        /**
         * 付款后 5 天内可转采购
         */
        public boolean isShowZhuanCaiGou() {
            // Together with isShowNoZhuanCaiGou, this splits untransferred status-2 orders by
            // downTime: 120 seconds left shows the transfer button, and 0 or less shows the other
            // state. downTime starts at 0, so the other state shows until the client sets it.
            return orderStatus == 2 && transferStatus == 0 && downTime > 0;
        }

        public boolean isShowNoZhuanCaiGou() {
            return orderStatus == 2 && transferStatus == 0 && downTime <= 0;
        }
    }

    /**
     * One parcel: the express company name, tracking code and an image.
     */
    public static class Express implements Serializable {
        public String expressName;
        public String expressCode;
        public String expressImage;
    }
}
