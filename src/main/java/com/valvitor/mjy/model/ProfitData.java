/*
 * A server payload for one profit row; typeStr and statusStr are display text that sits beside the
 * numeric type.
 */
package com.valvitor.mjy.model;

/**
 * One row of the member's profit list (money in cents).
 */
public class ProfitData extends BaseModel {
    public String profitCode;
    public int type;
    public String typeStr;
    public String statusStr;
    public long money;
    public String createDate;
}
