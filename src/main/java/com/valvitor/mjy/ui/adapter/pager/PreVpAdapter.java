/*
 * Splits a subordinate's prestore records into three tabs. The page index is passed to
 * PreSaveFragment.newInstance along with the shared Prestore, and TITLES gives each tab its label
 * and sets how many tabs there are.
 */
package com.valvitor.mjy.ui.adapter.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.valvitor.mjy.model.Prestore;
import com.valvitor.mjy.ui.fragments.tabs.PreSaveFragment;

/**
 * 下级预存款凭证，按审核状态分页：0 待审核，1 已审核，2 已拒绝
 */
public class PreVpAdapter extends FragmentPagerAdapter {
    /**
     * Both the page count and the position-to-title mapping come from this array. Each title must
     * stay at the index that PreSaveFragment receives for its records.
     */
    private static final String[] TITLES = {"待审核", "已审核", "已拒绝"};
    private final Prestore prestore;

    public PreVpAdapter(FragmentManager fm, Context context, Prestore prestore) {
        super(fm);
        this.prestore = prestore;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so a
        // new instance here does not replace a live page.
        return PreSaveFragment.newInstance(position, prestore);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
