/*
 * Loads a rewarded video ad and shows it as soon as loading succeeds. loadCallback keeps a reward
 * callback and, only when the config type is 2, runs startLoad. initParams and catchError require
 * an activity and a context, and loadAd clears the success flag, gets the ad object and requests
 * an ad. When the SDK reports the load, the listener reports a bidding result, sets the flag and
 * calls showAd. Reward, click, completion, close and error events go to the callback, and clicks,
 * completion and failures are also reported through AdRequestUtils.
 */
package com.st.advert.gdt.factory;

import android.os.SystemClock;
import android.text.TextUtils;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.st.advert.gdt.callback.GDTAdBaseCallback;
import com.st.advert.gdt.callback.GDTRewardCallback;
import com.st.advert.gdt.config.GdtAdConfig;
import com.st.advert.gdt.util.DemoUtil;
import com.st.utils.AdRequestUtils;
import com.st.utils.Lg;
import com.st.utils.ToastUtil;

import java.util.Date;
import java.util.Map;

public class GDTRewardAdv extends AbstarctGDTAdFacroty {
    private RewardVideoAD mRewardVideoAD;
    private boolean mCurrentVolumeOn = true;

    private GDTRewardCallback mCallback;
    /**
     * Set only in onADLoad and cleared at the start of each load. showAd refuses to show while it
     * is false.
     */
    private boolean mIsLoadSuccess;

    public GDTRewardAdv(GdtAdConfig config) {
        super(config);
    }

    @Override
    public void loadCallback(GDTAdBaseCallback adCallback) {
        // A null callback or one of another type is ignored, which leaves the earlier callback in
        // place.
        if (adCallback != null && adCallback instanceof GDTRewardCallback) {
            this.mCallback = (GDTRewardCallback) adCallback;
        }
        // A null config, or any type other than 2, skips loading through onAdSkip.
        if (mConfig != null && mConfig.getType() == 2) {
            this.mPosId = mConfig.getPosId();
            startLoad();
        } else {
            if (this.mCallback != null) {
                this.mCallback.onAdSkip();
            }
        }
    }

    @Override
    protected void initParams() {
        if (mConfig.getContext() != null) {
            this.mContext = mConfig.getContext();
        }
        if (mConfig.getActivity() != null){
            this.mActivity = mConfig.getActivity();
        }
    }

    @Override
    protected boolean catchError() {
        if (mActivity == null) {
            if (mCallback != null) {
                mCallback.onError(0, "activity 为null");
            }
            return true;
        }
        if (mContext == null) {
            if (mCallback != null) {
                mCallback.onError(0, "上下文context 为null");
            }
            return true;
        }
        return false;
    }

    @Override
    protected void loadAd() {
        mRewardVideoAD = getRewardVideoAD();
        // The flag is cleared before loadAD so that success from an earlier load cannot let showAd
        // run for this request.
        mIsLoadSuccess = false;
        mRewardVideoAD.loadAD();
    }


