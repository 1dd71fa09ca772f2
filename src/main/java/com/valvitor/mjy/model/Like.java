/*
 * Holds one like's id and the liking member's id, nickname and head image.
 */
package com.valvitor.mjy.model;

/**
 * A member's like of a topic.
 */
public class Like extends BaseModel {
    public String likeId;
    public String memberId;
    public String nickName;
    public String headImage;
}
