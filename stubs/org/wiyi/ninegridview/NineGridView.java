/*
 * Stand-in for NineGridView, which no registry serves: the first nine views of its adapter in
 * square cells, three to a row, reporting which one is tapped.
 */
package org.wiyi.ninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import org.wiyi.ninegridview.adapter.DefaultAdapter;

public class NineGridView extends ViewGroup {

    public interface OnImageClickListener {
        void onImageCilcked(int position, View view);
    }

    private final int gap;
    private OnImageClickListener onImageClickListener;

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(DefaultAdapter<?> adapter) {
        removeAllViews();
        for (int i = 0; i < Math.min(9, adapter.getCount()); i++) {
            final int position = i;
            View v = adapter.getView(i, null);
            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onImageClickListener != null) {
                        onImageClickListener.onImageCilcked(position, view);
                    }
                }
            });
            addView(v);
        }
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        onImageClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = (width - getPaddingLeft() - getPaddingRight() - 2 * gap) / 3;
        int rows = (getChildCount() + 2) / 3;
        int spec = MeasureSpec.makeMeasureSpec(Math.max(cell, 0), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % 3) * (size + gap);
            int top = getPaddingTop() + (i / 3) * (size + gap);
            child.layout(left, top, left + size, top + size);
        }
    }
}
