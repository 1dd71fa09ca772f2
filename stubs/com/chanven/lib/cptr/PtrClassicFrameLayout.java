/*
 * Stand-in for PtrClassicFrameLayout of CommonPullToRefresh (chanven), which no registry serves:
 * the PtrFrameLayout that layouts declare; its text header is built by PtrFrameLayout.
 */
package com.chanven.lib.cptr;

import android.content.Context;
import android.util.AttributeSet;

public class PtrClassicFrameLayout extends PtrFrameLayout {
    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
