package com.valvitor.mjy.user.model;

import java.io.Serializable;

/**
 * The member's bank card: accountStatus 0 to 2, and checkResult as the check's text.
 */
public class CardDetailModel implements Serializable {
    public int accountStatus;
    public String checkResult;
}
