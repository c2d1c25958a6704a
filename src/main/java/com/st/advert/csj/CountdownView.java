/*
 * Shows a skip label with the seconds remaining on a translucent black box, counting down from 5
 * once per second on the main thread. startCountDown resets the count, reports onStart and
 * schedules the first tick. Each tick decrements and redraws, then either schedules the next tick
 * or reports onEnd at zero. Detaching before the end cancels the pending tick and reports onPause.
 */
package com.st.advert.csj;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;

/**
 * 开屏广告的自定义跳过按钮：“跳过 n”，倒计时结束回调onEnd
 */
public class CountdownView extends View {
    private static final int COUNTDOWN_SECONDS = 5;

    /**
     * Bound to the main looper, so ticks run on the UI thread where invalidate and the listener
     * calls are allowed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSecondsLeft = COUNTDOWN_SECONDS;
    private CountdownListener mListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Runs one second after each post: 5 becomes 4, and so on, until the fifth tick
            // reaches 0 and fires onEnd instead of rescheduling.
            mSecondsLeft--;
            invalidate();
            if (mSecondsLeft > 0) {
                mHandler.postDelayed(this, 1000);
            } else if (mListener != null) {
                mListener.onEnd();
            }
        }
    };

    public CountdownView(Activity activity) {
        super(activity);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        setBackgroundColor(0x66000000);
    }

    public void setCountdownListener(CountdownListener listener) {
        mListener = listener;
    }

    public void startCountDown() {
        // Removing any pending tick first keeps a restart from running two chains that would
        // decrement twice per second.
        mHandler.removeCallbacks(mTick);
        mSecondsLeft = COUNTDOWN_SECONDS;
        if (mListener != null) {
            mListener.onStart();
        }
        mHandler.postDelayed(mTick, 1000);
    }

    private String getText() {
        return "跳过 " + mSecondsLeft;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size is the text width and height plus padding of half the text size on each side; the
        // parent's measure specs are ignored. Ticks only invalidate, so the size is not recomputed
        // as the digit changes.
        int padding = (int) mPaint.getTextSize() / 2;
        setMeasuredDimension((int) mPaint.measureText(getText()) + padding * 2, (int) mPaint.getTextSize() + padding * 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Vertically centered baseline: fm.top is negative, so subtracting top and bottom centers
        // the glyph box within the height.
        float y = (getHeight() - fm.bottom - fm.top) / 2;
        canvas.drawText(getText(), (getWidth() - mPaint.measureText(getText())) / 2, y, mPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only an unfinished countdown is cancelled and reported as paused; after onEnd, detaching
        // reports nothing.
        if (mSecondsLeft > 0) {
            mHandler.removeCallbacks(mTick);
            if (mListener != null) {
                mListener.onPause();
            }
        }
    }

    public interface CountdownListener {
        void onStart();

        void onEnd();

        void onPause();
    }
}
