/*
 * Keeps app identity values (context, channel, package, version, brand) in static fields for other
 * code to read, and passes them on to WebH5Init. The four-argument init does not touch
 * mVersionName or mBrand and hands only channel and package to WebH5Init.
 */
package com.st.config;

import android.content.Context;

import com.st.utils.h5.WebH5Init;

public class AdConfigInit {
    public static final String TAG = "---adv---";
    public static Context mContext;
    public static String mChannel;
    public static String mPkg;
    public static String mVersionName;
    public static String mBrand;
    public static int mVersionCode;

    public static void init(Context context, String channel, String pkg, String versionName, int versionCode,String brand) {
        mContext = context;
        mChannel = channel;
        mPkg = pkg;
        mVersionName = versionName;
        mVersionCode = versionCode;
        mBrand = brand;
        WebH5Init.init(mChannel, mPkg,versionName,versionCode,brand);
    }


    public static void init(Context context, int versionCode, String channel, String pkg) {
        mContext = context;
        mVersionCode = versionCode;
        mChannel = channel;
        mPkg = pkg;
        WebH5Init.init(mChannel, mPkg);
    }

}
