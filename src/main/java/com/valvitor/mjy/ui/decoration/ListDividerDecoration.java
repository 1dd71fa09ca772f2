/*
 * Item decoration that reserves room under each child for a divider drawable and paints the
 * divider in that gap. getItemOffsets adds the drawable's intrinsic height as a bottom offset, and
 * onDraw fills that strip from the parent's left padding edge to its right padding edge, just
 * below each child's bottom margin.
 */
package com.valvitor.mjy.ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valvitor.mjy.R;

/**
 * 分隔线
 *
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public ListDividerDecoration(Context context) {
        mDivider = context.getResources().getDrawable(R.drawable.list_divider);
    }

    public void setDivider(Drawable drawable) {
        mDivider = drawable;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // The loop stops before the last laid-out child, so no line is painted under it although
        // its offset is still reserved; with 5 children, dividers go under children 0 to 3.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
    }
}
