/*
 * A plain holder for one grid cell, whose count is shown through getBadgeStr.
 */
package com.valvitor.mjy.model;

/**
 * A cell of the order status grid; orderStatus -1 means all orders.
 */
public class OrderUI {
    public String title;
    public int drawable;
    public int badge;
    public int orderStatus;

    /**
     * Caps the text at 99: a badge of 120 shows "99+", while 99 shows "99".
     */
    public String getBadgeStr() {
        return badge > 99 ? "99+" : String.valueOf(badge);
    }
}
