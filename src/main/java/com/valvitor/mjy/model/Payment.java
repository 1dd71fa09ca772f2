/*
 * One row of the payment list; the stored cents become signed yuan text only when the text is
 * asked for.
 */
package com.valvitor.mjy.model;

import com.valvitor.mjy.utils.ConvertUtil;

/**
 * A prestore payment proof the member submitted; payMoney is in cents.
 */
public class Payment extends BaseModel {
    public long payMoney;
    public String orderStatusStr;
    public String createDate;

    public boolean isPlus() {
        // Zero counts as plus, so an amount of 0 shows a leading "+".
        return payMoney >= 0;
    }

    public String getPayMoneyStr() {
        // Adds "+" only when isPlus holds; for a negative amount the shown sign comes from
        // cent2yuanNoZero's own text.
        return (isPlus() ? "+" : "") + ConvertUtil.cent2yuanNoZero(payMoney);
    }
}
