/*
 * A plain AppCompatEditText with the two usual constructors and no added behavior.
 */
package com.valvitor.mjy.ui.component;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 购物车里的数量输入框。
 */
public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
