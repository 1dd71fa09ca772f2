/*
 * SpuDetail extends Product with the whole SPU: sell window, content, images, properties and SKUs.
 * Each Sku stores its property value ids as one comma-joined string. getPropertyValueIds splits
 * that string for a given SKU. getSkuId does the reverse: it builds the joined string from one or
 * two chosen values and looks for an exact match in skus.
 */
package com.valvitor.mjy.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpuDetail extends Product {
    public String sellBegin;
    public String sellEnd;
    public String content;

    public ArrayList<String> images;
    public ArrayList<Property> properties;
    public ArrayList<Sku> skus;

    public static class Property implements Serializable {
        public String propertyId;
        public String propertyName;
        public ArrayList<PropertyValue> propertyValues;
    }

    public static class PropertyValue implements Serializable {
        public String propertyValueId;
        public String propertyValue;
    }

    public static class Sku implements Serializable {
        public String skuId;
        /**
         * 字符串
         */
        public String propertyValueIds;
    }

    /**
     * Takes the first SKU whose id matches and splits its ids on commas, so "12,34" gives ["12",
     * "34"]. If no SKU matches, splitting "" gives a list with one empty string. A null skus list
     * or a SKU with a null skuId throws NullPointerException.
     */
    public List<String> getPropertyValueIds(String skuId) {
        String ids = "";
        for (int i = 0; i < skus.size(); i++) {
            Sku sku = skus.get(i);
            if (sku.skuId.equals(skuId)) {
                ids = sku.propertyValueIds;
                break;
            }
        }
        return Arrays.asList(ids.split(","));
    }

    /**
     * Handles two property values, an empty one left out of the key. It tries them in both orders
     * because the stored order may differ, and returns "" when neither matches.
     */
    public String getSkuId(String pvId, String pvId2) {
        // Values "12" and "34" try "12,34" first and then "34,12". When pvId2 is empty the first
        // key is "12", and the fallback key then starts with a comma, such as ",12".
        String key = TextUtils.isEmpty(pvId2) ? pvId : pvId + "," + pvId2;
        String skuId = findSkuIdByKey(key);
        if (TextUtils.isEmpty(skuId)) {
            String key2 = TextUtils.isEmpty(pvId) ? pvId2 : pvId2 + "," + pvId;
            skuId = findSkuIdByKey(key2);
        } else {
            return skuId;
        }
        return skuId;
    }

    private String findSkuIdByKey(String key) {
        // Scans skus in list order and returns the first exact match. A SKU with a null
        // propertyValueIds throws NullPointerException.
        for (int i = 0; i < skus.size(); i++) {
            Sku sku = skus.get(i);

            // Commas are kept when comparing, so "12,34" and "1,234" match different keys.
            if (sku.propertyValueIds.equals(key)) {
                return sku.skuId;
            }
        }

        return "";
    }
}
