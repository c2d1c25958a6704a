/*
 * Requests a rewarded video ad from the com.bytedance openadsdk and shows it as soon as it has
 * loaded. The entry point is loadCallback: it stores the caller's CsjRewardCallback and, for a
 * type-2 config, sets the position id and calls the base class's startLoad. loadAd builds the ad
 * slot and starts the request. When the ad arrives, it gets listeners for normal playback,
 * play-again playback and app downloads, and showAd then displays it. The listeners forward events
 * to mCallback and report play_start, play_click, play_finish, play_skip or play_failed through
 * AdRequestUtils, tagged with the config's index id.
 */
package com.evlavo.advert.csj.factory;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.evlavo.advert.csj.CsjSdkInitHelper;
import com.evlavo.advert.csj.callbacks.CsjAdBaseCallback;
import com.evlavo.advert.csj.callbacks.CsjRewardCallback;
import com.evlavo.advert.csj.config.CsjAdConfig;
import com.evlavo.advert.csj.util.CSJToast;
import com.evlavo.permission.PermissionTimer;
import com.evlavo.utils.AdRequestUtils;
import com.evlavo.utils.Lg;

/**
 *  穿山甲激励广告
 */
public class CsjRewardAdv extends AbstarctCsjAdFacroty {

    /**
     * Set in initParams from the config and used to create the ad client, build toasts and send
     * reports; catchError stops the flow when it is null.
     */
    private Context mContext;
    private FragmentActivity mActivity;

    /**
     * Holds the loaded ad from onRewardVideoAdLoad until showAd runs. showAd and onRelease both
     * clear it, so a loaded ad can be shown only once.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Set to false when the ad object arrives and to true when either onRewardVideoCached overload
     * fires.
     */
    private boolean mIsLoaded = false;
    /**
     * Makes sure the "downloading" toast appears only once per download; onIdle resets it so the
     * next download shows the toast again.
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * Only loadCallback assigns this, and only with a CsjRewardCallback. Every forward checks it
     * for null, so events are dropped quietly when no callback is set.
     */
    private CsjRewardCallback mCallback;

    public CsjRewardAdv(CsjAdConfig csjAdConfig){
        super(csjAdConfig);
    }

    /**
     * Turns the SDK's reward ad type code into a log label. For example, 1 gives
     * "Playable激励视频，type=1", and any code outside 0–3, such as 7, falls to the default label that
     * still carries the number.
     */
    private String getAdType(int type) {
        switch (type) {
            case 0:
                return "普通激励视频，type=" + type;
            case 1:
                return "Playable激励视频，type=" + type;
            case 2:
                return "纯Playable，type=" + type;
            case 3:
                return "直播流，type=" + type;
            default:
                return "未知类型+type=" + type;
        }
    }

