/*
 * Holds the authCode string as a plain class that does not extend BaseModel.
 */
package com.valvitor.mjy.model;

public class RegistModule {
    public String authCode;
}
