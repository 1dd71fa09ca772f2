/*
 * Static helpers for money strings built on BigDecimal, plus an MD5 pass-through to Hash.
 */
package com.valvitor.mjy.page;

import com.valvitor.mjy.utils.Hash;

import java.math.BigDecimal;

public class StringUtil {

    public static String md5(String text) {
        return Hash.md5(text);
    }

    /**
     * 元转分，如 "12.5" 得 "1250"
     */
    public static String changeY2F(String yuan) {
        // "12.345" becomes 1234.5, which HALF_UP rounds to "1235".
        return new BigDecimal(yuan).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 最低价是否大于最高价
     */
    public static boolean calculateStr(String min, String max) {
        // Scale is ignored, so "1.0" against "1" gives false.
        return new BigDecimal(min).compareTo(new BigDecimal(max)) > 0;
    }
}
