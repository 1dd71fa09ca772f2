/*
 * Shows one community category: it reads the category model and a type flag from the launching
 * intent, puts the category name in the title and places one GroupFragment in the container. The
 * fragment lists materials or videos for that category, and the back icon closes the screen.
 */
package com.valvitor.mjy.ui.activities;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.GroupCategoryModel;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.activities.community.GroupFragment;

/**
 * 素材／视频列表
 */
public class CommunityListActivity extends BasicActivity {
    @BindView(R.id.container)
    FrameLayout mContainer;

    @Override
    protected void initDataNew() {
        super.initDataNew();
        TextView titleTv = findViewById(R.id.titleTv);
        // The intent must carry a GroupCategoryModel under "key_data"; without it model is null
        // and the title line below throws.
        GroupCategoryModel model = (GroupCategoryModel) getIntent().getSerializableExtra("key_data");
        int type = getIntent().getIntExtra("KEY_TYPE", 0);
        titleTv.setText(model.getName());
        // Type 0, which is also the default when KEY_TYPE is missing, picks materials; any other
        // value picks videos.
        if (type == 0) {
            Fragment fragment = GroupFragment.instance(GroupFragment.CommunityType.TYPE_MATERIAL, model.getCategoryId(),
                    false);
            // replace leaves just this fragment in the container.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        } else {
            Fragment fragment = GroupFragment.instance(GroupFragment.CommunityType.TYPE_VIDEO, model.getCategoryId(),
                    false);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();

        }
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_community_list;
    }
}
