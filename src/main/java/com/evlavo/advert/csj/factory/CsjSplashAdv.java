/*
 * Shows a full-screen splash ad from the ad SDK inside a caller-supplied container and reports its
 * lifecycle back through a CsjSplashCallback and AdRequestUtils event reports. The callback and
 * position id are taken in loadCallback, and initParams copies the container, context, activity
 * and size from the config. catchError rejects missing values before loadAd requests the ad with
 * those fields. A successful render wires three helpers in turn: click-eye data, the show and
 * interaction listeners with a custom countdown skip button, and card handling.
 * SplashClickEyeListener holds the activity through a SoftReference and drives the shrink
 * animation through the shared SplashClickEyeManager singleton.
 */
package com.evlavo.advert.csj.factory;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.evlavo.advert.csj.CountdownView;
import com.evlavo.advert.csj.CsjSdkInitHelper;
import com.evlavo.advert.csj.callbacks.CsjAdBaseCallback;
import com.evlavo.advert.csj.callbacks.CsjSplashCallback;
import com.evlavo.advert.csj.config.CsjAdConfig;
import com.evlavo.advert.csj.util.CSJToast;
import com.evlavo.advert.csj.util.SplashCardManager;
import com.evlavo.advert.csj.util.SplashClickEyeManager;
import com.evlavo.advert.csj.util.UIUtils;
import com.evlavo.permission.PermissionTimer;
import com.evlavo.utils.AdRequestUtils;
import com.evlavo.utils.Lg;

import java.lang.ref.SoftReference;

public class CsjSplashAdv extends AbstarctCsjAdFacroty {

    private FragmentActivity mActivity;
    private ViewGroup adContainer;
    private Context mContext;
    private int width;
    private int height;
    private CsjSplashCallback mSplashCallback = null;
    /**
     * Load timeout in milliseconds, passed as the last argument of loadSplashAd.
     */
    private static final int AD_TIME_OUT = 3500;
    private CSJSplashAd.SplashClickEyeListener mSplashClickEyeListener;
    /**
     * Cached singleton, filled with the ad, its view and the window decor view once rendering
     * succeeds.
     */
    private SplashClickEyeManager mSplashClickEyeManager;

    @Override
    public void onRelease() {

    }

    public CsjSplashAdv(CsjAdConfig mConfig) {
        super(mConfig);
    }


    /**
     * Only configs of type 1 start a load; any other type, or a null config, reports onAdSkip at
     * once so the caller can move past the splash without waiting.
     */
    @Override
    public void loadCallback(CsjAdBaseCallback callback) {
        if (mConfig != null && mConfig.getType() == 1){
            mPosId = mConfig.getPosId();
            Lg.d("mPosId = " + mPosId);
            // A callback of another CsjAdBaseCallback subtype is ignored, so no events are
            // delivered for it.
            if (callback != null ){
                if (callback instanceof CsjSplashCallback){
                    mSplashCallback = (CsjSplashCallback) callback;
                }
            }
            startLoad();
        }else {
            // A non-splash callback leaves any earlier mSplashCallback in place, and that earlier
            // one then gets the skip.
            if (callback instanceof CsjSplashCallback){
                mSplashCallback = (CsjSplashCallback) callback;
            }
            if (mSplashCallback != null){
                mSplashCallback.onAdSkip();
            }
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is reported, as onError with code 0
     * followed by onAdSkip. For example, a null container with a null activity yields only the
     * container message. Returning true means loading must not go on.
     */
    @Override
    protected boolean catchError() {
        if (adContainer == null){
            if (mSplashCallback != null){
                mSplashCallback.onError(0,"adContainer 为null");
                mSplashCallback.onAdSkip();
            }
            return true;
        }
        if (mActivity == null){
            if (mSplashCallback != null){
                mSplashCallback.onError(0,"activity 为null");
                mSplashCallback.onAdSkip();
            }
            return true;
        }
        if (mContext == null){
            if (mSplashCallback != null){
                mSplashCallback.onError(0,"上下文context 为null");
                mSplashCallback.onAdSkip();
            }
            return true;
        }
        // Either dimension at 0 fails, which is also what happens when the config never supplied a
        // positive size.
        if (width == 0||height==0){
            if (mSplashCallback != null){
                mSplashCallback.onError(0,"广告尺寸异常");
                mSplashCallback.onAdSkip();
            }
            return true;
        }

        return false;
    }

    /**
     * Each field is overwritten only by a non-null or positive config value, so a value missing
     * from the config keeps what the field already held.
     */
    @Override
    protected void initParams() {
        if (mConfig.getAdContainer() != null){
            adContainer = mConfig.getAdContainer();
        }
        if (mConfig.getContext() != null){
            mContext = mConfig.getContext();
        }
        if (mConfig.getActivity() != null){
            mActivity = mConfig.getActivity();
        }
        if (mConfig.getWidth() > 0){
            width = mConfig.getWidth();
        }
        if (mConfig.getHeight() > 0){
            height = mConfig.getHeight();
        }
    }

    /**
     * Dereferences mActivity and mContext without checks, so it depends on catchError having
     * rejected null values first.
     */
    @Override
    protected void loadAd() {
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        UIUtils.getScreenWidthDp(mContext);
        int screenHeight = UIUtils.getScreenHeight(mContext);
        UIUtils.px2dip(mContext, screenHeight);

        //开屏广告参数配置
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mPosId)
                .setImageAcceptedSize(this.width,this.height)
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();


        //开始加载开屏广告
        mTTAdNative = CsjSdkInitHelper.get().getAdManager().createAdNative(mContext);

        PermissionTimer.checkPermission(mContext);

        // The AdSlot asks for an image of the configured width and height under mPosId with deep
        // links allowed. The listener's callbacks report failure or wire up display, and the
        // request gives up after AD_TIME_OUT.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                if (mSplashCallback != null){
                    mSplashCallback.onError(error.getCode(), error.getMsg());
                }
                AdRequestUtils.get().reportAdData(mActivity,mContext.getApplicationContext(), "play_failed"
                        ,mConfig.getIndexId());
                Lg.error(error.getCode(),error.getMsg());
            }

