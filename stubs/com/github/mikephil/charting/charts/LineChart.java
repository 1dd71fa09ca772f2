/*
 * Stand-in for MPAndroidChart's LineChart, which no registry serves: a plain renderer that draws
 * the entries it is given as one line from zero up to the highest value, with the x labels under
 * it, and reports the point nearest a tap.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private List<Entry> entries = new ArrayList<>();
    private List<String> labels = new ArrayList<>();
    private int lineColor = Color.BLUE;
    private int selected = -1;
    private OnChartValueSelectedListener listener;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * density);
    }

    /** Entries in x order; labels[i] is written under entry i. Replaces what was drawn before. */
    public void setData(List<Entry> entries, List<String> labels, int lineColor) {
        this.entries = entries;
        this.labels = labels;
        this.lineColor = lineColor;
        selected = -1;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    private float px(int i) {
        float left = 16 * density, w = getWidth() - 32 * density;
        // Entries are spaced evenly by index and Entry.getX() is ignored, whereas the library
        // places each point at its x value.
        return entries.size() < 2 ? left + w / 2 : left + w * i / (entries.size() - 1);
    }

    private float py(float y, float max) {
        float top = 16 * density, h = getHeight() - 40 * density;
        return top + h - (max <= 0 ? 0 : h * y / max);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (entries.isEmpty()) {
            // Nothing is drawn with no entries, whereas the library writes its no-data text.
            return;
        }
        float max = 0;
        for (Entry e : entries) {
            max = Math.max(max, e.getY());
        }
        Path path = new Path();
        for (int i = 0; i < entries.size(); i++) {
            if (i == 0) {
                path.moveTo(px(i), py(entries.get(i).getY(), max));
            } else {
                path.lineTo(px(i), py(entries.get(i).getY(), max));
            }
        }
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        int step = Math.max(1, (int) Math.ceil(entries.size() / 6.0));
        for (int i = 0; i < entries.size(); i++) {
            paint.setColor(lineColor);
            canvas.drawCircle(px(i), py(entries.get(i).getY(), max), (i == selected ? 5 : 3) * density, paint);
            if (i % step == 0 && i < labels.size()) {
                paint.setColor(Color.GRAY);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(labels.get(i), px(i), getHeight() - 8 * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        if (entries.isEmpty()) {
            selected = -1;
            if (listener != null) {
                listener.onNothingSelected();
            }
            return true;
        }
        int nearest = 0;
        for (int i = 1; i < entries.size(); i++) {
            if (Math.abs(px(i) - event.getX()) < Math.abs(px(nearest) - event.getX())) {
                nearest = i;
            }
        }
        // A tap on the already selected point selects it again, whereas the library clears the
        // highlight and calls onNothingSelected.
        selected = nearest;
        invalidate();
        Entry e = entries.get(nearest);
        if (listener != null) {
            listener.onValueSelected(e, new Highlight(e.getX(), e.getY()));
        }
        return true;
    }
}
