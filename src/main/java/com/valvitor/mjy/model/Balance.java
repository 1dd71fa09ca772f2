/*
 * Holds one balance row: its code, a numeric type with its display text, status text, signed
 * amount and creation date.
 */
package com.valvitor.mjy.model;

/**
 * One row of the member's available-balance list (money in cents, negative when spent).
 */
public class Balance extends BaseModel {
    public String availableCode;
    public int type;
    public String typeStr;
    public String statusStr;
    public long money;
    public String createDate;
}
