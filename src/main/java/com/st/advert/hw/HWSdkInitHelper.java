/*
 * Starts the Huawei ads SDK through HwAds.init and sets a static flag once that call returns, so
 * isInited reports whether init has run.
 */
package com.st.advert.hw;

import android.content.Context;

import com.huawei.hms.ads.HwAds;

/**
 * 功能描述：华为广告sdk初始化类
 */
public class HWSdkInitHelper {
    private static final String TAG = "HwSdkInitHelper";

    private static boolean mInited;

    public static void initSdk(Context context){
        HwAds.init(context);
        mInited = true;
    }

    public static boolean isInited(){
        return mInited;
    }
}
