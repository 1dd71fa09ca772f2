/*
 * Holds five counts: orders waiting for payment, waiting for shipping, shipped, completed and in
 * after-sales.
 */
package com.valvitor.mjy.model;

/**
 * Number of orders in each state.
 */
public class OrderBadge extends BaseModel {
    public int waitPay;
    public int waitShip;
    public int hasShip;
    public int hasComplete;
    public int afterSales;
}
