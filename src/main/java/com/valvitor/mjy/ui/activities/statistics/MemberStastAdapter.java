/*
 * Binds one member row: avatar, display name, member-type tag and, depending on the type set
 * through setType, a money line in red. Type 1 shows availablePrestoredMoney under the label 余额,
 * type 2 shows totalPrestoredMoney under 回款, and any other type hides the money line.
 */
package com.valvitor.mjy.ui.activities.statistics;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.StastMemberModel;
import com.valvitor.mjy.utils.MoneyUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberStastAdapter extends BaseQuickAdapter<StastMemberModel, BaseViewHolder> {

    /**
     * Defaults to 0, which hides the money line until setType is called.
     */
    private int mType;

    public MemberStastAdapter() {
        super(R.layout.item_member_stast);
    }

    @Override
    protected void convert(BaseViewHolder helper, StastMemberModel item) {
        CircleImageView avatar = helper.getView(R.id.ivAvatar);

        // An empty image URL uses the local default avatar directly; otherwise Picasso loads the
        // URL and shows the same drawable while loading or on error.
        if (StringUtils.isEmpty(item.headImage)) {
            avatar.setImageResource(R.drawable.img_avatar);
        } else {
            Picasso.with(avatar.getContext())
                    .load(item.headImage)
                    .placeholder(R.drawable.img_avatar)
                    .error(R.drawable.img_avatar)
                    .into(avatar);
        }

        // Falls back to nickName when userName is empty.
        helper.setText(R.id.tvName, StringUtils.isEmpty(item.userName) ? item.nickName : item.userName)
                .setText(R.id.tvTag, item.memberTypeStr);

        final TextView tvMoney = helper.getView(R.id.tvMoney);
        if (mType != 1 && mType != 2) {
            tvMoney.setVisibility(View.GONE);
        } else {

            long money;
            money = mType == 1 ? item.availablePrestoredMoney : item.totalPrestoredMoney;
            tvMoney.setText(Html.fromHtml(String.format("%s：<font color=\"#b90100\"> ¥%s </font>",
                    mType == 1 ? "余额" : "回款", MoneyUtils.getMoney(money))));
        }

    }

    public void setType(int type) {
        mType = type;
    }
}
