/*
 * Holds three counts: orders waiting for payment, orders waiting for shipping, and shipped orders.
 */
package com.valvitor.mjy.model;

/**
 * Orders in each state that have news for the member.
 */
public class NotreadOrderMsg extends BaseModel {
    public int waitPay;
    public int waitShip;
    public int hasShip;
}
