/*
 * Stand-in for IExpandable of BaseRecyclerViewAdapterHelper 2.9.x, which no registry serves:
 * an item whose sub items BaseQuickAdapter.expand/collapse show and hide after it.
 */
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
