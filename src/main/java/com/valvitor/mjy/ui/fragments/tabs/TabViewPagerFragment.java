/*
 * Builds a tabbed pager whose pages and titles are chosen by the enum tag passed in through the
 * arguments. newInstance stores the tag in the Bundle, and initViewConfig reads it back and builds
 * matching title and page arrays. Those arrays go to a FragmentPagerAdapter on the child fragment
 * manager before the tab layout is linked. Every page instance is created up front and kept alive,
 * so the adapter only indexes into the arrays. The publish icon shows only for the community tag,
 * and its click is broadcast on the default EventBus rather than handled here.
 */
package com.valvitor.mjy.ui.fragments.tabs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.eventbus.Event;
import com.valvitor.mjy.model.eventbus.EventMessage;
import com.valvitor.mjy.ui.activities.community.GroupFragment;
import com.valvitor.mjy.ui.activities.pointsmail.ScoreInOutDetailFragment;
import com.valvitor.mjy.ui.activities.statistics.ArearStatistcsFragment;
import com.valvitor.mjy.ui.activities.statistics.MemberGroupStatistcsFragment;
import com.valvitor.mjy.ui.activities.statistics.MemberStastListFragment;
import com.valvitor.mjy.ui.activities.statistics.OrderStatisticsFragment;
import com.valvitor.mjy.ui.activities.statistics.ProductStastFragment;
import com.valvitor.mjy.ui.activities.statistics.SalesStastFragment;
import com.valvitor.mjy.ui.component.SmartTabLayout;
import com.valvitor.mjy.ui.fragments.BaseFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 标签栏 + ViewPager，页面由 TabViewPageAdapterTag 决定；社区页右上角是发表入口（MainActivity 接 PUBLISH_NEW）。
 */
public class TabViewPagerFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.ic_publish_new)
    ImageView mIcPublishNew;
    @BindView(R.id.tab_bottom_line)
    View tabBottonLine;

    /**
     * Selects which tab set initViewConfig builds; any value without an explicit case, currently
     * INTEGRAL_DETAIL, falls through to the default branch.
     */
    public enum TabViewPageAdapterTag {
        MEMBERS, COMMUNITY, STATISTICS, MEMBER_LIST, INTEGRAL_DETAIL
    }

    /**
     * The supported way to create this fragment, because initViewConfig reads the tag from the
     * arguments and fails on a fragment created without them. The tag is stored as a Serializable
     * under the key "tag", which initViewConfig must read back with the same key.
     */
    public static TabViewPagerFragment newInstance(TabViewPageAdapterTag tag) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("tag", tag);
        TabViewPagerFragment fragment = new TabViewPagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getFragmentResId() {
        return R.layout.fragment_tab_view_pager;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // A null tag here, from missing arguments, makes the switch below throw.
        TabViewPageAdapterTag tag = (TabViewPageAdapterTag) getArguments().getSerializable("tag");
        // Both arrays are final so the anonymous adapter can capture them; titles[i] labels
        // pages[i], so the two must always have the same length and order.
        final String[] titles;
        final Fragment[] pages;
        switch (tag) {
            case MEMBERS:
                titles = new String[]{"会员"};
                pages = new Fragment[]{new MemberFragment()};
                break;
            case COMMUNITY:
                titles = new String[]{"素材", "视频"};
                pages = new Fragment[]{
                        GroupFragment.instance(GroupFragment.CommunityType.TYPE_MATERIAL, null, true),
                        GroupFragment.instance(GroupFragment.CommunityType.TYPE_VIDEO, null, true)};
                break;
            case STATISTICS:
                // 顺序与各页的 getType() 一致：0 订单 1 商品 2 会员 3 区域 4 进货
                titles = new String[]{"订单统计", "商品统计", "会员统计", "区域统计", "进货统计"};
                pages = new Fragment[]{new OrderStatisticsFragment(), new ProductStastFragment(),
                        new MemberGroupStatistcsFragment(), new ArearStatistcsFragment(), new SalesStastFragment()};
                break;
            case MEMBER_LIST:
                // MemberStastListFragment：3 新增，4 升级（用 MemberStastListActivity 的会员类型和日期），1 余额，2 回款
                titles = new String[]{"新增会员", "升级会员", "余额", "回款"};
                pages = new Fragment[]{MemberStastListFragment.newInstance(3), MemberStastListFragment.newInstance(4),
                        MemberStastListFragment.newInstance(1), MemberStastListFragment.newInstance(2)};
                break;
            default:
                // INTEGRAL_DETAIL：ScoreInOutDetailFragment 1 收入，0 支出
                titles = new String[]{"收入", "支出"};
                pages = new Fragment[]{ScoreInOutDetailFragment.newInstance(1), ScoreInOutDetailFragment.newInstance(0)};
                break;
        }
        mIcPublishNew.setVisibility(tag == TabViewPageAdapterTag.COMMUNITY ? View.VISIBLE : View.GONE);
        // The child fragment manager makes the pages nested fragments of this one rather than of
        // the activity.
        mViewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the pre-built instance instead of creating one; FragmentPagerAdapter
                // calls getItem only when its fragment manager has no fragment yet for that
                // position.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // 页面在 initViewConfig 里注册 EventBus，视图不能被销毁后重建，所以全部保留
        mViewpager.setOffscreenPageLimit(pages.length);
        // Linked only after the adapter is set, so the tab layout gets a pager that already has
        // its pages and titles.
        mTabLayout.setViewPager(mViewpager);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The listener is attached for every tag, but the icon can only be clicked while visible,
        // which happens only for the community tab set.
        mIcPublishNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventMessage(Event.PUBLISH_NEW));
            }
        });
    }
}
