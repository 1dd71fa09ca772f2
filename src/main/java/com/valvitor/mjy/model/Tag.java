package com.valvitor.mjy.model;

/**
 * A tag shown before a product's title.
 */
public class Tag extends BaseModel {
    public String name;
}
