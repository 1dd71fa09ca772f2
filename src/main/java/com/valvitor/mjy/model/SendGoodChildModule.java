/*
 * A child row of an expandable list. It stores a zero-based position, and getItemType always
 * returns type_child.
 */
package com.valvitor.mjy.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SendGoodChildModule implements MultiItemEntity {
    public static final int type_child = 1;

    /**
     * Converts the stored zero-based position to one-based text, so 0 gives "1" and 4 gives "5".
     */
    public String getChildPosition() {
        return String.valueOf(childPosition+1);
    }

    private final int childPosition;

    public SendGoodChildModule(int childPosition) {
        this.childPosition = childPosition;
    }


    @Override
    public int getItemType() {
        return type_child;
    }

}
