/*
 * Stores the local show-money switch in the private "setting" preferences file.
 */
package com.valvitor.mjy.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地设置
 */
public class SettingManager {
    private static final String KEY_SHOW_MONEY = "show_money";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    /**
     * 销售页是否显示金额，默认显示
     */
    public static boolean isShowMoney(Context context) {
        return preferences(context).getBoolean(KEY_SHOW_MONEY, true);
    }

    public static void setShowMoney(Context context, boolean showMoney) {
        // apply() writes to disk in the background, but later reads in this process already see
        // the new value.
        preferences(context).edit().putBoolean(KEY_SHOW_MONEY, showMoney).apply();
    }
}
