/*
 * Like ProfitData, but it adds a remark and drops the code and the numeric type.
 */
package com.valvitor.mjy.model;

/**
 * One profit entry in detail (money in cents).
 */
public class ProfitDetailModel extends BaseModel {
    public String typeStr;
    public String statusStr;
    public long money;
    public String createDate;
    public String remark;
}
