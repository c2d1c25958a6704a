/*
 * An editable text field that draws a clear icon in a square at its right end while it holds text,
 * and empties the field when a touch is released inside that square. initAttributes reads the
 * icon, scale and enable flag and, when clearing is enabled, installs a watcher that sets hasText
 * and requests a redraw. onMeasure stores the size and derives padding from scaleSize, and onDraw
 * and onTouchEvent both use those values to place the same square.
 */
package com.selnovel.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.selnovel.common.R;

/**
 * XClearEditText
 */
public class ClearEditText extends AppCompatEditText {
    private boolean clearEnabled = true;
    private Bitmap clearIcon;
    private boolean hasText;
    /**
     * Fraction of the view height that the icon's side takes; 0 after reading means unset, and it
     * is then replaced by 0.5.
     */
    private float scaleSize;
    private int viewHeight;
    private int viewWidth;
    private float padding;
    private Paint paint;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        int clearIconId = 0;
        if (attrs != null) {
            // R.style.ClearEditTextStyle supplies values for any of these attributes not set in
            // the layout XML.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.XClearEditText, 0,
                    R.style.ClearEditTextStyle);
            try {
                clearIconId = typedArray.getResourceId(R.styleable.XClearEditText_clearIcon, 0);
                // The value comes from getResourceId and is widened to float; when the attribute
                // is absent it is 0, and the 0.5 default below applies.
                scaleSize = typedArray.getResourceId(R.styleable.XClearEditText_scaleSize, 0);
                clearEnabled = typedArray.getBoolean(R.styleable.XClearEditText_isClear, true);
            } finally {
                // Recycled in finally so the TypedArray is released even when one of the reads
                // throws.
                typedArray.recycle();
            }
        }

        if (clearIconId != 0) {
            // The icon is decoded once, here, and reused on every draw.
            clearIcon = BitmapFactory.decodeResource(getResources(), clearIconId);
        } else {
            clearIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_close);
        }
        if (scaleSize == 0) {
            // 默认缩放比例
            this.scaleSize = 0.5f;
        }
        paint = new Paint();
        // With clearing disabled no watcher is added, so hasText stays false: the icon is never
        // drawn and touches never clear the text.
        if (clearEnabled) {
            addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Any non-empty text sets hasText to true; invalidate() makes onDraw run again
                    // to show or hide the icon.
                    hasText = !TextUtils.isEmpty(charSequence);
                    invalidate();
                }

                @Override public void afterTextChanged(Editable editable) {

                }
            });
        }
    }

    @Override protected void finalize() throws Throwable {
        super.finalize();
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasText) {
            Rect src = new Rect(0, 0, clearIcon.getWidth(), clearIcon.getHeight());
            // Example: width 300, height 100, scale 0.5 gives padding 25 and a target of (225, 25,
            // 275, 75), a 50x50 square centred in the rightmost 100x100 area.
            RectF dst = new RectF(viewWidth - viewHeight + padding, padding, viewWidth - padding,
                                  viewHeight - padding);
            canvas.drawBitmap(clearIcon, src, dst, paint);
        }
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int defaultWidth = 100;
        int defaultHeight = 100;

        // Without an exact size the width defaults to 100 px; under AT_MOST it is capped by the
        // limit, so a limit of 80 gives 80.
        if (widthMode != MeasureSpec.EXACTLY) {
            if (widthMode == MeasureSpec.AT_MOST) {
                widthSize = Math.min(defaultWidth, widthSize);
            } else {
                widthSize = defaultWidth;
            }
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            if (heightMode == MeasureSpec.AT_MOST) {
                heightSize = Math.min(defaultHeight, heightSize);
            } else {
                heightSize = defaultHeight;
            }
        }

        viewWidth = widthSize;
        viewHeight = heightSize;
        // Half of the height the icon leaves free: (1 - 0.5) * 100 / 2 = 25 on every side of the
        // icon square.
        padding = (1 - scaleSize) * heightSize / 2;
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Uses the same square as onDraw, taken from getWidth and getHeight; a release exactly
            // on its edge does not count.
            if (hasText && event.getX() > getWidth() - getHeight() + padding && event.getX() < getWidth()
                    - padding && event.getY() > padding && event.getY() < getHeight() - padding) {
                // Emptying the text fires onTextChanged, which sets hasText to false and hides the
                // icon.
                setText("");
            }
        }
        // The event is always passed on to the superclass, so normal editing such as cursor
        // placement and focus still happens after a clear.
        return super.onTouchEvent(event);
    }
}
