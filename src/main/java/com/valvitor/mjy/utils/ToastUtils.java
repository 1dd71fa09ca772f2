/*
 * Static fields keep the current toast and loading dialog for all callers; show goes through
 * cancel first, and showLoading dismisses any earlier dialog, so callers pair showLoading with
 * hideLoading.
 */
package com.valvitor.mjy.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

/**
 * One toast at a time (a new one replaces the shown one) and one loading dialog at a time.
 */
public class ToastUtils {
    private static Toast sToast;
    private static ProgressDialog sLoading;

    public static void show(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    /** duration: Toast.LENGTH_SHORT / LENGTH_LONG, or a time in milliseconds (over 2 s is long). */
    public static void show(Context context, String text, int duration) {
        cancel();
        // Built on the application context so the static field holds no activity; 3000 maps to
        // LENGTH_LONG, while 1500 and LENGTH_SHORT map to LENGTH_SHORT.
        sToast = Toast.makeText(context.getApplicationContext(), text,
                duration == Toast.LENGTH_LONG || duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    public static void showLoading(Context context) {
        hideLoading();
        // Uses the given context as is: a dialog needs one that can show a window, such as an
        // Activity.
        sLoading = new ProgressDialog(context);
        sLoading.setMessage("加载中...");
        sLoading.setCanceledOnTouchOutside(false);
        sLoading.show();
    }

    public static void hideLoading() {
        if (sLoading != null) {
            if (sLoading.isShowing()) sLoading.dismiss();
            // Cleared even when the dialog was already dismissed, so a later hideLoading does
            // nothing.
            sLoading = null;
        }
    }
}
