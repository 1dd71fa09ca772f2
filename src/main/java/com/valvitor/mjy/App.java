/*
 * Runs at process start, before any activity, and sets up the utility library's Context and Fresco
 * so later screens can use them.
 */
package com.valvitor.mjy;

import android.app.Application;

import com.blankj.utilcode.utils.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * 应用启动：初始化 Fresco（SimpleDraweeView）和工具类的 Context。
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        Fresco.initialize(this);
    }
}
