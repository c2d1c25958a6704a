/*
 * Shows an interstitial ad when the tv_p_ad view is tapped. loadInterstitialAd picks its advert
 * record by site through searchMainPageAdvertBySite rather than by a numeric type, and initialises
 * the ad SDK when it is not set up yet. It then builds an interstitial config from the record's
 * code and index ids and passes it to the loader with a callback that logs each ad event.
 */
package com.st.base.activity.ks;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.st.R;
import com.st.advert.ks.KsAdLoader;
import com.st.advert.ks.KsSdkInitHelper;
import com.st.advert.ks.callbacks.KsInterstitialAdCallback;
import com.st.advert.ks.factory.KsAdConfig;
import com.st.base.AdBaseActivity;
import com.st.bean.AdvMsgBean;
import com.st.db.AdDbHelper;
import com.st.helper.ad.AdConfigInitMgr;
import com.st.utils.ToastUtil;

public class InterstitialAdActivity extends AdBaseActivity {

    CheckBox cbOrientation;
    TextView tvPAd;
    TextView tvRAd;

    private boolean isCbChecked = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_interstitial_ad;
    }

    @Override
    protected void initView() {
        cbOrientation = findViewById(R.id.cb_orientation);
        tvPAd = findViewById(R.id.tv_p_ad);
        // Tapping tv_p_ad starts a fresh load each time; nothing loads when the screen opens.
        tvPAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadInterstitialAd();
            }
        });
        tvRAd = findViewById(R.id.tv_r_ad);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Deprecated
    private void loadInterstitialAd_old() {
        KsAdConfig ksAdConfig = new KsAdConfig.Builder().
                setType(6)
                .setActivity(InterstitialAdActivity.this)
                .setCallback(new KsInterstitialAdCallback() {
                    @Override
                    public void onAdManualClosed() {
                        ToastUtil.showLog("onAdManualClosed()");
                    }

                    @Override
                    public void onAdShow() {
                        ToastUtil.showLog("onAdShow()");
                    }

                    @Override
                    public void onAdPlayStart() {
                        ToastUtil.showLog("onAdPlayStart()");
                    }

                    @Override
                    public void onAdPlayEnd() {
                        ToastUtil.showLog("onAdPlayEnd()");
                    }

                    @Override
                    public void onSkip() {
                        ToastUtil.showLog("onSkip()");
                    }

                    @Override
                    public void onAdClick() {
                        ToastUtil.showLog("onAdClick()");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.showLog("onError(),code :" + code + " ; msg :" + msg);
                    }
                }).build();
        KsAdLoader.get().loadAdv(ksAdConfig, 4000000276L);
    }

    public void loadInterstitialAd() {

        ToastUtil.showLog("loadRewardVideoAd ------>start");
        // The record is chosen by site, unlike the type lookups in the other ad screens here. A
        // null result stops the load before any SDK setup.
        AdvMsgBean defaultAdvBean = AdDbHelper.searchMainPageAdvertBySite();
        ToastUtil.showLog("loadRewardVideoAd,defaultAdvBean = " + defaultAdvBean);
        if (defaultAdvBean == null) {
            return;
        }
        // SDK setup from the record's app id and package name runs only while isInited reports
        // false, so later taps skip it.
        if (!KsSdkInitHelper.isInited()) {
            KsSdkInitHelper.initSdk(this.getApplicationContext(), defaultAdvBean.getAdAppId(), defaultAdvBean.getPackageName());
        }
        // Built for this activity from the record's ad code id, converted with Long.valueOf, and
        // its index id.
        KsAdConfig ksInterstitialAdConfig = AdConfigInitMgr.get().getKsInterstitialAdConfig(this, Long.valueOf(defaultAdvBean.getAdCodeId()), defaultAdvBean.getAdIndexId());
        // Written before loadAdv is called, so it marks the config being ready, not the ad having
        // loaded or shown.
        ToastUtil.showLog("loadRewardVideoAd ------>end");
        // Besides show, play start, play end, click and error, this callback also covers a manual
        // close and a skip. Each handler only passes its event name to showLog.
        KsAdLoader.get().loadAdv(ksInterstitialAdConfig, new KsInterstitialAdCallback() {
            @Override
            public void onAdManualClosed() {
                ToastUtil.showLog("onAdManualClosed()");
            }

            @Override
            public void onAdShow() {
                ToastUtil.showLog("onAdShow()");
            }

            @Override
            public void onAdPlayStart() {
                ToastUtil.showLog("onAdPlayStart()");
            }

            @Override
            public void onAdPlayEnd() {
                ToastUtil.showLog("onAdPlayEnd()");
            }

            @Override
            public void onSkip() {
                ToastUtil.showLog("onSkip()");
            }

            @Override
            public void onAdClick() {
                ToastUtil.showLog("onAdClick()");
            }

            // Errors go to showLog with their code and message; no retry is made.
            @Override
            public void onError(int code, String msg) {
                ToastUtil.showLog("onError(),code :" + code + " ; msg :" + msg);
            }
        });
    }

    private long getPosId() {
        return 4000000276L;
    }
}
