/*
 * Null-safe checks: a null or element-less collection counts as empty, and an ID string passes
 * only when it is made of allowed characters and is long enough.
 */
package com.valvitor.mjy.utils;

import java.util.Collection;
import java.util.List;

public class StringUtils {

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 微信号：5 位以上的数字、字母、下划线和中划线。
     */
    public static boolean isWX(String wechat) {
        // matches needs the whole string to fit, so "ab_12" passes, while "ab12" (four characters)
        // and "ab.12" fail; null gives false.
        return wechat != null && wechat.matches("[a-zA-Z0-9_-]{5,}");
    }
}
