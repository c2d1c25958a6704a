/*
 * Shows a full-screen video ad when the tv_p_ad view is tapped; RewardVideoActivity also opens
 * this screen after a reward ad closes. loadKsFullscreenAd reads the first stored advert record of
 * type 6 and initialises the ad SDK if it is not set up yet. It then builds a full-screen config
 * from the record's code and index ids and starts the load with a callback that only logs playback
 * events.
 */
package com.st.base.activity.ks;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.st.R;
import com.st.advert.ks.KsAdLoader;
import com.st.advert.ks.KsSdkInitHelper;
import com.st.advert.ks.callbacks.KsFullScreenVideoCallback;
import com.st.advert.ks.factory.KsAdConfig;
import com.st.base.AdBaseActivity;
import com.st.bean.AdvMsgBean;
import com.st.db.AdDbHelper;
import com.st.helper.ad.AdConfigInitMgr;
import com.st.utils.ToastUtil;

public class FullScreenAdActivity extends AdBaseActivity {

    TextView tvPAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_full_screen_ad;
    }

    @Override
    protected void initView() {
        tvPAd = findViewById(R.id.tv_p_ad);

        // Loading waits for a tap instead of starting with the screen, and each tap begins a new
        // load.
        tvPAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadKsFullscreenAd();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    private void loadKsFullscreenAd() {
        ToastUtil.showLog("loadKsFullscreenAd ------>start");
        AdvMsgBean defaultAdvBean = AdDbHelper.searchFirstAdvertByType(6);
        ToastUtil.showLog("loadKsFullscreenAd,defaultAdvBean = " + defaultAdvBean);
        // With no stored record of type 6, a tap ends after the two log lines.
        if (defaultAdvBean == null) {
            return;
        }
        // SDK setup from the record's app id and package name happens only while isInited reports
        // false.
        if (!KsSdkInitHelper.isInited()) {
            KsSdkInitHelper.initSdk(FullScreenAdActivity.this.getApplicationContext(), defaultAdvBean.getAdAppId(), defaultAdvBean.getPackageName());
        }
        // The config is built for this activity from the record's code id, converted with
        // Long.valueOf, and its index id.
        KsAdConfig ksAdConfig = AdConfigInitMgr.get().getKsFullScreenConfig(FullScreenAdActivity.this,Long.valueOf(defaultAdvBean.getAdCodeId()), defaultAdvBean.getAdIndexId());

        KsAdLoader.get().loadAdv(ksAdConfig, new KsFullScreenVideoCallback() {
            @Override
            public void onAdPlayStart() {
                ToastUtil.showLog("onAdPlayStart()");
            }

            @Override
            public void onAdPlayEnd() {
                ToastUtil.showLog("onAdPlayEnd()");
            }

            // A skip is only logged; it does not close or reload anything here.
            @Override
            public void onSkippedVideo() {
                ToastUtil.showLog("onSkippedVideo()");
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
        return 90009002L;
    }

}
