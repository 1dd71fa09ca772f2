/*
 * Stand-in for com.blankj.utilcode.utils.ToastUtils of AndroidUtilCode 1.3.x, which no registry
 * serves (the only served version, 1.30.7, has another API on androidx): toasts on the application
 * context. The app has no Application class that could hand a Context over, so the context is the
 * current Application as android.app.ActivityThread.currentApplication() gives it (looked up by
 * reflection, as that method is not in the SDK).
 */
package com.blankj.utilcode.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Context sContext;

    /** The running Application. */
    static Context appContext() {
        if (sContext == null) {
            try {
                sContext = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("no application context", e);
            }
        }
        return sContext;
    }

    public static void showShortToast(CharSequence text) {
        Toast.makeText(appContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(CharSequence text) {
        Toast.makeText(appContext(), text, Toast.LENGTH_LONG).show();
    }
}
