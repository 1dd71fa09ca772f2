/*
 * Holds a coupon's id and amount, the only two fields it reads.
 */
package com.valvitor.mjy.model;

/**
 * A coupon; amount is in cents.
 */
public class Coupon extends BaseModel {
    public String couponId;
    public long amount;
}
