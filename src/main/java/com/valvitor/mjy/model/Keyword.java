/*
 * Holds the text of one hot search word.
 */
package com.valvitor.mjy.model;

/**
 * A hot search word.
 */
public class Keyword extends BaseModel {
    public String name;
}
