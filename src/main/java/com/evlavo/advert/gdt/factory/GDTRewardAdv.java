/*
 * Loads a rewarded-video ad through the ad SDK and shows it automatically once loading succeeds.
 * loadCallback stores the callback and accepts only a config of type 2. It then copies the
 * position id and hands off to the inherited startLoad. loadAd builds or reuses one RewardVideoAD;
 * its listener forwards click, reward, close, completion and error events to the callback, and
 * reports click, failure and finish events through AdRequestUtils. The mIsLoadSuccess flag is
 * shared by loadAd, onADLoad and showAd: loadAd clears it before each request, onADLoad sets it
 * and calls showAd, and showAd refuses to show while it is false.
 */
package com.evlavo.advert.gdt.factory;

import android.os.SystemClock;
import android.text.TextUtils;

import com.evlavo.advert.gdt.callback.GDTAdBaseCallback;
import com.evlavo.advert.gdt.callback.GDTRewardCallback;
import com.evlavo.advert.gdt.config.GdtAdConfig;
import com.evlavo.advert.gdt.util.DemoUtil;
import com.evlavo.utils.AdRequestUtils;
import com.evlavo.utils.Lg;
import com.evlavo.utils.ToastUtil;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import java.util.Date;
import java.util.Map;

public class GDTRewardAdv extends AbstarctGDTAdFacroty {

    /**
     * Set only by loadCallback, and only when the passed callback is a GDTRewardCallback. Every
     * use checks for null, so with any other callback type events are still logged and reported
     * but not forwarded.
     */
    private GDTRewardCallback mCallback;
    private RewardVideoAD mRewardVideoAD;
    /**
     * Stays false from the start of each loadAd until onADLoad, so showAd cannot run on an ad
     * whose load has not finished.
     */
    private boolean mIsLoadSuccess;
    private boolean mCurrentVolumeOn = true;


    public GDTRewardAdv(GdtAdConfig config) {
        super(config);
    }

    /**
     * 创建激励视频广告实例
     *
     * @return 激励视频广告实例
     */
    private RewardVideoAD getRewardVideoAD() {
        // A new instance is built on first use, and again on every call while mPosId is empty;
        // otherwise the same instance and listener serve every later load.
        if (mRewardVideoAD == null || TextUtils.isEmpty(mPosId)) {
            // The anonymous listener reads this object's fields at event time, so it sees whatever
            // mCallback, mActivity and mConfig hold when each event fires.
            RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {

                /**
                 * 激励视频广告被点击
                 */
                @Override
                public void onADClick() {
                    Lg.d(" onADLoad(),激励视频广告被点击");
                    if (mCallback != null) {
                        mCallback.onAdClicked();
                    }
                    // Each click is reported as "play_click" under the config's index id, whether
                    // or not a callback is set.
                    AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext()
                            , "play_click", mConfig.getIndexId());
                }

                /**
                 * 激励视频触发激励
                 */
                @Override
                public void onReward(Map<String, Object> map) {
                    // Only the transId entry is logged; the whole reward map goes to the callback
                    // unchanged.
                    Lg.d(" onADLoad(),激励视频广告激励发放" + map.get("transId"));
                    if (mCallback != null) {
                        mCallback.onReward(map);
                    }
                }

                /**
                 * 激励视频广告被关闭
                 */
                @Override
                public void onADClose() {
                    Lg.d(" onADClose(),激励视频广告被关闭");
                    if (mCallback != null) {
                        mCallback.onAdClose();
                    }

                }

                /**
                 * 激励视频广告曝光
                 */
                @Override
                public void onADExpose() {
                    Lg.d(" onADExpose(),激励视频广告曝光");
                }


                /**
                 * 激励视频广告加载完毕
                 */
                @Override
                public void onADLoad() {
                    Lg.d(" onADLoad(),广告加载成功,可在此回调后进行广告展示");
                    // The expiry stamp is converted to wall-clock time by adding its distance from
                    // elapsedRealtime to the current time. For example, with elapsedRealtime at
                    // 10,000 ms and an expire timestamp of 1,810,000 ms, the toast shows a date
                    // 1,800,000 ms (30 minutes) from now.
                    String expireInfo =
                            "load ad success ! " + "expireTime = " + new Date(System.currentTimeMillis() + mRewardVideoAD.getExpireTimestamp() - SystemClock.elapsedRealtime());
                    ToastUtil.showLog(mContext.getApplicationContext(), expireInfo);
                    // 广告请求成功后，可获取视频时长
                    if (mRewardVideoAD.getRewardAdType() == 0) {
                        Lg.d("eCPMLevel = " + mRewardVideoAD.getECPMLevel() + ", ECPM: " + mRewardVideoAD.getECPM() + " ," + "video duration = " + mRewardVideoAD.getVideoDuration());
                    } else if (mRewardVideoAD.getRewardAdType() == 1) {
                        Lg.d("eCPMLevel = " + mRewardVideoAD.getECPMLevel() + ", ECPM: " + mRewardVideoAD.getECPM());
                    }
                    // 上报竞价结果
                    reportBiddingResult(mRewardVideoAD);

                    // The flag must be set before showAd, because showAd returns early while it is
                    // false; each successful load therefore leads straight to a show.
                    mIsLoadSuccess = true;
                    showAd();
                }

                /**
                 * 激励视频UI展示
                 */
                @Override
                public void onADShow() {
                    Lg.d(" onADShow(),激励视频广告页面展示，此后RewardVideoAD.hasShown()返回true");
                }

                /**
                 * 激励视频广告加载错误
                 */
                @Override
                public void onError(AdError adError) {
                    // A load error leaves mIsLoadSuccess false, so no show follows. The SDK's
                    // error code and message pass through unchanged.
                    if (mCallback != null) {
                        mCallback.onError(adError.getErrorCode(), adError.getErrorMsg());
                    }
                    Lg.error(adError);

                    AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext()
                            , "play_failed", mConfig.getIndexId());
                }

                /**
                 * 当视频播放完毕
                 */
                @Override
                public void onVideoComplete() {
                    Lg.d(" onADLoad(),广告视频素材播放完毕");
                    if (mCallback != null) {
                        mCallback.onVideoComplete();
                    }
                    AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext()
                            , "play_finish", mConfig.getIndexId());
                }

