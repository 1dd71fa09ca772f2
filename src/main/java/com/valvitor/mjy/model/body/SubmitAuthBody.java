/*
 * A plain body set once in the constructor. idCardFront and idCardBack hold the photos' URLs, not
 * files, so the photos must be uploaded before the body is built.
 */
package com.valvitor.mjy.model.body;

/**
 * Body of submitAuth: the identity data, the uploaded ID photos and the SMS code sent to phone.
 */
public class SubmitAuthBody {
    public String realName;
    public String idCard;
    public String idCardFront;
    public String idCardBack;
    public String phone;
    public String checkNumber;

    public SubmitAuthBody(String realName, String idCard, String idCardFront, String idCardBack, String phone, String checkNumber) {
        this.realName = realName;
        this.idCard = idCard;
        this.idCardFront = idCardFront;
        this.idCardBack = idCardBack;
        this.phone = phone;
        this.checkNumber = checkNumber;
    }
}
