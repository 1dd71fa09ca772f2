/*
 * Small view helpers: a phone-number check that reports problems through ToastUtils, and
 * RecyclerView setup.
 */
package com.valvitor.mjy.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;

public class UiUtils {

    /**
     * 检查输入的是 11 位手机号，不是时提示并返回 false。
     */
    public static boolean checkETPhone(Context context, EditText editText) {
        String phone = editText.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(context, "请输入手机号码");
            return false;
        }
        // The whole trimmed text must be 1 followed by ten digits: "13800000001" passes, while a
        // ten-digit number or one starting with 2 gets the second toast.
        if (!phone.matches("1\\d{10}")) {
            ToastUtils.show(context, "请输入正确的手机号码");
            return false;
        }
        return true;
    }

    public static void configRecycleView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager, boolean hasFixedSize) {
        recyclerView.setLayoutManager(layoutManager);
        // true tells the RecyclerView that adapter changes never change its own size.
        recyclerView.setHasFixedSize(hasFixedSize);
    }
}
