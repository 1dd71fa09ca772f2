package com.valvitor.mjy.user.model;

import java.io.Serializable;

/**
 * Result of the member's identity check; checkRemark tells why it failed.
 */
public class AuthModel implements Serializable {
    public String checkRemark;
}
