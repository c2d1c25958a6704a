/*
 * Demo screen that loads a Huawei interstitial ad and shows it at once. loadInterstitialAd reads
 * the main-page advert from the database, starts the SDK if needed, and begins a load on a new
 * InterstitialAd. The listener's onAdLoaded then calls showInterstitial. Load failures, clicks and
 * closes go to mCallback when it is set, and onDestroy asks HwAdLoader to destroy its view.
 */
package com.st.base.activity.hw;

import android.view.View;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;
import com.st.R;
import com.st.advert.hw.HWSdkInitHelper;
import com.st.advert.hw.HwAdLoader;
import com.st.advert.hw.callbacks.HwInterstitialCallback;
import com.st.base.AdBaseActivity;
import com.st.bean.AdvMsgBean;
import com.st.db.AdDbHelper;
import com.st.utils.ToastUtil;

/**
 * 插屏广告
 */
public class HwInterstitialActivity extends AdBaseActivity {
    /**
     * Replaced by a new instance on every loadInterstitialAd call; showInterstitial reads the
     * latest one.
     */
    private InterstitialAd interstitialAd;
    private boolean mIsAdClicked = false;
    /**
     * Optional receiver of ad events; every use checks it for null first.
     */
    private HwInterstitialCallback mCallback;
    protected AdvMsgBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hw_interstitial_ad;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    public void loadInterstitialAd(View view) {
        bean = AdDbHelper.searchMainPageAdvertBySite();
        ToastUtil.showLog("hw interstitial defaultAdvBean :" + bean);
        // Returns quietly when no advert is stored, so no listener event fires.
        if (bean == null) return;
        if (!HWSdkInitHelper.isInited()) {
            ToastUtil.showLog("loadInterstitialAd ------>华为SDK未初始化，正在进行初始化...");
            HWSdkInitHelper.initSdk(mContext.getApplicationContext());
        }
        // The ad id comes from the stored advert's code id. The listener is attached before loadAd
        // so that the load result reaches it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(bean.getAdCodeId());
        interstitialAd.setAdListener(adListener);
        AdParam adParam = new AdParam.Builder().build();
        interstitialAd.loadAd(adParam);
    }

    private void showInterstitial() {
        // If there is no ad or it has not finished loading, the callback receives code 0 and an
        // empty message instead.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show(this);
        } else {
            if (mCallback != null) {
                mCallback.onError(0, "");
            }
        }
    }

    /**
     * 广告监听器
     */
    private AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            /*
             * 广告加载成功接口回调
             */
            super.onAdLoaded();
            // Showing the ad as soon as it loads means a single click both fetches and displays
            // it.
            showInterstitial();
        }

        @Override
        public void onAdFailed(int errorCode) {
            /*
             * 广告加载失败接口回调
             */
            if (mCallback != null) {
                // The SDK's error code is passed on with an empty message.
                mCallback.onError(errorCode, "");
            }
        }

        @Override
        public void onAdOpened() {
            /*
             * 广告弹开接口回调。
             */
            super.onAdOpened();
        }

        @Override
        public void onAdClicked() {
            /*
             * 广告点击接口回调
             */
            super.onAdClicked();
            if (mCallback != null) {
                mCallback.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            /*
             * 广告移除接口回调
             */
            super.onAdClosed();
            if (mCallback != null) {
                mCallback.onAdClose();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HwAdLoader.get().destroyView();
    }
}
