/*
 * Draws a half-ring gauge: a background semicircle over the top half of a circle, then a
 * foreground arc whose sweep is proportional to value over max. An optional title and subtitle are
 * centered above the ring's flat side. Colors, stroke width and text sizes come from XML
 * attributes, with defaults given in dp. The setters store new values and call invalidate so that
 * onDraw repaints with them.
 */
package com.renrovel.weather.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixnedex.weather.R;

/**
 * 半圆进度（空气质量）：底色半圆弧 + 按 value/max 的前景弧，中间标题与副标题
 */
public class SemicircleProgressView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int backgroundLineColor;
    private int frontLineColor;
    private int titleColor;
    private int subtitleColor;
    private float lineSize;
    private float titleSize;
    private float subtitleSize;
    private String title;
    private String subTitle;
    private int value;
    /**
     * Starts at 100 so the sweep has a nonzero denominator before setSesameValues is called.
     */
    private int max = 100;

    public SemicircleProgressView(Context context) {
        this(context, null);
    }

    public SemicircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SemicircleProgressView);
        backgroundLineColor = array.getColor(R.styleable.SemicircleProgressView_semicirclebackgroundLineColor, Color.LTGRAY);
        frontLineColor = array.getColor(R.styleable.SemicircleProgressView_semicirclefrontLineColor, Color.GREEN);
        titleColor = array.getColor(R.styleable.SemicircleProgressView_semicircletitleColor, Color.BLACK);
        subtitleColor = array.getColor(R.styleable.SemicircleProgressView_semicirclesubtitleColor, Color.GRAY);
        // Default sizes are converted from dp to pixels by display density, e.g. 8dp becomes 24px
        // at density 3.
        lineSize = array.getDimension(R.styleable.SemicircleProgressView_semicirclelineSize, 8 * density);
        titleSize = array.getDimension(R.styleable.SemicircleProgressView_semicircletitleSize, 18 * density);
        subtitleSize = array.getDimension(R.styleable.SemicircleProgressView_semicirclesubtitleSize, 14 * density);
        title = array.getString(R.styleable.SemicircleProgressView_semicircletitleText);
        subTitle = array.getString(R.styleable.SemicircleProgressView_semicirclesubtitleText);
        array.recycle();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTitle(String title) {
        this.title = title;
        invalidate();
    }

    public void setSubTile(String subTitle) {
        this.subTitle = subTitle;
        invalidate();
    }

    /**
     * Clamps value into 0..max before storing, e.g. (120, 100) stores 100 and (-5, 100) stores 0.
     * A negative max makes the inner min negative, so the stored value becomes 0.
     */
    public void setSesameValues(int value, int max) {
        this.value = Math.max(0, Math.min(value, max));
        this.max = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius must fit within half the width and within the full height, minus one stroke
        // width so the stroke is not clipped. For example, a 300x120 view with lineSize 8 gives
        // min(150, 120) - 8 = 112. Nothing is drawn when no room is left.
        float radius = Math.min(getWidth() / 2f, getHeight()) - lineSize;
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        // The center is one radius plus one stroke width below the top, so the arc's top edge
        // stays inside the view and the flat side lies at cy.
        float cy = lineSize + radius;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        linePaint.setStrokeWidth(lineSize);
        linePaint.setColor(backgroundLineColor);
        // Start angle 180 is the left end, and a 180-degree sweep runs clockwise over the top to
        // the right end.
        canvas.drawArc(oval, 180, 180, false, linePaint);
        linePaint.setColor(frontLineColor);
        // Sweep is 180 * value / max, e.g. 50 of 100 gives 90 degrees. A non-positive max draws a
        // zero sweep instead of dividing by zero.
        canvas.drawArc(oval, 180, max > 0 ? 180f * value / max : 0, false, linePaint);
        if (title != null) {
            textPaint.setColor(titleColor);
            textPaint.setTextSize(titleSize);
            // The title baseline sits above the subtitle baseline by the subtitle size, so the two
            // lines stack over the arc's flat side.
            canvas.drawText(title, cx, cy - subtitleSize - lineSize, textPaint);
        }
        if (subTitle != null) {
            textPaint.setColor(subtitleColor);
            textPaint.setTextSize(subtitleSize);
            canvas.drawText(subTitle, cx, cy - lineSize, textPaint);
        }
    }
}
