/*
 * Works the other way round from the width-driven square view: the height measure spec is passed
 * for both dimensions, so the width follows the height's constraints.
 */
package com.valvitor.mjy.ui.component;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class RectImageView2 extends AppCompatImageView {

    public RectImageView2(Context context) {
        super(context);
    }

    public RectImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, heightMeasureSpec); //强制改变视图的宽为和高一致
    }
}
