/*
 * A request body pairing an address with a list of skuId and quantity entries.
 */
package com.valvitor.mjy.model.api.requestbody;

import java.util.List;

/**
 * Asks the freight of these skus sent to this address.
 */
public class RequestFreightBody {
    public String addressId;
    public List<ProductsEntity> products;

    public RequestFreightBody(String addressId, List<ProductsEntity> products) {
        this.addressId = addressId;
        // Keeps the caller's list itself, so changes made to it before the request is sent are
        // sent too.
        this.products = products;
    }

    public static class ProductsEntity {
        public String skuId;
        public int quantity;

        public ProductsEntity(String skuId, int quantity) {
            this.skuId = skuId;
            this.quantity = quantity;
        }
    }
}
