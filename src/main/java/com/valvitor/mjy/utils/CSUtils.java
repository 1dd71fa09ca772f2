/*
 * Lets the user reach customer service by phone: every entry point ends in the system dialer with
 * the fixed number, either directly or after a confirm dialog that shows the topic.
 */
package com.valvitor.mjy.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

/**
 * 客服：拨打客服电话。没有在线客服会话服务，会话入口给出带咨询内容的拨号对话框。
 */
public class CSUtils {
    private static final String PHONE = "400-0000-000";

    public static void callPhone(Activity activity) {
        // ACTION_DIAL only fills in the number in the dialer, so the user still has to press call
        // and no call permission is needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + PHONE)));
    }

    public static void showDialog(Activity activity) {
        start(activity, "客服服务");
    }

    /**
     * @param title 咨询的来源或内容，例如 "订单详情"
     */
    public static void start(final Activity activity, String title) {
        new AlertDialog.Builder(activity)
                .setTitle("联系客服")
                .setMessage(title + "\n客服电话：" + PHONE)
                .setNegativeButton("取消", null)
                .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callPhone(activity);
                    }
                })
                .show();
    }
}
