/*
 * Stand-in for loadmore.RecyclerViewHandler of CommonPullToRefresh (chanven), which no registry
 * serves; only its nested interface is used: a RecyclerView adapter that implements it gets the
 * load-more footer from PtrFrameLayout.
 */
package com.chanven.lib.cptr.loadmore;

import android.view.View;

public class RecyclerViewHandler {

    public interface HaeaderAndFooter {
        void addHeader(View view);

        void removeHeader(View view);

        void addFooter(View view);

        void removeFooter(View view);

        View getHeaderView();

        View getFooterView();
    }
}
