/*
 * Holds a product category and exposes its id and name through IComplaint, so it can be passed
 * wherever an IComplaint is expected.
 */
package com.valvitor.mjy.model;

/**
 * A product category.
 */
public class Category extends BaseModel implements IComplaint {
    public String categoryId;
    public String categoryName;

    @Override
    public String getName() {
        return categoryName;
    }

    @Override
    public String getId() {
        return categoryId;
    }
}
