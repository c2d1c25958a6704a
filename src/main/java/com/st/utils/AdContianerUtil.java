/*
 * Returns true only for ad ids 2 and 3, and false for every other id.
 */
package com.st.utils;

public class AdContianerUtil {
    public static boolean isNeedContainer(int adId) {
        return adId == 2 || adId == 3;
    }
}
