/*
 * Checks the calendar's month arithmetic and MonthView's tap mapping for February 2024, with
 * months counted from zero. Taps land on cell centres in a 700 by 600 layout, which is 7 columns
 * and 6 rows of 100-pixel cells. Only cells that hold a day are expected to reach onClickDate.
 */
package com.obdatra.calendar.month;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.obdatra.calendar.CalendarUtils;
import com.obdatra.calendar.OnCalendarClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MonthViewTest {

    @Test
    public void leapFebruaryGrid() {
        // 2024-02-01 是周四（第 5 列），29 号在第 5 行；2023、2100 年 2 月 28 天，2000 年 29 天
        assertEquals(4, CalendarUtils.getFirstDayWeek(2024, 1));
        assertEquals(29, CalendarUtils.getMonthDays(2024, 1));
        assertEquals(28, CalendarUtils.getMonthDays(2023, 1));
        assertEquals(28, CalendarUtils.getMonthDays(2100, 1));
        assertEquals(29, CalendarUtils.getMonthDays(2000, 1));
        assertEquals(31, CalendarUtils.getMonthDays(2023, 11));

        List<String> clicked = new ArrayList<>();
        MonthView view = new MonthView(RuntimeEnvironment.getApplication(), 2024, 1, new OnCalendarClickListener() {
            @Override
            public void onClickDate(int year, int month, int day) {
                clicked.add(year + "-" + month + "-" + day);
            }

            @Override
            public void onPageChange(int year, int month, int day) {
            }
        });
        view.layout(0, 0, 700, 600);
        // Day 29 sits at offset 4 + 28 = 32, which is row 32 / 7 = 4 and column 32 % 7 = 4.
        tap(view, 4, 4);
        tap(view, 4, 5); // 29 号后面是空格子
        tap(view, 0, 3); // 1 号前面是空格子
        // Day 1 is at row 0, column 4, matching the first-day-of-week value asserted above.
        tap(view, 0, 4);
        // The month prints as 1 because the listener receives the zero-based month, and the two
        // empty-cell taps add nothing.
        assertEquals("[2024-1-29, 2024-1-1]", clicked.toString());
        // The last valid tap leaves day 1 selected.
        assertEquals(1, view.getSelectDay());
    }

    private static void tap(MonthView view, int row, int col) {
        // Cell centre; for example, row 4, col 4 gives (450, 450).
        float x = col * 100 + 50, y = row * 100 + 50;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
