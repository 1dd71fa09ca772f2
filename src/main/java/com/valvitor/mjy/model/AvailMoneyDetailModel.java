/*
 * Holds one balance entry's type and status as display text, with its amount, creation date and
 * remark.
 */
package com.valvitor.mjy.model;

/**
 * One available-balance entry in detail (money in cents).
 */
public class AvailMoneyDetailModel extends BaseModel {
    public String typeStr;
    public String statusStr;
    public long money;
    public String createDate;
    public String remark;
}
