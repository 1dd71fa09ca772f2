/*
 * Squares itself from the width: the width measure spec is passed for both dimensions, so the
 * height gets the same size and mode constraints as the width.
 */
package com.valvitor.mjy.ui.component;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class RectImageView extends AppCompatImageView {

    public RectImageView(Context context) {
        super(context);
    }

    public RectImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec); //强制改变视图的高为和宽一致
    }
}
