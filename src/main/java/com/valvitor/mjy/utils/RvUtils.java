/*
 * Small RecyclerView setup helpers: a vertical linear layout, an optional adapter, a shared empty
 * view, and coupling a SwipeRefreshLayout to the list's scroll position.
 */
package com.valvitor.mjy.utils;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class RvUtils {

    public static void configRecycleView(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        configRecycleView(context, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    public static void configRecycleView(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /** 通用空视图，用应用的 Context 生成 */
    public static View getEmptyView() {
        // The view is loose, with full-size params, and so fits BaseQuickAdapter.setEmptyView.
        return EmptyViewUtils.getEmptyView(Utils.getContext());
    }

    /**
     * 列表没滚到顶部时禁用下拉刷新，避免上滑列表时误触发刷新。
     */
    public static void solveRvWithSwip(RecyclerView recyclerView, final SwipeRefreshLayout refreshLayout) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // canScrollVertically(-1) is true while rows remain above, so refresh works only
                // at the top; the state changes only on scroll events.
                refreshLayout.setEnabled(!rv.canScrollVertically(-1));
            }
        });
    }
}
