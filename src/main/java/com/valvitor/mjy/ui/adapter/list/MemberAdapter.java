/*
 * Shows one row per MemberModule: a category icon loaded with Glide, the category title, and a
 * column of article titles built as TextViews at bind time. Tapping an article opens
 * NoticeDetailsActivity with its id and an extra flag. The title area is registered as a child
 * click for the host to handle.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.MemberModule;
import com.valvitor.mjy.ui.activities.message.NoticeDetailsActivity;
import com.valvitor.mjy.utils.Constants;
import com.valvitor.mjy.utils.ConvertUtil;

public class MemberAdapter extends BaseQuickAdapter<MemberModule, BaseViewHolder> {

    public MemberAdapter() {
        super(R.layout.item_member_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberModule item) {
        ImageView imageView = helper.getView(R.id.category_iv);
        Glide.with(mContext).load(item.getCategory().getIconUrl()).into(imageView);
        helper.setText(R.id.category_title_tv, item.getCategory().getTitle());
        LinearLayout container = helper.getView(R.id.item_container_ll);
        // Rows are recycled, so article views from the item bound before must be cleared before
        // new ones are added.
        container.removeAllViews();

        for (MemberModule.ArticleListBean articleListBean : item.getArticleList()) {
            TextView child = new TextView(mContext);
            child.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            child.setTextColor(ContextCompat.getColor(mContext, R.color.color_99));
            // 15dp turned into pixels for all four sides.
            int padding = ConvertUtil.dip2px(15);
            child.setPadding(padding, padding, padding, padding);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            child.setLayoutParams(layoutParams);

            container.addView(child);
            child.setText(articleListBean.getTitle());
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toArticalDetailActivity(articleListBean);
                }
            });
        }
        // Lets the adapter's item-child click listener receive taps on the title area.
        helper.addOnClickListener(R.id.top_title_layout);
    }

    private void toArticalDetailActivity(MemberModule.ArticleListBean item) {
        Intent intent = new Intent(mContext, NoticeDetailsActivity.class);
        // Passed as true along with the article id.
        intent.putExtra(Constants.KEY_EXTROS, true);
        intent.putExtra("id", item.getArticleId());
        mContext.startActivity(intent);
    }

}
