/*
 * A plain request body set once in the constructor; the password string is stored exactly as
 * passed, so the caller must hash it first.
 */
package com.valvitor.mjy.model.api.requestbody;

/**
 * Withdraws money (cents) to the bank card accountId; the password is sent as its MD5.
 */
public class Transfer2BankBody {
    /**
     * The amount in cents, as a long.
     */
    public long money;
    public String password;
    public String checkNumber;
    public String accountId;

    public Transfer2BankBody(long money, String password, String checkNumber, String accountId) {
        this.money = money;
        this.password = password;
        this.checkNumber = checkNumber;
        this.accountId = accountId;
    }
}
