/*
 * Holds the team's month and total purchases in cents and formats each as yuan.
 */
package com.valvitor.mjy.model;

import java.util.Locale;

/**
 * The team's purchases this month and in total, in cents.
 */
public class Achivement extends BaseModel {
    public long monthMoney;
    public long totalMoney;

    public String getMonthMoney() {
        // Dividing by the double 100. keeps the fraction, so 12345 gives "123.45" in the default
        // locale.
        return String.format(Locale.getDefault(), "%.2f", monthMoney / 100.);
    }

    public String getTotalMoneyStr() {
        return String.format(Locale.getDefault(), "%.2f", totalMoney / 100.);
    }
}
