/*
 * Stand-in for MultiItemEntity of BaseRecyclerViewAdapterHelper 2.9.x, which no registry serves:
 * an item that names its row's view type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
