/*
 * Gson model of one member's identity fields together with an int total money amount.
 */
package com.valvitor.mjy.model;

public class SalesStaisticsModule extends BaseModel {
    public String phone;
    public String headImage;
    public String memberId;
    public String userName;
    public String nickName;
    public int totalMoney;

}
