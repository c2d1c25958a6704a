/*
 * Hosts a month calendar, a week calendar and a schedule list, and cross-wires the two calendars'
 * listeners. A tap or page change in one calendar is mirrored into the other with setSelectDate
 * and then forwarded through onSelect. Vertical drags resize rlMonthCalendar between the week
 * height and the month height: onInterceptTouchEvent records the down position and height and
 * takes over a mostly vertical move. onTouchEvent then follows the finger through
 * setCalendarHeight and snaps to the nearer state on release. Both heights are read from the
 * calendars' layout params and used as pixel sizes.
 */
package com.obdatra.calendar.view.slidelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obdatra.calendar.CalendarUtils;
import com.obdatra.calendar.OnCalendarClickListener;
import com.obdatra.calendar.R;
import com.obdatra.calendar.month.MonthCalendarView;
import com.obdatra.calendar.month.MonthView;
import com.obdatra.calendar.week.WeekCalendarView;

/**
 * 月日历、周日历和日程列表的容器：两个日历始终选中同一天；上下拖动在月视图和周视图之间切换，
 * 月视图上移到选中的那一行为止，收起后由周视图显示这一周。
 */
public class ScheduleLayout extends LinearLayout {

    /**
     * Minimum travel, in pixels, before a move counts as a drag.
     */
    private final int mTouchSlop;
    private RelativeLayout rlMonthCalendar;
    private MonthCalendarView mcvCalendar;
    private WeekCalendarView wcvCalendar;
    private ScheduleRecyclerView rvScheduleList;
    private OnCalendarClickListener mOnCalendarClickListener;
    /**
     * Becomes true after a release that settles on the week height. Only onTouchEvent changes it.
     */
    private boolean mWeekState;
    private float mDownX, mDownY;
    /**
     * Moves are applied relative to this height. For example, dragging 100 px down from the week
     * height asks for the week height plus 100.
     */
    private int mDownHeight;

    public ScheduleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        rlMonthCalendar = findViewById(R.id.rlMonthCalendar);
        mcvCalendar = findViewById(R.id.mcvCalendar);
        wcvCalendar = findViewById(R.id.wcvCalendar);
        rvScheduleList = findViewById(R.id.rvScheduleList);
        // mcvCalendar.setSelectDate, used by the week listener below, fires no callback, so this
        // pair of listeners does not loop through the month calendar.
        mcvCalendar.setOnCalendarClickListener(new OnCalendarClickListener() {
            @Override
            public void onClickDate(int year, int month, int day) {
                wcvCalendar.setSelectDate(year, month, day);
                onSelect(year, month, day, false);
            }

            @Override
            public void onPageChange(int year, int month, int day) {
                wcvCalendar.setSelectDate(year, month, day);
                onSelect(year, month, day, true);
            }
        });
        wcvCalendar.setOnCalendarClickListener(new OnCalendarClickListener() {
            @Override
            public void onClickDate(int year, int month, int day) {
                mcvCalendar.setSelectDate(year, month, day);
                onSelect(year, month, day, false);
            }

            @Override
            public void onPageChange(int year, int month, int day) {
                mcvCalendar.setSelectDate(year, month, day);
                onSelect(year, month, day, true);
            }
        });
    }

    private void onSelect(int year, int month, int day, boolean pageChange) {
        if (mWeekState) {
            // In the week state a new date can sit in another row, so the week height is reapplied
            // to move the month view to that row's offset.
            setCalendarHeight(wcvCalendar.getLayoutParams().height);
        }
        if (mOnCalendarClickListener == null) {
            return;
        }
        if (pageChange) {
            mOnCalendarClickListener.onPageChange(year, month, day);
        } else {
            mOnCalendarClickListener.onClickDate(year, month, day);
        }
    }

    /** 日历区域的高度在周视图高度和月视图高度之间，月视图上移到选中的那一行为止 */
    private void setCalendarHeight(int height) {
        int monthHeight = mcvCalendar.getLayoutParams().height, weekHeight = wcvCalendar.getLayoutParams().height;
        // Clamps the requested height into the range from weekHeight to monthHeight.
        height = Math.max(weekHeight, Math.min(monthHeight, height));
        int row = CalendarUtils.getWeekRow(getCurrentSelectYear(), getCurrentSelectMonth(), getCurrentSelectDay());
        // Shifts the month view up by as much as the area has shrunk, but never past the selected
        // row's top. For example, with month 600, week 100 and row 3, the row offset is 300, so at
        // height 100 the shift is min(500, 300) = 300.
        mcvCalendar.setTranslationY(-Math.min(monthHeight - height, row * monthHeight / MonthView.ROWS));
        // The week calendar shows only when fully collapsed. INVISIBLE keeps its layout space
        // while the month grid shows through.
        wcvCalendar.setVisibility(height == weekHeight ? VISIBLE : INVISIBLE);
        // Changing the layout params alone does not resize the view, so requestLayout is needed.
        rlMonthCalendar.getLayoutParams().height = height;
        rlMonthCalendar.requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            // Recorded at every down, so each drag starts from the current height in either state.
            mDownHeight = rlMonthCalendar.getLayoutParams().height;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Interception happens only once vertical travel passes the slop and outweighs
            // horizontal travel, so sideways swipes still reach the calendar pagers.
            float dx = ev.getX() - mDownX, dy = ev.getY() - mDownY;
            // 月视图时上拖收起，周视图且列表在顶部时下拉展开
            return Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)
                    && (dy < 0 ? !mWeekState : mWeekState && rvScheduleList.isScrollTop());
        }
        // Down events are never intercepted, so taps still reach the day cells.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Follows the finger, while setCalendarHeight clamps any overshoot.
                setCalendarHeight(mDownHeight + (int) (ev.getY() - mDownY));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 松手时拖过一半就切换
                int monthHeight = mcvCalendar.getLayoutParams().height, weekHeight = wcvCalendar.getLayoutParams().height;
                // For example, with month 600 and week 100 the midpoint is 350, so a release at
                // 300 settles on the week view.
                mWeekState = rlMonthCalendar.getLayoutParams().height < (monthHeight + weekHeight) / 2;
                setCalendarHeight(mWeekState ? weekHeight : monthHeight);
                break;
            default:
                break;
        }
        // Returns true for every event, so the rest of the gesture keeps arriving here.
        return true;
    }

    public int getCurrentSelectYear() {
        // The selection is read from the month calendar, which the listeners keep in step with the
        // week calendar.
        return mcvCalendar.getSelectYear();
    }

    public int getCurrentSelectMonth() {
        return mcvCalendar.getSelectMonth();
    }

    public int getCurrentSelectDay() {
        return mcvCalendar.getSelectDay();
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        mOnCalendarClickListener = listener;
    }
}
