/*
 * Holds the URL returned for one uploaded image.
 */
package com.valvitor.mjy.model;

/**
 * An uploaded image.
 */
public class Image extends BaseModel {
    public String imgUrl;
}
