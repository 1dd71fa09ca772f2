/*
 * A WJDialog preset for a successful birthday-gift claim. The left button is relabelled to close,
 * and the confirm button leads to the claim history through setOnclickListener.
 */
package com.valvitor.mjy.ui.component.dialog;

import android.content.Context;
import android.view.View;

/**
 * 生日礼物领取成功，可去看领取记录。
 */
public class ExChangeSuccessDialog extends WJDialog {

    public ExChangeSuccessDialog(Context context) {
        super(context);
        setTitle("领取成功");
        setContentText("生日礼物领取成功，可在领取记录中查看");
        mCancelTv.setText("关闭");
        setConfirmText("查看记录");
    }

    /** 点"查看记录" */
    public void setOnclickListener(View.OnClickListener listener) {
        // WJDialog runs this listener first and then dismisses the dialog.
        setOnConfirmListener(listener);
    }
}
