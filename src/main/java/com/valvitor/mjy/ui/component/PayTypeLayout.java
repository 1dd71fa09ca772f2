/*
 * A vertical radio group with two buttons built in code, each tagged with its pay type code.
 * getSelectType maps the checked button back to that code.
 */
package com.valvitor.mjy.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valvitor.mjy.utils.ConvertUtil;

/**
 * 支付方式单选：1 微信支付，2 支付宝支付。
 */
public class PayTypeLayout extends RadioGroup {

    public PayTypeLayout(Context context) {
        this(context, null);
    }

    public PayTypeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addType(context, "微信支付", 1);
        addType(context, "支付宝支付", 2);
    }

    private void addType(Context context, String name, int type) {
        RadioButton button = new RadioButton(context);
        // RadioGroup tracks the checked button by id, so each button needs its own unique id.
        button.setId(View.generateViewId());
        button.setText(name);
        button.setTag(type);
        int padding = ConvertUtil.dip2px(10);
        button.setPadding(padding, padding, padding, padding);
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** 选中的支付方式，没选时为 -1 */
    public int getSelectType() {
        View checked = findViewById(getCheckedRadioButtonId());
        // With nothing checked the id is -1, findViewById gives null and the result is -1.
        return checked == null ? -1 : (Integer) checked.getTag();
    }
}
