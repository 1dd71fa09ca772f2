/*
 * Draws a scan overlay centered in the view, recomputing the frame from the current size on every
 * onDraw. The layers are a dim mask around a square frame, a thin outline, eight corner bars, a
 * fixed line across the middle and an optional label below. Colors, label size and label text come
 * from XML attributes read once in the constructor, with defaults where unset.
 */
package com.google.zxing.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.valvitor.qrcodescan.R;

/**
 * 扫码框：框外半透明遮罩，框线和四角，中间一条扫描线，框下方一行提示文字。
 * 颜色和文字取自 R.styleable.ViewfinderView。
 */
public final class ViewfinderView extends View {
    /**
     * Shared by every drawing step; each step sets the style and color it needs before drawing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final int maskColor;
    private final int frameColor;
    private final int cornerColor;
    private final int laserColor;
    private final int labelTextColor;
    private final float labelTextSize;
    private final String labelText;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);
        maskColor = a.getColor(R.styleable.ViewfinderView_mask_color, 0x60000000);
        frameColor = a.getColor(R.styleable.ViewfinderView_frame_color, 0x90FFFFFF);
        cornerColor = a.getColor(R.styleable.ViewfinderView_corner_color, 0xFF00CC70);
        laserColor = a.getColor(R.styleable.ViewfinderView_laser_color, 0xFF00CC70);
        labelTextColor = a.getColor(R.styleable.ViewfinderView_label_text_color, 0xFFFFFFFF);
        // The default of 36 is in pixels, since getDimension returns pixels.
        labelTextSize = a.getDimension(R.styleable.ViewfinderView_label_text_size, 36);
        labelText = a.getString(R.styleable.ViewfinderView_label_text);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // 居中的正方形框，边长为短边的 5/8
        int side = Math.min(width, height) * 5 / 8;
        frame.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        // Four rectangles tile the area outside the frame: full-width bands above and below it,
        // plus side pieces between frame.top and frame.bottom, so no area is dimmed twice.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(frameColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        canvas.drawRect(frame, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(cornerColor);
        // Each corner is an L of two bars inside the frame, len long (67 when side is 675) and w =
        // 8 thick.
        int len = side / 10;
        int w = 8;
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + w, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + w, frame.top + len, paint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + w, paint);
        canvas.drawRect(frame.right - w, frame.top, frame.right, frame.top + len, paint);
        canvas.drawRect(frame.left, frame.bottom - w, frame.left + len, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + w, frame.bottom, paint);
        canvas.drawRect(frame.right - len, frame.bottom - w, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - w, frame.bottom - len, frame.right, frame.bottom, paint);

        paint.setColor(laserColor);
        // A 3-pixel-tall bar around centerY (959 in the example) that stops w short of each side,
        // so it meets the corner bars without crossing them.
        canvas.drawRect(frame.left + w, frame.centerY() - 1, frame.right - w, frame.centerY() + 2, paint);

        if (labelText != null) {
            paint.setColor(labelTextColor);
            paint.setTextSize(labelTextSize);
            paint.setTextAlign(Paint.Align.CENTER);
            // The baseline sits two text sizes below the frame, e.g. 1297 + 72 = 1369 at the
            // default size.
            canvas.drawText(labelText, frame.centerX(), frame.bottom + labelTextSize * 2, paint);
        }
    }
}
