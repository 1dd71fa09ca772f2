/*
 * Like OrderRequestBody, but for the score shop: it copies each ScoreAcountModule into a SkuAmount
 * at build time.
 */
package com.valvitor.mjy.model.api.requestbody;

import com.valvitor.mjy.model.ScoreAcountModule;
import com.valvitor.mjy.model.SkuAmount;

import java.util.ArrayList;
import java.util.List;

/**
 * A new score-shop order: the address, each sku with its quantity and the buyer's remark.
 */
public class ScoreOrderRequestBody {
    public String addressId;
    public List<SkuAmount> products = new ArrayList<>();
    public String remark;

    public ScoreOrderRequestBody(String addressId, ArrayList<ScoreAcountModule> products, String remark) {
        this.addressId = addressId;
        for (ScoreAcountModule product : products) {
            // Reads the public skuId and quantity fields in list order; repeated skus stay
            // separate entries.
            this.products.add(new SkuAmount(product.skuId, product.quantity));
        }
        this.remark = remark;
    }
}
