/*
 * Loads a full-screen splash ad through the ByteDance openadsdk and reports its life cycle to a
 * CsjSplashCallback. loadCallback stores the callback, turns away a missing config or any type
 * other than 1 by firing onAdSkip, reads the position id and hands off to the inherited startLoad.
 * initParams copies the container, context, activity and size from the config, catchError checks
 * them, and loadAd builds an AdSlot sized to the screen and requests the ad. Once the ad renders,
 * its view goes into the container with a custom countdown. Show, click, close and error events
 * are forwarded to the callback and reported through AdRequestUtils under the config's index id.
 */
package com.st.advert.csj.factory;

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
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.st.advert.csj.CountdownView;
import com.st.advert.csj.CsjSdkInitHelper;
import com.st.advert.csj.callbacks.CsjAdBaseCallback;
import com.st.advert.csj.callbacks.CsjSplashCallback;
import com.st.advert.csj.config.CsjAdConfig;
import com.st.advert.csj.util.CSJToast;
import com.st.advert.csj.util.SplashCardManager;
import com.st.advert.csj.util.UIUtils;
import com.st.permission.PermissionTimer;
import com.st.utils.AdRequestUtils;
import com.st.utils.Lg;

public class CsjSplashAdv extends AbstarctCsjAdFacroty {

    /**
     * Request timeout passed as the last argument of loadSplashAd.
     */
    private final static int AD_TIME_OUT = 3500;
    private ViewGroup adContainer;
    private Context mContext;
    private FragmentActivity mActivity;
    private CsjSplashCallback mSplashCallback;
    /**
     * These stay 0 unless the config supplies positive values, and catchError treats 0 as an
     * invalid size.
     */
    private int width, height;

    public CsjSplashAdv(CsjAdConfig config) {
        super(config);
    }

    @Override
    public void loadCallback(CsjAdBaseCallback callback) {

        // A callback of any other type is ignored, which leaves an earlier splash callback in
        // place.
        if (callback != null && callback instanceof CsjSplashCallback) {
            this.mSplashCallback = (CsjSplashCallback) callback;
        }
        // A null config or a type other than 1 ends the load at once, and the callback only
        // receives onAdSkip, with no onError.
        if (this.mConfig == null || mConfig.getType() != 1) {
            if (this.mSplashCallback != null) {
                this.mSplashCallback.onAdSkip();
            }
            return;
        }

        mPosId = mConfig.getPosId();
        Lg.d("mPosId = " + mPosId);

        startLoad();
    }

    @Override
    protected void initParams() {
        // Each field is copied only when the config value is present or positive, so a null or
        // non-positive value keeps the field's previous value, which is null or 0 on a fresh
        // instance.
        if (mConfig.getAdContainer() != null) {
            this.adContainer = mConfig.getAdContainer();
        }
        if (mConfig.getContext() != null) {
            this.mContext = mConfig.getContext();
        }
        if (mConfig.getActivity() != null) {
            this.mActivity = mConfig.getActivity();
        }

        if (mConfig.getWidth() > 0) {
            this.width = mConfig.getWidth();
        }
        if (mConfig.getHeight() > 0) {
            this.height = mConfig.getHeight();
        }
    }

    @Override
    protected boolean catchError() {
        // Checks run in a fixed order and stop at the first failure: container, activity, context,
        // then size. Each failure sends onError with code 0, then onAdSkip, and returns true. For
        // example, a config width of 0 leaves the width field at 0, which hits the fourth branch.
        if (this.adContainer == null) {
            if (this.mSplashCallback != null) {
                mSplashCallback.onError(0, "adContainer \u4e3anull");
                mSplashCallback.onAdSkip();
            }
            return true;
        } else if (this.mActivity == null) {
            if (this.mSplashCallback != null) {
                mSplashCallback.onError(0, "activity \u4e3anull");
                mSplashCallback.onAdSkip();
            }
            return true;
        } else if (this.mContext == null) {
            if (this.mSplashCallback != null) {
                mSplashCallback.onError(0, "\u4e0a\u4e0b\u6587context \u4e3anull");
                mSplashCallback.onAdSkip();
            }
            return true;
        } else if (this.width == 0 || this.height == 0) {
            if (this.mSplashCallback != null) {
                mSplashCallback.onError(0, "\u5e7f\u544a\u5c3a\u5bf8\u5f02\u5e38");
                mSplashCallback.onAdSkip();
            }
            return true;
        }
        return false;
    }

