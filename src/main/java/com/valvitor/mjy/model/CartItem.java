/*
 * Adds spec text, a transfer status and a client-side column flag to Product for carts, orders and
 * lists.
 */
package com.valvitor.mjy.model;

/**
 * A sku line in a cart, an order or a product list.
 */
public class CartItem extends Product {
    /**
     * 规格文字
     */
    public String properties;
    /**
     * 2 赠送的商品
     */
    public int transferStatus;

    // 积分商城两列列表中是否在左列
    private boolean left;

    public boolean isLeft() {
        return left;
    }

    /**
     * A setter despite its name; it records the flag that isLeft returns.
     */
    public void isLeft(boolean left) {
        this.left = left;
    }
}
