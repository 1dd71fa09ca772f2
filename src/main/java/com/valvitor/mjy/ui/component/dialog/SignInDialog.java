/*
 * A WJDialog with only a confirm button, whose title and text show whether today's sign-in already
 * happened.
 */
package com.valvitor.mjy.ui.component.dialog;

import android.content.Context;
import android.view.View;

/**
 * 签到结果。
 */
public class SignInDialog extends WJDialog {

    public SignInDialog(Context context) {
        super(context);
        // With cancel gone, the confirm button, which has weight 1, fills the button row.
        mCancelTv.setVisibility(View.GONE);
        setConfirmText("知道了");
    }

    /**
     * @param isSignIn 今天已经签过到
     * @param integral 这次签到得到的积分
     */
    public void setIsSignIn(boolean isSignIn, String integral) {
        // integral is shown only for a new sign-in and is ignored when the user has already signed
        // in.
        if (isSignIn) {
            setTitle("今日已签到");
            setContentText("明天再来签到吧");
        } else {
            setTitle("签到成功");
            setContentText("获得 " + integral + " 积分");
        }
    }
}
