/*
 * A bottom dialog offering picture, video, history and cancel. Every tap dismisses it first, then
 * forwards picture, video or history to the registered onClickCallBack; cancel only dismisses. The
 * callback should be set before the dialog is shown.
 */
package com.valvitor.mjy.ui.activities.publish;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.valvitor.mjy.R;

/**
 * 发表：从底部弹出，选发图片、发视频或看发表历史；选了就关闭并回调。
 */
public class PublishDailog extends Dialog implements View.OnClickListener {
    private onClickCallBack mCallBack;

    public PublishDailog(Context context) {
        super(context);
        // The no-title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_publish);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The window is set to full width with wrapped height after the content is set, so the
        // layout size is known.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tvPic).setOnClickListener(this);
        findViewById(R.id.tvVideo).setOnClickListener(this);
        findViewById(R.id.tvHistory).setOnClickListener(this);
        findViewById(R.id.tvCancel).setOnClickListener(this);
    }

    public void setOnClickCallBack(onClickCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onClick(View v) {
        // Dismiss runs before the null check, so taps close the dialog even with no callback;
        // tvCancel matches none of the branches and only dismisses.
        dismiss();
        if (mCallBack == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tvPic) {
            mCallBack.onTakePic();
        } else if (id == R.id.tvVideo) {
            mCallBack.onTakeVideo();
        } else if (id == R.id.tvHistory) {
            mCallBack.onHistoryClick();
        }
    }

    public interface onClickCallBack {
        void onTakePic();

        void onTakeVideo();

        void onHistoryClick();
    }
}
