/*
 * RefuseModule is the Gson model of an order seen for a refund. It holds the main order, optional
 * group-buy data, the store, the ordered products and the refund record. Its three helper methods
 * read orderMain, and two of them also read groupInfo. The nested classes mirror the JSON
 * sub-objects: OrderMain, GroupInfoEntity, RefundOrder and StoreBeanEntity. All of them except
 * StoreBeanEntity are Serializable. Money values are integer amounts and are never divided here.
 */
package com.valvitor.mjy.model;

import com.blankj.utilcode.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RefuseModule extends BaseModel {
    @SerializedName("orderMain")
    public OrderMain orderMain;
    @SerializedName("groupInfo")
    public GroupInfoEntity groupInfo;
    @SerializedName("storeId")
    public String storeId;
    @SerializedName("storeName")
    public String storeName;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("sobotId")
    public String sobotId;
    @SerializedName("storeBean")
    public StoreBeanEntity storeBean;
    /**
     * Filled from the JSON key "orderProducts", not "products".
     */
    @SerializedName("orderProducts")
    public List<OrderProduct> products;
    /**
     * Filled from the JSON key "apiRefundOrderBean".
     */
    @SerializedName("apiRefundOrderBean")
    public RefundOrder refundOrder;

    /**
     * 是否显示拼团订单状态
     */
    public boolean isShowGroupOrderStatus() {
        // True only when the order status is 2, groupInfo is present and the activity status is 1.
        // orderMain is dereferenced before any null check, so a null orderMain throws
        // NullPointerException, while a null groupInfo simply yields false.
        return orderMain.status == 2 && groupInfo != null && groupInfo.activityStatus == 1;
    }

    public boolean isGroupOrder() {
        // groupInfo is checked first, so a null groupInfo returns false before orderMain is
        // touched. Otherwise the order must have a non-empty activityId and be paid.
        return groupInfo != null && !StringUtils.isEmpty(groupInfo.activityId) && orderMain.isPay;
    }

    /**
     * Type 1 deducts freight from the paid amount, and any other type returns the whole paid
     * amount. For example, payMoney 5000 and freight 800 give 4200 for type 1 and 5000 otherwise.
     * The int payMoney widens to long, and nothing clamps a negative result.
     */
    public long canRefundMoney(int type) {
        if (type == 1) {
            return orderMain.payMoney - orderMain.freight;
        } else {
            return orderMain.payMoney;
        }
    }


    /**
     * Store details attached to the order. Unlike the other nested classes, it does not implement
     * Serializable.
     */
    public static class StoreBeanEntity {
        @SerializedName("storeId")
        public String storeId;
        @SerializedName("province")
        public String province;
        @SerializedName("city")
        public String city;
        @SerializedName("district")
        public String district;
        @SerializedName("address")
        public String address;
        @SerializedName("phone")
        public String phone;
        @SerializedName("wxQrCode")
        public String wxQrCode;
        @SerializedName("contact")
        public String contact;
        @SerializedName("storeName")
        public String storeName;
        @SerializedName("sobotId")
        public String sobotId;
        @SerializedName("thumbUrl")
        public String thumbUrl;
        @SerializedName("bannerImage")
        public String bannerImage;
        @SerializedName("serveScore")
        public int serveScore;
        @SerializedName("expressScore")
        public int expressScore;
        @SerializedName("descScore")
        public int descScore;
        @SerializedName("saleProductCount")
        public int saleProductCount;
        @SerializedName("saleCount")
        public int saleCount;
        @SerializedName("status")
        public int status;
        @SerializedName("statusStr")
        public String statusStr;
        @SerializedName("expressName")
        public String expressName;
        @SerializedName("memberId")
        public String memberId;
        @SerializedName("reason")
        public String reason;
        @SerializedName("shipAddress")
        public String shipAddress;
    }

    /**
     * Main order record. Its amounts are longs except payMoney, which is an int.
     */
    public static class OrderMain implements Serializable {
        @SerializedName("payRemark")
        public String payRemark;
        @SerializedName("totalMoney")
        public long totalMoney;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("discountMoney")
        public long discountMoney;
        @SerializedName("orderId")
        public String orderId;
        @SerializedName("memberId")
        public String memberId;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("buyerRemark")
        public String buyerRemark;
        @SerializedName("sellerRemark")
        public String sellerRemark;
        @SerializedName("freight")
        public long freight;
        @SerializedName("orderFrom")
        public int orderFrom;
        @SerializedName("phone")
        public String phone;
        @SerializedName("detail")
        public String detail;
        @SerializedName("totalProductMoney")
        public long totalProductMoney;
        @SerializedName("productMoney")
        public long productMoney;
        @SerializedName("discountCoupon")
        public long discountCoupon;
        @SerializedName("city")
        public String city;
        @SerializedName("score")
        public long score;
        @SerializedName("deleteFlag")
        public int deleteFlag;
        @SerializedName("totalWeight")
        public int totalWeight;
        @SerializedName("discountRate")
        public int discountRate;
        /**
         * The field is named status but is filled from the JSON key "orderStatus".
         * isShowGroupOrderStatus compares it with 2.
         */
        @SerializedName("orderStatus")
        public int status;
        @SerializedName("orderStatusStr")
        public String orderStatusStr;
        @SerializedName("province")
        public String province;
        @SerializedName("contact")
        public String contact;
        @SerializedName("expressCode")
        public String expressCode;
        @SerializedName("expressName")
        public String expressName;
        @SerializedName("district")
        public String district;
        @SerializedName("isReceived")
        public int isReceived;
        @SerializedName("shipDate")
        public String shipDate;
        @SerializedName("receivedDate")
        public String receivedDate;
        /**
         * isGroupOrder requires this flag to be true.
         */
        @SerializedName("isPay")
        public boolean isPay;
        @SerializedName("payType")
        public int payType;
        @SerializedName("payTypeStr")
        public String payTypeStr;
        @SerializedName("payDate")
        public String payDate;
        @SerializedName("payMoney")
        public int payMoney;
        @SerializedName("expressId")
        public int expressId;
        @SerializedName("expressType")
        public String expressType;

        public String getFullAddress() {
            // Joins the four parts with no separator, so "P", "C", "D" and "X" give "PCDX". A null
            // part appears as the text "null".
            return province + city + district + detail;
        }


    }


    /**
     * Group-buy data. isGroupOrder reads activityId, and isShowGroupOrderStatus reads
     * activityStatus.
     */
    public static class GroupInfoEntity implements Serializable {
        @SerializedName("activityId")
        public String activityId;
        @SerializedName("groupCode")
        public String groupCode;
        @SerializedName("createOrderNum")
        public int createOrderNum;
        @SerializedName("payOrderNum")
        public int payOrderNum;
        @SerializedName("joinMemberNum")
        public int joinMemberNum;
        @SerializedName("expiresDate")
        public String expiresDate;
        @SerializedName("activityStatus")
        public int activityStatus;
        @SerializedName("activityStatusStr")
        public String activityStatusStr;
        @SerializedName("memberId")
        public String memberId;
        @SerializedName("headImage")
        public String headImage;
        @SerializedName("nickName")
        public String nickName;
        @SerializedName("groupLeaderReturn")
        public int groupLeaderReturn;
        @SerializedName("orderId")
        public String orderId;
        @SerializedName("payDate")
        public String payDate;
    }


    /**
     * The refund request and its progress. isRefundMoney classifies it by refundType.
     */
    public static class RefundOrder implements Serializable {

        @SerializedName("refundStatus")
        public int refundStatus;
        @SerializedName("refundStatusStr")
        public String refundStatusStr;
        @SerializedName("refundCode")
        public String refundCode;
        @SerializedName("orderId")
        public String orderId;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("refundId")
        public String refundId;
        @SerializedName("memberId")
        public String memberId;
        @SerializedName("refundMoney")
        public long refundMoney;
        @SerializedName("refundReason")
        public String refundReason;
        @SerializedName("refundRemark")
        public String refundRemark;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("refundAddress")
        public String refundAddress;
        @SerializedName("refundGoodsExpressName")
        public String refundGoodsExpressName;
        @SerializedName("refundGoodsExpressCode")
        public String refundGoodsExpressCode;
        @SerializedName("nickName")
        public String nickName;
        @SerializedName("refundType")
        public int refundType;
        @SerializedName("refundTypeStr")
        public String refundTypeStr;
        @SerializedName("sellerRemark")
        public String sellerRemark;
        @SerializedName("refundResult")
        public String refundResult;
        @SerializedName("applyRefundMoney")
        public int applyRefundMoney;
        @SerializedName("storeMemberId")
        public String storeMemberId;
        @SerializedName("storePromptList")
        public String storePromptList;
        @SerializedName("storePromptDetail")
        public String storePromptDetail;
        @SerializedName("mePromptList")
        public String mePromptList;
        @SerializedName("mePromptDetail")
        public String mePromptDetail;
        @SerializedName("refundGoodsImage")
        public List<String> refundGoodsImage;
        @SerializedName("expressType")
        public String expressType;


        public boolean isRefundMoney() {
            // Only refundType values 2 and 4 count, and every other value returns false.
            return refundType == 2 || refundType == 4;
        }

    }
}