    /**
     * Shows the ad with the customize-scenes constant and the scene name "scenes_test", then drops
     * the reference. A second call without a new load only shows the "load first" toast.
     */
    private void showAd() {
        if (mttRewardVideoAd != null) {
            //该方法直接展示广告
            mttRewardVideoAd.showRewardVideoAd(mActivity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            // Clearing the field here makes sure the same ad object is never shown twice.
            mttRewardVideoAd = null;

        } else {
            CSJToast.show(mContext.getApplicationContext(), "请先加载广告");
        }

    }

    /**
     * Returns true when the flow must stop. mContext is checked before mActivity, so if both are
     * null only the context message is sent. Each failure reports error code 0 and then onAdSkip,
     * so the caller continues as if the ad had been skipped.
     */
    @Override
    protected boolean catchError() {
        if (mContext == null ){
            if (mCallback != null){
                mCallback.onError(0,"上下文context 为null");
                mCallback.onAdSkip();
            }
            return true;
        }
        if (mActivity == null ){
            if (mCallback != null){
                mCallback.onError(0,"上下文activity 为null");
                mCallback.onAdSkip();
            }
            return true;
        }
        return false;
    }

    /**
     * Copies only non-null values, so a null from the config leaves the field as it was; on a
     * fresh instance that is null, which catchError then reports.
     */
    @Override
    protected void initParams() {
        if (mConfig.getContext() != null) {
            mContext = mConfig.getContext();
        }
        if (mConfig.getActivity() != null) {
            mActivity = mConfig.getActivity();
        }
    }

    /**
     * Needs mContext to be non-null and mPosId to be set by loadCallback before it runs. The
     * result comes back only through the listener callbacks.
     */
    @Override
    protected void loadAd() {
        // The slot asks for a 500x500 express view, fixed user id and media-extra strings, the
        // preload load type and vertical playback.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mPosId)
                .setExpressViewAcceptedSize(500, 500)
                .setUserID("reward_video_free")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setAdLoadType(TTAdLoadType.PRELOAD)//预加载
                .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向：竖屏
                .build();
        mTTAdNative = CsjSdkInitHelper.get().getAdManager().createAdNative(mContext);
        PermissionTimer.checkPermission(mContext);
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Lg.d("Callback --> onError: " + code + ", " + message);
                AdRequestUtils.get().reportAdData( mActivity, mContext.getApplicationContext(), "play_failed", mConfig.getIndexId());
                if (mCallback != null){
                    mCallback.onError(code,message);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Lg.d("Callback --> onRewardVideoAdLoad ,loaded 广告类型：" + getAdType(ad.getRewardVideoAdType()));
                AdRequestUtils.get().reportAdData( mActivity, mContext.getApplicationContext(), "play_start", mConfig.getIndexId());
                // The ad object can arrive before its video is cached; the cached callbacks below
                // set this to true afterwards.
                mIsLoaded = false;
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Lg.d("Callback --> rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Lg.d("Callback --> rewardVideoAd bar click");
                        AdRequestUtils.get().reportAdData( mActivity, mContext.getApplicationContext(), "play_click", mConfig.getIndexId());
                    }

                    @Override
                    public void onAdClose() {
                        if (mCallback != null){
                            mCallback.onAdClose();
                        }
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        if (mCallback != null){
                            mCallback.onVideoComplete();
                        }
                        AdRequestUtils.get().reportAdData( mActivity, mContext.getApplicationContext(), "play_finish", mConfig.getIndexId());
                    }

                    @Override
                    public void onVideoError() {
                        Lg.d("Callback --> rewardVideoAd error");
                        if (mCallback != null){
                            mCallback.onError(1,"rewardVideoAd error");
                        }
                    }

                    //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        Lg.d("Callback --> " + logString);
                        if (mCallback != null){
                            mCallback.onRewardVerify( rewardVerify, rewardAmount, rewardName, errorCode, errorMsg);
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean b, int i, Bundle bundle) {

                    }

                    //视频中途用户点击跳过的回调
                    @Override
                    public void onSkippedVideo() {
                        Lg.d("Callback --> rewardVideoAd has onSkippedVideo");
                        if (mCallback != null){
                            mCallback.onAdSkip();
                        }
                        AdRequestUtils.get().reportAdData( mActivity, mContext.getApplicationContext(), "play_skip", mConfig.getIndexId());
                    }
                });
                // Handles a second viewing of the ad. It uses the same caller callbacks and report
                // tags as the main listener, so the caller cannot tell the two viewings apart;
                // only the log lines differ.
                mttRewardVideoAd.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Lg.d("video play Callback --> rewardPlayAgain show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Lg.d("video play Callback --> rewardPlayAgain bar click");
                        AdRequestUtils.get().reportAdData( mActivity, mContext.getApplicationContext(), "play_click", mConfig.getIndexId());
                    }

                    @Override
                    public void onAdClose() {
                        Lg.d("video play Callback --> rewardPlayAgain close");
                        if (mCallback != null){
                            mCallback.onAdClose();
                        }
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        Lg.d("video play Callback --> rewardPlayAgain complete");
                        if (mCallback != null){
                            mCallback.onVideoComplete();
                        }
                        AdRequestUtils.get().reportAdData( mActivity, mContext.getApplicationContext(), "play_finish", mConfig.getIndexId());
                    }

                    @Override
                    public void onVideoError() {
                        Lg.d("Callback --> rewardPlayAgain error");
                        if (mCallback != null){
                            mCallback.onError(1,"rewardVideoAd error");
                        }
                        AdRequestUtils.get().reportAdData( mActivity, mContext.getApplicationContext(), "play_failed", mConfig.getIndexId());
                    }

                    //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        String logString = "rewardPlayAgain verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        Lg.d("Callback --> " + logString);
                        if (mCallback != null){
                            mCallback.onRewardVerify( rewardVerify, rewardAmount, rewardName, errorCode, errorMsg);
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean b, int i, Bundle bundle) {

                    }

                    //视频中途用户点击跳过的回调
                    @Override
                    public void onSkippedVideo() {
                        Lg.d("Callback --> rewardPlayAgain has onSkippedVideo");
                        if (mCallback != null){
                            mCallback.onAdSkip();
                        }
                        AdRequestUtils.get().reportAdData( mActivity, mContext.getApplicationContext(), "play_skip", mConfig.getIndexId());
                    }
                });
                // The download listener's handlers log and toast; onDownloadActive shows its toast
                // only while mHasShowDownloadActive is false, and onIdle only resets that flag.
                // None of them reaches the caller or sends a report.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {//下载进度回调
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        // Progress callbacks fire repeatedly, so this flag limits the toast to the
                        // first one.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            CSJToast.show(mContext.getApplicationContext(), "下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);


                        CSJToast.show(mContext.getApplicationContext(), "下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        CSJToast.show(mContext.getApplicationContext(), "下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                        CSJToast.show(mContext.getApplicationContext(), "下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                        CSJToast.show(mContext.getApplicationContext(), "安装完成，点击下载区域打开");
                    }

                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }
                });
                // Display starts right after loading, so load and show happen as one step for the
                // caller.
                showAd();
            }

            @Override
            public void onRewardVideoCached() {
                Lg.d( "Callback --> onRewardVideoCached");
                mIsLoaded = true;
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Lg.d( "Callback --> onRewardVideoCached");
                mIsLoaded = true;
            }
        });
    }

    @Override
    public void loadCallback(CsjAdBaseCallback callback) {
        if (callback != null && callback instanceof CsjRewardCallback){
            this.mCallback = (CsjRewardCallback)callback;
        }
        if (mConfig !=null) {
            // 2 为激励视频类型
            if (mConfig.getType() == 2) {
                mPosId = mConfig.getPosId();
                startLoad();
            }
        }else {
            if (mCallback != null){
                mCallback.onAdSkip();
            }
        }
    }


    @Override
    public void onRelease() {
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd = null;
        }
    }


}
