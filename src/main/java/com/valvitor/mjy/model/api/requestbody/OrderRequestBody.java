/*
 * Turns a list of cart products into SkuAmount entries when the body is built, so later edits to
 * those products do not reach the body. The other fields are stored as given.
 */
package com.valvitor.mjy.model.api.requestbody;

import com.valvitor.mjy.model.Product;
import com.valvitor.mjy.model.SkuAmount;

import java.util.ArrayList;
import java.util.List;

/**
 * A new order: the address, each sku with its quantity, the buyer's remark, and the chosen
 * present activity, present sku and coupon ("" when none).
 */
public class OrderRequestBody {
    public String addressId;
    public List<SkuAmount> products = new ArrayList<>();
    public String remark;
    public String activeId;
    public String skuId;
    public String couponId;

    public OrderRequestBody(String addressId, List<? extends Product> products, String remark, String activeId, String skuId, String couponId) {
        this.addressId = addressId;
        for (Product product : products) {
            // Each product adds one entry of its skuId and getQuantity(), in list order; two
            // products with the same sku stay two entries and are not merged.
            this.products.add(new SkuAmount(product.skuId, product.getQuantity()));
        }
        this.remark = remark;
        this.activeId = activeId;
        this.skuId = skuId;
        this.couponId = couponId;
    }
}
