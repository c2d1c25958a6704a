/*
 * Base view that draws a grid of 7 columns and getRows() rows, asking the subclass through getDate
 * which date each cell holds. The selected date is drawn as a filled circle with white text, and
 * today gets its own color. A single tap maps the touch point to a cell, selects that cell's date
 * and reports it to the listener given at construction. setSelectDate stores the date and redraws.
 */
package com.obdatra.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obdatra.calendar.CalendarUtils;
import com.obdatra.calendar.OnCalendarClickListener;
import com.obdatra.calendar.R;

/**
 * 月视图和周视图的日期格子：7 列，画出日期、选中的圆和今天，点击格子选中那天。
 */
public abstract class DayGridView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;
    private final OnCalendarClickListener mOnCalendarClickListener;
    private final int mNormalColor, mTodayColor, mSelectColor, mSelectCircleColor;
    private int mSelYear, mSelMonth, mSelDay;

    /**
     * The tap handler calls the listener without a null check, so it must be non-null.
     */
    public DayGridView(Context context, OnCalendarClickListener listener) {
        super(context);
        mOnCalendarClickListener = listener;
        mNormalColor = ContextCompat.getColor(context, R.color.day_text_color);
        mTodayColor = ContextCompat.getColor(context, R.color.today_text_color);
        mSelectColor = ContextCompat.getColor(context, R.color.white);
        mSelectCircleColor = ContextCompat.getColor(context, R.color.colorAccent);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event makes onTouchEvent return true, so the view keeps
                // receiving the gesture and onSingleTapUp can fire.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The cell index is the coordinate times the count divided by the size, truncated.
                // For example, y = 250 in a 600-pixel-high 6-row grid gives 1500 / 600 = 2.5,
                // which is row 2.
                int[] date = getDate((int) (e.getY() * getRows() / getHeight()), (int) (e.getX() * 7 / getWidth()));
                if (date != null) {
                    // Selecting locally before notifying makes this grid redraw whatever the
                    // listener does.
                    setSelectDate(date[0], date[1], date[2]);
                    mOnCalendarClickListener.onClickDate(date[0], date[1], date[2]);
                }
                return true;
            }
        });
    }

    /** 行数 */
    protected abstract int getRows();

    /** 格子里的日期 {年, 月, 日}，空格子为 null */
    protected abstract int[] getDate(int row, int col);

    public void setSelectDate(int year, int month, int day) {
        mSelYear = year;
        mSelMonth = month;
        mSelDay = day;
        // The selection is matched by date when drawing, so a date outside this grid simply draws
        // no circle.
        invalidate();
    }

    public int getSelectYear() {
        return mSelYear;
    }

    public int getSelectMonth() {
        return mSelMonth;
    }

    public int getSelectDay() {
        return mSelDay;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f, cellHeight = getHeight() / (float) getRows();
        // The circle radius is 40% of the smaller cell side, and the text size is 90% of that
        // radius.
        float radius = Math.min(cellWidth, cellHeight) * 0.4f;
        mPaint.setTextSize(radius * 0.9f);
        // Today is recomputed on every draw, so the highlight moves when the date changes while
        // the view stays on screen.
        int[] today = CalendarUtils.fromEpochDay(CalendarUtils.today());
        for (int row = 0; row < getRows(); row++) {
            for (int col = 0; col < 7; col++) {
                int[] date = getDate(row, col);
                if (date == null) {
                    continue;
                }
                float x = cellWidth * (col + 0.5f), y = cellHeight * (row + 0.5f);
                boolean selected = date[0] == mSelYear && date[1] == mSelMonth && date[2] == mSelDay;
                if (selected) {
                    mPaint.setColor(mSelectCircleColor);
                    canvas.drawCircle(x, y, radius, mPaint);
                }
                boolean isToday = date[0] == today[0] && date[1] == today[1] && date[2] == today[2];
                // The selected color wins over today's color, keeping the text readable on the
                // circle.
                mPaint.setColor(selected ? mSelectColor : isToday ? mTodayColor : mNormalColor);
                // ascent is negative, so subtracting half of ascent plus descent centers the
                // glyphs vertically on y.
                canvas.drawText(String.valueOf(date[2]), x, y - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }
}
