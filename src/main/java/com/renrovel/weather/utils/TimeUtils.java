/*
 * Date helpers that parse yyyyMMdd strings into weekday names or MM/dd text, returning an empty
 * string when parsing fails. Also provides today's MM/dd and a night check by local hour.
 */
package com.renrovel.weather.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具，接口的日期格式为 yyyyMMdd
 */
public class TimeUtils {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String getTodayMMdd() {
        return new SimpleDateFormat("MM/dd", Locale.CHINA).format(new Date());
    }

    // 18点到次日6点为夜间
    public static boolean getNowIsNight() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // For example, hour 5 or 18 counts as night, and hour 6 or 17 as day.
        return hour >= 18 || hour < 6;
    }

    public static String getWeekDay(String daytime) {
        Date date = parse(daytime);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.DAY_OF_WEEK counts from SUNDAY = 1, so subtracting 1 indexes WEEK from its
        // Sunday entry.
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getMMdd(String daytime) {
        Date date = parse(daytime);
        return date == null ? "" : new SimpleDateFormat("MM/dd", Locale.CHINA).format(date);
    }

    private static Date parse(String daytime) {
        try {
            return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(daytime);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
