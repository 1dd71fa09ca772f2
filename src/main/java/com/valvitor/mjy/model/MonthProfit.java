/*
 * Holds previousMonth and four profit entries, one per kind. Each entry carries the month's total,
 * the settle status code and text, the month, the profit type and the send type.
 */
package com.valvitor.mjy.model;

import java.io.Serializable;

/**
 * This month's profit by kind: direct, indirect, peer in and peer out. previousMonth is the last
 * month whose bill is out.
 */
public class MonthProfit extends BaseModel {
    /**
     * Kept as text, like the entries' month field.
     */
    public String previousMonth;
    public ProfitEntity zhitui;
    public ProfitEntity jiantui;
    public ProfitEntity tongIn;
    public ProfitEntity tongOut;

    public static class ProfitEntity implements Serializable {
        public long monthTotalProfitMoney;
        public int settleStatus;
        public String settleStatusStr;
        public String month;
        public int profitType;
        public int profitSendType;
    }
}
