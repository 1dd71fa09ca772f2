/*
 * Stand-in for com.blankj.utilcode.utils.ConvertUtils of AndroidUtilCode 1.3.x, which no registry
 * serves (the only served version, 1.30.7, has another API on androidx): dp to pixels on the
 * screen's density.
 */
package com.blankj.utilcode.utils;

import android.content.res.Resources;

public class ConvertUtils {
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