            // Nothing is displayed at this stage; all display work happens once rendering
            // succeeds.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {

            }

            // The play_start report is sent before the null check, so a null ad still counts as a
            // start as well as raising an error with code 1000.
            @Override
            public void onSplashRenderSuccess(CSJSplashAd CsjSplashAd) {
                Lg.d("onSplashAdLoad");
                AdRequestUtils.get().reportAdData(mActivity,mContext.getApplicationContext(), "play_start"
                        ,mConfig.getIndexId());
                if (CsjSplashAd == null) {
                    CSJToast.showError(mContext.getApplicationContext(), 1000, "返回参数ttSplashAd为null");
                    if (mSplashCallback != null){
                        mSplashCallback.onError(1000,"返回参数ttSplashAd为null");
                    }
                    return;
                }

                View splashView = CsjSplashAd.getSplashView();

                // Order matters: click-eye data and the listener are registered before the card
                // manager gets the same splash view.
                initSplashClickEyeData(CsjSplashAd,splashView);
                initSplashClickListerner(CsjSplashAd, splashView);
                initCardSplashClick(CsjSplashAd,splashView);
            }

            // A render failure is reported exactly like a load failure, with the SDK's code and
            // message plus a play_failed report.
            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                if (mSplashCallback != null){
                    mSplashCallback.onError(error.getCode(), error.getMsg());
                }
                AdRequestUtils.get().reportAdData(mActivity,mContext.getApplicationContext(), "play_failed"
                        ,mConfig.getIndexId());
                Lg.error(error.getCode(),error.getMsg());
            }
        }, AD_TIME_OUT);
    }


    private void initCardSplashClick(CSJSplashAd csjSplashAd, View splashView) {
        // Uses the same guard as initSplashClickListerner but returns silently, because that
        // method has already reported the skip for this case.
        if (splashView == null || adContainer == null || mActivity.isFinishing()) {
            return;
        }

        SplashCardManager splashCardManager = SplashCardManager.getInstance();
        splashCardManager.init(mActivity, csjSplashAd, csjSplashAd.getSplashView(),
                new SplashCardManager.Callback() {
                    @Override
                    public void onStart() {

                    }

                    // Closing the card is treated as the end of the splash, so the caller gets
                    // onAdSkip.
                    @Override
                    public void onClose() {
                        if(mSplashCallback!=null){
                            mSplashCallback.onAdSkip();
                        }
                    }
                });

    }

    /**
     * With a null ad or view nothing is registered, so the click-eye manager keeps whatever ad
     * data it held before.
     */
    private void initSplashClickEyeData(CSJSplashAd csjSplashAd, View splashView) {
        if (csjSplashAd == null || splashView == null) {
            CSJToast.show(this.mContext.getApplicationContext(), "返回参数TTSplashAd为null");
            return;
        }
         // Passing false means this listener never runs the shrink animation and never finishes
         // the activity; it only marks support and clears the manager's static data.
         mSplashClickEyeListener = new SplashClickEyeListener(mActivity,
                csjSplashAd, adContainer, false);
        csjSplashAd.setSplashClickEyeListener(mSplashClickEyeListener);
        mSplashClickEyeManager = SplashClickEyeManager.getInstance();

        // The decor view is stored with the ad so the manager can animate the splash relative to
        // the whole window.
        mSplashClickEyeManager.setCSJSplashInfo(csjSplashAd, splashView, mActivity.getWindow().getDecorView());
    }

    private void initSplashClickListerner(CSJSplashAd CsjSplashAd, View splashView) {
        Lg.d("view :" + splashView + "; adContainer :" + adContainer + "; status:" + mActivity.isFinishing());
        // When the ad cannot be shown the caller is told to skip and play_failed is reported, but
        // execution still falls through and registers the interaction listener on the ad.
        if (splashView == null || adContainer == null || mActivity.isFinishing()) {
            Lg.e("initSplashClickListerner ，onAdSkip()");
            if(mSplashCallback!=null){
                mSplashCallback.onAdSkip();
            }
            AdRequestUtils.get().reportAdData(mActivity,mContext.getApplicationContext(), "play_failed"
                    ,mConfig.getIndexId());
        } else {
            //把splashView 添加到ViewGroup中,注意splashView的宽高参数要足够大
            adContainer.setVisibility(View.VISIBLE);
            // Clearing the container first keeps an earlier splash or countdown view from staying
            // under the new one.
            adContainer.removeAllViews();
            CsjSplashAd.showSplashView(adContainer);
            //把SDK自带的跳过按钮隐藏
            CsjSplashAd.hideSkipButton();
            // Always true here, so every shown splash gets the custom countdown view in place of
            // the SDK skip button.
            useCustomCountdownButton(true,CsjSplashAd);
        }

        //设置开屏广告交互监听
        CsjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            // Any close, whatever its closeType, is reported to the caller as a skip and logged as
            // play_skip.
            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                Lg.d("onAdSkip,开屏广告跳过");
                if(mSplashCallback!=null){
                    mSplashCallback.onAdSkip();
                }
                AdRequestUtils.get().reportAdData(mActivity,mContext.getApplicationContext(), "play_skip"
                        ,mConfig.getIndexId());
            }

            // Showing is only forwarded to the callback; the play_start report was already sent at
            // render success.
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                Lg.d("onAdShow,开屏广告展示");
                if(mSplashCallback!=null){
                    mSplashCallback.onShow();
                }
            }

            // The interaction type goes along with the click so the caller can tell, for example,
            // a download ad from others.
            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                Lg.d("onAdClicked,开屏广告点击");
                if(mSplashCallback!=null){
                    mSplashCallback.onAdClicked(ad.getInteractionType());
                }
                AdRequestUtils.get().reportAdData(mActivity,mContext.getApplicationContext(), "play_click"
                        ,mConfig.getIndexId());
            }
        });
        // 4: download-type interaction
        if (CsjSplashAd.getInteractionType() == 4) {
            // The download listener is attached only for interaction type 4 and only logs
            // progress; it sends no events to the caller.
            CsjSplashAd.setDownloadListener(new TTAppDownloadListener() {
                // Per-listener flag so the active-download log line is written once, not on every
                // progress update.
                boolean hasShow = false;

                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    if (!hasShow) {
                        Lg.d("onDownloadActive,下载中...");
                        hasShow = true;
                    }
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    Lg.d("onDownloadPaused,下载暂停...");
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    Lg.d("onDownloadFailed,下载失败...");
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    Lg.d("onDownloadFailed,下载完成...");
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    Lg.d("onInstalled,安装完成...");
                }
            });
        }
    }

    /**
     * 使用自定义的跳过按钮
     */
    private void useCustomCountdownButton(boolean customCountdownButton,CSJSplashAd CsjSplashAd) {
        // The SDK skip button is hidden a second time here so this method also works when called
        // on its own.
        if (customCountdownButton) {
            CsjSplashAd.hideSkipButton();
            CountdownView countdownView = new CountdownView(mActivity);
            FrameLayout.LayoutParams countdownParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Anchors the countdown to the top-right corner in both LTR and RTL layouts.
            countdownParams.gravity = Gravity.TOP | Gravity.END;
            // Raw pixels, since layout margins are in px, so the visual gap shrinks on denser
            // screens.
            int margin = 20;
            countdownParams.topMargin = margin;
            countdownParams.rightMargin = margin;
            countdownParams.topMargin = margin;
            countdownParams.rightMargin = margin;
            countdownView.setLayoutParams(countdownParams);
            countdownView.startCountDown();

            // A tap on the countdown acts as a skip: the ad is asked to start its click-eye shrink
            // and the caller gets onAdSkip.
            countdownView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CsjSplashAd.startClickEye();
                    if(mSplashCallback!=null){
                        mSplashCallback.onAdSkip();
                    }
                }
            });

            countdownView.setCountdownListener(new CountdownView.CountdownListener() {
                @Override
                public void onStart() {

                }


                @Override
                public void onPause() {

                }

                // Reaching zero behaves exactly like a tap on the countdown.
                @Override
                public void onEnd() {
                    CsjSplashAd.startClickEye();

                    if(mSplashCallback!=null){
                        mSplashCallback.onAdSkip();
                    }
                }
            });

            // Added after showSplashView, so the countdown is the last child and is drawn above
            // the splash content.
            if (adContainer != null) {
                adContainer.addView(countdownView);
            }
        }
    }




    //Splash Click Eye Listener
    public static class SplashClickEyeListener implements CSJSplashAd.SplashClickEyeListener {

        /**
         * A soft reference lets the activity be reclaimed while the SDK still holds this listener,
         * so every use checks get() for null.
         */
        private SoftReference<Activity> mActivity;
        private CSJSplashAd mSplashAd;
        /**
         * When false, both the animation and finishing the activity are skipped.
         */
        private boolean mIsFromSplashClickEye;
        /**
         * The view the animation starts from; in this file it is the ad container.
         */
        private View mSplashContainer;

        public SplashClickEyeListener(Activity activity, CSJSplashAd CsjSplashAd,
                                      View splashContainer, boolean isFromSplashClickEye) {

            this.mActivity = new SoftReference<>(activity);
            this.mSplashAd = CsjSplashAd;
            this.mSplashContainer = splashContainer;
            this.mIsFromSplashClickEye = isFromSplashClickEye;
        }

        private void finishActivity() {
            if (mActivity.get() == null) {
                return;
            }
            mActivity.get().finish();
        }

        /**
         * Animates mSplashContainer into the activity's content view. Once the animation ends it
         * shows the small click-eye view there and clears the manager's static ad data.
         */
        private void startSplashAnimationStart(final CSJSplashAd CsjSplashAd) {
            if (mActivity.get() == null || CsjSplashAd == null || mSplashContainer == null) {
                return;
            }

            if (!mIsFromSplashClickEye) {
                return;
            }

            SplashClickEyeManager splashClickEyeManager = SplashClickEyeManager.getInstance();
            final ViewGroup splashContainer = (ViewGroup) mActivity.get().findViewById(android.R.id.content);
            splashClickEyeManager.startSplashClickEyeAnimation(mSplashContainer, splashContainer,
                    new SplashClickEyeManager.AnimationCallBack() {

                        @Override
                        public void animationStart(int animationTime) {
                        }

                        @Override
                        public void animationEnd() {
                            CsjSplashAd.showSplashClickEyeView(splashContainer);
                            SplashClickEyeManager.getInstance().clearCSJSplashStaticData();
                        }
                    });
        }

        /**
         * The activity is finished only when this listener came from a click-eye flow and the
         * manager marked support; the shared static data is cleared either way.
         */
        @Override
        public void onSplashClickEyeClose() {
            SplashClickEyeManager splashClickEyeManager = SplashClickEyeManager.getInstance();
            boolean isSupportSplashClickEye = splashClickEyeManager.isSupportSplashClickEye();
            if (mIsFromSplashClickEye && isSupportSplashClickEye) {
                finishActivity();
            }
            splashClickEyeManager.clearCSJSplashStaticData();
        }

        /**
         * Marks click-eye support on the shared manager before anything else, because
         * onSplashClickEyeClose reads that flag later.
         */
        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd CsjSplashAd) {
            SplashClickEyeManager.getInstance().setSupportSplashClickEye(true);
            if (mIsFromSplashClickEye) {
                startSplashAnimationStart(CsjSplashAd);
            }
        }

        /**
         * Clicks on the small click-eye view are deliberately left without handling here.
         */
        @Override
        public void onSplashClickEyeClick() {

        }
    }



}
