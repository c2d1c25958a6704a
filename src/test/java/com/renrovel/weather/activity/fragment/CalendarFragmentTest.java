/*
 * Checks CalendarFragment, the history tab, by making sure the title, the month view and the week
 * view agree on one selected date after a tap, month paging, week paging and the today button.
 * Before each test the main screen opens on the calendar tab and its binding is kept. Every check
 * goes through assertShown, which compares the title text, the current month page and both views'
 * selections with one Calendar. idle runs the main looper's pending work after each change, so the
 * views have settled before they are read.
 */
package com.renrovel.weather.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixnedex.weather.databinding.FragmentCalendarBinding;
import com.obdatra.calendar.month.MonthView;
import com.obdatra.calendar.week.WeekView;
import com.renrovel.weather.MainScreen;
import com.renrovel.weather.activity.NewMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    private FragmentActivity activity;
    private FragmentCalendarBinding binding;
    /**
     * Taken when the test instance is created, and used as the expected date for the initial and
     * today checks.
     */
    private final Calendar today = Calendar.getInstance();

    @After
    public void closeMainScreen() {
        MainScreen.closeAll();
    }

    @Before
    public void showCalendarTab() {
        activity = MainScreen.open().get();
        CalendarFragment fragment = MainScreen.tab((NewMainActivity) activity, com.ixnedex.weather.R.id.navigation_history);
        // Runs work the tab posted while opening before the binding is read.
        idle();
        binding = fragment.binding;
    }

    @Test
    public void showsThisMonthWithTodaySelected() {
        assertShown(today);
    }

    @Test
    public void tapSelectsDayAndPagingKeepsMonthAndWeekOnOneDate() {
        Calendar date = (Calendar) today.clone();
        // Picks the 15th, or the 16th when today is the 15th, so the tap always changes the
        // selection. Both days exist in every month, so paging never has to clamp the day.
        date.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH) == 15 ? 16 : 15);
        tapDay(date);
        assertShown(date);

        // One month page forward must keep the same day of month selected in all three places.
        binding.mcvCalendar.setCurrentItem(binding.mcvCalendar.getCurrentItem() + 1);
        idle();
        date.add(Calendar.MONTH, 1);
        assertShown(date);

        // Two pages back from the next month lands on the month before today's, hence the −2.
        binding.mcvCalendar.setCurrentItem(binding.mcvCalendar.getCurrentItem() - 1);
        binding.mcvCalendar.setCurrentItem(binding.mcvCalendar.getCurrentItem() - 1);
        idle();
        date.add(Calendar.MONTH, -2);
        assertShown(date);

        // 周日历翻到下一周：同一个星期几，月日历跟着走
        binding.wcvCalendar.setCurrentItem(binding.wcvCalendar.getCurrentItem() + 1);
        idle();
        // One week page forward moves the date by exactly 7 days.
        date.add(Calendar.DAY_OF_MONTH, 7);
        assertShown(date);
    }

    @Test
    public void todayButtonComesBackToToday() {
        // Three months ahead, then today must bring the title and both views back to today's date.
        binding.mcvCalendar.setCurrentItem(binding.mcvCalendar.getCurrentItem() + 3);
        idle();
        binding.rlTitle.tvToday.performClick();
        idle();
        assertShown(today);
    }

    /** 在当前月视图中点击 date 所在的格子（周日在第一列，6 行） */
    private void tapDay(Calendar date) {
        Calendar first = (Calendar) date.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The cell index is the weekday offset of the 1st, with Sunday as column 0, plus the day
        // minus one. For example, if the 1st is a Wednesday (DAY_OF_WEEK 4) the offset is 3, and
        // the 15th gives cell 17, which is row 2, column 3.
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + date.get(Calendar.DAY_OF_MONTH) - 1;
        MonthView month = binding.mcvCalendar.getCurrentMonthView();
        int[] location = new int[2];
        month.getLocationInWindow(location);
        // Aims at the cell's centre, with seven columns across the width and six rows down the
        // height, offset by the month view's window position.
        float x = location[0] + (cell % 7 + 0.5f) * month.getWidth() / 7;
        float y = location[1] + (cell / 7 + 0.5f) * month.getHeight() / 6;
        // The touch goes to the decor view so it passes through normal hit-testing. A down and an
        // up 50 ms apart at one point make a tap.
        View window = activity.getWindow().getDecorView();
        long time = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private void assertShown(Calendar date) {
        int year = date.get(Calendar.YEAR), month = date.get(Calendar.MONTH), day = date.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so the title's month is month + 1.
        assertEquals(year + "年" + (month + 1) + "月" + day + "日", binding.rlTitle.back.getText().toString());
        MonthView monthView = binding.mcvCalendar.getCurrentMonthView();
        WeekView weekView = binding.wcvCalendar.getCurrentWeekView();
        // Uses Calendar's zero-based month, so the views' month getters are expected on the same
        // base. Formatting the values as strings makes a failure show all three fields at once.
        String expected = Arrays.toString(new int[]{year, month, day});
        // year * 12 + month folds the page into one number, so a wrong year or a wrong month both
        // fail here.
        assertEquals("month page", year * 12 + month, monthView.getYear() * 12 + monthView.getMonth());
        assertEquals("month", expected, Arrays.toString(
                new int[]{monthView.getSelectYear(), monthView.getSelectMonth(), monthView.getSelectDay()}));
        assertEquals("week", expected, Arrays.toString(
                new int[]{weekView.getSelectYear(), weekView.getSelectMonth(), weekView.getSelectDay()}));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
