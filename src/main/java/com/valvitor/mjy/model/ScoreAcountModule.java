/*
 * Gson model of a points-priced product line. Its display getters return strings, and the price
 * carries the points label.
 */
package com.valvitor.mjy.model;

import com.google.gson.annotations.SerializedName;
import com.valvitor.mjy.utils.ConvertUtil;

public class ScoreAcountModule extends BaseModel {
    public String thumbUrl;
    public String intro;
    public String productId;
    public String skuId;
    public String skuName;
    public int stock;
    public int saleCount;
    /**
     * Like Product, this accepts either "retailPrice" or "retailScore" from JSON.
     */
    @SerializedName(value = "retailPrice", alternate = "retailScore")
    public long retailPrice;
    public long marketPrice;
    public int quantity;
    public String properties;

    public String getImage() {
        return thumbUrl;
    }

    public String getOrderShowPrice() {
        // Formats the value with ConvertUtil.cent2yuanNoZero and appends the points label "积分"
        // instead of a currency sign.
        return ConvertUtil.cent2yuanNoZero(retailPrice) + "积分";
    }

    /**
     * Returns the quantity as a string, so 2 becomes "2". This suits text bindings, unlike
     * Product.getQuantity, which returns an int.
     */
    public String getQuantity() {
        return "" + quantity;
    }
}
