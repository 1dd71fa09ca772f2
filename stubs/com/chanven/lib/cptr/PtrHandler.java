/*
 * Stand-in for PtrHandler of CommonPullToRefresh (chanven), which no registry serves: decides
 * whether a pull may start and is told when a refresh begins.
 */
package com.chanven.lib.cptr;

import android.view.View;

public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
