/*
 * Stand-in for PtrFrameLayout of CommonPullToRefresh (chanven), which no registry serves: wraps
 * one content view (from XML) with pull to refresh and load more. Pulling down past the header's
 * height while the handler allows it starts a refresh; scrolling the content to its end calls the
 * OnLoadMoreListener. The header and the load-more footer are TextViews built in code; the footer
 * goes into a ListView, or into a RecyclerView whose adapter is a HaeaderAndFooter.
 */
package com.chanven.lib.cptr;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.loadmore.RecyclerViewHandler;

public class PtrFrameLayout extends FrameLayout {
    private final int mTouchSlop;
    private final int mHeaderHeight;
    private final TextView mHeader;
    private final TextView mFooter;
    private View mContent;
    private PtrHandler mPtrHandler;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mRefreshing;
    private boolean mDragging;
    private boolean mIgnoreGesture;
    private boolean mDisableWhenHorizontalMove;
    private boolean mLoadMoreEnable;
    private boolean mHasMore = true;
    private boolean mLoadingMore;
    private float mDownX, mDownY;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = (int) (50 * getResources().getDisplayMetrics().density);
        mHeader = newLabel(context);
        mFooter = newLabel(context);
        mFooter.setMinHeight(mHeaderHeight);
    }

    private static TextView newLabel(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        // 头部在内容下面，内容下移时露出
        mHeader.setVisibility(INVISIBLE);
        addView(mHeader, 0, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight));
        if (mContent instanceof AbsListView) {
            ((AbsListView) mContent).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    if (scrollState == SCROLL_STATE_IDLE) loadMoreAtEnd();
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });
        } else if (mContent instanceof RecyclerView) {
            ((RecyclerView) mContent).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) loadMoreAtEnd();
                }
            });
        }
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    /** Horizontal moves are left to the content and start no pull. */
    public void disableWhenHorizontalMove(boolean disable) {
        mDisableWhenHorizontalMove = disable;
    }

    public boolean isRefreshCompeleted() {
        return !mRefreshing;
    }

    /** Starts a refresh as if pulled, unless one is running or there is no handler. */
    public void autoRefresh() {
        if (mRefreshing || mPtrHandler == null) return;
        mRefreshing = true;
        setOffset(mHeaderHeight);
        mHeader.setText("正在刷新...");
        mPtrHandler.onRefreshBegin(this);
    }

    public void refreshComplete() {
        mRefreshing = false;
        mLoadingMore = false;
        setOffset(0);
    }

    /** Turns load more on or off; on again also means there may be more. */
    public void setLoadMoreEnable(boolean enable) {
        mLoadMoreEnable = enable;
        mHasMore = true;
        mFooter.setText("上拉加载更多");
        showFooter(enable);
    }

    /** The page asked for by loadMore() arrived; without more, load more stays off until setLoadMoreEnable(true). */
    public void loadMoreComplete(boolean hasMore) {
        mLoadingMore = false;
        mHasMore = hasMore;
        mFooter.setText(hasMore ? "上拉加载更多" : "没有更多了");
    }

    private void loadMoreAtEnd() {
        if (!mLoadMoreEnable || !mHasMore || mLoadingMore || mRefreshing || mOnLoadMoreListener == null
                || mContent.canScrollVertically(1)) return;
        mLoadingMore = true;
        mFooter.setText("正在加载...");
        mOnLoadMoreListener.loadMore();
    }

    private void showFooter(boolean show) {
        if (mContent instanceof ListView) {
            ListView listView = (ListView) mContent;
            listView.removeFooterView(mFooter);
            if (show) {
                // 只设一次：列表把行类型记在这个参数里，换成新的会让列表把页脚当作普通行复用
                if (!(mFooter.getLayoutParams() instanceof AbsListView.LayoutParams)) {
                    mFooter.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                listView.addFooterView(mFooter, null, false);
            }
        } else if (mContent instanceof RecyclerView
                && ((RecyclerView) mContent).getAdapter() instanceof RecyclerViewHandler.HaeaderAndFooter) {
            RecyclerViewHandler.HaeaderAndFooter adapter = (RecyclerViewHandler.HaeaderAndFooter) ((RecyclerView) mContent).getAdapter();
            if (show && adapter.getFooterView() != mFooter) {
                mFooter.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                adapter.addFooter(mFooter);
            } else if (!show && adapter.getFooterView() == mFooter) {
                adapter.removeFooter(mFooter);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pull(event);
        return true;
    }

    /** Follows a downward drag; returns whether a pull is under way. */
    private boolean pull(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                mDragging = false;
                mIgnoreGesture = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - mDownX;
                float dy = e.getY() - mDownY;
                if (!mDragging && !mIgnoreGesture && !mRefreshing && mPtrHandler != null) {
                    if (mDisableWhenHorizontalMove && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mIgnoreGesture = true;
                    } else if (dy > mTouchSlop && mPtrHandler.checkCanDoRefresh(this, mContent, mHeader)) {
                        mDragging = true;
                        mDownY += mTouchSlop;
                        dy -= mTouchSlop;
                    }
                }
                if (mDragging) {
                    setOffset(Math.max(0, dy / 2));
                    mHeader.setText(dy / 2 >= mHeaderHeight ? "释放立即刷新" : "下拉刷新");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mContent != null && mContent.getTranslationY() >= mHeaderHeight) {
                        autoRefresh();
                    } else {
                        setOffset(0);
                    }
                }
                break;
        }
        return mDragging;
    }

    private void setOffset(float offset) {
        if (mContent != null) mContent.setTranslationY(offset);
        mHeader.setTranslationY(offset - mHeaderHeight);
        mHeader.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
    }
}
