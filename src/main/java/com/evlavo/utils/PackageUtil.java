/*
 * Reads display metrics and provides a per-install identifier. The identifier is a random UUID
 * kept in the default SharedPreferences under "me_device_id". getCustomDeviceID and getCustomUUID
 * both read that one key and create it when it is missing, so whichever runs first fixes the value
 * that both return from then on.
 */
package com.evlavo.utils;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.UUID;

public class PackageUtil {

    /**
     * Pixel sizes come from the current metrics of the context's resources, so width and height
     * swap when the orientation changes.
     */
    public static int Height(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    public static int Width(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    public static float Density(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.density;
    }

    public static int DensityDpi(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.densityDpi;
    }

    public static String getCustomDeviceID(Context context) {
        String deviceID = PreferenceManager.getDefaultSharedPreferences(context).getString("me_device_id", null);
        // An empty stored string is treated like a missing one and replaced. apply() writes to
        // disk in the background, but the in-memory preferences update at once, so a later read in
        // the same process sees the new ID.
        if (TextUtils.isEmpty(deviceID)) {
            deviceID = UUID.randomUUID().toString();
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit()
                    .putString("me_device_id", deviceID)
                    .apply();
        }
        return deviceID;
    }

    public static UUID getCustomUUID(Context context) {
        String deviceID = PreferenceManager.getDefaultSharedPreferences(context).getString("me_device_id", null);
        UUID uuid;
        if (TextUtils.isEmpty(deviceID)) {
            uuid = UUID.randomUUID();
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit()
                    .putString("me_device_id", uuid.toString())
                    .apply();
        } else {
            // fromString throws IllegalArgumentException if the stored text is not in UUID form;
            // values written by this class always are.
            uuid = UUID.fromString(deviceID);
        }
        return uuid;
    }

    public static int getCustomUUIDToId(Context context) {
        UUID uuid = getCustomUUID(context);
        // Clears the sign bit so the result lies in 0..Integer.MAX_VALUE; for example, a hash of
        // -5 (0xFFFFFFFB) becomes 0x7FFFFFFB, which is 2147483643. Distinct UUIDs can map to the
        // same number.
        return uuid.hashCode() & 0x7FFFFFFF;
    }

    public static String getDeviceId(Context context) {
        return getCustomDeviceID(context);
    }


}
