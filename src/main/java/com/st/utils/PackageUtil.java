/*
 * Reads display metrics and supplies the device identifiers used by the ad requests. A persistent
 * id comes from the build fingerprint or, when that is empty, a random UUID. The UUID is saved
 * under "me_device_id" in default SharedPreferences, and getCustomUUID reuses it. OAID lookup
 * tries one library and falls back to a second, reporting through a callback.
 */
package com.st.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.IGetter;
import com.st.config.store.StoreMgr;
import com.st.helper.ad.OaidCallback;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.UUID;

public class PackageUtil {

    public static int Height(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int Width(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float Density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int DensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * The context is unused. The value is whatever AdRequestUtils.initAdvParams last stored.
     */
    public static String getCustomDeviceID(Context context) {
        return StoreMgr.get().getStrValue("st_oaid");
    }

    public static String getFingerprint(Context context) {
        String finger = Build.FINGERPRINT;
        if (ObjectUtils.isNotEmpty(finger)) return finger;
        // no build fingerprint: fall back to a stored random uuid
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // This key is shared with getCustomUUID, so once either method stores a UUID, both return
        // the same value. apply() updates memory at once and writes to disk in the background.
        String deviceId = sp.getString("me_device_id", null);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("me_device_id", deviceId).apply();
        }
        return deviceId;
    }

    /**
     * The result arrives only through the callback. A successful first lookup passes the oaid as
     * given, on the library's thread.
     */
    public static void getOAID(Context context, OaidCallback oaidCallback) {
        DeviceID.getOAID(context, new IGetter() {
            @Override
            public void onOAIDGetComplete(String oaid) {
                oaidCallback.onOaid(oaid);
            }

            @Override
            public void onOAIDGetError(Exception e) {
                // The fallback result is posted to the UI thread, and an empty or null oaid
                // becomes "0".
                UMConfigure.getOaid(context, new OnGetOaidListener() {
                    @Override
                    public void onGetOaid(String oaid) {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (ObjectUtils.isEmpty(oaid)) {
                                    oaidCallback.onOaid("0");
                                } else {
                                    oaidCallback.onOaid(oaid);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    public static UUID getCustomUUID(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String deviceId = sp.getString("me_device_id", null);
        if (TextUtils.isEmpty(deviceId)) {
            UUID deviceUuid = UUID.randomUUID();
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("me_device_id", deviceUuid.toString()).apply();
            return deviceUuid;
        } else {
            // A stored value that is not in UUID form makes fromString throw
            // IllegalArgumentException. Values written by this class are always UUID strings.
            return UUID.fromString(deviceId);
        }
    }

    public static int getCustomUUIDToId(Context context) {
        // Clearing the sign bit keeps the result in the range 0 to Integer.MAX_VALUE. For example,
        // a hashCode of -1 (0xFFFFFFFF) becomes 2147483647.
        return getCustomUUID(context).hashCode() & Integer.MAX_VALUE;
    }

}
