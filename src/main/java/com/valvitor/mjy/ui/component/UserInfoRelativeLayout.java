/*
 * Builds a profile header entirely in code: a 56dp circular avatar, centred vertically on the
 * left, and to its right a vertical column with the name line above the phone line, all inside
 * 16dp padding. setUser fills these views from a User. Until setUser is called, the avatar shows
 * the bundled img_avatar drawable and both texts are empty.
 */
package com.valvitor.mjy.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.utils.ConvertUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 用户信息头：头像、名字、会员类型和手机号。
 */
public class UserInfoRelativeLayout extends RelativeLayout {
    private final CircleImageView mAvatar;
    private final TextView mNameTv;
    private final TextView mPhoneTv;

    public UserInfoRelativeLayout(Context context) {
        this(context, null);
    }

    public UserInfoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = ConvertUtil.dip2px(16);
        setPadding(padding, padding, padding, padding);

        mAvatar = new CircleImageView(context);
        // The generated id lets the text column's RIGHT_OF rule anchor to the avatar. Without an
        // id the rule would have nothing to refer to.
        mAvatar.setId(View.generateViewId());
        mAvatar.setImageResource(R.drawable.img_avatar);
        int size = ConvertUtil.dip2px(56);
        LayoutParams avatarParams = new LayoutParams(size, size);
        avatarParams.addRule(CENTER_VERTICAL);
        addView(mAvatar, avatarParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        mNameTv = new TextView(context);
        mNameTv.setTextSize(16);
        mNameTv.setTextColor(Color.parseColor("#333333"));
        mPhoneTv = new TextView(context);
        texts.addView(mNameTv);
        texts.addView(mPhoneTv);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(RIGHT_OF, mAvatar.getId());
        textParams.addRule(CENTER_VERTICAL);
        // The left margin reuses the 16dp padding, so the gap between the avatar and the text
        // equals the outer padding.
        textParams.leftMargin = padding;
        addView(texts, textParams);
    }

    public void setUser(User user) {
        // An empty avatar URL skips loading, so the view keeps its current image. That is the
        // default drawable, or the previous picture if setUser runs again. Both placeholder and
        // error fall back to img_avatar.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Picasso.with(getContext()).load(user.getAvatar()).placeholder(R.drawable.img_avatar)
                    .error(R.drawable.img_avatar).into(mAvatar);
        }
        // The member type is appended after two spaces only when it is non-empty: name N with type
        // T shows "N  T", and an empty type shows just N.
        mNameTv.setText(TextUtils.isEmpty(user.memberTypeStr) ? user.getName() : user.getName() + "  " + user.memberTypeStr);
        mPhoneTv.setText(user.phone);
    }
}
