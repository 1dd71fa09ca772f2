/*
 * Holds the list of sku lines that one order settles.
 */
package com.valvitor.mjy.model;

import java.util.List;

/**
 * The skus to settle in one order.
 */
public class CartAccountItem extends BaseModel {
    public List<CartItem> skuProductList;
}
