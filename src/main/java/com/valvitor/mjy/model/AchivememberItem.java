/*
 * Wraps either a year title or one month entry from Achivemember as a row of a multi-type list.
 * The item type is fixed at construction and tells which of the two fields the row uses.
 */
package com.valvitor.mjy.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * List row: type 1 is a year title, type 2 a month.
 */
public class AchivememberItem implements MultiItemEntity {
    private int mItemType;
    private String mTitle;
    private Achivemember.MemberAchivementMonthsEntity mEntity;

    /**
     * The type cannot change later; the title or the entity is filled in afterwards through the
     * setters.
     */
    public AchivememberItem(int itemType) {
        this.mItemType = itemType;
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

    public Achivemember.MemberAchivementMonthsEntity getEntity() {
        return mEntity;
    }

    public void setEntity(Achivemember.MemberAchivementMonthsEntity entity) {
        this.mEntity = entity;
    }
}
