/*
 * Holds a present activity that an order meets: the activity title and the present skus. Each
 * present has its activity id, sku id, name, thumbnail, spec text and quantity.
 */
package com.valvitor.mjy.model;

import java.io.Serializable;
import java.util.List;

/**
 * A present activity that the order meets, with the presents to choose from.
 */
public class CheckAndGetPresent extends BaseModel {
    public OrderActiveBean orderActiveBean;
    public List<ProductsEntity> products;

    public static class OrderActiveBean implements Serializable {
        public String title;
    }

    public static class ProductsEntity implements Serializable {
        public String activeId;
        public String skuId;
        public String skuName;
        public String thumbUrl;
        public String properties;
        public int quantity;
    }
}
