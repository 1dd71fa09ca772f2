/*
 * Asks the subclass for a Decoration for each adapter position and uses its four sides as that
 * item's offsets. In onDraw it paints those offsets for items whose decoration is a
 * ColorDecoration. getItemOffsets(position) is called once for layout and again for drawing, so it
 * needs to give the same answer for a position each time.
 */
package com.valvitor.mjy.ui.component;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 每一项的间距由 getItemOffsets(position) 决定；ColorDecoration 的间距用 decorationColor 填色。
 */
public abstract class UniversalItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Shared by all rows; its color is set again for each row before drawing.
     */
    private final Paint mPaint = new Paint();

    public abstract Decoration getItemOffsets(int position);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, e.g. during removal animations, and null decorations
        // get zero offsets.
        Decoration decoration = position == RecyclerView.NO_POSITION ? null : getItemOffsets(position);
        if (decoration == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(decoration.left, decoration.top, decoration.right, decoration.bottom);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            Decoration decoration = getItemOffsets(position);
            if (!(decoration instanceof ColorDecoration)) continue;
            mPaint.setColor(((ColorDecoration) decoration).decorationColor);
            int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
            // Four rects cover the ring around the child. The left and right strips run the full
            // height, including the top and bottom gaps, and the top and bottom strips fill
            // between them. E.g. left = 10 on a child at l = 100 paints x from 90 to 100.
            c.drawRect(l - decoration.left, t - decoration.top, l, b + decoration.bottom, mPaint);
            c.drawRect(r, t - decoration.top, r + decoration.right, b + decoration.bottom, mPaint);
            c.drawRect(l, t - decoration.top, r, t, mPaint);
            c.drawRect(l, b, r, b + decoration.bottom, mPaint);
        }
    }

    /** 四边的间距，像素 */
    public static class Decoration {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }

    public static class ColorDecoration extends Decoration {
        public int decorationColor;
    }
}
