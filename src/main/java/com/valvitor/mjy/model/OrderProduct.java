package com.valvitor.mjy.model;

/**
 * A product line of an order (the "orderProducts" array), as in a cart.
 */
public class OrderProduct extends CartItem {
}
