/*
 * Restricts an edit text to non-negative amounts with at most two decimal places and an int upper
 * bound. It does this with an input filter that checks the text as it would look after each edit.
 */
package com.valvitor.mjy.ui.component;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * 金额输入框：最多两位小数，数值不超过 setMaxValue 给的上限。
 */
public class DecimalEditText extends AppCompatEditText {

    public DecimalEditText(Context context) {
        this(context, null);
    }

    public DecimalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setMaxValue(Integer.MAX_VALUE);
    }

    public void setMaxValue(final int max) {
        // setFilters replaces any earlier filters, so calling this again swaps the bound rather
        // than adding a second one.
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length());
                // Rejects the edit (returns empty) unless the would-be text is digits, then
                // optionally a dot and up to two digits; e.g. "12.345" fails, while "12." passes.
                if (!result.matches("\\d*(\\.\\d{0,2})?")) return "";
                // Empty text and a lone dot can't be parsed, so they skip the bound check;
                // returning null keeps the edit as typed.
                return result.matches("\\.?") || Double.parseDouble(result) <= max ? null : "";
            }
        }});
    }
}
