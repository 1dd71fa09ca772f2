/*
 * Turns a TextView into a resend-style countdown button: it stays disabled while an RxJava
 * interval ticks on the main thread, then is enabled again with its original text.
 */
package com.valvitor.mjy.utils;

import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class CountDownRxUtils {

    /**
     * 倒计时 seconds 秒，期间不可点；结束后恢复为 text。
     */
    public static void textViewCountDown(final TextView textView, final int seconds, final String text) {
        textView.setEnabled(false);
        // 第 0 秒到第 seconds 秒各发一次，最后一次（剩 0 秒）之后结束
        Observable.interval(0, 1, TimeUnit.SECONDS).take(seconds + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) {
                        // With seconds 60, ticks 0 to 59 show "60s" down to "1s"; tick 60 leaves 0
                        // and shows nothing, and then completion restores the text.
                        if (seconds - tick > 0) textView.setText((seconds - tick) + "s后重新获取");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // An error restores the button the same way completion does, so a failed
                        // timer does not leave it disabled.
                        textView.setEnabled(true);
                        textView.setText(text);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        textView.setEnabled(true);
                        textView.setText(text);
                    }
                });
    }
}
