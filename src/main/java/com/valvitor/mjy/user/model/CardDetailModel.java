/*
 * Plain Serializable data holder, so the whole card record can be put into an Intent extra or a
 * Bundle as one value.
 */
package com.valvitor.mjy.user.model;

import java.io.Serializable;

/**
 * The member's bank card: accountStatus 0 to 2, checkResult as the check's text, and the card.
 */
public class CardDetailModel implements Serializable {
    public int accountStatus;
    public String checkResult;
    public String bankName;
    public String accountName;
    public String cardNo;
}
