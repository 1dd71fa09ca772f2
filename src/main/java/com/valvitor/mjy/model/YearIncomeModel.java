/*
 * One year's payload. Its two lists both use MonthProfitEntity, so a single row type carries
 * months as well as quarters, and YearIncomeItem wraps them for display.
 */
package com.valvitor.mjy.model;

import java.io.Serializable;
import java.util.List;

/**
 * One year of monthly (or quarterly) profits.
 */
public class YearIncomeModel extends BaseModel {
    public String year;
    public List<MonthProfitEntity> memberMonthPrestores;
    public List<MonthProfitEntity> monthStatusList;

    public static class MonthProfitEntity implements Serializable {
        public String month;
        /**
         * yyyy-q
         */
        public String quarter;
        /**
         * The numeric settle state, with its display text beside it.
         */
        public int monthSettleStatus;
        public String monthSettleStatusStr;
    }
}
