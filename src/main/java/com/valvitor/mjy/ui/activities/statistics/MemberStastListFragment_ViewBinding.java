/*
 * Connects MemberStastListFragment's mRecyclerView and mRefreshLayout fields to views in the given
 * root, and clears them on unbind. The fragment creates it through ButterKnife.bind in
 * onCreateView.
 */
package com.valvitor.mjy.ui.activities.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.mjy.R;

public class MemberStastListFragment_ViewBinding implements Unbinder
{
    private MemberStastListFragment target;

    @UiThread
    public MemberStastListFragment_ViewBinding(MemberStastListFragment target, View source)
    {
        this.target = target;

        // Both views are required; a missing id or a wrong type throws during binding.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        MemberStastListFragment target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
