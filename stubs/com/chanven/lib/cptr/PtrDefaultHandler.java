/*
 * Stand-in for PtrDefaultHandler of CommonPullToRefresh (chanven), which no registry serves:
 * a pull may start when the content is scrolled to its top.
 */
package com.chanven.lib.cptr;

import android.view.View;

public abstract class PtrDefaultHandler implements PtrHandler {
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return content == null || !content.canScrollVertically(-1);
    }
}