    @Override
    protected void loadAd() {
        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        // Example: a screen height of 2340 px and a status bar of 80 px give imageHeight 2420 px,
        // and expressViewHeight is those same 2420 px converted by px2dip.
        int statusBarHeight = (int) UIUtils.getStatusBarHeight(mContext);
        final float expressViewWidth = UIUtils.getScreenWidthDp(mContext);
        int imageWith = UIUtils.getScreenWidthInPx(mContext);

        final float expressViewHeight = UIUtils.px2dip(mContext, UIUtils.getScreenHeight(mContext) + statusBarHeight);
        int imageHeight = UIUtils.getScreenHeight(mContext) + statusBarHeight;

        // The express size is given in dp, while the image size is given in raw pixels.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mPosId)
                //设置期望个性化模板广告view的size,单位dp
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)//配合模板广告使用
                //这个参数设置即可，不影响个性化模板广告的size
                .setImageAcceptedSize(imageWith, imageHeight)
                .build();
        mTTAdNative = CsjSdkInitHelper.get().getAdManager().createAdNative(mContext);
        // Without an AdNative only onError with code 1000 is sent; unlike catchError, no onAdSkip
        // follows.
        if (mTTAdNative == null) {
            if (this.mSplashCallback != null) {
                this.mSplashCallback.onError(1000, "\u8fd4\u56de\u53c2\u6570ttSplashAd\u4e3anull");
            }
            return;
        }

        PermissionTimer.checkPermission(mContext);
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(final CSJSplashAd ad) {
                Lg.d("onSplashAdLoad");

                // play_start is reported as soon as rendering succeeds and before the null check,
                // so a null ad yields play_start together with an error toast and onError.
                AdRequestUtils.get().reportAdData(mActivity, mContext.
                                getApplicationContext(), "play_start",
                        mConfig.getIndexId());

                if (ad == null) {
                    CSJToast.showError(mContext.getApplicationContext(), 1000, "\u8fd4\u56de\u53c2\u6570ttSplashAd\u4e3anull");
                    if (mSplashCallback != null)
                        mSplashCallback.onError(1000, "\u8fd4\u56de\u53c2\u6570ttSplashAd\u4e3anull");
                    return;
                }
                // The view is first placed and wired by initSplashClickListerner, and only then
                // does initCardSplashClick hand the same ad to SplashCardManager.
                View splashView = ad.getSplashView();
                initSplashClickListerner(ad, splashView);
                initCardSplashClick(ad, splashView);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                if (mSplashCallback != null) {
                    mSplashCallback.onError(csjAdError.getCode(), csjAdError.getMsg());
                }
                AdRequestUtils.get().reportAdData(mActivity, mContext.
                                getApplicationContext(), "play_failed",
                        mConfig.getIndexId());

                Lg.error(csjAdError.getCode(), csjAdError.getMsg());
            }

            // This is left empty because display is driven from the render callbacks, not from
            // load success.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {


            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // A load failure takes the same path as a render failure: onError with the SDK's
                // code and message, a play_failed report and an error log. No onAdSkip is sent on
                // this path.
                if (mSplashCallback != null) {
                    mSplashCallback.onError(csjAdError.getCode(), csjAdError.getMsg());
                }

