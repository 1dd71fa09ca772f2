/*
 * Holds one order: the main record from OrderForm, its product lines as cart items, and a list of
 * parcels.
 */
package com.valvitor.mjy.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An order with its product lines and its parcels.
 */
public class OrderDetail extends BaseModel {
    public OrderForm.Order orderMain;
    public ArrayList<CartItem> orderProducts;
    public List<OrderForm.Express> expressLists;
}
