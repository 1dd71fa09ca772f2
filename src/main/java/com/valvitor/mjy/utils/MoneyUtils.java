/*
 * Thin wrappers over ConvertUtil that always show two decimals, with or without the yen sign.
 */
package com.valvitor.mjy.utils;

/**
 * 分转元的显示文字。
 */
public class MoneyUtils {

    /** 4000 -> "40.00" */
    public static String getMoney(long cent) {
        return ConvertUtil.afterPoint2(ConvertUtil.cent2yuan(cent));
    }

    /** 500 -> "¥5.00" */
    public static String centToYuan¥Str(long cent) {
        return "¥" + getMoney(cent);
    }
}
