/*
 * Static accessors over one private SharedPreferences file. It stores the located city, a
 * comma-joined list of saved cities, and the located city's latest current, 24-hour and 15-day
 * weather JSON. Every read goes through get and every write through set, which turn a null context
 * into an empty string or a no-op. The list helpers read, modify and rewrite the whole joined
 * string.
 */
package com.renrovel.weather.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市与天气缓存：定位城市、已添加城市（逗号分隔）、定位城市最近一次的实时/24小时/15天天气JSON
 */
public class SetPreferences {
    private static final String NAME = "weather_preferences";
    private static final String LOCATION_CITY = "location_city";
    private static final String SAVE_CITIES = "save_cities";
    private static final String NOW_WEATHER = "location_city_now_weather";
    private static final String HOURS24_WEATHER = "location_city_24hours_weather";
    private static final String DAY15_WEATHER = "location_city_day15_weather";

    /**
     * Returns an empty string for both a missing key and a null context, so callers test with
     * TextUtils.isEmpty rather than null.
     */
    private static String get(Context context, String key) {
        if (context == null) {
            return "";
        }
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    private static void set(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // apply updates the in-memory copy at once and writes to disk in the background, so a get
        // right after set sees the new value.
        editor.apply();
    }

    public static String getLocationCity(Context context) {
        return get(context, LOCATION_CITY);
    }

    public static void setLocationCity(Context context, String city) {
        set(context, LOCATION_CITY, city);
    }

    // 已添加的城市，逗号分隔
    public static String getSaveCities(Context context) {
        return get(context, SAVE_CITIES);
    }

    public static void setSaveCities(Context context, String cities) {
        set(context, SAVE_CITIES, cities);
    }

    public static List<String> getSaveCityList(Context context) {
        List<String> list = new ArrayList<>();
        // Empty pieces are dropped: an unset value splits into one empty string and gives an empty
        // list, and a value like A,,B gives A and B.
        for (String city : getSaveCities(context).split(",")) {
            if (!TextUtils.isEmpty(city)) {
                list.add(city);
            }
        }
        return list;
    }

    /**
     * 添加城市，已存在或为空时返回false
     */
    public static boolean addSaveCity(Context context, String city) {
        List<String> list = getSaveCityList(context);
        // A comma inside a name would split it into two entries on the next read, so such names
        // are refused, along with empty and duplicate ones.
        if (TextUtils.isEmpty(city) || city.contains(",") || list.contains(city)) {
            return false;
        }
        list.add(city);
        setSaveCities(context, TextUtils.join(",", list));
        return true;
    }

    /**
     * 删除城市，不存在时返回false
     */
    public static boolean deleteSaveCity(Context context, String city) {
        List<String> list = getSaveCityList(context);
        // List.remove(Object) drops the first match and reports whether anything was removed.
        if (!list.remove(city)) {
            return false;
        }
        setSaveCities(context, TextUtils.join(",", list));
        return true;
    }

    public static String getLocationCityNowWeather(Context context) {
        return get(context, NOW_WEATHER);
    }

    public static void setLocationCityNowWeather(Context context, String json) {
        set(context, NOW_WEATHER, json);
    }

    public static String getLocationCity24HoursWeather(Context context) {
        return get(context, HOURS24_WEATHER);
    }

    public static void setLocationCity24HoursWeather(Context context, String json) {
        set(context, HOURS24_WEATHER, json);
    }

    public static String getLocationCityDay15Weather(Context context) {
        return get(context, DAY15_WEATHER);
    }

    public static void setLocationCityDay15Weather(Context context, String json) {
        set(context, DAY15_WEATHER, json);
    }
}
