/*
 * Static holder for the app details the web pages use. The five-argument init sets every field,
 * while the two-argument init sets only channel and package and leaves the rest as they were.
 */
package com.st.utils.h5;

/**
 * H5页面需要的应用信息（渠道、包名、版本），由AdConfigInit初始化
 */
public class WebH5Init {
    public static String mChannel;
    public static String mPkg;
    public static String mVersionName;
    public static int mVersionCode;
    public static String mBrand;

    public static void init(String channel, String pkg, String versionName, int versionCode, String brand) {
        init(channel, pkg);
        mVersionName = versionName;
        mVersionCode = versionCode;
        mBrand = brand;
    }

    public static void init(String channel, String pkg) {
        mChannel = channel;
        mPkg = pkg;
    }
}
