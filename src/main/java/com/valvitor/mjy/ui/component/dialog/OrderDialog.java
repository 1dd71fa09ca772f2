/*
 * Shows a single text input in an AlertDialog with a configurable title and OK label. show reads
 * both values once while building, so setTitle and setButtonText must be called before it. OK
 * passes the trimmed text to onClickPositive and leaves dismissing to the subclass; Cancel keeps
 * the default close.
 */
package com.valvitor.mjy.ui.component.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.valvitor.mjy.utils.ConvertUtil;

/**
 * 带一个输入框的对话框（关闭订单的原因、收款备注等）。确定按钮不会自动关闭对话框。
 */
public abstract class OrderDialog {
    private final Context mContext;
    private String mTitle;
    /**
     * The OK label used when setButtonText is never called.
     */
    private String mButtonText = "确定";

    public OrderDialog(Context context) {
        mContext = context;
    }

    protected abstract void onClickPositive(AlertDialog dialog, String text);

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setButtonText(String text) {
        mButtonText = text;
    }

    public void show() {
        FrameLayout container = new FrameLayout(mContext);
        int padding = ConvertUtil.dip2px(20);
        container.setPadding(padding, padding / 2, padding, 0);
        final EditText input = new EditText(mContext);
        input.setHint("请输入");
        container.addView(input);
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setView(container)
                .setNegativeButton("取消", null)
                .setPositiveButton(mButtonText, null)
                .show();
        // Set after show, which replaces the default close-on-click of the OK button.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means whitespace-only input arrives as an empty string.
                onClickPositive(dialog, input.getText().toString().trim());
            }
        });
    }
}
