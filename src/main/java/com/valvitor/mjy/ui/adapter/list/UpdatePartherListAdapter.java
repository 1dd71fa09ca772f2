/*
 * Lists partners with avatar, tag, name and monthly purchase text. An upgrade action is shown only
 * for partners ranked far enough below the viewer's own member type, which the owner supplies
 * through setMyMemberType.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 设置进阶的合伙人
 */

public class UpdatePartherListAdapter extends BaseQuickAdapter<User,
        BaseViewHolder> {
    /**
     * Stays 0 until setMyMemberType is called.
     */
    private int mMyMemberType;// 我的登记 我只能给比我低的人升级

    private Context mContext;

    public UpdatePartherListAdapter(@Nullable List<User> data, Context context) {
        super(R.layout.view_item_mypartner_update, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, User item) {
        CircleImageView imageView = helper.getView(R.id.ivAvatar);
        // Picasso fetches the avatar asynchronously into the circular image view.
        Picasso.with(mContext).load(item.getAvatar()).into(imageView);
        helper.setText(R.id.tvTag, item.memberTypeStr);
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvSellMoney, item.getMonthBuyStr());
        // Shown only when the item's type plus one is below the viewer's type. With a viewer type
        // of 3, an item of type 1 gives 2 < 3 and shows the action, while type 2 gives 3 < 3 and
        // hides it.
        helper.setVisible(R.id.tvUpdate, item.memberType + 1 < mMyMemberType);
    }

    /**
     * Convert reads this value on every bind, so set it before the list is shown or refreshed.
     */
    public void setMyMemberType(int myMemberType) {
        this.mMyMemberType = myMemberType;
    }
}
