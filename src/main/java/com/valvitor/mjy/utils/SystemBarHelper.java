/*
 * Both methods act on the window's decor view and read the current system UI flags, adding or
 * removing only their own bits, so they can be called in either order without undoing each other.
 */
package com.valvitor.mjy.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar color and icon mode (API 21+ and 23+; older systems keep their default bar).
 */
public class SystemBarHelper {

    /**
     * 设置状态栏颜色；透明时内容延伸到状态栏下面。
     */
    public static void tintStatusBar(Activity activity, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        Window window = activity.getWindow();
        // setStatusBarColor has no effect while the translucent flag is set, and the window must
        // draw the bar background for the color to show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int ui = decor.getSystemUiVisibility();
        // A fully transparent color (alpha 0, e.g. Color.TRANSPARENT) adds the layout flags so
        // content is laid out under the bar; any color with alpha above 0 removes just those two
        // flags and leaves others, such as the light-bar flag, as they were.
        decor.setSystemUiVisibility(Color.alpha(color) == 0 ? ui | flags : ui & ~flags);
    }

    /**
     * 状态栏图标和文字用深色（适合浅色状态栏）。
     */
    public static void setStatusBarDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
