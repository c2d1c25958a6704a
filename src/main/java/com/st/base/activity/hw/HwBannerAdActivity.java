/*
 * Demo screen that loads a Huawei banner ad into a FrameLayout. initView finds the container.
 * loadBannerAd reads the first stored banner advert, starts the Huawei SDK if it is not yet
 * initialized, and hands HwAdLoader a config built from the advert's code id, index id, height and
 * width.
 */
package com.st.base.activity.hw;

import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.banner.BannerView;
import com.st.R;
import com.st.advert.hw.HWSdkInitHelper;
import com.st.advert.hw.HwAdLoader;
import com.st.advert.hw.config.HwAdConfig;
import com.st.base.BaseCommonActivity;
import com.st.bean.AdvMsgBean;
import com.st.db.AdDbHelper;
import com.st.helper.ad.AdConfigInitMgr;
import com.st.utils.ToastUtil;

public class HwBannerAdActivity extends BaseCommonActivity {
    private BannerView bannerView;
    private FrameLayout adContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hw_banner_ad;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Must run before loadBannerAd, because the container is passed into the ad config.
        adContainer = findViewById(R.id.banner_container);
    }

    @Override
    protected void initData() {

    }

    public void loadBannerAd(View view) {
        AdvMsgBean defaultAdvBean = AdDbHelper.searchFirstAdvertByType(2, "banner");
        ToastUtil.showLog("hw banner defaultAdvBean :" + defaultAdvBean);
        // With no stored banner advert, nothing is loaded and only the log line above records the
        // attempt.
        if (defaultAdvBean == null) {
            return;
        }
        // The SDK is started on demand with the application context, so the first tap can both
        // initialize and load.
        if (!HWSdkInitHelper.isInited()) {
            ToastUtil.showLog("loadBannerAd ------>华为SDK未初始化，正在进行初始化...");
            HWSdkInitHelper.initSdk(mContext.getApplicationContext());
        }
        HwAdConfig hwAdConfig = AdConfigInitMgr.get().getHwBannerConfig(this, this, adContainer, defaultAdvBean.getAdCodeId(), defaultAdvBean.getAdIndexId(), defaultAdvBean.getHeight(), defaultAdvBean.getWidth());
        // The callback is null, so no load or failure result comes back to this activity.
        HwAdLoader.get().loadAdv(hwAdConfig, null);
    }

    private AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            /*
             * 广告加载成功接口回调
             */
        }

        @Override
        public void onAdFailed(int errorCode) {
            /*
             * 广告加载失败接口回调
             */

        }

        @Override
        public void onAdOpened() {
            /*
             * 广告弹开接口回调。
             */

        }

        @Override
        public void onAdClicked() {
            /*
             * 广告点击接口回调
             */

        }

        @Override
        public void onAdLeave() {
            /*
             * 移动至通知栏接口回调
             */

        }

        @Override
        public void onAdClosed() {
            /*
             * 广告移除接口回调
             */

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
