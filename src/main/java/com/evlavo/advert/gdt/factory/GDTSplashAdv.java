/*
 * Loads a splash ad and lets the SDK fetch it and display it inside a container view. loadCallback
 * stores the callback and accepts only a config of type 1. It then copies the position id and
 * calls the inherited startLoad. initParams copies the container, context, activity, logo and
 * full-screen flag from the config, and catchError rejects setups missing any of them. loadAd
 * builds the SplashAD with a listener that forwards load, tick, click, dismiss and error events,
 * then starts the fetch, which also performs the display.
 */
package com.evlavo.advert.gdt.factory;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.IdRes;

import com.evlavo.advert.gdt.callback.GDTAdBaseCallback;
import com.evlavo.advert.gdt.callback.GDTSplashCallback;
import com.evlavo.advert.gdt.config.GdtAdConfig;
import com.evlavo.advert.gdt.util.DemoUtil;
import com.evlavo.utils.AdRequestUtils;
import com.evlavo.utils.Lg;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class GDTSplashAdv extends AbstarctGDTAdFacroty {

    private GDTSplashCallback mCallback;
    private SplashAD mSplashAD;
    private ViewGroup mContainer;

    /**
     * Stays 0 unless the config supplies a positive id; catchError treats 0 as missing only in
     * full-screen mode.
     */
    @IdRes
    private int mLogoRes;
    private boolean mIsFullScreen;


    public GDTSplashAdv(GdtAdConfig config) {
        super(config);
    }


    /**
     * <p>
     * 竞价结果上报的相关参数说明：
     * <p>
     * 如果竞胜，调用 {@link SplashAD#sendWinNotification(int)} 函数进行上报，ECPM类型为int型，需要传入价格
     * <p>
     * 如果竞败，调用 {@link SplashAD#sendLossNotification(int, int, String)} 函数进行上报，ECPM类型为int型，向ADN上报本次竞败广告的最高出价
     */

    private void reportBiddingResult(SplashAD ad) {
        // Which notification is sent, and its fixed amounts, follow DemoUtil's setting; if the
        // setting matches neither constant, nothing is sent.
        if (DemoUtil.isReportBiddingLoss() == DemoUtil.REPORT_BIDDING_LOSS) {
            ad.sendLossNotification(100, 1, "WinAdnID");
        } else if (DemoUtil.isReportBiddingLoss() == DemoUtil.REPORT_BIDDING_WIN) {
            ad.sendWinNotification(200);
        }
    }

    @Override
    protected boolean catchError() {
        // Checks run in order: container, activity, context, then logo. Each failure is reported
        // with code 0, and true stops the load.
        if (mContainer == null) {
            if (mCallback != null) {
                mCallback.onError(0, "adContainer 为null");
            }
            return true;
        }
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

        // A non-full-screen splash passes with logo 0, because the logo is only applied in
        // full-screen mode.
        if (mIsFullScreen && mLogoRes == 0) {
            if (mCallback != null) {
                mCallback.onError(0, "请填充App的logo");
            }
            return true;
        }
        return false;
    }

    protected SplashAD getSplashAd(Activity activity, String posId, Integer fetchDelay, String bidToken,
                                   SplashADListener listener) {
        Lg.d("getSplashAd: BiddingToken " + bidToken);
        // An empty or null bidToken selects the plain constructor; otherwise the bidding
        // constructor is used, with two nulls and the token. A null fetchDelay becomes 0 either
        // way, and loadAd passes null for both values, so it gets a plain ad with delay 0.
        SplashAD splashAD = TextUtils.isEmpty(bidToken) ?
                //没有bidToken就是普通广告
                new SplashAD(activity, posId, listener, fetchDelay != null ? fetchDelay : 0) :
                //竞价广告
                new SplashAD(activity, posId, listener, fetchDelay == null ? 0 : fetchDelay, null, null,
                        bidToken);

        // 全面屏开屏页需要设置开发者Logo，便于用户识别投放广告的APP

        if (mIsFullScreen) {
            splashAD.setDeveloperLogo(mLogoRes);
        }
        return splashAD;
    }
   @Override
   protected void initParams() {
        if (mConfig.getAdContainer() != null) {
            mContainer = mConfig.getAdContainer();
        }
        if (mConfig.getContext() != null) {
            mContext = mConfig.getContext();
        }
        if (mConfig.getActivity() != null) {
            mActivity = mConfig.getActivity();
        }

        // A zero or negative logo id in the config keeps the previous value, which is initially 0.
        if (mConfig.getLogoRes() > 0) {
            mLogoRes = mConfig.getLogoRes();
        }

        // Unlike the other fields, the full-screen flag is always overwritten, even when the
        // config returns false.
        mIsFullScreen = mConfig.isFullScreen();
    }

    @Override
    public void loadCallback(GDTAdBaseCallback callback) {
        if (callback != null && callback instanceof GDTSplashCallback) {
            mCallback = (GDTSplashCallback) callback;
        }
        // A missing config or a type other than 1 reports onAdSkip and skips loading.
        if (mConfig == null || mConfig.getType() != 1) {
            if (mCallback != null) {
                mCallback.onAdSkip();
            }
            return;
        }
        mPosId = mConfig.getPosId();
        startLoad();
    }
    @Override
    protected void loadAd() {
        // The listener reads mSplashAD through the field. The field is assigned when getSplashAd
        // returns, before the fetch below starts.
        mSplashAD = getSplashAd(mActivity, mPosId, null, null,
                new SplashADListener() {
                    @Override
                    public void onADClicked() {
                        // The click URL is taken from the ad's extra map, or left empty when there
                        // is none.
                        Lg.d("onADClicked() :" + (mSplashAD.getExt() != null ? mSplashAD.getExt().get("clickUrl") : ""));
                        if (mCallback != null) {
                            mCallback.onAdClicked();
                        }
                        AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext()
                                , "play_click", mConfig.getIndexId());
                    }

                    @Override
                    public void onADDismissed() {
                        Lg.d("onADDismissed()");
                        if (mCallback != null) {
                            mCallback.onADDismissed();
                        }
                    }

                    @Override
                    public void onADExposure() {
                        Lg.d("onADExposure()");
                    }

                    @Override
                    public void onADLoaded(long expireTime) {
                        Lg.d("onADLoaded() :" + expireTime);
                        if (mCallback != null) {
                            // onShow is called right after onADLoaded, while the bidding result is
                            // reported whether or not a callback is set.
                            mCallback.onADLoaded(expireTime);
                            //立即显示
                            mCallback.onShow();
                        }
                        reportBiddingResult(mSplashAD);

                    }

                    @Override
                    public void onADPresent() {
                        Lg.d("onADPresent()");
                    }

                    @Override
                    public void onADTick(long millisUntilFinished) {
                        Lg.d("onADTick() : " + millisUntilFinished);
                        if (mCallback != null) {
                            mCallback.onADTick(millisUntilFinished);
                        }
                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        Lg.e("onADPresent()");
                        if (mCallback != null) {
                            mCallback.onError(adError.getErrorCode(), adError.getErrorMsg());
                        }
                        AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext()
                                , "play_failed", mConfig.getIndexId());
                    }
                });
        // A null result is reported with code 1000 and no fetch is started.
        if (mSplashAD == null) {
            if (mCallback != null) {
                mCallback.onError(1000, "SplashAD为空请检查配置");
            }
            return;
        }
        // 全面屏与非全面屏开屏分别拉取并展示到容器中
        if (mIsFullScreen) {
            // The full-screen variant is used only when the config asks for it; both calls fetch
            // and show into the same container.
            mSplashAD.fetchFullScreenAndShowIn(mContainer);
        } else {
            mSplashAD.fetchAndShowIn(mContainer);
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    protected void showAd() {

    }



}
