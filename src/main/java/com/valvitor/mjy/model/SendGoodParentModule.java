/*
 * SendGoodParentModule is a top-level row of an expandable list whose children are
 * SendGoodChildModule rows. The children are managed by AbstractExpandableItem. The row holds a
 * fixed quantity and package unit that are set once in the constructor. getItemType returns
 * type_parent and getLevel returns 0, so the adapter treats the row as a parent that can expand.
 */
package com.valvitor.mjy.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SendGoodParentModule extends AbstractExpandableItem<SendGoodChildModule> implements MultiItemEntity {
    public static final int type_parent = 0;
    private final int quantity;

    public String getPackageUnit() {
        return packageUnit;
    }

    private final String packageUnit;


    public SendGoodParentModule(int quantity, String packageUnit) {
        this.quantity = quantity;
        this.packageUnit = packageUnit;

    }

    public int getQuantity() {
        return quantity;
    }

    @Override
    public int getItemType() {
        return type_parent;
    }

    @Override
    public int getLevel() {
        // Level 0 is the outermost level of the expandable list.
        return 0;
    }
}
