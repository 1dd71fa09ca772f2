/*
 * A payload with one private field, read through getImgUrl; no code sets it.
 */
package com.valvitor.mjy.model;

/**
 * A dealer's certificate found by search.
 */
public class SearchCertModule extends BaseModel {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
