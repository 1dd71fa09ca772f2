/*
 * One class serves two payloads. The account totals use money, totalProfitMoney and
 * totalAvailableMoney. The list rows use the fields from type to prestoredMoney. Fields of the
 * role not in use keep their defaults. The public long fields hold cents, while the getters of the
 * same name return yuan text, so prestore.money and prestore.getMoney() differ in type.
 */
package com.valvitor.mjy.model;

import com.valvitor.mjy.utils.ConvertUtil;

/**
 * The member's prestore account (money, total profit, available money) and, as a list row, one
 * prestore record. Money is in cents; the getters give yuan text.
 */
public class Prestore extends BaseModel {
    public long money;
    public long totalProfitMoney;
    public long totalAvailableMoney;

    public int type;
    public String typeStr;
    public String statusStr;
    public String createDate;
    public String infoCode;
    public long prestoredMoney;

    public String getMoney() {
        return ConvertUtil.cent2yuanNoZero(money);
    }

    public String getTotalProfitMoney() {
        return ConvertUtil.cent2yuanNoZero(totalProfitMoney);
    }

    public String getTotalAvailableMoney() {
        return ConvertUtil.cent2yuanNoZero(totalAvailableMoney);
    }

    public boolean isPlus() {
        // Zero counts as plus.
        return prestoredMoney >= 0;
    }

    public String getPrestoredMoney() {
        // Signed row amount: 500 cents gets "+" before the converted text, while a negative amount
        // gets no prefix and keeps whatever sign cent2yuanNoZero gives.
        return (isPlus() ? "+" : "") + ConvertUtil.cent2yuanNoZero(prestoredMoney);
    }
}
