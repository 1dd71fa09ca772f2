/*
 * Like Transfer2BankBody, but with a remark instead of a card; the password is stored exactly as
 * passed.
 */
package com.valvitor.mjy.model.api.requestbody;

/**
 * Moves available money (cents) into the prestore account; the password is sent as its MD5.
 */
public class TransferBody {
    public long money;
    public String password;
    public String checkNumber;
    public String remark;

    public TransferBody(long money, String password, String checkNumber, String remark) {
        this.money = money;
        this.password = password;
        this.checkNumber = checkNumber;
        this.remark = remark;
    }
}
