/*
 * Hosts the statistics screens by adding a TabViewPagerFragment, created with the STATISTICS tag,
 * to R.id.fragment_container.
 */
package com.valvitor.mjy.ui.activities.statistics;

import com.valvitor.mjy.R;
import com.valvitor.mjy.ui.BasicActivity;
import com.valvitor.mjy.ui.fragments.tabs.TabViewPagerFragment;

public class StatisticsActivity extends BasicActivity {

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_statistcs;
  }

  @Override
  protected void initDataNew() {
    super.initDataNew();
    // add is used rather than replace, so each run of initDataNew puts another fragment into the
    // container.
    getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, TabViewPagerFragment.newInstance(TabViewPagerFragment.TabViewPageAdapterTag.STATISTICS)).commit();
  }
}
