/*
 * A payload with one private title field, read through getTitle; nothing here sets it.
 */
package com.valvitor.mjy.model;

/**
 * The price filter's title.
 */
public class ShowTotalPriceModel extends BaseModel {
    private String title;

    public String getTitle() {
        return title;
    }
}
