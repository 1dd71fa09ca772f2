/*
 * Shows images full screen in a ViewPager. It takes one address from "SINGLE_IMAGE", or else a
 * serializable list from "MULTI_IMAGES" (SINGLE_IMAGE wins when both are present). It fills the
 * pager adapter, opens at "POSITION", and links the page indicator only when there is more than
 * one page. The back icon closes the screen.
 */
package com.valvitor.mjy.ui.activities.preview;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ActivityImagePreviewBinding;
import com.valvitor.mjy.ui.adapter.simple.SimplePagerAdapter;

import java.util.List;

/**
 * 图片预览：SINGLE_IMAGE 一张图片，或 MULTI_IMAGES（图片地址的列表）从第 POSITION 张开始左右翻页。
 */
public class ImagePreviewActivity extends AppCompatActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityImagePreviewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_image_preview);
        MyAdapter adapter = new MyAdapter();
        String single = getIntent().getStringExtra("SINGLE_IMAGE");
        if (single != null) {
            // Items are added to the adapter's list before setAdapter, so the pager sees them on
            // its first layout.
            adapter.getDataList().add(single);
        } else if (getIntent().getSerializableExtra("MULTI_IMAGES") != null) {
            // The cast is unchecked: the extra must really hold a List of String addresses.
            adapter.getDataList().addAll((List<String>) getIntent().getSerializableExtra("MULTI_IMAGES"));
        }
        binding.viewpager.setAdapter(adapter);
        // This has to come after setAdapter; for example, POSITION 2 with three images opens the
        // third one.
        binding.viewpager.setCurrentItem(getIntent().getIntExtra("POSITION", 0));
        // 只有一张时不显示指示点
        if (adapter.getCount() > 1) {
            binding.indicator.setViewPager(binding.viewpager);
        }
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 每页一张图片（view_image_preview，item 为图片地址）
     */
    private static class MyAdapter extends SimplePagerAdapter<String> {

        /**
         * Every page uses the same layout whatever viewType is asked for.
         */
        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.view_image_preview;
        }
    }
}
