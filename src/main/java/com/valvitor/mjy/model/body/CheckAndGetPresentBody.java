/*
 * One skuId and quantity pair; a caller sends one per order line.
 */
package com.valvitor.mjy.model.body;

/**
 * One sku of the order, sent to learn which presents it brings.
 */
public class CheckAndGetPresentBody {
    public String skuId;
    public int quantity;

    public CheckAndGetPresentBody(String skuId, int quantity) {
        this.skuId = skuId;
        this.quantity = quantity;
    }
}
