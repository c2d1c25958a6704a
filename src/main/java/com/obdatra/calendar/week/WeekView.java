/*
 * A one-row day grid for a week. The start epoch day is fixed at construction, and column col
 * shows start plus col. A selected weekday offset is turned into year, month and day and passed to
 * the grid's setSelectDate.
 */
package com.obdatra.calendar.week;

import android.content.Context;

import com.obdatra.calendar.CalendarUtils;
import com.obdatra.calendar.OnCalendarClickListener;
import com.obdatra.calendar.view.DayGridView;

/** 一周的日期，从周日开始 */
public class WeekView extends DayGridView {

    private final long mStartDay;

    public WeekView(Context context, long startDay, OnCalendarClickListener listener) {
        super(context, listener);
        mStartDay = startDay;
    }

    /** 选中本周的星期几（周日为 0） */
    public void setSelectWeekDay(int weekDay) {
        int[] date = CalendarUtils.fromEpochDay(mStartDay + weekDay);
        setSelectDate(date[0], date[1], date[2]);
    }

    @Override
    protected int getRows() {
        return 1;
    }

    @Override
    protected int[] getDate(int row, int col) {
        return CalendarUtils.fromEpochDay(mStartDay + col);
    }
}
