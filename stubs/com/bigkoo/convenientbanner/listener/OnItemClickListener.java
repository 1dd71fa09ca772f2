/*
 * Stand-in for ConvenientBanner's OnItemClickListener, which no registry serves: the tapped page.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
