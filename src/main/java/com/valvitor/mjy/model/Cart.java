/*
 * Adds an optional list of sku lines to a sku line, so one type serves both a single row and a
 * group. Quantity holds only an item count.
 */
package com.valvitor.mjy.model;

import java.io.Serializable;
import java.util.List;

/**
 * A cart row (score shop) or a cart group holding its sku lines (shop).
 */
public class Cart extends CartItem {
    public List<CartItem> skuProductList;

    /**
     * Number of items in the cart.
     */
    public static class Quantity implements Serializable {
        public int quantity;
    }
}
