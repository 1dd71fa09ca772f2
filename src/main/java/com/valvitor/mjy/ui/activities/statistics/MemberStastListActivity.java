/*
 * Hosts the member statistics tab pager and publishes the request parameters its list fragments
 * need. initViewConfig reads memberType (0 if absent), startDate and endDate from the launching
 * intent. It adds a TabViewPagerFragment for the MEMBER_LIST tabs and stores the values in the
 * static mMemberListData, which MemberStastListFragment.getData reads for types other than 1 and
 * 2.
 */
package com.valvitor.mjy.ui.activities.statistics;

import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.component.TitleView;
import com.valvitor.mjy.ui.fragments.tabs.TabViewPagerFragment;

public class MemberStastListActivity extends BasicActivity
{

    @BindView(R.id.titleView)
    TitleView mTitleView;


    @BindView(R.id.layoutContent)
    FrameLayout mLayoutContent;

    /**
     * Static so list fragments can read it without a reference to this activity; each creation of
     * the activity replaces it.
     */
    public static MemberListData mMemberListData;

    @Override
    protected void initViewConfig()
    {
        super.initViewConfig();
        mTitleView.setTitle("会员统计");
        Intent intent = getIntent();
        int type = intent.getIntExtra("memberType", 0);
        String startDate = intent.getStringExtra("startDate");
        String endDate = intent.getStringExtra("endDate");
        TabViewPagerFragment fragment = TabViewPagerFragment.newInstance(TabViewPagerFragment.TabViewPageAdapterTag.MEMBER_LIST);
        getSupportFragmentManager().beginTransaction().add(R.id.layoutContent, fragment).commit();
        // The fragment transaction commit is asynchronous, so this assignment still runs before
        // the added fragment is created.
        mMemberListData = new MemberListData(type, startDate, endDate, 3);

    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_member_stast_list;
    }

    public class MemberListData
    {
        public int memberType;
        public String startDate;
        public String endDate;
        public int type;

        public MemberListData(int memberType, String startDate, String endDate, int type)
        {
            this.memberType = memberType;
            this.startDate = startDate;
            this.endDate = endDate;
            this.type = type;
        }
    }
}
