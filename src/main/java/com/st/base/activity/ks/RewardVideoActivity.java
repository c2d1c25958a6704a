/*
 * Loads a reward video ad when the tv_p_ad view is tapped, and opens FullScreenAdActivity when
 * that ad closes so a full-screen ad can follow. loadRewardVideoAd reads the first stored advert
 * record of type 5 and initialises the ad SDK if needed. It then builds a reward config and passes
 * it to the loader with a callback that logs each event.
 */
package com.st.base.activity.ks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.st.R;
import com.st.advert.ks.KsAdLoader;
import com.st.advert.ks.KsSdkInitHelper;
import com.st.advert.ks.callbacks.KsRewardVideoCallback;
import com.st.advert.ks.factory.KsAdConfig;
import com.st.base.AdBaseActivity;
import com.st.bean.AdvMsgBean;
import com.st.db.AdDbHelper;
import com.st.helper.ad.AdConfigInitMgr;
import com.st.utils.ToastUtil;

public class RewardVideoActivity extends AdBaseActivity {

    CheckBox cbOrientation;
    TextView tvPAd;
    TextView tvRAd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward_video_ad;
    }

    @Override
    protected void initView() {
        cbOrientation = findViewById(R.id.cb_orientation);
        tvPAd = findViewById(R.id.tv_p_ad);
        tvRAd = findViewById(R.id.tv_r_ad);
        // Loading waits for a tap, and each tap requests a new ad.
        tvPAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRewardVideoAd();
            }
        });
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
    private void loadRewardVideoAd_old() {

        KsAdConfig ksAdConfig = new KsAdConfig.Builder().
                setType(3)
                .setActivity(RewardVideoActivity.this)
                .setUseCallback(false)
                .setCallback(new KsRewardVideoCallback() {
                    @Override
                    public void onRewardVerify() {
                        ToastUtil.showLog("onRewardVerify()");
                    }

                    @Override
                    public void onClose() {
                        ToastUtil.showLog("onClose()");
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
                    public void onAdClick() {
                        ToastUtil.showLog("onAdClick()");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.showLog("onError(),code :" + code + " ; msg :" + msg);
                    }
                }).build();
        KsAdLoader.get().loadAdv(ksAdConfig, getPosId());
    }

    private void loadRewardVideoAd() {
        ToastUtil.showLog("loadRewardVideoAd ------>start");
        AdvMsgBean defaultAdvBean = AdDbHelper.searchFirstAdvertByType(5);
        ToastUtil.showLog("loadRewardVideoAd,defaultAdvBean = " + defaultAdvBean);
        // With no stored record of type 5 the tap ends after logging, and nothing is shown.
        if (defaultAdvBean == null) {
            return;
        }
        // The SDK is set up from the record's app id and package name only while isInited reports
        // false, so later loads skip this step.
        if (!KsSdkInitHelper.isInited()) {
            KsSdkInitHelper.initSdk(this.getApplicationContext(), defaultAdvBean.getAdAppId(), defaultAdvBean.getPackageName());
        }
        // Besides this activity and a false flag, the config takes the record's ad code id,
        // converted with Long.valueOf, and its index id.
        KsAdConfig ksAdConfig = AdConfigInitMgr.get().getKsRewardAdConfig(this, false, Long.valueOf(defaultAdvBean.getAdCodeId()), defaultAdvBean.getAdIndexId());
        KsAdLoader.get().loadAdv(ksAdConfig, new KsRewardVideoCallback() {
            @Override
            public void onRewardVerify() {
                // Reward verification is only logged; this class grants nothing on it.
                ToastUtil.showLog("onRewardVerify()");
            }

            // Closing is the only event here that does more than log. It starts
            // FullScreenAdActivity, which then waits for its own tap before loading anything.
            @Override
            public void onClose() {
                ToastUtil.showLog("onClose()");
                //打开全屏广告页面
                Intent intent = new Intent(RewardVideoActivity.this, FullScreenAdActivity.class);
                startActivity(intent);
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
            public void onAdClick() {
                ToastUtil.showLog("onAdClick()");
            }

            // Errors go to showLog with their code and message. The full-screen screen opens only
            // from onClose, not after an error.
            @Override
            public void onError(int code, String msg) {
                ToastUtil.showLog("onError(),code :" + code + " ; msg :" + msg);
            }
        });
    }

    private long getPosId() {
        return 90009001L;
    }
}
