/*
 * Loads a Csj interstitial ad when its button is tapped. The handler reads the main-page advert
 * record into bean and starts the SDK from it if needed. It then asks AdConfigInitMgr for an
 * interstitial config built from the record's code and index ids. That config goes, together with
 * the callback field, to the shared CsjAdLoader. onDestroy releases the loader.
 */
package com.evlavo.base.activity.csj;

import android.view.View;

import com.evlavo.R;
import com.evlavo.advert.csj.CsjAdLoader;
import com.evlavo.advert.csj.CsjSdkInitHelper;
import com.evlavo.advert.csj.callbacks.CsjAdBaseCallback;
import com.evlavo.advert.csj.config.CsjAdConfig;
import com.evlavo.base.AdBaseActivity;
import com.evlavo.bean.AdvMsgBean;
import com.evlavo.db.AdDbHelper;
import com.evlavo.helper.ad.AdConfigInitMgr;
import com.evlavo.utils.ToastUtil;

public class CsjInterstitialActivity extends AdBaseActivity {
    private boolean mIsAdClicked = false;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_csj_interstitial_ad;
    }

    public void loadInterstitialAd(View v) {
        bean = AdDbHelper.searchMainPageAdvertBySite();
        ToastUtil.showLog("csj interstitial defaultAdvBean :" + bean);
        // With no stored record, the tap does nothing.
        if (bean == null) {
            return;
        }
        if (!CsjSdkInitHelper.isInited()) {
            ToastUtil.showLog("loadInterstitialAd ------>穿山甲SDK未初始化，正在进行初始化...");
            CsjSdkInitHelper.init(mContext.getApplicationContext(), bean.getAdAppId(), bean.getPackageName());
        }

        // mContext is passed for both context arguments, and the record's code id and index id
        // pick the ad slot.
        CsjAdConfig csjNewIntersitialConfig = AdConfigInitMgr.get().getCsjNewIntersitialConfig(mContext, mContext, bean.getAdCodeId(), bean.getAdIndexId());
        CsjAdLoader.get().loadAdv(csjNewIntersitialConfig, callback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CsjAdLoader.get().releaseAd();
    }

    /**
     * Holds the record from the latest tap and is replaced on each load.
     */
    protected AdvMsgBean bean;
    protected CsjAdBaseCallback callback;
}
