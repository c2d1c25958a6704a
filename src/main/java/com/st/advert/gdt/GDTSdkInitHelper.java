/*
 * Initializes the ad SDK without starting it, then starts it with a listener that only logs
 * failures. A static flag records that initSdk ran.
 */
package com.st.advert.gdt;

import android.content.Context;
import android.util.Log;

import com.qq.e.comm.managers.GDTAdSdk;

/**
 * Description: 初始化 操作
 */
public class GDTSdkInitHelper {

    private static boolean mInited;
    private static final String TAG = "GdtSdkInitHelper";

    /**
     * 初始化广点通SDK
     * @param context
     * @param appId 申请的appId
     */
    public static void initSdk(Context context, String appId) {
        GDTAdSdk.initWithoutStart(context,appId);
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
            }

            @Override
            public void onStartFailed(Exception e) {
                Log.e("gdt onStartFailed:",e.toString());
            }
        });
        // Set as soon as start is requested, before any result arrives, so isInited only means
        // initSdk was called.
        mInited = true;
    }

    public static boolean isInited() {
        return mInited;
    }


}
