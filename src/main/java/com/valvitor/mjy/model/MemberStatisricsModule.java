/*
 * Holds one member level's code and display text, its total count, and the counts of new and
 * upgraded members.
 */
package com.valvitor.mjy.model;

/**
 * Members of one level in the team: how many, how many joined and how many upgraded.
 */
public class MemberStatisricsModule extends BaseModel {
    public int memberType;
    public String memberTypeStr;
    public int totalCount;
    public int addQuantity;
    public int upgradeQuantity;
}
