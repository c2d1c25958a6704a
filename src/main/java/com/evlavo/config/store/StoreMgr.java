/*
 * Singleton key-value store over the default MMKV instance, the same one MmkvMgr uses, so both
 * classes read and write the same entries. For example, StoreConfig.SHOW_POLICY_AGREED and
 * MmkvConfig.SHOW_POLICY_AGREED hold the same key string. Getters without a default return 0,
 * false or an empty string for a missing key. The overloads that take a default return that value
 * instead.
 */
package com.evlavo.config.store;

import com.tencent.mmkv.MMKV;

/**
 * Android KV存储管理器
 */
public class StoreMgr {
    private MMKV mmkv;

    /**
     * Initialization-on-demand holder: the instance is created on the first get(), and every later
     * call returns the same object.
     */
    private static class Holder {
        private static StoreMgr instance = new StoreMgr();
    }

    public static StoreMgr get() {
        return Holder.instance;
    }

    private StoreMgr() {
        mmkv = MMKV.defaultMMKV();
    }

    /**
     * 添加KV数据
     *
     * @param key
     * @param value
     */
    public void setLongValue(String key, long value) {
        mmkv.encode(key, value);
    }

    public void setIntValue(String key, int value) {
        mmkv.encode(key, value);
    }

    public void setBooleanValue(String key, boolean value) {
        mmkv.encode(key, value);
    }

    public void setStrValue(String key, String value) {
        mmkv.encode(key, value);
    }

    /**
     * 查找KV数据
     *
     * @param key key键
     * @return 获取到的KV值
     */
    public long getLongValue(String key) {
        return mmkv.decodeLong(key, 0);
    }

    /**
     * 根据KV存储中key获取相应的对应值
     *
     * @param key
     * @return
     */
    public int getIntValue(String key) {
        return mmkv.decodeInt(key, 0);
    }

    public boolean getBooleanValue(String key) {
        return mmkv.decodeBool(key, false);
    }

    public String getStrValue(String key) {
        return mmkv.decodeString(key, "");
    }

    /**
     * 根据KV存储中key获取相应的对应值
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public boolean getBooleanValue(String key, boolean defaultValue) {
        // Lets callers tell an absent flag apart from a stored false by passing true as the
        // default.
        return mmkv.decodeBool(key, defaultValue);
    }

    public int getIntValue(String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    /**
     * 根据KV存储中key获取相应的对应值
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public String getStrValue(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }
}
