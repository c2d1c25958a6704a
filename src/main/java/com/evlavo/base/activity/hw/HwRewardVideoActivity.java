/*
 * Screen that loads a reward advert through HwAdLoader, using the first database advert of type 5
 * and a config built by AdConfigInitMgr. loadRewardAd is the entry point and hands the work to
 * loadAd. rewardAdShow shows a RewardAd once it is loaded and forwards show failures and close
 * events to callback. Leaving the screen asks HwAdLoader to destroy its view.
 */
package com.evlavo.base.activity.hw;

import android.view.View;

import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.evlavo.R;
import com.evlavo.advert.hw.HwAdLoader;
import com.evlavo.advert.hw.callbacks.HwAdBaseCallback;
import com.evlavo.advert.hw.config.HwAdConfig;
import com.evlavo.base.BaseCommonActivity;
import com.evlavo.bean.AdvMsgBean;
import com.evlavo.db.AdDbHelper;
import com.evlavo.helper.ad.AdConfigInitMgr;

public class HwRewardVideoActivity extends BaseCommonActivity {

    private RewardAd rewardedAd;
    protected AdvMsgBean advertModel;
    protected HwAdBaseCallback callback;
    protected boolean mRewardVerifyStatus = false;

    private void loadAd() {
        // A null record ends the call before any config is built. Otherwise this record supplies
        // both the code id and the index id.
        advertModel = AdDbHelper.searchFirstAdvertByType(5);
        if (advertModel == null) return;
        // Both the context and this activity are passed, together with the advert's ids. The
        // loader then reports through callback.
        HwAdConfig config = AdConfigInitMgr.get().getHwRewardConfig(mContext, this, advertModel.getAdCodeId(), advertModel.getAdIndexId());
        HwAdLoader.get().loadAdv(config, callback);
    }

    private void rewardAdShow() {
        // Shows only when the ad reports loaded; otherwise nothing happens and callback is not
        // told.
        if (rewardedAd.isLoaded()) {
            rewardedAd.show(this, new RewardAdStatusListener() {
                @Override
                public void onRewardAdOpened() {
                }

                @Override
                public void onRewardAdFailedToShow(int errorCode) {
                    if (callback != null) callback.onError(errorCode, "");
                }

                @Override
                public void onRewardAdClosed() {
                    if (callback != null) callback.onAdClose();
                }

                @Override
                public void onRewarded(Reward reward) {
                }
            });
        }
    }

    /**
     * The View argument is not read; the signature matches a layout onClick handler.
     */
    public void loadRewardAd(View view) {
        loadAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hw_reward_ad;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HwAdLoader.get().destroyView();
    }
}
