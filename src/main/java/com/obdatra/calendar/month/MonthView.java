/*
 * Supplies one month's dates to DayGridView on a fixed 6-by-7 grid. getDate shifts each cell by
 * the weekday of the 1st, and cells before the 1st or after the last day have no date. The weekday
 * of the 1st and the month length are computed once, in the constructor.
 */
package com.obdatra.calendar.month;

import android.content.Context;

import com.obdatra.calendar.CalendarUtils;
import com.obdatra.calendar.OnCalendarClickListener;
import com.obdatra.calendar.view.DayGridView;

/** 一个月的日期，6 行 7 列，周日在第一列 */
public class MonthView extends DayGridView {

    /**
     * Six rows always suffice: even a month starting on Saturday (6) with 31 days needs only 37 of
     * the 42 cells.
     */
    public static final int ROWS = 6;

    private final int mYear, mMonth, mFirstDayWeek, mMonthDays;

    public MonthView(Context context, int year, int month, OnCalendarClickListener listener) {
        super(context, listener);
        mYear = year;
        mMonth = month;
        mFirstDayWeek = CalendarUtils.getFirstDayWeek(year, month);
        mMonthDays = CalendarUtils.getMonthDays(year, month);
    }

    /** 选中本月的某天，超出本月天数时选最后一天 */
    public void setSelectDay(int day) {
        // For example, day 31 in April becomes 30, so a page for a shorter month still shows a
        // selection.
        setSelectDate(mYear, mMonth, Math.min(day, mMonthDays));
    }

    public int getYear() {
        return mYear;
    }

    public int getMonth() {
        return mMonth;
    }

    @Override
    protected int getRows() {
        return ROWS;
    }

    @Override
    protected int[] getDate(int row, int col) {
        // For a month starting on Wednesday (3), row 0, col 3 gives 0 + 3 - 3 + 1 = 1, while col 0
        // gives -2 and returns null.
        int day = row * 7 + col - mFirstDayWeek + 1;
        return day >= 1 && day <= mMonthDays ? new int[]{mYear, mMonth, day} : null;
    }
}
