/*
 * Turns a text view into a one-shot 60-second countdown button. startCountDown saves the current
 * text, disables the view and starts a CountDownTimer whose ticks rewrite the text; reset restores
 * the saved text and re-enables the view when the timer finishes or the view is detached. A
 * non-null mTimer marks a countdown in progress.
 */
package com.valvitor.mjy.ui.component;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 获取验证码按钮：startCountDown 后 60 秒内不可点并显示剩余秒数，结束后恢复原来的文字。
 */
public class CountDownTextView extends AppCompatTextView {
    private static final int SECONDS = 60;
    private CountDownTimer mTimer;
    private CharSequence mText;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown() {
        // Ignores repeat calls while a countdown runs, so the saved text is never overwritten by
        // countdown text.
        if (mTimer != null) return;
        mText = getText();
        setEnabled(false);
        mTimer = new CountDownTimer(SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds, e.g. 59,400 ms left gives (59400 + 999) / 1000 = 60.
                setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                reset();
            }
        }.start();
    }

    private void reset() {
        mTimer = null;
        setText(mText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mTimer != null) {
            mTimer.cancel();
            reset();
        }
        super.onDetachedFromWindow();
    }
}
