/*
 * Base for ViewPager adapters whose pages are data-binding layouts. instantiateItem inflates a
 * fresh page for the position, sets the item as variable 14 and adds the root to the container.
 * That root also serves as the page's key object, so destroyItem removes it and isViewFromObject
 * is an identity check.
 */
package com.valvitor.mjy.ui.adapter.simple;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter whose pages are data-binding layouts; each page gets its item as variable 14.
 */
public abstract class SimplePagerAdapter<T> extends PagerAdapter {
    /**
     * There is no setter: callers edit this list through getDataList and then call
     * notifyDataSetChanged.
     */
    private final List<T> dataList = new ArrayList<>();

    /**
     * viewType is the page position.
     */
    protected abstract int getLayoutId(int viewType);

    public List<T> getDataList() {
        return dataList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new page is inflated each time; pages removed in destroyItem are never reused.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                getLayoutId(position), container, false);
        binding.setVariable(14, dataList.get(position)); // item
        binding.executePendingBindings();
        // Inflated unattached and then added here, so the root, not the container, is what gets
        // returned as the key.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the root view returned by instantiateItem for this position.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
