/*
 * Adds an optional single header view and single footer view around the rows of a RecycleAdapter,
 * for the load-more RecyclerViewHandler. The header takes adapter position 0 and the footer the
 * last position. getItemCount, getItemViewType and onBindViewHolder shift positions by one when a
 * header exists, so the base adapter sees plain data indexes. Header and footer get reserved view
 * types that onCreateViewHolder wraps directly, and they are never bound.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.view.View;
import android.view.ViewGroup;

import com.chanven.lib.cptr.loadmore.RecyclerViewHandler;
import com.valvitor.mjy.ui.adapter.simple.RecycleAdapter;

public abstract class HFAdapter<T> extends RecycleAdapter<T> implements RecyclerViewHandler.HaeaderAndFooter {
    private View headerView;
    private View footerView;
    /**
     * Reserved view types for the header and footer rows.
     */
    private static final int RECYCLER_HEADER = -1;
    private static final int RECYCLER_FOOTER = -2;

    @Override
    public void addHeader(View view) {
        this.headerView = view;
        notifyDataSetChanged();
    }

    @Override
    public void removeHeader(View view) {
        headerView = null;
        // Only position 0 is announced as removed; the header is already null, so the count is one
        // lower.
        notifyItemRemoved(0);//删除 view
    }

    @Override
    public void addFooter(View view) {
        this.footerView = view;
        notifyDataSetChanged();
    }

    @Override
    public void removeFooter(View view) {
        footerView = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        if (headerView != null) ++count;
        if (footerView != null) ++count;
        return count;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == RECYCLER_HEADER) {
            return new ViewHolder(headerView);
        } else if (viewType == RECYCLER_FOOTER) {
            return new ViewHolder(footerView);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The header and footer views were built by the caller, so their rows skip binding; every
        // other row passes on with its position turned into a data index.
        int count = getItemCount();
        if (headerView != null) {
            count--;
            position--;
            if (position == -1)
                return;
        }
        if (footerView != null && position == --count) {
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 5 data items, a header and a footer: the count is 7. Position 0 gives the
        // header. Position 6 becomes 5 after the shift and matches 7 minus 2, so it is the footer.
        // Position 3 asks the base for data index 2.
        int count = getItemCount();
        if (headerView != null) {
            --count;
            --position;
            if (position == -1)
                return RECYCLER_HEADER;
        }
        if (footerView != null && position == --count) return RECYCLER_FOOTER;
        return super.getItemViewType(position);
    }

    @Override
    public View getHeaderView() {
        return headerView;
    }

    @Override
    public View getFooterView() {
        return footerView;
    }
}
