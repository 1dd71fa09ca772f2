/*
 * Stand-in for com.blankj.utilcode.utils.Utils of AndroidUtilCode 1.3.x, which no registry serves:
 * holds the application context that the app hands over at its start (init) for the other utils.
 */
package com.blankj.utilcode.utils;

import android.content.Context;

public class Utils {
    private static Context context;

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new NullPointerException("u should init first");
        }
        return context;
    }
}
