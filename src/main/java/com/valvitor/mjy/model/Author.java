/*
 * Holds the moments author's id, name, head image, back picture and intro.
 */
package com.valvitor.mjy.model;

/**
 * The author of the moments.
 */
public class Author extends BaseModel {
    public String authorId;
    public String name;
    public String headImage;
    public String backUrl;
    public String intro;
}
