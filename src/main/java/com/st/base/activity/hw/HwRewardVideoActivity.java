/*
 * Demo screen for a Huawei rewarded video ad. loadRewardAd calls loadAd, which reads the first
 * stored advert of type 5. It builds a reward config from that advert's code id and index id and
 * passes it to HwAdLoader together with callback. rewardAdShow shows rewardedAd through a status
 * listener that forwards show failures and closes to callback.
 */
package com.st.base.activity.hw;

import android.view.View;

import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.st.R;
import com.st.advert.hw.HwAdLoader;
import com.st.advert.hw.callbacks.HwAdBaseCallback;
import com.st.advert.hw.config.HwAdConfig;
import com.st.base.BaseCommonActivity;
import com.st.bean.AdvMsgBean;
import com.st.db.AdDbHelper;
import com.st.helper.ad.AdConfigInitMgr;

/**
 * 华为激励视频
 */
public class HwRewardVideoActivity extends BaseCommonActivity {
    private RewardAd rewardedAd;
    protected AdvMsgBean advertModel;
    protected boolean mRewardVerifyStatus = false;
    protected HwAdBaseCallback callback;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hw_reward_ad;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    public void loadRewardAd(View view) {
        loadAd();

    }

    private void loadAd() {
        advertModel = AdDbHelper.searchFirstAdvertByType(5);
        // With no stored advert, nothing is loaded and callback is not told.
        if (advertModel == null) return;
        HwAdConfig hwAdConfig = AdConfigInitMgr.get().getHwRewardConfig(mContext, this, advertModel.getAdCodeId(), advertModel.getAdIndexId());
        // callback may still be null here; the loader receives it as it is.
        HwAdLoader.get().loadAdv(hwAdConfig, callback);
    }


    /**
     * 展示激励广告
     */
    private void rewardAdShow() {
        // rewardedAd is used without a null check, so it must be assigned before this runs; an ad
        // that has not loaded is skipped without any report.
        if (rewardedAd.isLoaded()) {
            /*
             * 展示激励视频广告接口
             */
            rewardedAd.show(this, new RewardAdStatusListener() {
                @Override
                public void onRewardAdOpened() {
                    /*
                     * 广告打开接口回调
                     */
                }

                // A show failure passes the SDK's code with an empty message to callback, but only
                // when callback is set.
                @Override
                public void onRewardAdFailedToShow(int i) {
                    /*
                     * 广告失败接口回调
                     */
                    if (callback != null)
                        callback.onError(i, "");
                }

                @Override
                public void onRewardAdClosed() {
                    /*
                     * 广告移除接口回调
                     */
                    if (callback != null)
                        callback.onAdClose();
                }

                @Override
                public void onRewarded(Reward reward) {
                    /*
                     * 激励广告发放成功回调
                     */

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks HwAdLoader.get() to destroy its view when the activity is destroyed.
        HwAdLoader.get().destroyView();
    }
}
