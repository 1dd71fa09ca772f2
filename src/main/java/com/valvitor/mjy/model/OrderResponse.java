/*
 * Holds only the code of the order that was just created.
 */
package com.valvitor.mjy.model;

/**
 * The new order's code.
 */
public class OrderResponse extends BaseModel {
    public String orderCode;
}
