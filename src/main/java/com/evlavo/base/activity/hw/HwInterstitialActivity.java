/*
 * Screen that loads and shows an HMS interstitial advert for the main-page advert record stored in
 * the local ad database. loadInterstitialAd starts the chain and adListener receives the SDK
 * events. On load, the listener calls showInterstitial; on failure, close and click, it forwards
 * the event to mCallback when one is set. Leaving the screen asks HwAdLoader to destroy its view.
 */
package com.evlavo.base.activity.hw;

import android.view.View;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;
import com.evlavo.R;
import com.evlavo.advert.hw.HWSdkInitHelper;
import com.evlavo.advert.hw.HwAdLoader;
import com.evlavo.advert.hw.callbacks.HwInterstitialCallback;
import com.evlavo.base.AdBaseActivity;
import com.evlavo.bean.AdvMsgBean;
import com.evlavo.db.AdDbHelper;
import com.evlavo.utils.ToastUtil;

public class HwInterstitialActivity extends AdBaseActivity {

    private InterstitialAd interstitialAd;
    protected AdvMsgBean bean;
    /**
     * Receives the forwarded ad events; every use checks it for null first, so with no callback
     * set the events are simply dropped.
     */
    private HwInterstitialCallback mCallback;
    private boolean mIsAdClicked = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hw_interstitial_ad;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * The View argument is not read; the signature matches a layout onClick handler. With no
     * main-page record the call returns before any SDK work. Otherwise the SDK is initialised only
     * when HWSdkInitHelper reports it is not yet initialised, and that happens before the ad is
     * built and requested.
     */
    public void loadInterstitialAd(View view) {
        bean = AdDbHelper.searchMainPageAdvertBySite();
        ToastUtil.showLog("hw interstitial defaultAdvBean :" + bean);
        if (bean == null) return;
        if (!HWSdkInitHelper.isInited()) {
            ToastUtil.showLog("loadInterstitialAd ------>华为SDK未初始化，正在进行初始化...");
            HWSdkInitHelper.initSdk(mContext.getApplicationContext());
        }
        // A new InterstitialAd replaces the previous one on each call, so showInterstitial acts on
        // the latest request.
        interstitialAd = new InterstitialAd(this);
        //通过InterstitialAd的setAdId接口设置广告位ID，必调接口。
        interstitialAd.setAdId(bean.getAdCodeId());
        //通过InterstitialAd的setAdListener接口设置广告状态监听
        interstitialAd.setAdListener(adListener);
        //调用AdParam中的Builder类构造请求参数对象
        AdParam adParam = new AdParam.Builder().build();
        // 调用loadAd接口加载插屏广告。
        interstitialAd.loadAd(adParam);
    }

    private AdListener adListener = new AdListener() {
        @Override // 广告加载失败回调
        public void onAdFailed(int errorCode) {
            if (mCallback != null) {
                mCallback.onError(errorCode, "");
            }
        }

        @Override // 广告可见时回调
        public void onAdOpened() {
            super.onAdOpened();
        }

        @Override // 广告加载完成回调
        public void onAdLoaded() {
            super.onAdLoaded();
            // Showing straight from the load callback makes the ad appear as soon as loading
            // finishes, with no separate show step.
            showInterstitial();
        }

        @Override // 广告关闭时回调
        public void onAdClosed() {
            super.onAdClosed();
            if (mCallback != null) {
                mCallback.onAdClose();
            }
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            if (mCallback != null) {
                mCallback.onAdClicked();
            }
        }
    };

    /**
     * Shows the ad only when it exists and reports loaded. Otherwise it reports error code 0 with
     * an empty message to mCallback, if set.
     */
    private void showInterstitial() {
        if (null != interstitialAd && interstitialAd.isLoaded()) {
            interstitialAd.show(this);
        } else {
            if (mCallback != null) {
                mCallback.onError(0, "");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HwAdLoader.get().destroyView();
    }
}
