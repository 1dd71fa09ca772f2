/*
 * One selectable bank, stored as a Serializable pair of id and display name.
 */
package com.valvitor.mjy.user.model;

import java.io.Serializable;

/**
 * A bank a withdrawal card can belong to (bank/list).
 */
public class CardItemModel implements Serializable {
    public String bankId;
    public String bankName;
}
