/*
 * Stand-in for com.blankj.utilcode.utils.StringUtils of AndroidUtilCode 1.3.x, which no registry
 * serves (the only served version, 1.30.7, has another API on androidx): empty checks.
 */
package com.blankj.utilcode.utils;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
