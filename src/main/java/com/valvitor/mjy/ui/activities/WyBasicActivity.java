/*
 * A base activity that fixes the startup order for its subclasses. It sets the layout from
 * getLayoutResId, styles the status bar, binds views with ButterKnife, then calls initViewConfig,
 * initData and initListener in that order. Status bar styling reads three overridable hooks for
 * colour, dark mode and full-screen. The Unbinder from the bind step is released in onDestroy.
 */
package com.valvitor.mjy.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valvitor.mjy.R;
import com.valvitor.mjy.utils.SystemBarHelper;

@SuppressLint("Registered")
public abstract class WyBasicActivity extends AppCompatActivity {
  protected Unbinder mBind;
  protected Context mContext;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set first, because ButterKnife.bind looks views up in it and full-screen
    // setup reads the content's first child.
    setContentView(getLayoutResId());
    setStatusBar();//设置系统状态栏的颜色 沉浸式状态栏等状态栏有关信息
    mBind = ButterKnife.bind(this);
    mContext = this;
    initViewConfig();
    initData();
    initListener();
  }

  /**
   * 配置系统状态栏相关的
   */
  private void setStatusBar() {
    int color = statusBarColor();
    // A subclass returning -1 from statusBarColor skips tinting.
    if (color != -1) {
      SystemBarHelper.tintStatusBar(this, ContextCompat.getColor(this, color));
    }
    if (enableStatusBarDarkMode()) {
      SystemBarHelper.setStatusBarDarkMode(this);
    }

    // This runs after the colour tint, so a full-screen subclass ends with a transparent bar
    // whatever statusBarColor returned.
    if (enableFullScreenToStatusBar()) {
      SystemBarHelper.tintStatusBar(this, Color.TRANSPARENT);
      configFullScreenToStatusBar();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // mBind stays null if onCreate never reached ButterKnife.bind.
    if (mBind != null) {
      mBind.unbind();
    }
  }

  private void configFullScreenToStatusBar() {
    View content = ((ViewGroup) getWindow().getDecorView()).findViewById(android.R.id.content);
    // The layout's root view is taken as the first child of android.R.id.content, which exists
    // only after setContentView.
    final View childAt = ((ViewGroup) content).getChildAt(0);
    ViewCompat.requestApplyInsets(childAt);
    ViewCompat.setOnApplyWindowInsetsListener(childAt, new OnApplyWindowInsetsListener() {
      @Override
      public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The listener consumes the insets instead of applying them, so the root is not padded for
        // the status bar and draws beneath it.
        return insets.consumeSystemWindowInsets();
      }
    });
    // The window background is set to white, which makes it the colour that shows through the
    // transparent status bar behind the content.
    getWindow().setBackgroundDrawableResource(android.R.color.white);
  }

  /**
   * 是否启用主题的沉浸式设计
   */
  protected boolean enableFullScreenToStatusBar() {
    return false;
  }

  protected boolean enableStatusBarDarkMode() {
    return true;
  }

  protected abstract int getLayoutResId();

  @ColorRes
  protected int statusBarColor() {
    return R.color.white;
  }

  /**
   * 子类中重写此方法作为设置View的一些属性值
   */
  protected void initViewConfig() {

  }

  /**
   * 子类中重写此方法初始化数据
   */
  protected void initData() {

  }

  /**
   * Runs last in onCreate, after views are bound and initData has run.
   */
  protected void initListener() {

  }
}
