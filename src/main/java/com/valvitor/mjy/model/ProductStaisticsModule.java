/*
 * Gson model of one product's aggregated sales total and quantity, listed by StockModule.
 */
package com.valvitor.mjy.model;

public class ProductStaisticsModule extends BaseModel {
    public String productName;
    public long totalPrice;
    public int totalQuantity;

    public String productImage;
    public String skuId;
    public String properties;
    public String productId;
}
