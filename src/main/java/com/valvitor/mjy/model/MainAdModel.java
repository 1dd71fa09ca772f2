/*
 * Holds a single field, the picture address of the main-screen advert.
 */
package com.valvitor.mjy.model;

/**
 * The advert shown over the main screen; backUrl is its picture.
 */
public class MainAdModel extends BaseModel {
    public String backUrl;
}
