/*
 * Title-bar activity that puts subclass layouts inside BaseActivity's container, and lets callers
 * set the title, the right text, its colour and its click action through the NavigationBar.
 */
package com.valvitor.mjy.ui;

import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.activities.BaseActivity;

/**
 * Subclasses call setContentView(layout) after super.onCreate; the layout goes under the title bar
 * of BaseActivity.
 */
public class NormalTitleActivity extends BaseActivity {
    /**
     * Null until BaseActivity.onCreate calls onCreateContentView, which is why setContentView(int)
     * has to come after super.onCreate.
     */
    private ViewGroup container;
    private View.OnClickListener rightClickListener;

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        this.container = container;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates into the stored container and attaches it there, leaving the base layout in
        // place.
        getLayoutInflater().inflate(layoutResID, container, true);
    }

    public void setTitle(String title) {
        getNavBar().setTitle(title);
    }

    public void setRight(String text) {
        getNavBar().setRightText(text);
    }

    public void setRightColor(@ColorInt int color) {
        // The first pass of the binding sets the colour from the NavigationBar, so it runs first.
        baseBinding.executePendingBindings();
        ((TextView) findViewById(R.id.tvRight)).setTextColor(color);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        rightClickListener = listener;
    }

    @Override
    public void onClickRightButton(View view) {
        // With no listener set, a tap on the right button does nothing.
        if (rightClickListener != null) {
            rightClickListener.onClick(view);
        }
    }
}
