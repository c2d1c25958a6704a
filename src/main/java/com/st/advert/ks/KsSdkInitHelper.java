/*
 * Initialises the ad SDK with the given app ID and name, starts it, and then sets a static flag
 * that isInited reports. init runs before KsAdSDK.start(), and the start callback only logs its
 * outcome.
 */
package com.st.advert.ks;

import android.content.Context;
import android.util.Log;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;

public class KsSdkInitHelper {
    private static final String TAG = "KsSdkInitHelper";

    private static boolean mInited;

    public static void initSdk(Context context, String appId, String appName) {
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId(appId)
                .appName(appName)
                .setInitCallback(new KsInitCallback() {
                    @Override
                    public void onFail(int i, String s) {
                    }

                    @Override
                    public void onSuccess() {

                    }
                })
                .setStartCallback(new KsInitCallback() {
                    @Override
                    public void onSuccess() {
                        Log.i(TAG, "start success");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Log.i(TAG, "start fail msg: " + msg);
                    }
                })
                .build()
        );
        KsAdSDK.start();
        // Set right after start() returns, not in onSuccess, so isInited reports true even if the
        // start callback later reports a failure.
        mInited = true;
    }

    public static boolean isInited() {
        return mInited;
    }
}
