/*
 * Gson model of an invite share code and its related member id and type.
 */
package com.valvitor.mjy.model;

import com.google.gson.annotations.SerializedName;

public class ShareCodeModel {

    @SerializedName("inviteMemberType")
    public int inviteMemberType;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("inviteRefMemberId")
    public String inviteRefMemberId;
}
