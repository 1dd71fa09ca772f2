/*
 * Builds a title bar in code from three children of a relative layout: a back arrow on the left, a
 * centered single-line title, and a right text button that stays hidden until it has text. The
 * back arrow finishes the activity found by unwrapping the context, and it is hidden when there is
 * no activity or that activity is the task's root. Title and right text come from the TitleView
 * styleable attributes read at the end of the constructor, or later from setTitle and setRightTv.
 * The right button forwards clicks to a listener that can be swapped at any time.
 */
package com.valvitor.mjy.ui.component;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.utils.ConvertUtil;

/**
 * 标题栏：左边返回（关闭所在界面；任务的第一个界面上不显示），中间标题，右边可点的文字。
 * 布局里用 android:title 写标题，android:text 写右边文字。
 */
public class TitleView extends RelativeLayout {
    private final TextView mTitleTv;
    private final TextView mRightTv;
    private View.OnClickListener mRightClickListener;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(ConvertUtil.dip2px(48));
        int padding = ConvertUtil.dip2px(12);

        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.ic_arrow_left_black);
        back.setPadding(padding, padding, padding, padding);
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        addView(back, backParams);
        // Checked once at construction, so the arrow's visibility does not follow later changes to
        // the task.
        final Activity activity = findActivity(context);
        if (activity == null || activity.isTaskRoot()) {
            back.setVisibility(GONE);
        } else {
            back.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }

        mTitleTv = new TextView(context);
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleTv.setTextColor(ContextCompat.getColor(context, R.color.text_black));
        mTitleTv.setSingleLine();
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTitleTv, titleParams);

        mRightTv = new TextView(context);
        mRightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRightTv.setTextColor(ContextCompat.getColor(context, R.color.text_black));
        mRightTv.setGravity(Gravity.CENTER);
        mRightTv.setPadding(padding, padding, padding, padding);
        mRightTv.setVisibility(GONE);
        // A fixed wrapper reads mRightClickListener at click time, so the listener can be set at
        // any point, and a null listener just ignores clicks.
        mRightTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRightClickListener != null) mRightClickListener.onClick(v);
            }
        });
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(mRightTv, rightParams);

        // Read only after the children exist, because setTitle and setRightTv write into them.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        String right = a.getString(R.styleable.TitleView_rightText);
        String title = a.getString(R.styleable.TitleView_title);
        // The TypedArray is recycled once both values are read.
        a.recycle();
        if (title != null) setTitle(title);
        if (right != null) setRightTv(right);
    }

    private static Activity findActivity(Context context) {
        // Walks down the chain of base contexts, since a view's context may be a wrapper around
        // the activity. Reaching a context that is not a wrapper ends the search with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    public String getRightTv() {
        return mRightTv.getText().toString();
    }

    public void setRightTv(String text) {
        mRightTv.setText(text);
        // Null or empty text hides the button, so setRightTv("") removes it from the bar.
        mRightTv.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    public View.OnClickListener getRightCilckListener() {
        return mRightClickListener;
    }

    public void setRightCilckListener(View.OnClickListener listener) {
        mRightClickListener = listener;
    }
}
