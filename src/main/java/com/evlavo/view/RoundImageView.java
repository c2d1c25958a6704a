/*
 * An image view that clips its drawing to a circle or a rounded rectangle and then lets the normal
 * image drawing run inside that clip. The mode and corner radius come from the XML attributes type
 * and radius; by default there is no clipping and the radius is 4dp. onSizeChanged and onLayout
 * keep width and height current so that onDraw can build the clip path.
 */
package com.evlavo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.evlavo.R;

public class RoundImageView extends AppCompatImageView {
    /**
     * currMode is read from the integer type attribute and compared with these values; any other
     * value draws without clipping.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_CIRCLE = 1;
    private static final int MODE_ROUND = 2;

    private int currRound;
    private int currMode;

    private int cornerTopLeftRadius;
    private int cornerTopRightRadius;
    private int cornerBottomLeftRadius;
    private int cornerBottomRightRadius;


    /**
     * Both are zero until the first size change or layout, and onDraw builds its paths from them.
     */
    float width, height;



    private RectF srcRectF;
    private float[] borderRadii;
    private float[] srcRadii;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currRound = dp2px(4);
        srcRectF = new RectF();
        borderRadii = new float[8];
        srcRadii = new float[8];

        // Before API 18, Canvas.clipPath is not supported under hardware acceleration, so the view
        // draws in software there.
        if(Build.VERSION.SDK_INT < 18)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0);

        currMode = mTypedArray.hasValue(R.styleable.RoundImageView_type) ? mTypedArray.getInt(R.styleable.RoundImageView_type, MODE_NONE) : MODE_NONE;
        // getDimensionPixelSize converts the attribute to pixels; for example, 8dp at density 2
        // gives 16.
        currRound = mTypedArray.hasValue(R.styleable.RoundImageView_radius) ? mTypedArray.getDimensionPixelSize(R.styleable.RoundImageView_radius, currRound) : currRound;

        mTypedArray.recycle();
    }


    private void calculateRadii() {

        if(currRound > 0){
            for (int i = 0; i < borderRadii.length; i++) {
                borderRadii[i] = currRound;
                float r = currRound / 2.0f;
                srcRadii[i] = r;
            }
        }else{
            borderRadii[0] = borderRadii[1] = cornerTopLeftRadius;
            borderRadii[2] = borderRadii[3] = cornerTopRightRadius;
            borderRadii[4] = borderRadii[5] = cornerBottomRightRadius;
            borderRadii[6] = borderRadii[7] = cornerBottomLeftRadius;

            float sTopLeft = cornerTopLeftRadius/2.0f;
            float sTopRight = cornerTopRightRadius/2.0f;
            float sBottomRight = cornerBottomRightRadius/2.0f;
            float sBottomLeft = cornerBottomLeftRadius/2.0f;
            srcRadii[0] = srcRadii[1] = sTopLeft;
            srcRadii[2] = srcRadii[3] = sTopRight;
            srcRadii[4] = srcRadii[5] = sBottomRight;
            srcRadii[6] = srcRadii[7] = sBottomLeft;

        }

    }

    /**
     * Truncates rather than rounds; for example, 4dp at density 2.75 gives 11.0, which becomes 11.
     */
    private int dp2px(float dpValue) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, metrics);
    }


    private void initSrcRectF() {
        if(MODE_CIRCLE == currMode){
            float radius = Math.min(width, height) / 2.0f;
            srcRectF.set(width / 2 - radius, height / 2 - radius, width / 2 + radius, height / 2 + radius);
        }else{
            srcRectF.set(0, 0, width, height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setColor(Color.TRANSPARENT);

        // MODE_NONE applies no clip, so the image is drawn as a plain ImageView would draw it.
        if(MODE_NONE == currMode){
        }else if(MODE_CIRCLE == currMode){
            Path path = new Path();
            // A circle centered in the view with a radius of half the shorter side; for example, a
            // 200x100 view gets center (100,50) and radius 50, so the sides are cropped.
            path.addCircle(width / 2.0f, height / 2.0f, Math.min(width, height) / 2.0f, Path.Direction.CW);
            canvas.drawPaint(paint);
            // The draw filter adds anti-aliasing and bitmap filtering to every paint used later on
            // this canvas, including the image drawn by super.onDraw.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.clipPath(path);
        }else if(MODE_ROUND == currMode){
            // Rounding applies only when both sides exceed the radius; for example, with radius 16
            // and height 12 the image is drawn unclipped.
            if(width > currRound && height > currRound){
                Path path = new Path();
                // The straight edges are inset by currRound, and each corner is a quadratic curve
                // whose control point is the rectangle's corner, which gives a curve close to a
                // quarter circle of radius currRound.
                path.moveTo(currRound, 0);
                path.lineTo(width - currRound, 0);
                path.quadTo(width, 0, width, currRound);
                path.lineTo(width, height - currRound);
                path.quadTo(width, height, width - currRound, height);
                path.lineTo(currRound, height);
                path.quadTo(0, height, 0, height - currRound);
                path.lineTo(0, currRound);
                path.quadTo(0, 0, currRound, 0);
                canvas.drawPaint(paint);
                canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                canvas.clipPath(path);
            }
        }

        // Runs after clipPath so that the image is confined to the circle or rounded outline.
        super.onDraw(canvas);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Reads the measured size again on every layout, as a second source besides onSizeChanged.
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        // Stores the new size before initSrcRectF, which reads these fields.
        width = w;
        height = h;

        initSrcRectF();
    }
}
