/*
 * Holds one boolean answer to the pay-password check.
 */
package com.valvitor.mjy.model;

/**
 * Whether the member has set a pay password.
 */
public class HasPasswordModel extends BaseModel {
    public boolean status;
}
