/*
 * Serves the home tabs to a ViewPager from a list given through setData. The page count is the
 * list size, and each page is the list entry cast to BaseFragment.
 */
package com.valvitor.mjy.ui.adapter.pager;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.valvitor.mjy.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页各 tab 的 fragment
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    /**
     * The lower-bounded wildcard accepts a List<Fragment> or a List<Object>, but every entry must
     * still be a BaseFragment or the cast in getItem throws ClassCastException.
     */
    private List<? super BaseFragment> data = new ArrayList<>();

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(List<? super BaseFragment> data) {
        // Keeps the caller's list itself. Later edits to that list take effect only after another
        // notifyDataSetChanged.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public BaseFragment getItem(int position) {
        return (BaseFragment) data.get(position);
    }

    @Override
    public int getCount() {
        return data.size();
    }
}
