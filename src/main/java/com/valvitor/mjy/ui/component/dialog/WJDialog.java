/*
 * A custom Dialog whose whole window is built in code: an optional title, a content line, a
 * divider, and a row with cancel and confirm buttons on a white background with 10dp rounded
 * corners. Subclasses use the protected text views directly, and callers use the setters. Confirm
 * runs the listener from setOnConfirmListener and then dismisses if the dialog is still showing;
 * cancel simply dismisses. onStart sizes the window to four fifths of the screen width each time
 * the dialog starts.
 */
package com.valvitor.mjy.ui.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.utils.ConvertUtil;

/**
 * 提示对话框：标题（设置了才显示）、内容，"取消"和"确定"两个按钮。点"确定"先回调监听再关闭。
 * 内容视图在构造时建好，show() 之后再设置文字也可以。
 */
public class WJDialog extends Dialog {
    protected final TextView mTitleTv;
    protected final TextView mContentTv;
    protected final TextView mCancelTv;
    protected final TextView mConfirmTv;
    private View.OnClickListener mConfirmListener;

    public WJDialog(Context context) {
        super(context);
        // Must run before setContentView below, or the platform throws. It removes the default
        // title area.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = ConvertUtil.dip2px(20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(ConvertUtil.dip2px(10));
        root.setBackground(background);

        mTitleTv = new TextView(context);
        mTitleTv.setTextSize(17);
        mTitleTv.setTextColor(Color.parseColor("#333333"));
        mTitleTv.setGravity(Gravity.CENTER);
        mTitleTv.setPadding(padding, padding, padding, 0);
        // Stays hidden until setTitle is called, so an untitled dialog shows only the content.
        mTitleTv.setVisibility(View.GONE);
        root.addView(mTitleTv);

        mContentTv = new TextView(context);
        mContentTv.setTextSize(15);
        mContentTv.setTextColor(Color.parseColor("#666666"));
        mContentTv.setGravity(Gravity.CENTER);
        mContentTv.setPadding(padding, padding, padding, padding);
        root.addView(mContentTv);

        // The divider is 1 pixel high, not 1dp.
        root.addView(line(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout buttons = new LinearLayout(context);
        mCancelTv = button(context, "取消");
        mCancelTv.setTextColor(Color.parseColor("#999999"));
        mConfirmTv = button(context, "确定");
        mConfirmTv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        int height = ConvertUtil.dip2px(45);
        // Both buttons have zero width and weight 1, so they split the row evenly around the 1px
        // vertical divider.
        buttons.addView(mCancelTv, new LinearLayout.LayoutParams(0, height, 1));
        buttons.addView(line(context), new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(mConfirmTv, new LinearLayout.LayoutParams(0, height, 1));
        root.addView(buttons);

        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmListener != null) mConfirmListener.onClick(v);
                // The isShowing check allows the listener to dismiss the dialog itself without a
                // second dismiss call.
                if (isShowing()) dismiss();
            }
        });
        setContentView(root);
        // A transparent window background lets the rounded corners of the root drawable show
        // through.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private static View line(Context context) {
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        return line;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On a screen 1080px wide this gives 864px. The height wraps the content.
        int width = getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5;
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Overrides Dialog.setTitle so the text goes into the custom view, because the window has
        // no title bar. It also makes the title visible.
        mTitleTv.setText(title);
        mTitleTv.setVisibility(View.VISIBLE);
    }

    public void setContentText(String text) {
        mContentTv.setText(text);
    }

    public void setConfirmText(String text) {
        mConfirmTv.setText(text);
    }

    /**
     * Takes a colour resource id and resolves it, unlike IOSDialog's setters, which take colour
     * values.
     */
    public void setConfiemColor(@ColorRes int colorRes) {
        mConfirmTv.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * With a null listener, confirm only dismisses.
     */
    public void setOnConfirmListener(View.OnClickListener listener) {
        mConfirmListener = listener;
    }
}
