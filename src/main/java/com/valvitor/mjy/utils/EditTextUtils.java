/*
 * Applies the same two-decimal price filter as EditTextUtil, reached under another name.
 */
package com.valvitor.mjy.utils;

import android.widget.EditText;

public class EditTextUtils {

    /** 价格输入框：最多两位小数 */
    public static void editWatcher(EditText editText) {
        EditTextUtil.setPricePoint(editText);
    }
}
