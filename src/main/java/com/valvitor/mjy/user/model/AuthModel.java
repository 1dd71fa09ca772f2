/*
 * Plain data holder for the identity check; the success screen reads realName and idCard directly.
 */
package com.valvitor.mjy.user.model;

import java.io.Serializable;

/**
 * The member's identity check: the verified name and ID number; checkRemark tells why it failed.
 */
public class AuthModel implements Serializable {
    public String checkRemark;
    public String realName;
    public String idCard;
}
