/*
 * Base activity that wraps every screen in activity_base, binding the NavigationBar, the Loading
 * overlay and a ClickHandler, then handing the container to the subclass. onCreate runs in a fixed
 * order: it inflates and sets the base layout, binds the variables, styles the status bar, and
 * only then calls onCreateContentView. Subclasses tune the status bar by overriding
 * statusBarColor, enableStatusBarDarkMode and enableFullScreenToStatusBar, and change the
 * title-bar buttons through onClickLeftButton and onClickRightButton. A press outside the focused
 * EditText hides the soft keyboard.
 */
package com.valvitor.mjy.ui.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.valvitor.mjy.R;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.databinding.ActivityBaseBinding;
import com.valvitor.mjy.model.api.IResult;
import com.valvitor.mjy.utils.SystemBarHelper;
import com.valvitor.mjy.utils.ToastUtils;
import com.valvitor.mjy.viewmodel.Loading;
import com.valvitor.mjy.viewmodel.NavigationBar;

/**
 * 带标题栏和加载层的基类：activity_base 的 flContainer 放子类的内容。
 * The NavigationBar exists from field initialisation, so subclasses may set it before
 * super.onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private final NavigationBar nav = new NavigationBar();
    private final Loading loading = new Loading();
    /**
     * Protected so subclasses can reach views in the base layout; it is set in onCreate and is
     * null before that.
     */
    protected ActivityBaseBinding baseBinding;
    /**
     * Read on every touch in dispatchTouchEvent.
     */
    private boolean clickOutsideHideKeyboard = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        // The View overload, so that NormalTitleActivity can take setContentView(int) for its content.
        setContentView(baseBinding.getRoot());
        // A title set before super.onCreate, as SecurityCheckActivity does, is picked up here.
        baseBinding.setNav(nav);
        baseBinding.setLoading(loading);
        baseBinding.setClickHandler(new ClickHandler());
        // Runs after the layout is set because full-screen mode reads baseBinding's root.
        setStatusBar();
        // Called last, so the subclass gets a container whose base layout and bindings are already
        // in place.
        onCreateContentView(baseBinding.flContainer, savedInstanceState);
    }

    protected abstract void onCreateContentView(ViewGroup container, Bundle savedInstanceState);

    /**
     * 状态栏，与 WyBasicActivity 相同
     */
    private void setStatusBar() {
        SystemBarHelper.tintStatusBar(this, ContextCompat.getColor(this, statusBarColor()));
        if (enableStatusBarDarkMode()) {
            SystemBarHelper.setStatusBarDarkMode(this);
        }
        if (enableFullScreenToStatusBar()) {
            // The content draws beneath a transparent status bar.
            SystemBarHelper.tintStatusBar(this, Color.TRANSPARENT);
            View root = baseBinding.getRoot();
            ViewCompat.setOnApplyWindowInsetsListener(root, new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    // Returning consumed insets keeps them from being passed to the views inside,
                    // so the content stays under the status bar.
                    return insets.consumeSystemWindowInsets();
                }
            });
            // Asks for a fresh insets pass so that the listener applies now.
            ViewCompat.requestApplyInsets(root);
        }
    }

    @ColorRes
    protected int statusBarColor() {
        return R.color.white;
    }

    protected boolean enableStatusBarDarkMode() {
        return true;
    }

    protected boolean enableFullScreenToStatusBar() {
        return false;
    }

    public NavigationBar getNavBar() {
        return nav;
    }

    public void showLoading() {
        loading.show();
    }

    public void hideLoading() {
        loading.hide();
    }

    public void showError(ApiError e) {
        ApiManager.showError(this, e);
    }

    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    public boolean hasError(IResult result) {
        return ApiManager.hasError(this, result);
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 点击输入框以外的地方时收起键盘（默认开启）
     */
    public void setClickOutsideHideKeyboard(boolean clickOutsideHideKeyboard) {
        this.clickOutsideHideKeyboard = clickOutsideHideKeyboard;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View focus = getCurrentFocus();
        // Only a press while an EditText has focus is checked; moves and releases pass straight
        // through.
        if (clickOutsideHideKeyboard && ev.getAction() == MotionEvent.ACTION_DOWN
                && focus instanceof EditText) {
            int[] location = new int[2];
            focus.getLocationOnScreen(location);
            // Bounds are inclusive screen coordinates: an EditText at (100, 200) sized 300 by 50
            // covers x 100 to 400 and y 200 to 250, so a press at (50, 220) is outside.
            boolean inside = ev.getRawX() >= location[0] && ev.getRawX() <= location[0] + focus.getWidth()
                    && ev.getRawY() >= location[1] && ev.getRawY() <= location[1] + focus.getHeight();
            if (!inside) {
                getInputMethodManager().hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        // The event is always dispatched, so the touch still reaches its target after the keyboard
        // hides.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Default action for the left title button.
     */
    public void onClickLeftButton(View view) {
        finish();
    }

    /**
     * Empty by default; NormalTitleActivity overrides it.
     */
    public void onClickRightButton(View view) {
    }

    /**
     * Inner class, so the layout's click bindings reach this activity's overridable handlers.
     */
    public class ClickHandler {
        public void onClickLeft(View view) {
            onClickLeftButton(view);
        }

        public void onClickRight(View view) {
            onClickRightButton(view);
        }

        /**
         * 加载层吃掉点击，下面的内容点不到
         */
        public void onLoaddingClick(View view) {
        }
    }
}
