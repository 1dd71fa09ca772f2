/*
 * Stand-in for loadmore.OnLoadMoreListener of CommonPullToRefresh (chanven), which no registry
 * serves: called when the content has been scrolled to its end.
 */
package com.chanven.lib.cptr.loadmore;

public interface OnLoadMoreListener {
    void loadMore();
}
