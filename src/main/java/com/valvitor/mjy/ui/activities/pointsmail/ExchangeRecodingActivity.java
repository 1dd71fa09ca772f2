/*
 * Shows the exchange history screen. It titles the page "兑换记录" and places an IntegralOrderFragment
 * with status ALL into bottom_layout, and that fragment supplies the list itself.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.component.TitleView;

public class ExchangeRecodingActivity extends BasicActivity {


    @BindView(R.id.title_view)
    TitleView mTitleView;
    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_exchange_list;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        mTitleView.setTitle("兑换记录");
    }

    @Override
    protected void initDataNew() {
        super.initDataNew();
        // The fragment is added into bottom_layout, so the layout must already be inflated and
        // bound by the time initDataNew runs.
        Fragment fragement = IntegralOrderFragment.newInstance(IntegralOrderFragment.OrderStatus.ALL);
        getSupportFragmentManager().beginTransaction().add(R.id.bottom_layout, fragement).commit();
    }
}
