package com.valvitor.mjy.model;

/**
 * Only Api names this payload and its comments; no screen reads them yet.
 */
public class MaterialVideoModule extends BaseModel {

    public static class CommentModule extends BaseModel {
    }
}
