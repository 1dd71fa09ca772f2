/*
 * Shows points-shop orders as tabs over a ViewPager, with one IntegralOrderFragment per order
 * status.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.component.TitleView;

/**
 * 积分订单：按状态分页，每页一个 IntegralOrderFragment
 */
public class IntegralOrderListActivity extends BasicActivity {

    /**
     * The order must match IntegralOrderFragment.OrderStatus.values(), because getItem picks the
     * status by the same position. For example, position 2 gets the third enum constant and the
     * title "待发货".
     */
    private static final String[] TITLES = {"全部", "待付款", "待发货", "已发货", "已完成"};

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_integral_order_list;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        ((TitleView) findViewById(R.id.title_view)).setTitle("积分订单");
        ViewPager viewPager = findViewById(R.id.viewpager);
        // 页面都留着：IntegralOrderFragment 每次建视图都会注册 EventBus
        viewPager.setOffscreenPageLimit(TITLES.length - 1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Builds a new fragment. FragmentPagerAdapter calls getItem only when it holds no
                // fragment for that position.
                return IntegralOrderFragment.newInstance(IntegralOrderFragment.OrderStatus.values()[position]);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }
}
