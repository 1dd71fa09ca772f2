/*
 * Money helpers are stateless; cent values go through BigDecimal wherever exact rounding matters.
 */
package com.valvitor.mjy.utils;

import android.content.Context;
import android.content.res.Resources;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * 金额以分为单位存储；这里换算成元显示，或把输入的元换回分。
 */
public class ConvertUtil {

    /** 1250 -> "12.5"，1200 -> "12"，0 -> "0" */
    public static String cent2yuanNoZero(long cent) {
        // valueOf(cent, 2) treats the cents as an exact two-decimal number, so no floating-point
        // error enters.
        return noZero(BigDecimal.valueOf(cent, 2));
    }

    /** 1250 -> 12.5 */
    public static double cent2yuan(long cent) {
        return cent / 100.0;
    }

    /** 1250 -> "¥12.50"，0 -> "¥0.00" */
    public static String centToCurrency(Context context, long cent) {
        return "¥" + afterPoint2(cent2yuan(cent));
    }

    /** 1250 -> "¥12.5" */
    public static String centToCurrencyNoZero(Context context, long cent) {
        return "¥" + cent2yuanNoZero(cent);
    }

    /** 12.5 -> "12.50" */
    public static String afterPoint2(double yuan) {
        return String.format(Locale.US, "%.2f", yuan);
    }

    /** 两位小数以内去掉末尾的 0：1250.0 -> "1250"，12.50 -> "12.5" */
    public static String noZero(double value) {
        return noZero(BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    private static String noZero(BigDecimal value) {
        if (value.signum() == 0) return "0";
        // toPlainString avoids exponent form: 1000.00 strips to 1E+3, which prints as "1000".
        return value.stripTrailingZeros().toPlainString();
    }

    /** 元的输入转成分："12.34" -> 1234，"" -> 0 */
    public static long stringMoney2Long(String yuan) {
        if (yuan == null || yuan.trim().isEmpty()) return 0;
        // Extra decimals are rounded half up, so "12.345" becomes 1234.5 and then 1235; text that
        // is not a number throws NumberFormatException.
        return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
    }

    public static int dip2px(int dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 1dp at density 2.625 gives
        // 3.125, so 3 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** 按设计稿宽高比 width:height 算出占满屏宽时的高度 */
    public static int convertHeight(Context context, int width, int height) {
        // Multiplying before dividing keeps precision: a 750:300 design on a 1080 px wide screen
        // gives 1080*300/750 = 432.
        return context.getResources().getDisplayMetrics().widthPixels * height / width;
    }
}