                @Override
                public void onVideoCached() {
                    Lg.d(" onVideoCached(),视频素材缓存成功，可在此回调后进行广告展示");
                }
            };

            mRewardVideoAD = new RewardVideoAD(mContext, mPosId, rewardVideoADListener, true);

            // 设置服务端奖励校验参数
            ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                    .setCustomData("APP's custom data") // 应用的附加信息
                    .setUserId("APP's user id for server verify") // 奖励验证用户的标识
                    .build();
            // The verification options are attached only when the instance is built, so they carry
            // over to every later load on a reused instance.
            mRewardVideoAD.setServerSideVerificationOptions(options);


        }

        return mRewardVideoAD;
    }

    /**
     * <p>
     * 竞价结果上报的相关参数说明：
     * <p>
     * 如果竞胜，调用 {@link RewardVideoAD#sendWinNotification(int)}函数进行上报，ECPM类型为int型，需要传入价格
     * <p>
     * 如果竞败，调用 {@link RewardVideoAD#sendLossNotification(int, int, String)}函数进行上报，ECPM类型为int型，向ADN上报本次竞败广告的最高出价
     */

    private void reportBiddingResult(RewardVideoAD ad) {
        // Which notification is sent depends on DemoUtil's setting, and the amounts passed are
        // fixed; if the setting matches neither constant, nothing is reported.
        if (DemoUtil.isReportBiddingLoss() == DemoUtil.REPORT_BIDDING_LOSS) {
            ad.sendLossNotification(100, 1, "WinAdnID");
        } else if (DemoUtil.isReportBiddingLoss() == DemoUtil.REPORT_BIDDING_WIN) {
            ad.sendWinNotification(200);
        }

    }

    @Override
    protected boolean catchError() {
        // Checks run in order, activity then context. The first missing one is reported with code
        // 0, and returning true stops the load.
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
    protected void initParams() {
        // Null values in the config leave the current fields as they are, so an earlier context or
        // activity survives.
        if (mConfig.getContext() != null) {
            mContext = mConfig.getContext();
        }
        if (mConfig.getActivity() != null) {
            mActivity = mConfig.getActivity();
        }
    }

    @Override
    protected void loadAd() {
        mRewardVideoAD = getRewardVideoAD();
        // The flag is cleared after the instance is obtained and before loadAD, so a reused
        // instance that loaded earlier cannot be shown again until this new load succeeds.
        mIsLoadSuccess = false;
        // 加载成功后在 onADLoad 回调中展示
        mRewardVideoAD.loadAD();
    }


    @Override
    public void loadCallback(GDTAdBaseCallback callback) {
        if (callback != null && callback instanceof GDTRewardCallback) {
            mCallback = (GDTRewardCallback) callback;
        }
        // A missing config or a type other than 2 ends with onAdSkip and no load, and mPosId is
        // left unchanged.
        if (mConfig == null || mConfig.getType() != 2) {
            if (mCallback != null) {
                mCallback.onAdSkip();
            }
            return;
        }
        mPosId = mConfig.getPosId();
        startLoad();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    protected void showAd() {
        // This guard matters when showAd is called from outside before onADLoad has fired.
        if (mRewardVideoAD == null || !mIsLoadSuccess) {
            ToastUtil.showLog(mContext.getApplicationContext(), "成功加载广告后再进行广告展示！");
            return;
        }
        VideoAdValidity validity = mRewardVideoAD.checkValidity();
        // SHOWED and OVERDUE stop here with a toast. NONE_CACHE has no break, so it falls through
        // into VALID and the ad is still shown after its toast.
        switch (validity) {
            case SHOWED:
                ToastUtil.showLog(mContext.getApplicationContext(), "此条广告已经展示过，请再次请求广告后进行广告展示！");
                Lg.d("onClick: " + validity.getMessage());
                return;
            case OVERDUE:
                ToastUtil.showLog(mContext.getApplicationContext(), "激励视频广告已过期，请再次请求广告后进行广告展示！");
                Lg.d("onClick: " + validity.getMessage());
                return;
            case NONE_CACHE:
                ToastUtil.showLog(mContext.getApplicationContext(), "广告素材未缓存成功");
            case VALID:
                Lg.d("onClick: " + validity.getMessage());
                break;
        }
        // The ad is shown on the activity, not on the application context used for toasts.
        mRewardVideoAD.showAD(mActivity);
    }


}
