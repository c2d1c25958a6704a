/*
 * A singleton over MMKV's default store, like MmkvMgr and sharing its data. It adds getter
 * overloads that take a default chosen by the caller. The one-argument getters fall back to false,
 * "", 0 or 0L. Use the default overloads when a stored zero or false must be told apart from a key
 * that was never written.
 */
package com.st.config.store;

import com.tencent.mmkv.MMKV;

public class StoreMgr {

    private MMKV mmkv;


    private static class Holder {
        private static StoreMgr instance = new StoreMgr();
    }

    private StoreMgr() {
        mmkv = MMKV.defaultMMKV();
    }

    public static StoreMgr get() {
        return Holder.instance;
    }


    public void setBooleanValue(String key, boolean value) {
        mmkv.encode(key, value);

    }

    public boolean getBooleanValue(String key) {
        return mmkv.decodeBool(key, false);
    }

    /**
     * Returns def_value only when the key is missing, so passing true lets a caller detect "never
     * set".
     */
    public boolean getBooleanValue(String key, boolean def_value) {
        return mmkv.decodeBool(key, def_value);
    }


    public void setStrValue(String key, String value) {
        mmkv.encode(key, value);
    }

    public String getStrValue(String key) {
        return mmkv.decodeString(key, "");
    }

    public String getStrValue(String key, String def_value) {
        return mmkv.decodeString(key, def_value);
    }


    public void setIntValue(String key, int value) {
        mmkv.encode(key, value);
    }

    public int getIntValue(String key) {
        return mmkv.decodeInt(key, 0);
    }

    /**
     * For example, getIntValue(StoreConfig.AD_TYPE, StoreConfig.AD_TYPE_NONE) returns -1 for a key
     * that was never written, while the one-argument form would return 0.
     */
    public int getIntValue(String key, int def_value) {
        return mmkv.decodeInt(key, def_value);
    }

    public void setLongValue(String key, long value) {
        mmkv.encode(key, value);
    }

    /**
     * No overload takes a default here, so a missing key and a stored 0 look the same.
     */
    public long getLongValue(String key) {
        return mmkv.decodeLong(key, 0);
    }


}
