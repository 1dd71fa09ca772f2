/*
 * Holds one year of a lower member's purchases: the year as text and a list of month entries, each
 * with its month and total.
 */
package com.valvitor.mjy.model;

import java.io.Serializable;
import java.util.List;

/**
 * A lower member's purchases of one year, month by month.
 */
public class Achivemember extends BaseModel {
    public String year;
    public List<MemberAchivementMonthsEntity> memberAchivementMonths;

    public static class MemberAchivementMonthsEntity implements Serializable {
        /**
         * yyyyMM
         */
        public int month;
        /**
         * Total bought in that month, as sent.
         */
        public long monthTotalBuyMoney;
    }
}
