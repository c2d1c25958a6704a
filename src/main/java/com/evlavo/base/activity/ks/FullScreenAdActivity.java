/*
 * Screen with a button that loads a Ks full-screen video advert. Clicking tvPAd runs
 * loadKsFullscreenAd, which reads the first database advert of type 6 and initialises the Ks SDK
 * if needed. It then builds a config through AdConfigInitMgr and hands it to KsAdLoader with a
 * callback that logs each playback event. An older builder-based path with a fixed position id is
 * kept, marked deprecated.
 */
package com.evlavo.base.activity.ks;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evlavo.R;
import com.evlavo.advert.ks.KsAdLoader;
import com.evlavo.advert.ks.KsSdkInitHelper;
import com.evlavo.advert.ks.callbacks.KsFullScreenVideoCallback;
import com.evlavo.advert.ks.factory.KsAdConfig;
import com.evlavo.base.AdBaseActivity;
import com.evlavo.bean.AdvMsgBean;
import com.evlavo.db.AdDbHelper;
import com.evlavo.helper.ad.AdConfigInitMgr;
import com.evlavo.utils.ToastUtil;

public class FullScreenAdActivity extends AdBaseActivity{

    /**
     * Found in initView and given its listener in initListener. initListener therefore needs
     * initView to have run first, or setOnClickListener throws NullPointerException.
     */
    TextView tvPAd;

    private void loadKsFullscreenAd(){
        ToastUtil.showLog("loadKsFullscreenAd ------>start");
        AdvMsgBean bean = AdDbHelper.searchFirstAdvertByType(6);
        ToastUtil.showLog("loadKsFullscreenAd,defaultAdvBean = " + bean);
        // With no type-6 record there is no SDK initialisation and no load; only the log above
        // records the lookup.
        if (bean == null) return;
        if (!KsSdkInitHelper.isInited()) {
            KsSdkInitHelper.initSdk(getApplicationContext(), bean.getAdAppId(), bean.getPackageName());
        }
        // Long.valueOf throws NumberFormatException for a non-numeric code id. Unlike the feed
        // screen, no container view is passed.
        KsAdConfig config = AdConfigInitMgr.get().getKsFullScreenConfig(this, Long.valueOf(bean.getAdCodeId()), bean.getAdIndexId());
        KsAdLoader.get().loadAdv(config, new KsFullScreenVideoCallback() {
            @Override
            public void onSkippedVideo() {
                ToastUtil.showLog("onSkippedVideo()");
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
        });
    }

    /**
     * Builds the config directly with type 2, portrait, this activity and a logging callback, then
     * loads it with the fixed id 90009002, the value getPosId returns. It skips the database
     * lookup and SDK initialisation that loadKsFullscreenAd performs.
     */
    @Deprecated
    private void loadKsFullscreenAd_old(){

        KsAdConfig config = new KsAdConfig.Builder()
                .setType(2)
                .setPortrait(true)
                .setActivity(this)
                .setCallback(new KsFullScreenVideoCallback() {
                    @Override
                    public void onSkippedVideo() {
                        ToastUtil.showLog("onSkippedVideo()");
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
                })
                .build();
        KsAdLoader.get().loadAdv(config,90009002L);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_full_screen_ad;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvPAd=findViewById(R.id.tv_p_ad);

    }

    @Override
    protected void initListener() {
        tvPAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadKsFullscreenAd();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Returns the same fixed id used by loadKsFullscreenAd_old.
     */
    private long getPosId() {
        return 90009002L;
    }
}
