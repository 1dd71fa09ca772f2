/*
 * Holds a community category's id and name in private fields that have getters and no setters.
 */
package com.valvitor.mjy.model;

/**
 * A community category.
 */
public class GroupCategoryModel extends BaseModel {
    private String categoryId;
    private String name;

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }
}
