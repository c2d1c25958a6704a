/*
 * Stores per-key "first time" flags in the default SharedPreferences: a key never written reads as
 * true, and setKeyFirst writes false with apply(), which saves in the background. WEATHER_FIRST is
 * one such key.
 */
package com.renrovel.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SpHelper {
    //首次
    public static final String WEATHER_FIRST = "weather_first";

    // 获取key key是第一次
    public static boolean getIsKeyFirst(Context context, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(key, true);
    }

    // 设置key非第一次了
    public static void setKeyFirst(Context context, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, false);
        editor.apply();
    }
}
