/*
 * A vertical container that clips everything it draws to a path: a flat top edge with a rounded
 * bump in the middle whose height is innerArcFloatHeight. On the first measure pass it finds the
 * first ImageView child, records its width and pushes it down by half that width plus
 * offsetFloatHeight, so the image starts inside the clipped strip. animFloat and animRetract
 * animate the bump height through setFloatHeight and also lift the image by a third of that value.
 * draw redraws the clip each frame, and software rendering keeps canvas clipping working. The
 * animations do nothing until a measure pass has found an image wider than zero.
 */
package com.selnovel.common.scalenav;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ScaleNavLayout extends LinearLayout {
    private Path path = new Path();
    /**
     * 中间凸起的试图的高度
     */
    private float innerArcFloatHeight = 0;
    /**
     * Stops the same animation from being started twice in a row. It is flipped before start so a
     * second call returns at once.
     */
    private boolean isFloated = false;
    private int imgChildWidth = 0;
    private float offsetFloatHeight = 0;
    private long duration = 250;

    public ScaleNavLayout(Context context) {
        this(context, null);
    }

    public ScaleNavLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleNavLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        //关闭硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private ValueAnimator animatorFloat;//只初始化一次
    private ValueAnimator animatorRestract;//只初始化一次

    public void animFloat() {
        // Needs the image from onMeasure. With imgChildWidth 0 there would be no bump to show.
        if (isFloated || imgChild == null || imgChildWidth <= 0) return;
        initFloatAnim();
        isFloated = true;
        animatorFloat.start();
    }

    public void animRetract() {
        if (!isFloated || imgChild == null || imgChildWidth <= 0) return;
        initRestractAnim();
        isFloated = false;
        animatorRestract.start();
    }

    private void initRestractAnim() {
        if (animatorRestract == null) {
            // The animator is built once, so imgChildWidth is read at the first retract and kept
            // after that. It runs from the full height (half the image width) down to flat.
            animatorRestract = ValueAnimator.ofFloat(imgChildWidth / 2f, 0);
            animatorRestract.setDuration(duration);
            animatorRestract.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float floatValue = (float) animation.getAnimatedValue();
                    if (imgChild != null) {
                        // Moves the image up by a third of the bump height. With a 52 px image at
                        // full height, that is 26/3 ≈ 8.7 px upward.
                        imgChild.setTranslationY(-(floatValue / 3));
                    }
                    setFloatHeight(floatValue);
                }
            });
        }
    }

    private void initFloatAnim() {
        if (animatorFloat == null) {
            // Keyframes 0, then w/2 + offsetFloatHeight, then w/2: the bump overshoots by
            // offsetFloatHeight and then settles. With offsetFloatHeight 0 the last two keyframes
            // are equal, so there is no overshoot.
            animatorFloat = ValueAnimator.ofFloat(0, imgChildWidth / 2f + offsetFloatHeight, imgChildWidth / 2f);
            animatorFloat.setDuration(duration);
            animatorFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float floatValue = (float) animation.getAnimatedValue();
                    if (imgChild != null) {
                        imgChild.setTranslationY(-(floatValue / 3));
                    }
                    setFloatHeight(floatValue);
                }
            });
        }
    }

    private ImageView imgChild;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs once, on the first pass that finds an ImageView. The topMargin is raised only once,
        // and the width is not updated on later passes.
        if (imgChild == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View itemView = getChildAt(i);
                if (itemView instanceof ImageView) {
                    imgChild = (ImageView) itemView;
                    imgChildWidth = imgChild.getMeasuredWidth();
                    LayoutParams layoutParams = (LayoutParams) imgChild.getLayoutParams();
                    // Half the width plus offsetFloatHeight matches offsetFloat in clicPath. The
                    // image's top therefore sits on the flat clip edge when the bump is flat.
                    layoutParams.topMargin += imgChildWidth / 2 + offsetFloatHeight;
                    imgChild.setLayoutParams(layoutParams);
                    break;
                }
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The clip is set before super.draw, so the background and all children are cut by the
        // path.
        clicPath(canvas);
        super.draw(canvas);
    }

    public void setFloatHeight(float scale) {
        innerArcFloatHeight = scale;
        // Asks for a redraw so that clicPath builds the path again with the new height.
        postInvalidate();
    }

    private void clicPath(Canvas canvas) {
        path.reset();
        float imgWidth = imgChildWidth;
        // Worked example: with a 52 px image and a 200 px wide view, appendMargin = 10, arcFirOfX
        // = (200 - 72) / 2 = 64 and offsetFloat = 26. At a full bump of 26, r3 = (100, 0) and
        // fixOffsetOfX = 0.
        float appendMargin = imgWidth / 5.2f;
        float arcFirOfX = (getWidth() - (imgWidth + appendMargin * 2)) / 2; //第一段弧的 x 起始位置
        float offsetFloat = imgWidth / 2 + offsetFloatHeight;
        float fixOffsetOfX = imgWidth / 2 > innerArcFloatHeight ? 0 : (innerArcFloatHeight - imgWidth / 2); //凸起超过半个图片宽度时，外侧两段向外延伸的距离

        // r0 to r6 run from left to right: flat, easing up, peak at the centre, easing down, flat.
        // With innerArcFloatHeight 0 every point has y = offsetFloat, so the edge is a straight
        // line.
        PointF r0 = new PointF(arcFirOfX - fixOffsetOfX - appendMargin, offsetFloat);
        PointF r1 = new PointF(arcFirOfX, offsetFloat);
        PointF r2 = new PointF(arcFirOfX + appendMargin, offsetFloat - innerArcFloatHeight / 3);
        PointF r3 = new PointF(getWidth() / 2f, offsetFloat - innerArcFloatHeight);
        PointF r4 = new PointF(arcFirOfX + (imgWidth + appendMargin), offsetFloat - innerArcFloatHeight / 3);
        PointF r5 = new PointF(arcFirOfX + (imgWidth + appendMargin * 2), offsetFloat);
        PointF r6 = new PointF(arcFirOfX + (imgWidth + appendMargin * 2) + fixOffsetOfX + appendMargin, offsetFloat);

        path.moveTo(0, offsetFloat);
        path.lineTo(r0.x, r0.y);
        path.quadTo(r1.x, r1.y, r2.x, r2.y);
        path.quadTo(r3.x, r3.y, r4.x, r4.y);
        path.quadTo(r5.x, r5.y, r6.x, r6.y);
        // The outline closes along the right and bottom edges, so only the area above the curve is
        // clipped away.
        path.lineTo(getWidth(), offsetFloat);
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.close();
        canvas.clipPath(path);//如果硬件加速打开了在这个绘制会失效
    }
}
