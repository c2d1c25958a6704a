// Stand-in for Tencent MMKV (com.tencent:mmkv). The served AAR holds only Android (bionic) native
// libraries, which cannot load on the JVM that Robolectric runs on; this keeps the same key-value
// calls on SharedPreferences. Only the members the project calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private static Context sContext;
    private static MMKV sDefault;

    private final String name;

    private MMKV(String name) {
        this.name = name;
    }

    // the store of the context given to the latest initialize()
    private SharedPreferences sp() {
        return sContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (sDefault == null) {
            sDefault = new MMKV("mmkv.default");
        }
        return sDefault;
    }

    /**
     * Writes go through SharedPreferences.apply() and always answer true, unlike MMKV, whose
     * encode reports whether the write succeeded.
     */
    public boolean encode(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, String value) {
        sp().edit().putString(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        sp().edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        sp().edit().putLong(key, value).apply();
        return true;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return sp().getLong(key, defaultValue);
    }
}
