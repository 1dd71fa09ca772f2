/*
 * One class covers two payloads. The public summary fields serve the member's own prestore totals.
 * The private row fields, read through getters, serve a lower member's order in a list.
 * availbleMoney is the only value the app writes, and it is the only field with a setter.
 */
package com.valvitor.mjy.model;

/**
 * A lower member's prestore order (or the member's prestore summary); money is in cents.
 * orderStatus: 0 to check, 2 refused.
 */
public class PreSaveModule extends BaseModel {
    public String headImage;
    /**
     * Summary amounts in cents; on a list-row payload they stay 0.
     */
    public long availablePrestoredMoney;
    public long prestoredMoney;
    public String statusStr;
    public String typeStr;

    /**
     * The row fields below are read-only, because nothing but the payload fills them.
     */
    private String memberId;
    private String orderId;
    private String nickName;
    private String phone;
    private String createDate;
    private int orderStatus;

    /**
     * Set by the app: the available money text shown on the detail screen.
     */
    private String availbleMoney;

    public String getMemberId() {
        return memberId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getAvailbleMoney() {
        return availbleMoney;
    }

    public void setAvailbleMoney(String availbleMoney) {
        // Stores whatever text the caller built; nothing here formats, converts or checks it.
        this.availbleMoney = availbleMoney;
    }
}
