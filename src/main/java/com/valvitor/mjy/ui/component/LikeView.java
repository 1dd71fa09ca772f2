/*
 * Joins the likers' nick names with "、" after a heart, and hides itself when the list is null or
 * empty.
 */
package com.valvitor.mjy.ui.component;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.valvitor.mjy.model.Like;

import java.util.ArrayList;
import java.util.List;

/**
 * 点赞的人："♥ 甲、乙、丙"，没人点赞时不显示。
 */
public class LikeView extends AppCompatTextView {

    public LikeView(Context context) {
        super(context);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<Like> likes) {
        if (likes == null || likes.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        List<String> names = new ArrayList<>();
        for (Like like : likes) {
            names.add(like.nickName);
        }
        setText("♥ " + TextUtils.join("、", names));
        // Made visible again because an earlier empty list may have hidden this view.
        setVisibility(VISIBLE);
    }
}
