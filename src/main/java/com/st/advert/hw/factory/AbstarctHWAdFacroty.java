/*
 * Base class for the ad loaders, holding the shared config and position id; subclasses fill in
 * three steps that startLoad runs in a fixed order.
 */
package com.st.advert.hw.factory;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.st.advert.hw.callbacks.HwAdvInterface;
import com.st.advert.hw.config.HwAdConfig;

public abstract class AbstarctHWAdFacroty implements HwAdvInterface {

    private static final String TAG = "AbstarctCsjAdFacroty";
    protected String mPosId;
    protected Context mContext;
    protected FragmentActivity mActivity;
    protected HwAdConfig mConfig;


    public AbstarctHWAdFacroty(HwAdConfig config) {
        this.mConfig = config;
    }


    /**
     * start ad
     */
    protected void startLoad() {
        // Params go first because catchError checks the fields they set; a true result stops
        // before loadAd.
        initParams();
        if (catchError()) {
            return;
        }
        loadAd();
    }


    /**
     * init some params
     */
    protected abstract void initParams();

    /**
     * intercept some errors
     *
     * @return true:need stop load  false:keep going
     */
    protected abstract boolean catchError();

    /**
     * load ad
     */
    protected abstract void loadAd();

}
