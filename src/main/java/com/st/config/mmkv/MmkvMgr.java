/*
 * A lazily created singleton over MMKV's default store, with typed setters and getters. When a key
 * is missing, the getters return false, "", 0 or 0L. The nested Holder class creates the instance
 * on the first get() call, and JVM class initialisation makes that creation thread-safe.
 */
package com.st.config.mmkv;

import com.tencent.mmkv.MMKV;

public class MmkvMgr {

    private MMKV mmkv;


    private static class Holder {
        private static MmkvMgr instance = new MmkvMgr();
    }

    private MmkvMgr() {
        // MMKV must already be initialised when get() first runs, because the instance is created
        // at that moment.
        mmkv = MMKV.defaultMMKV();
    }

    public static MmkvMgr get() {
        return Holder.instance;
    }


    public void setBooleanValue(String key, boolean value) {
        mmkv.encode(key, value);

    }

    public boolean getBooleanValue(String key) {
        return mmkv.decodeBool(key, false);
    }


    public void setStrValue(String key, String value) {
        mmkv.encode(key, value);
    }

    public String getStrValue(String key) {
        return mmkv.decodeString(key, "");
    }


    public void setIntValue(String key, int value) {
        mmkv.encode(key, value);
    }

    public int getIntValue(String key) {
        return mmkv.decodeInt(key, 0);
    }

    public void setLongValue(String key, long value) {
        mmkv.encode(key, value);
    }

    public long getLongValue(String key) {
        return mmkv.decodeLong(key, 0);
    }


}
