/*
 * A server payload giving a member level code, its display text and its partner count.
 */
package com.valvitor.mjy.model;

/**
 * Number of partners of one level.
 */
public class PartnerTypeModel extends BaseModel {
    public int memberType;
    public String memberTypeStr;
    public int count;
}
