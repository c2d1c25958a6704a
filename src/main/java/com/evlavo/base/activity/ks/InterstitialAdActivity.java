/*
 * Screen for loading a Ks interstitial advert. loadInterstitialAd looks up the first database
 * advert of type 8 and initialises the Ks SDK if needed. It then builds the config through
 * AdConfigInitMgr and hands it to KsAdLoader with a callback that logs show, click, play, skip,
 * close and error events. Its views are found in initView, where tvPAd gets this activity as its
 * click listener. A deprecated builder path with a fixed position id remains.
 */
package com.evlavo.base.activity.ks;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evlavo.R;
import com.evlavo.advert.ks.KsAdLoader;
import com.evlavo.advert.ks.KsSdkInitHelper;
import com.evlavo.advert.ks.callbacks.KsInterstitialAdCallback;
import com.evlavo.advert.ks.factory.KsAdConfig;
import com.evlavo.base.AdBaseActivity;
import com.evlavo.bean.AdvMsgBean;
import com.evlavo.db.AdDbHelper;
import com.evlavo.helper.ad.AdConfigInitMgr;
import com.evlavo.utils.ToastUtil;

public class InterstitialAdActivity extends AdBaseActivity implements View.OnClickListener{

    CheckBox cbOrientation;
    TextView tvPAd;
    TextView tvRAd;

    private boolean isCbChecked=false;

    /**
     * Returns early when no record exists. SDK initialisation runs only when KsSdkInitHelper
     * reports it has not been done, and it precedes building the config and loading.
     */
    public void loadInterstitialAd(){
        ToastUtil.showLog("loadRewardVideoAd ------>start");
        AdvMsgBean bean = AdDbHelper.searchFirstAdvertByType(8);//插屏广告
        ToastUtil.showLog("loadRewardVideoAd,defaultAdvBean = " + bean);
        if (bean == null) return;
        if (!KsSdkInitHelper.isInited()) {
            KsSdkInitHelper.initSdk(getApplicationContext(), bean.getAdAppId(), bean.getPackageName());
        }
        // Long.valueOf converts the stored code id and throws NumberFormatException if it is not
        // numeric; the index id is passed as stored.
        KsAdConfig config = AdConfigInitMgr.get().getKsInterstitialAdConfig(this, Long.valueOf(bean.getAdCodeId()), bean.getAdIndexId());
        ToastUtil.showLog("loadRewardVideoAd ------>end");
        // This method makes no show call itself; onAdShow reports when the ad appears and the
        // other callbacks report what follows.
        KsAdLoader.get().loadAdv(config, new KsInterstitialAdCallback() {
            @Override
            public void onAdShow() {
                ToastUtil.showLog("onAdShow()");
            }

            @Override
            public void onAdClick() {
                ToastUtil.showLog("onAdClick()");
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
            public void onAdManualClosed() {
                ToastUtil.showLog("onAdManualClosed()");
            }

            // The parameters named i and s carry the error code and message.
            @Override
            public void onError(int i, String s) {
                ToastUtil.showLog("onError(),code :" + i + " ; msg :" + s);
            }
        });


    }

    /**
     * Builds type 6 with this activity and a logging callback, then loads it with the fixed id
     * 4000000276 that getPosId also returns. No database lookup or SDK initialisation runs first.
     */
    @Deprecated
    private void loadInterstitialAd_old(){

        KsAdConfig config = new KsAdConfig.Builder()
                .setType(6)
                .setActivity(this)
                .setCallback(new KsInterstitialAdCallback() {
                    @Override
                    public void onAdShow() {
                        ToastUtil.showLog("onAdShow()");
                    }

                    @Override
                    public void onAdClick() {
                        ToastUtil.showLog("onAdClick()");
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
                    public void onAdManualClosed() {
                        ToastUtil.showLog("onAdManualClosed()");
                    }

                    @Override
                    public void onError(int i, String s) {
                        ToastUtil.showLog("onError(),code :" + i + " ; msg :" + s);
                    }
                })
                .build();

        KsAdLoader.get().loadAdv(config,4000000276L);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interstitial_ad;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        cbOrientation=findViewById(R.id.cb_orientation);
        tvPAd=findViewById(R.id.tv_p_ad);
        // This activity is the click handler, so clicks on tvPAd arrive in onClick below.
        tvPAd.setOnClickListener(this);
        tvRAd=findViewById(R.id.tv_r_ad);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Same fixed id as the deprecated loader uses.
     */
    private long getPosId() {

        return 4000000276L;
    }
}
