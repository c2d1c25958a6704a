/*
 * Lazily created singleton that wraps the default MMKV instance and reads and writes long, int,
 * boolean and string values by key. A missing key reads as 0, false or an empty string.
 */
package com.evlavo.config.mmkv;

import com.tencent.mmkv.MMKV;

public class MmkvMgr {
    private MMKV mmkv;

    /**
     * The holder class is loaded on the first get() call, so the instance is built then and only
     * once; MMKV must be initialized before that call.
     */
    private static class Holder {
        private static MmkvMgr instance = new MmkvMgr();
    }

    public static MmkvMgr get() {
        return MmkvMgr.Holder.instance;
    }

    private MmkvMgr() {
        mmkv = MMKV.defaultMMKV();
    }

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

    public long getLongValue(String key) {
        return mmkv.decodeLong(key, 0);
    }

    public int getIntValue(String key) {
        return mmkv.decodeInt(key, 0);
    }

    public boolean getBooleanValue(String key) {
        return mmkv.decodeBool(key, false);
    }

    public String getStrValue(String key) {
        return mmkv.decodeString(key, "");
    }
}
