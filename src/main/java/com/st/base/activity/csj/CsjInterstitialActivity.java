/*
 * Loads an interstitial ad when loadInterstitialAd is called. The method takes the main-page
 * advert record for the site and starts the SDK from it when needed. It then has AdConfigInitMgr
 * build the config from the record's code id and index id, and hands that config and the callback
 * field to the shared loader. The shared loader is released on destroy.
 */
package com.st.base.activity.csj;

import android.view.View;

import com.st.R;
import com.st.advert.csj.CsjAdLoader;
import com.st.advert.csj.CsjSdkInitHelper;
import com.st.advert.csj.callbacks.CsjAdBaseCallback;
import com.st.advert.csj.config.CsjAdConfig;
import com.st.base.AdBaseActivity;
import com.st.bean.AdvMsgBean;
import com.st.db.AdDbHelper;
import com.st.helper.ad.AdConfigInitMgr;
import com.st.utils.ToastUtil;

public class CsjInterstitialActivity extends AdBaseActivity {
    protected CsjAdBaseCallback callback;
    protected AdvMsgBean bean;

    private boolean mIsAdClicked = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_csj_interstitial_ad;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    public void loadInterstitialAd(View view) {
        // Uses the same main-page lookup as the GDT interstitial screen, not a lookup by type
        // number.
        bean = AdDbHelper.searchMainPageAdvertBySite();
        ToastUtil.showLog("csj interstitial defaultAdvBean :" + bean);
        if (bean == null) {
            // With no record, nothing is set up or requested.
            return;
        }

        if (!CsjSdkInitHelper.isInited()) {
            ToastUtil.showLog("loadInterstitialAd ------>穿山甲SDK未初始化，正在进行初始化...");
            CsjSdkInitHelper.init(mContext.getApplicationContext(), bean.getAdAppId(), bean.getPackageName());
        }

        // mContext fills both of the first two arguments; the code id and index id come from the
        // record.
        CsjAdConfig config = AdConfigInitMgr.get().getCsjNewIntersitialConfig(mContext, mContext, bean.getAdCodeId(), bean.getAdIndexId());
        CsjAdLoader.get().loadAdv(config, callback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared loader used by every CSJ screen in this package.
        CsjAdLoader.get().releaseAd();
    }


}
