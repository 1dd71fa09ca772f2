/*
 * Holds the answer to an anti-fake code query and derives from it whether the code is known and
 * the query count as text.
 */
package com.valvitor.mjy.model;

import android.text.TextUtils;

/**
 * Answer to an anti-fake code query: the product the code belongs to and how often it was
 * queried. image is a base64 picture.
 */
public class AntiFake extends BaseModel {
    public String code;
    public String company;
    public String product;
    public String image;
    public int count;

    /**
     * Whether the code is known, i.e. belongs to a product.
     */
    public boolean exist() {
        // A null or empty product means the code is unknown; company and image are not checked.
        return !TextUtils.isEmpty(product);
    }

    public String getCountStr() {
        return String.valueOf(count);
    }
}
