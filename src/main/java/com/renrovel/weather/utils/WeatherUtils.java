/*
 * Maps a weather code string to a background category number and to a drawable icon. Both lookups
 * first parse the code through toInt, so "03" and " 3 " both become 3, while null or non-numeric
 * text becomes -1 and falls to each switch's default. The two tables group codes slightly
 * differently: code 19 counts as rain for the category but gets the sleet icon, and code 6 counts
 * as snow but also gets the sleet icon.
 */
package com.renrovel.weather.utils;

import com.ixnedex.weather.R;

/**
 * 天气代码（00晴 01多云 02阴 03阵雨 04雷阵雨 ... 见接口文档）转背景类型和图标
 */
public class WeatherUtils {

    /**
     * @return 1晴 2多云/阴 3雨 4暴雨/雷雨 5雪，其他0
     */
    public static int getStatusByCode(String weatherCode) {
        // Leading zeros parse away, so "00" lands on case 0 and returns 1.
        int code = toInt(weatherCode);
        switch (code) {
            case 0:
                return 1;
            case 1:
            case 2:
            case 18:
            case 20:
            case 29:
            case 30:
            case 31:
            case 53:
                return 2;
            case 3:
            case 7:
            case 8:
            case 19:
            case 21:
            case 22:
                return 3;
            case 4:
            case 5:
            case 9:
            case 10:
            case 11:
            case 12:
            case 23:
            case 24:
            case 25:
                return 4;
            case 6:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 26:
            case 27:
            case 28:
                return 5;
            // Unlisted codes and unparseable input (-1) both end here with 0.
            default:
                return 0;
        }
    }

    /**
     * Returns a drawable id for the code. Unlike getStatusByCode, any unmatched code, including -1
     * from bad input, gets the partly-cloudy icon rather than a separate "unknown" value.
     */
    public static int getIconResByCode(String weatherCode) {
        int code = toInt(weatherCode);
        switch (code) {
            case 0:
                return R.drawable.weather_icon_sunny_a;
            case 1:
                return R.drawable.weather_icon_cloudy_a;
            case 2:
            case 18:
            case 20:
            case 29:
            case 30:
            case 31:
            case 53:
                return R.drawable.weather_icon_overcast_a;
            case 3:
            case 7:
            case 8:
            case 21:
            case 22:
                return R.drawable.weather_icon_rain_a;
            case 4:
            case 5:
                return R.drawable.weather_icon_thundershower_a;
            case 9:
            case 10:
            case 11:
            case 12:
            case 23:
            case 24:
            case 25:
                return R.drawable.weather_icon_heavy_rain_a;
            case 6:
            case 19:
                return R.drawable.weather_icon_sleet_a;
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 26:
            case 27:
            case 28:
                return R.drawable.weather_icon_snow_a;
            default:
                return R.drawable.weather_icon_partlycloudy_a;
        }
    }

    /**
     * Trims whitespace before parsing. Null input throws NullPointerException from trim, which is
     * caught along with parse failures, so callers always get -1 rather than an exception.
     */
    private static int toInt(String weatherCode) {
        try {
            return Integer.parseInt(weatherCode.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }
}
