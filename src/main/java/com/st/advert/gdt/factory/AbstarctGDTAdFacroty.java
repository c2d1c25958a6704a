/*
 * Base for the ad loaders. A subclass stores the config here and sets the position id, then calls
 * startLoad. startLoad runs initParams, lets catchError stop the load, and otherwise calls loadAd.
 * The protected context, activity, config and position id are shared between these steps.
 */
package com.st.advert.gdt.factory;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.st.advert.gdt.config.GdtAdConfig;

public abstract class AbstarctGDTAdFacroty implements GdtAdvInterface {
    private static final String TAG = "AbstarctCsjAdFacroty";

    protected Context mContext;
    protected FragmentActivity mActivity;
    protected GdtAdConfig mConfig;
    protected String mPosId;

    public AbstarctGDTAdFacroty(GdtAdConfig config) {
       this.mConfig = config;
    }


    protected abstract void initParams();

    protected abstract boolean catchError();

    protected abstract void loadAd();

    protected abstract void showAd();

    protected void startLoad() {
        initParams();
        // A true result means catchError has already reported the problem to the callback, so
        // loading stops here.
        if (catchError()) {
            return;
        }
        loadAd();
    }
}
