/*
 * Gson model of a member's profile, contact handles, member type and prestored money balances.
 */
package com.valvitor.mjy.model;

import com.google.gson.annotations.SerializedName;

public class StastMemberModel extends BaseModel {
    @SerializedName("qq")
    public String qq;
    /**
     * Prestored money totals are ints, unlike the long amounts in the order models.
     */
    @SerializedName("totalPrestoredMoney")
    public int totalPrestoredMoney;
    @SerializedName("memberTypeStr")
    public String memberTypeStr;
    @SerializedName("memberType")
    public int memberType;
    @SerializedName("wechat")
    public String wechat;
    @SerializedName("availablePrestoredMoney")
    public int availablePrestoredMoney;
    @SerializedName("headImage")
    public String headImage;
    @SerializedName("userName")
    public String userName;
    @SerializedName("phone")
    public String phone;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("memberId")
    public String memberId;
}
