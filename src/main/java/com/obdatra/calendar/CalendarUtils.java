/*
 * Converts between calendar dates and day counts since 1970-01-01 using a UTC GregorianCalendar,
 * so daylight saving never shifts a day boundary. The weekday, month-length and grid-row helpers
 * all build on toEpochDay.
 */
package com.obdatra.calendar;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * 日期计算。日期用距 1970-01-01 的天数表示，月份从 0 开始，星期以周日为 0（月视图第一列）。
 */
public final class CalendarUtils {

    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    private CalendarUtils() {
    }

    /** 今天 */
    public static long today() {
        // The local date fields are read here and then converted as if they were UTC, so today's
        // local date becomes a whole day count.
        Calendar calendar = Calendar.getInstance();
        return toEpochDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** 某天距 1970-01-01 的天数 */
    public static long toEpochDay(int year, int month, int day) {
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // clear() zeroes the time fields, so the UTC millis are an exact multiple of DAY_MILLIS
        // and the division is exact, for dates before 1970 too.
        calendar.clear();
        // GregorianCalendar is lenient by default, so month 12 rolls into January of the next
        // year. getMonthDays relies on this: toEpochDay(2024, 12, 1) gives 2025-01-01.
        calendar.set(year, month, day);
        return calendar.getTimeInMillis() / DAY_MILLIS;
    }

    /** {年, 月, 日} */
    public static int[] fromEpochDay(long epochDay) {
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(epochDay * DAY_MILLIS);
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /** 星期几，周日为 0（1970-01-01 是周四） */
    public static int getDayOfWeek(long epochDay) {
        // The +4 is needed because day 0 was a Thursday. The extra +7 and % 7 keep negative days
        // in 0..6: day -5 gives -1 % 7 = -1, then (-1 + 7) % 7 = 6, a Saturday.
        return (int) (((epochDay + 4) % 7 + 7) % 7);
    }

    /** 某月的天数 */
    public static int getMonthDays(int year, int month) {
        // February 2024 subtracts the March 1 count from the February 1 count and gives 29.
        return (int) (toEpochDay(year, month + 1, 1) - toEpochDay(year, month, 1));
    }

    /** 某月 1 号是星期几，即月视图第一行空出的格数 */
    public static int getFirstDayWeek(int year, int month) {
        return getDayOfWeek(toEpochDay(year, month, 1));
    }

    /** 某天在月视图中的行 */
    public static int getWeekRow(int year, int month, int day) {
        // For a month starting on Wednesday (3), day 5 gives (3 + 5 - 1) / 7 = 1, which is the
        // second row.
        return (getFirstDayWeek(year, month) + day - 1) / 7;
    }
}
