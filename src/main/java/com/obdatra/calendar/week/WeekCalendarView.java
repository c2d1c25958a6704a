/*
 * Shows one week per ViewPager page. Page START holds the week containing today, and each page
 * step moves seven days. A single selected day, mSelDay, is pushed to every live WeekView tracked
 * in mViews. Tapping a day selects it and reports onClickDate. Swiping keeps the same weekday and
 * reports onPageChange, except while setSelectDate is moving the pager.
 */
package com.obdatra.calendar.week;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obdatra.calendar.CalendarUtils;
import com.obdatra.calendar.OnCalendarClickListener;
import com.obdatra.calendar.month.MonthCalendarView;

/** 周日历：左右翻页，翻到别的周时选中同一个星期几 */
public class WeekCalendarView extends ViewPager {

    /** 页数：盖住月日历的全部月份 */
    public static final int WEEK_COUNT = MonthCalendarView.MONTH_COUNT * 5;
    private static final int START = WEEK_COUNT / 2;

    /**
     * Live pages by position: filled in instantiateItem and cleared in destroyItem, so select only
     * reaches pages that exist.
     */
    private final SparseArray<WeekView> mViews = new SparseArray<>();
    /**
     * Epoch day that starts the week containing today, e.g. a weekday offset of 3 steps back three
     * days from today.
     */
    private final long mTodayWeekStart;
    private long mSelDay;
    // 代码设置日期时不回调
    private boolean mSetting;
    private OnCalendarClickListener mOnCalendarClickListener;

    /**
     * Handed to every WeekView. A tapped day becomes the selection on all live pages before the
     * outer listener hears of it; the inner page-change callback is ignored.
     */
    private final OnCalendarClickListener mOnDayClickListener = new OnCalendarClickListener() {
        @Override
        public void onClickDate(int year, int month, int day) {
            select(CalendarUtils.toEpochDay(year, month, day));
            if (mOnCalendarClickListener != null) {
                mOnCalendarClickListener.onClickDate(year, month, day);
            }
        }

        @Override
        public void onPageChange(int year, int month, int day) {
        }
    };

    public WeekCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        long today = CalendarUtils.today();
        mTodayWeekStart = today - CalendarUtils.getDayOfWeek(today);
        // Set before the adapter so the first pages built by instantiateItem already read mSelDay;
        // mViews is still empty here, so the loop in select does nothing.
        select(today);
        setAdapter(new WeekAdapter());
        setCurrentItem(START, false);
        // Added after the jump to START, so that initial jump reports no page change.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the weekday: with offset 3 selected, moving to page START+1 selects that
                // week's start plus 3.
                select(getWeekStart(position) + CalendarUtils.getDayOfWeek(mSelDay));
                if (!mSetting && mOnCalendarClickListener != null) {
                    int[] date = CalendarUtils.fromEpochDay(mSelDay);
                    mOnCalendarClickListener.onPageChange(date[0], date[1], date[2]);
                }
            }
        });
    }

    /**
     * Page START gives today's week start, and each page away adds or subtracts seven days, so
     * START-2 is two weeks back.
     */
    private long getWeekStart(int position) {
        return mTodayWeekStart + (position - START) * 7L;
    }

    private void select(long day) {
        mSelDay = day;
        for (int i = 0; i < mViews.size(); i++) {
            mViews.valueAt(i).setSelectWeekDay(CalendarUtils.getDayOfWeek(day));
        }
    }

    /** 翻到某天所在的周并选中它，不回调 */
    public void setSelectDate(int year, int month, int day) {
        long selDay = CalendarUtils.toEpochDay(year, month, day);
        select(selDay);
        mSetting = true;
        // The numerator subtracts two week starts, so it is a whole number of weeks and the
        // division is exact. ViewPager calls onPageSelected inside setCurrentItem, which is why
        // mSetting is raised around this call.
        setCurrentItem(START + (int) ((selDay - CalendarUtils.getDayOfWeek(selDay) - mTodayWeekStart) / 7), false);
        mSetting = false;
    }

    public WeekView getCurrentWeekView() {
        return mViews.get(getCurrentItem());
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        mOnCalendarClickListener = listener;
    }

    private class WeekAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return WEEK_COUNT;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            WeekView view = new WeekView(getContext(), getWeekStart(position), mOnDayClickListener);
            view.setSelectWeekDay(CalendarUtils.getDayOfWeek(mSelDay));
            mViews.put(position, view);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            mViews.remove(position);
        }
    }
}
