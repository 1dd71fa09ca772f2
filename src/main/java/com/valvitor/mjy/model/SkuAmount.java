/*
 * A SKU id with a purchase quantity, serialized with the JSON keys "skuId" and "quantity".
 */
package com.valvitor.mjy.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SkuAmount implements Serializable {
    @SerializedName("skuId")
    public String skuId;
    @SerializedName("quantity")
    public int quantity = 1;

    public SkuAmount() {
    }

    public SkuAmount(String skuId, int buyCount) {
        this.skuId = skuId;
        this.quantity = buyCount;
    }
}
