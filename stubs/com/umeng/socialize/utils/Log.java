/*
 * Stand-in for UMeng Share's Log, which no registry serves: writes to android.util.Log.
 */
package com.umeng.socialize.utils;

public class Log {
    public static void v(String tag, String msg) {
        android.util.Log.v(tag, msg);
    }
}
