/*
 * A ViewPager with 1200 month pages, where page START is the month that was current at
 * construction. Each position converts to a month index, year * 12 + month, offset from that
 * month. One selected date is kept: select pushes the day to every live MonthView, and the adapter
 * adds pages to mViews on creation and removes them on destruction. Day taps arrive through
 * mOnDayClickListener and swipes through the page listener, and both forward to the outside
 * listener. Page changes caused by setSelectDate are silenced by mSetting.
 */
package com.obdatra.calendar.month;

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

/** 月日历：左右翻页，翻到别的月时选中同一天（超出天数时选最后一天） */
public class MonthCalendarView extends ViewPager {

    /** 页数：今天所在的月前后各 50 年 */
    public static final int MONTH_COUNT = 1200;
    /**
     * Today's month sits on the middle page, which leaves 600 pages, or 50 years, on each side.
     */
    private static final int START = MONTH_COUNT / 2;

    /**
     * Holds only the pages the adapter currently has, keyed by adapter position.
     */
    private final SparseArray<MonthView> mViews = new SparseArray<>();
    /**
     * For example, March 2024 (month 2) gives 2024 * 12 + 2 = 24290.
     */
    private final int mTodayMonthIndex;
    private int mSelYear, mSelMonth, mSelDay;
    // 代码设置日期时不回调
    private boolean mSetting;
    private OnCalendarClickListener mOnCalendarClickListener;

    /**
     * Every MonthView reports taps here. The selection is updated on all live pages before the
     * outside listener hears of it. onPageChange stays empty because the page listener handles
     * swipes.
     */
    private final OnCalendarClickListener mOnDayClickListener = new OnCalendarClickListener() {
        @Override
        public void onClickDate(int year, int month, int day) {
            select(year, month, day);
            if (mOnCalendarClickListener != null) {
                mOnCalendarClickListener.onClickDate(year, month, day);
            }
        }

        @Override
        public void onPageChange(int year, int month, int day) {
        }
    };

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] today = CalendarUtils.fromEpochDay(CalendarUtils.today());
        mTodayMonthIndex = today[0] * 12 + today[1];
        // mViews is still empty at this point, so this only stores the date. Pages created later
        // read mSelDay from it.
        select(today[0], today[1], today[2]);
        setAdapter(new MonthAdapter());
        // The page listener is added only after this jump, so the jump reports no page change.
        setCurrentItem(START, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For example, with March 2024 as the start month, position START + 1 gives index
                // 24291, which is year 2024 and month 3, April.
                int index = mTodayMonthIndex + position - START;
                int year = index / 12, month = index % 12;
                // The day of the month is kept but clipped to the new month's length, so day 31
                // becomes 30 on moving to April.
                select(year, month, Math.min(mSelDay, CalendarUtils.getMonthDays(year, month)));
                if (!mSetting && mOnCalendarClickListener != null) {
                    mOnCalendarClickListener.onPageChange(mSelYear, mSelMonth, mSelDay);
                }
            }
        });
    }

    private void select(int year, int month, int day) {
        mSelYear = year;
        mSelMonth = month;
        mSelDay = day;
        // Each page clips the day to its own month's length in MonthView.setSelectDay.
        for (int i = 0; i < mViews.size(); i++) {
            mViews.valueAt(i).setSelectDay(day);
        }
    }

    /** 翻到某天所在的月并选中它，不回调 */
    public void setSelectDate(int year, int month, int day) {
        select(year, month, day);
        mSetting = true;
        // The page offset is the number of months between the target and the start month. For
        // example, May 2024 from March 2024 gives START + 2. mSetting stays true only while this
        // synchronous jump runs.
        setCurrentItem(START + year * 12 + month - mTodayMonthIndex, false);
        mSetting = false;
    }

    /** 回到今天，如同点击了今天 */
    public void setTodayToView() {
        int[] today = CalendarUtils.fromEpochDay(CalendarUtils.today());
        setSelectDate(today[0], today[1], today[2]);
        // The day listener is called directly, so the selection spreads to the pages and the
        // outside listener gets onClickDate, as if today had been tapped.
        mOnDayClickListener.onClickDate(today[0], today[1], today[2]);
    }

    public MonthView getCurrentMonthView() {
        // Returns null when the current page has not been instantiated.
        return mViews.get(getCurrentItem());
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

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        mOnCalendarClickListener = listener;
    }

    private class MonthAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return MONTH_COUNT;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is the MonthView itself.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int index = mTodayMonthIndex + position - START;
            // The index splits into year index / 12 and month index % 12.
            MonthView view = new MonthView(getContext(), index / 12, index % 12, mOnDayClickListener);
            // select only reaches pages that already exist, so a new page needs the current
            // selected day set here.
            view.setSelectDay(mSelDay);
            mViews.put(position, view);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            // Removing the entry keeps select and getCurrentMonthView away from detached pages.
            mViews.remove(position);
        }
    }
}
