/*
 * Holds one ordering member's user name, nickname and phone, plus the profit from that member's
 * orders.
 */
package com.valvitor.mjy.model;

/**
 * A member whose orders make up a profit, with the profit from them (cents).
 */
public class OrderMember extends BaseModel {
    public String orderMemberUserName;
    public String orderMemberNickName;
    public String orderMemberPhone;
    public long profitMoney;
}
