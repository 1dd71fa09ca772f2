/*
 * A captcha button built on CountDownTextView; start only calls startCountDown, and it is meant to
 * run once a code has been sent.
 */
package com.valvitor.mjy.ui.component;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 验证码按钮，验证码发出后调用 start 开始倒计时。
 */
public class CaptchaBtn extends CountDownTextView {

    public CaptchaBtn(Context context) {
        super(context);
    }

    public CaptchaBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        startCountDown();
    }
}
