/*
 * Stand-in for com.blankj.utilcode.utils.LogUtils of AndroidUtilCode 1.3.x, which no registry
 * serves (the only served version, 1.30.7, has another API on androidx): error logging.
 */
package com.blankj.utilcode.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
