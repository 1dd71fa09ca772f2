/*
 * Stand-in for com.blankj.utilcode.utils.TimeUtils of AndroidUtilCode 1.3.x, which no registry
 * serves (the only served version, 1.30.7, has another API on androidx): parses "yyyy-MM-dd
 * HH:mm:ss" times.
 */
package com.blankj.utilcode.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** Milliseconds of the time, or -1 when it does not parse. */
    public static long string2Millis(String time) {
        try {
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public static Date string2Date(String time) {
        return new Date(string2Millis(time));
    }
}
