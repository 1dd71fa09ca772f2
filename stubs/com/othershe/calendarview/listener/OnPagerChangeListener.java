/*
 * Stand-in for othershe CalendarView's OnPagerChangeListener, which no registry serves: the month
 * now shown.
 */
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    /** date is {year, month (1-12)}. */
    void onPagerChanged(int[] date);
}
