/*
 * A thin WJDialog facade that names the two buttons left and right and adds colour setters for the
 * title, content and both buttons.
 */
package com.valvitor.mjy.ui.component.dialog;

import android.content.Context;
import android.view.View;

/**
 * 左右两个按钮的提示框，颜色和点击都可分别设置（左按钮默认关闭对话框）。
 */
public class IOSDialog extends WJDialog {

    public IOSDialog(Context context) {
        super(context);
    }

    public void setContent(String content) {
        setContentText(content);
    }

    public void setRightText(String text) {
        setConfirmText(text);
    }

    public void setTitleColor(int color) {
        mTitleTv.setTextColor(color);
    }

    public void setContentColor(int color) {
        mContentTv.setTextColor(color);
    }

    public void setLeftColor(int color) {
        mCancelTv.setTextColor(color);
    }

    public void setRightColor(int color) {
        mConfirmTv.setTextColor(color);
    }

    public void setLeftOnClick(View.OnClickListener listener) {
        // Replaces WJDialog's default dismiss, so this listener must close the dialog itself if
        // closing is wanted.
        mCancelTv.setOnClickListener(listener);
    }

    public void setRightOnClick(View.OnClickListener listener) {
        // Goes through setOnConfirmListener, so the right button still dismisses after the
        // listener runs.
        setOnConfirmListener(listener);
    }
}
