/*
 * Shows a three-page guide in a data-bound pager with a page indicator attached to it.
 */
package com.valvitor.mjy.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ActivityGuideBinding;
import com.valvitor.mjy.ui.adapter.simple.SimplePagerAdapter;

public class GuideActivity extends AppCompatActivity {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ActivityGuideBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
    MyAdapter adapter = new MyAdapter();

    // Each entry ("page:1" to "page:3") yields one page, so the loop count sets the number of
    // guide pages.
    for (int i = 0; i < 3; i ++) {
      adapter.getDataList().add("page:" + (i + 1));
    }
    binding.viewpager.setAdapter(adapter);
    // The adapter is set first so the indicator attaches to a pager that already has its pages.
    binding.indicator.setViewPager(binding.viewpager);
  }

  private static class MyAdapter extends SimplePagerAdapter<String> {

    @Override
    protected int getLayoutId(int viewType) {
      // viewType is ignored, so every page uses this same layout.
      return R.layout.view_guide_1;
    }
  }

}
