/*
 * Holds one order's freight amount, in cents, as its only field.
 */
package com.valvitor.mjy.model;

/**
 * Freight of an order, in cents.
 */
public class Freight extends BaseModel {
    public long freight;
}
