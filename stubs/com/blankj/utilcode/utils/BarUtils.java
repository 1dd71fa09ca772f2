/*
 * Stand-in for com.blankj.utilcode.utils.BarUtils of AndroidUtilCode 1.3.x, which no registry
 * serves (the only served version, 1.30.7, has another API on androidx): hides the status bar.
 */
package com.blankj.utilcode.utils;

import android.app.Activity;
import android.view.WindowManager;

public class BarUtils {
    public static void hideStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
