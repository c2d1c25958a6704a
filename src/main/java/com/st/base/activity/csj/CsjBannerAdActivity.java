/*
 * Screen that loads one banner ad into a FrameLayout when loadBannerAd is invoked with a View.
 * loadBannerAd reads the first stored advert record for type 2 and the "banner" key and
 * initializes the Csj SDK from that record if needed. It then builds a banner config through
 * AdConfigInitMgr and hands it to the shared CsjAdLoader. The callbacks only log, and onDestroy
 * releases the loader's ad.
 */
package com.st.base.activity.csj;

import android.view.View;
import android.widget.FrameLayout;

import com.st.R;
import com.st.advert.csj.CsjAdLoader;
import com.st.advert.csj.CsjSdkInitHelper;
import com.st.advert.csj.callbacks.CsjBannerCallback;
import com.st.advert.csj.config.CsjAdConfig;
import com.st.base.BaseCommonActivity;
import com.st.bean.AdvMsgBean;
import com.st.db.AdDbHelper;
import com.st.helper.ad.AdConfigInitMgr;
import com.st.utils.ToastUtil;

public class CsjBannerAdActivity extends BaseCommonActivity {

    private FrameLayout adContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_csj_banner_ad;
    }

    @Override
    protected void initView() {
        adContainer = findViewById(R.id.banner_container);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    public void loadBannerAd(View view) {

        AdvMsgBean bean = AdDbHelper.searchFirstAdvertByType(2, "banner");

        ToastUtil.showLog("csj banner defaultAdvBean :" + bean);

        // Without a stored advert record nothing is loaded and the SDK is not initialized.
        if (null == bean) {
            return;
        }

        if (!CsjSdkInitHelper.isInited()) {
            ToastUtil.showLog("loadBannerAd ------>穿山甲SDK未初始化，正在进行初始化...");
            // Initialization has to come before loadAdv; it uses the record's app id and package
            // name and runs only while isInited() reports false.
            CsjSdkInitHelper.init(mContext.getApplicationContext(), bean.getAdAppId(), bean.getPackageName());
        }

        // The size arguments are passed height before width, matching the getCsjBannerConfig
        // parameter order used here.
        CsjAdConfig csjFeedConfig = AdConfigInitMgr.get().getCsjBannerConfig(mContext, this,
                adContainer, bean.getAdCodeId(), bean.getAdIndexId(), bean.getHeight(), bean.getWidth());

        CsjAdLoader.get().loadAdv(csjFeedConfig, new CsjBannerCallback() {
            @Override
            public void onDisLike(String msg) {
                ToastUtil.showLog("dialike :" + msg);
            }

            @Override
            public void onAdClicked(int clickAreaType) {
                ToastUtil.showLog("onAdClicked() ");
            }

            @Override
            public void onAdSkip() {

            }

            @Override
            public void onAdClose() {
                ToastUtil.showLog("onAdClose() ");
            }

            @Override
            public void onError(int code, String message) {

            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the ad held by the shared loader when this screen is destroyed.
        CsjAdLoader.get().releaseAd();
    }
}
