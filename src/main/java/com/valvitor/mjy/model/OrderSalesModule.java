/*
 * Holds the server's sales figures for a chosen range: the range totals sit on the outer object,
 * and each DateStatisticsListBean repeats the same three figures for one day.
 */
package com.valvitor.mjy.model;

import java.io.Serializable;
import java.util.List;

/**
 * Sales over a date range, in total and per day. Money is in cents.
 */
public class OrderSalesModule extends BaseModel {
    public long orderTotalMoney;
    public int orderQuantity;
    public long singleOrderMoney;
    public List<DateStatisticsListBean> dateStatisticsList;

    /**
     * Serializable, so a day row can be put into a Bundle or an Intent extra.
     */
    public static class DateStatisticsListBean implements Serializable {
        /**
         * yyyy-MM-dd
         */
        public String date;
        public long orderTotalMoney;
        public int orderQuantity;
        public long singleOrderMoney;
    }
}
