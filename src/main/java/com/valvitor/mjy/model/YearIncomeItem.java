/*
 * Wraps either a year title or one MonthProfitEntity, so one list can mix both row kinds. The
 * adapter of the BaseRecyclerViewAdapterHelper library calls getItemType and picks the layout for
 * that value. Each constructor sets the type along with the one payload field its kind uses, and
 * leaves the other field null.
 */
package com.valvitor.mjy.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * List row: type 1 is a year title, type 2 a month (or quarter).
 */
public class YearIncomeItem implements MultiItemEntity {
    public int mItemType;
    public String title;
    public YearIncomeModel.MonthProfitEntity mItem;
    /**
     * Starts true for both kinds of row; nothing in this class changes it.
     */
    public boolean isShowLine = true;

    public YearIncomeItem(String year) {
        // For a title row, mItem stays null.
        this.mItemType = 1;
        this.title = year;
    }

    public YearIncomeItem(YearIncomeModel.MonthProfitEntity item) {
        // For a month row, title stays null.
        this.mItemType = 2;
        this.mItem = item;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }
}
