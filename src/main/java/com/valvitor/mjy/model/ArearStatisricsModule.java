/*
 * Holds one province's order count and order total, as sent.
 */
package com.valvitor.mjy.model;

/**
 * Orders of one province.
 */
public class ArearStatisricsModule extends BaseModel {
    public String province;
    public int orderQuantity;
    public long orderTotalMoney;
}
