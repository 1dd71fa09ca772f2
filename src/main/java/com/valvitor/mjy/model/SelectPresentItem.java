/*
 * A row for a multi-type list adapter in gift selection. Each row is either a title, TYPE_TITLE,
 * or a CheckAndGetPresent.ProductsEntity item, TYPE_ITEM. The type is fixed in the constructor,
 * and the caller then fills the matching field with setTitle or setItem.
 */
package com.valvitor.mjy.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SelectPresentItem implements MultiItemEntity {
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_ITEM = 2;

    private String mTitle;
    private CheckAndGetPresent.ProductsEntity mItem;
    private int mItemType;

    /**
     * The type is stored as given and is not checked against TYPE_TITLE or TYPE_ITEM. The field
     * that does not match the type stays null.
     */
    public SelectPresentItem(int mItemType) {
        this.mItemType = mItemType;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public CheckAndGetPresent.ProductsEntity getItem() {
        return mItem;
    }

    public void setItem(CheckAndGetPresent.ProductsEntity item) {
        this.mItem = item;
    }
}
