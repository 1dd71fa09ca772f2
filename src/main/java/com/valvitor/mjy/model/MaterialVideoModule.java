/*
 * Holds one library entry. Its type decides whether content and images or videoUrl and videoImage
 * carry the data. CommentModule adds no fields.
 */
package com.valvitor.mjy.model;

import java.util.ArrayList;

/**
 * 素材库的一条：配文和图片（素材），或视频地址和封面（视频）。
 */
public class MaterialVideoModule extends BaseModel {
    public String libraryId;
    public String categoryId;
    /**
     * 1 素材 2 视频
     */
    public int type;
    public String content;
    public ArrayList<String> images;
    public String videoUrl;
    public String videoImage;
    public String createDate;

    public static class CommentModule extends BaseModel {
    }
}
