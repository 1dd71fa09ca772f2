/*
 * Wraps one row of the points-shop home list with the view type the adapter reads through
 * getItemType. Header rows carry the shared ShopHomeModule and product rows carry a CartItem; the
 * getter for the other kind returns null.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.ShopHomeModule;

public class IntegralMultiItem implements MultiItemEntity {
    public static final int ITEM_TYPE_BANNER = 0;
    public static final int ITEM_TYPE_STABLE = 1;
    public static final int ITEM_TYPE_LOTTERY = 2;
    public static final int ITEM_TYPE_PRODUCT = 3;

    private int type;
    private ShopHomeModule bean;
    private CartItem productData;

    public IntegralMultiItem(int type, ShopHomeModule bean) {
        this.type = type;
        this.bean = bean;
    }

    /**
     * The type comes from the argument, which shadows the constant of the same name, so callers
     * pass ITEM_TYPE_PRODUCT. The static type of the second argument decides which constructor
     * runs.
     */
    public IntegralMultiItem(int ITEM_TYPE_PRODUCT, CartItem bean) {
        this.productData = bean;
        type = ITEM_TYPE_PRODUCT;
    }

    public CartItem getProductData() {
        return productData;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public ShopHomeModule getItem() {
        return bean;
    }
}
