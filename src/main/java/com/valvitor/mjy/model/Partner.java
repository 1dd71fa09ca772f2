/*
 * A server payload whose per-level prices reuse User rows rather than a class of their own.
 */
package com.valvitor.mjy.model;

import java.util.List;

/**
 * The member's invitations this month and the join price of each level.
 */
public class Partner extends BaseModel {
    public int invitationQuantity;
    public String month;
    public List<User> memberJoinPrices;
}
