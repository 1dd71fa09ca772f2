/*
 * Stand-in for com.blankj.utilcode.utils.ToastUtils of AndroidUtilCode 1.3.x, which no registry
 * serves (the only served version, 1.30.7, has another API on androidx): toasts on the application
 * context that Utils holds.
 */
package com.blankj.utilcode.utils;

import android.widget.Toast;

public class ToastUtils {
    public static void showShortToast(CharSequence text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(CharSequence text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_LONG).show();
    }
}
