/*
 * Stand-in for listener.OnItemClickListener of BaseRecyclerViewAdapterHelper 2.9.x, which no
 * registry serves: added with RecyclerView.addOnItemTouchListener, it reports a tap on a data row
 * of the RecyclerView's BaseQuickAdapter (position counted in the data, without the header).
 */
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Unlike the library's listener, which also shows the touched row as pressed, this stub detects
 * only single taps and gives rows no pressed feedback.
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector mDetector;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(final RecyclerView rv, MotionEvent e) {
        if (mDetector == null) {
            mDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    if (child == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) return false;
                    BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
                    int position = rv.getChildAdapterPosition(child);
                    if (position == RecyclerView.NO_POSITION) return false;
                    switch (adapter.getItemViewType(position)) {
                        case BaseQuickAdapter.HEADER_VIEW:
                        case BaseQuickAdapter.FOOTER_VIEW:
                        case BaseQuickAdapter.EMPTY_VIEW:
                        case BaseQuickAdapter.LOADING_VIEW:
                            return false;
                    }
                    onSimpleItemClick(adapter, child, position - adapter.getHeaderLayoutCount());
                    return true;
                }
            });
        }
        mDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