    /**
     * 获取激励视频的广告信息
     */
    private RewardVideoAD getRewardVideoAD(){
        // An existing ad object is reused when a position id is set. Otherwise a new object is
        // built and returned on each call.
        if (mRewardVideoAD != null && !TextUtils.isEmpty(mPosId)) {
            return mRewardVideoAD;
        }
        // The listener reads the mRewardVideoAD field rather than ad. This works because loadAd
        // stores the returned object in that field before calling loadAD.
        RewardVideoAD ad = new RewardVideoAD(mContext, mPosId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                Lg.d(" onADLoad(),广告加载成功,可在此回调后进行广告展示");
                String expireTimeTips = "load ad success ! expireTime = " +
                        new Date(System.currentTimeMillis() + mRewardVideoAD.getVideoDuration() - SystemClock.elapsedRealtime());
                ToastUtil.showLog(mContext.getApplicationContext(), expireTimeTips);
                // Reward ad type 0 also logs the video duration, type 1 logs only the eCPM values,
                // and any other type logs nothing.
                if (mRewardVideoAD.getRewardAdType() == 0) {
                    Lg.d("eCPMLevel = " + mRewardVideoAD.getECPMLevel() + ", ECPM: " + mRewardVideoAD.getECPM() + " ,video duration = " + mRewardVideoAD.getVideoDuration());
                } else if (mRewardVideoAD.getRewardAdType() == 1) {
                    Lg.d("eCPMLevel = " + mRewardVideoAD.getECPMLevel() + ", ECPM: " + mRewardVideoAD.getECPM());
                }
                // The bidding result is reported before the flag is set and showAd is called, so
                // the ad shows right after every successful load.
                reportBiddingResult(mRewardVideoAD);
                mIsLoadSuccess = true;
                showAd();
            }

            @Override
            public void onVideoCached() {
                Lg.d(" onVideoCached(),视频素材缓存成功，可在此回调后进行广告展示");
            }

            @Override
            public void onADShow() {
                Lg.d(" onADShow(),激励视频广告页面展示，此后RewardVideoAD.hasShown()返回true");
            }

            @Override
            public void onADExpose() {
                Lg.d(" onADExpose(),激励视频广告曝光");
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // Only transId from the reward map is logged, and the whole map is passed on to
                // the callback.
                Lg.d(" onADLoad(),激励视频广告激励发放" + map.get("transId"));
                if (mCallback != null) {
                    mCallback.onReward(map);
                }
            }

            @Override
            public void onADClick() {
                Lg.d(" onADLoad(),激励视频广告被点击");
                if (mCallback != null) {
                    mCallback.onAdClicked();
                }
                AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_click", mConfig.getIndexId());
            }

            @Override
            public void onVideoComplete() {

                Lg.d(" onADLoad(),广告视频素材播放完毕");
                if (mCallback != null) {
                    mCallback.onVideoComplete();
                }
                // A finished video is reported as play_finish, after the callback hears
                // onVideoComplete.
                AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_finish", mConfig.getIndexId());
            }

            @Override
            public void onADClose() {
                Lg.d(" onADClose(),激励视频广告被关闭");
                if (mCallback != null) {
                    mCallback.onAdClose();
                }
            }

            @Override
            public void onError(AdError error) {
                if (mCallback != null) {
                    mCallback.onError(error.getErrorCode(), error.getErrorMsg());
                }
                Lg.error(error);
                // Errors reach the callback first and are then reported as play_failed under the
                // config's index id.
                AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_failed", mConfig.getIndexId());
            }
        }, true);
        // 服务端验证参数
        ad.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                .setCustomData("APP's custom data")
                .setUserId("APP's user id for server verify")
                .build());
        return ad;
    }

    /**
     * 按 DemoUtil 的设置上报竞价结果（竞败或竞胜）
     * @param mRewardVideoAD 要上报的激励视频广告
     */
    private void reportBiddingResult(RewardVideoAD mRewardVideoAD) {
        // The notification sent depends on DemoUtil.isReportBiddingLoss(). A value that matches
        // neither constant sends nothing.
        if(DemoUtil.isReportBiddingLoss() == DemoUtil.REPORT_BIDDING_LOSS) {
            // 竞败上报
            int winner_price = 100; // 竞败上报的win_price
            // The loss notification passes the price 100, the value 1 and the id string exactly as
            // written.
            mRewardVideoAD.sendLossNotification(winner_price,
                    1,
                    "WinAdnID");
        }else if(DemoUtil.isReportBiddingLoss() == DemoUtil.REPORT_BIDDING_WIN) {
            // 竞胜上报
            mRewardVideoAD.sendWinNotification(200);
        }
    }


    @Override
    protected void showAd() {
       // All three conditions must hold: an ad object, the success flag from onADLoad, and SDK
       // validity. Otherwise only a log toast is shown and the callback is not told.
       if (mRewardVideoAD != null && this.mIsLoadSuccess && mRewardVideoAD.isValid()) {
            mRewardVideoAD.showAD(mActivity);
       } else {
           ToastUtil.showLog(mContext.getApplicationContext(), "成功加载广告后再进行广告展示！");
        }
    }

    @Override
    public void onDestroy() {

    }
}
