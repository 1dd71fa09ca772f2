/*
 * Keeps a money field valid by judging each edit against the text it would produce.
 */
package com.valvitor.mjy.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class EditTextUtil {

    /**
     * 金额输入：只接受数字和一个小数点，小数点后最多两位。
     */
    public static void setPricePoint(EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length());
                // Returning null keeps the edit and "" drops it: "12.3" plus "4" passes, "12.34"
                // plus "5" does not; an empty field and a lone "." both match.
                return result.matches("\\d*(\\.\\d{0,2})?") ? null : "";
            }
        }});
    }
}
