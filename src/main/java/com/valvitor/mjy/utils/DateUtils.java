/*
 * All helpers are static and share the "yyyy-MM-dd" pattern; dates move between Date and text
 * through a fresh formatter on each call, and day arithmetic uses Calendar so month and year
 * boundaries roll over.
 */
package com.valvitor.mjy.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期均为 "yyyy-MM-dd" 文本，接口的 startDate/endDate 也用这个格式。
 */
public class DateUtils {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * SimpleDateFormat keeps parse state and is not thread-safe, so a new instance per call avoids
     * sharing one.
     */
    private static SimpleDateFormat dayFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    }

    /** 今天 */
    public static String getCurrentTime() {
        return dayFormat().format(new Date());
    }

    /** {年, 月(1-12), 日} */
    public static int[] getCurrentDate() {
        Calendar c = Calendar.getInstance();
        // Calendar months run from 0 to 11, hence the +1.
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    /** days 天前 */
    public static String getDateBefore(int days) {
        return getDayDateBefore(new Date(), days);
    }

    public static String getDayDateAfter(Date date, int days) {
        return addDays(date, days);
    }

    public static String getDayDateBefore(Date date, int days) {
        return addDays(date, -days);
    }

    private static String addDays(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.add carries into the month and year, so adding 1 to the last day of a month
        // yields the first day of the next.
        c.add(Calendar.DAY_OF_MONTH, days);
        return dayFormat().format(c.getTime());
    }

    /** "2017-10-25"（也接受 "2017-10-5"）；不是日期时返回 null */
    public static Date parseDateString2(String date) {
        if (date == null) return null;
        try {
            // Default lenient parsing also accepts out-of-range fields by rolling them over, and
            // text after the day, such as a time, is ignored.
            return dayFormat().parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** 两个日期相差的天数，只按日期算，不计时分秒 */
    public static long longOfTwoDate(Date start, Date end) throws ParseException {
        if (start == null || end == null) throw new ParseException("no date", 0);
        SimpleDateFormat f = dayFormat();
        // Formatting and parsing back drops the time of day, so two instants on the same date give
        // 0.
        Date s = f.parse(f.format(start));
        Date e = f.parse(f.format(end));
        // 用四舍五入抵消夏令时带来的一小时差
        return Math.round((e.getTime() - s.getTime()) / (double) DAY);
    }

    /** "201710"、"2017-10" 或 "2017-10-01" -> "10"，"201703" -> "3" */
    public static String getMonth(String yearMonth) {
        return String.valueOf(Integer.parseInt(monthPart(yearMonth)));
    }

    /** "201710" 或 "2017-10" -> "2017年10月" */
    public static String parseYM(String yearMonth) {
        return yearMonth.substring(0, 4) + "年" + getMonth(yearMonth) + "月";
    }

    private static String monthPart(String yearMonth) {
        // Without a dash the text needs at least six characters, or substring throws.
        return yearMonth.contains("-") ? yearMonth.split("-")[1] : yearMonth.substring(4, 6);
    }

    /** Date -> "yyyy-MM-dd"，null 时返回 null */
    public static String getStandDate(Date date) {
        return date == null ? null : dayFormat().format(date);
    }
}
