/*
 * Draws an image view clipped to a circle or a rounded rectangle, or leaves it unclipped,
 * depending on a styled mode attribute. The constructor reads the mode and the corner radius from
 * XML. The size callbacks keep width and height current. On every draw, onDraw builds a clip path
 * from those fields and then lets the superclass paint the image inside it.
 */
package com.st.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.st.R;

/**
 * Desc  圆角图片
 */

public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView {
    /**
     * Kept as floats so the halving in onDraw and initSrcRectF keeps fractions; both size
     * callbacks refresh them.
     */
    float width, height;
    private static final int MODE_NONE = 0;
    private static final int MODE_CIRCLE = 1;
    private static final int MODE_ROUND = 2;
    /**
     * Read from the type attribute: 0 leaves the image unclipped, 1 clips to a circle and 2 rounds
     * the corners; any other value matches no case and draws unclipped.
     */
    private int currMode;
    /**
     * Default radius of 4dp resolved to pixels at construction; getResources works here because
     * field initializers run after the superclass constructor.
     */
    private int currRound = dp2px(4);
    private RectF srcRectF = new RectF();//初始化矩形
    private float[] borderRadii = new float[8];
    private float[] srcRadii = new float[8];

    private int cornerTopLeftRadius;
    private int cornerTopRightRadius;
    private int cornerBottomRightRadius;
    private int cornerBottomLeftRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView,
                defStyleAttr, 0);
        // hasValue keeps MODE_NONE, and below the 4dp default, when the attribute is absent from
        // the XML.
        currMode = typedArray.hasValue(R.styleable.RoundImageView_type) ? typedArray.getInt(R.styleable.RoundImageView_type,
                MODE_NONE) : MODE_NONE;
        // getDimensionPixelSize turns the attribute into whole pixels.
        currRound = typedArray.hasValue(R.styleable.RoundImageView_radius) ? typedArray.getDimensionPixelSize(R.styleable.RoundImageView_radius,
                currRound) : currRound;

        typedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        //初始化矩形
        initSrcRectF();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        android.graphics.Paint circlePaint = new android.graphics.Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setFilterBitmap(true);
        circlePaint.setColor(Color.TRANSPARENT);

        switch (currMode) {
            case MODE_NONE:
                break;
            case MODE_CIRCLE:
                Path p = new Path();
                // Circle centred in the view with half the shorter side as radius: a 200 by 100
                // view gives centre (100, 50) and radius 50, so the left and right ends are cut
                // off.
                p.addCircle(width / 2, height / 2, Math.min(width, height) / 2, Path.Direction.CW);
                canvas.drawPaint(circlePaint);
                canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));//抗锯齿
                // The clip stays on this canvas for the rest of this draw, so the image painted by
                // super.onDraw below is confined to the path.
                canvas.clipPath(p);
                break;
            case MODE_ROUND:
                // The path is only built when both sides exceed the radius; otherwise nothing is
                // clipped. Each corner is a quadratic curve with its control point at the corner,
                // which approximates a quarter circle. For a 100 by 60 view with radius 12, the
                // top edge runs from (12, 0) to (88, 0) and then curves down to (100, 12).
                if (width > currRound && height > currRound) {
                    //画圆角
                    Path path = new Path();
                    //1、把起始点移动到（currRound,0）
                    path.moveTo(currRound, 0);
                    //2、画line到（width-currRound,0）
                    path.lineTo(width - currRound, 0);
                    //3、画Arc到（width,currRound）
                    path.quadTo(width, 0, width, currRound);
                    //4、画line到（width，height-currRound）
                    path.lineTo(width, height - currRound);
                    //5、画Arc到（width-currRound,height）
                    path.quadTo(width, height, width - currRound, height);
                    //6、画line到(currRound,height)
                    path.lineTo(currRound, height);
                    //7、画Arc到(0，height-currRound)
                    path.quadTo(0, height, 0, height - currRound);
                    //8、画line到(0,currRound)
                    path.lineTo(0, currRound);
                    //9、画Arc到(currRound，0)
                    path.quadTo(0, 0, currRound, 0);
                    canvas.drawPaint(circlePaint);
                    canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));//抗锯齿
                    canvas.clipPath(path);
                }
                break;

        }
        super.onDraw(canvas);
    }


    //初始化源图片矩形
    private void initSrcRectF() {
        // In circle mode the rectangle is the centred square around the drawn circle: a 200 by 100
        // view gives r = 50 and the rectangle (50, 0, 150, 100).
        if (MODE_CIRCLE == currMode) {
            float r = Math.min(width, height) / 2;
            srcRectF.set(width / 2 - r, height / 2 - r, width / 2 + r, height / 2 + r);
        } else {
            srcRectF.set(0, 0, width, height);
        }
    }

    /**
     * 处理圆角
     */
    private void calculateRadii() {
        if (currRound > 0) {
            for (int i = 0; i < borderRadii.length; i++) {
                borderRadii[i] = currRound;
                srcRadii[i] = currRound / 2.0f;
            }
            return;
        }

        borderRadii[0] = borderRadii[1] = cornerTopLeftRadius;
        borderRadii[2] = borderRadii[3] = cornerTopRightRadius;
        borderRadii[4] = borderRadii[5] = cornerBottomRightRadius;
        borderRadii[6] = borderRadii[7] = cornerBottomLeftRadius;

        srcRadii[0] = srcRadii[1] = cornerTopLeftRadius / 2.0f;
        srcRadii[2] = srcRadii[3] = cornerTopRightRadius / 2.0f;
        srcRadii[4] = srcRadii[5] = cornerBottomRightRadius / 2.0f;
        srcRadii[6] = srcRadii[7] = cornerBottomLeftRadius / 2.0f;
    }

    /**
     * dp转成px
     * @param dpValue 期望转成的dp值
     * @return px值
     */
    private int dp2px(float dpValue) {
        // applyDimension multiplies by the display density and the cast truncates: 4dp at density
        // 2.75 gives 11.0, so 11 pixels.
        return (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics()));
    }
}