                AdRequestUtils.get().reportAdData(mActivity, mContext.
                        getApplicationContext(), "play_failed",
                        mConfig.getIndexId());
                Lg.error(csjAdError.getCode(), csjAdError.getMsg());
            }
        }, AD_TIME_OUT);

    }

    private void initCardSplashClick(CSJSplashAd ad, View splashView) {
        // This returns quietly when there is nothing to show, because initSplashClickListerner has
        // already sent onAdSkip for these same conditions.
        if (splashView == null || adContainer == null || mActivity.isFinishing()
        ) {
            return;
        }

        // Closing the card counts as a skip for the host.
        SplashCardManager.getInstance().init(mActivity, ad, ad.getSplashView(), new SplashCardManager.Callback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onClose() {
                if (mSplashCallback != null) {
                    mSplashCallback.onAdSkip();
                }
            }
        });
    }

    private void useCustomCountdownButton(boolean useCustom, CSJSplashAd ttSplashAd) {
        if (useCustom) {
            // The SDK skip button is hidden so the countdown view, pinned top-right with 20 px
            // margins, is the only skip control. Tapping it and letting it run out both send
            // onAdSkip.
            ttSplashAd.hideSkipButton();
            CountdownView countdownView = new CountdownView(mActivity);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.TOP | Gravity.END;
            layoutParams.topMargin = 20;
            layoutParams.rightMargin = 20;
            countdownView.setLayoutParams(layoutParams);
            countdownView.startCountDown();
            countdownView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mSplashCallback != null) {
                        mSplashCallback.onAdSkip();
                    }
                }
            });
            countdownView.setCountdownListener(new CountdownView.CountdownListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onEnd() {
                    if (mSplashCallback != null) {
                        mSplashCallback.onAdSkip();
                    }
                }

                @Override
                public void onPause() {

                }
            });
            if (adContainer != null) {
                // The countdown is added after showSplashView, so it comes later in the
                // container's child order and draws above the ad view.
                adContainer.addView(countdownView);
            }
        }
    }

    private void initSplashClickListerner(CSJSplashAd ad, View view) {

        Lg.d("view :" + view + "; adContainer :" + adContainer + "; status:" + mActivity
                    .isFinishing());
        // A missing view or container, or a finishing activity, skips the ad and reports
        // play_failed. The SDK listeners below are still attached in that case.
        if (view == null || adContainer == null || mActivity.isFinishing()) {
            Lg.e("initSplashClickListerner ，onAdSkip()");
            if (mSplashCallback != null) {
                mSplashCallback.onAdSkip();
            }
            AdRequestUtils.get().reportAdData(mActivity, mContext.
                            getApplicationContext(), "play_failed",
                    mConfig.getIndexId());
        } else {
            adContainer.setVisibility(View.VISIBLE);
            // Existing children are removed before showSplashView so that the splash view is
            // placed into an empty container.
            adContainer.removeAllViews();
            ad.showSplashView(adContainer);
            ad.hideSkipButton();

            useCustomCountdownButton(true, ad);
        }

        //设置开屏广告监听器
        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Lg.d("onAdShow,开屏广告展示");
                if (mSplashCallback != null) {
                    mSplashCallback.onShow();
                }

            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Lg.d("onAdClicked,开屏广告点击");
                if (mSplashCallback != null) {
                    // This forwards the ad's interaction type, the same value that is tested
                    // against 4 below.
                    mSplashCallback.onAdClicked(csjSplashAd.getInteractionType());
                }
                AdRequestUtils.get().reportAdData(mActivity, mContext.
                                getApplicationContext(), "play_click",
                        mConfig.getIndexId());

            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                // A close event from the SDK also maps to onAdSkip and a play_skip report.
                Lg.d("onAdSkip,开屏广告跳过");
                if (mSplashCallback != null) {
                    mSplashCallback.onAdSkip();
                }
                AdRequestUtils.get().reportAdData(mActivity, mContext.
                                getApplicationContext(), "play_skip",
                        mConfig.getIndexId());

            }
        });

        // 4: download-type interaction
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new TTAppDownloadListener() {
                // This flag belongs to each listener instance, so the active-download log is
                // written only for the first progress event.
                boolean hasShow = false;

                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                             String appName) {
                    if (!hasShow) {
                        Lg.d("onDownloadActive,下载中...");
                        hasShow = true;
                    }
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                             String appName) {
                    Lg.d("onDownloadPaused,下载暂停...");
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                             String appName) {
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
     * Nothing is freed here, so the references to the container, activity and callback stay until
     * the instance itself is dropped.
     */
    @Override
    public void onRelease() {

    }
}
