/*
 * Loads and shows a GDT splash ad in a container described by a GdtAdConfig, and forwards the
 * SDK's events to a GDTSplashCallback. loadCallback stores the callback, turns away a missing
 * config or one whose type is not 1 with onAdSkip, then copies the position id and calls
 * startLoad. initParams copies the container, context, activity, logo and full-screen flag from
 * the config, and catchError checks them. loadAd builds a SplashAD through getSplashAd and fetches
 * it in full-screen or normal mode. The methods and the anonymous listener share mCallback,
 * mSplashAD and the copied config fields.
 */
package com.st.advert.gdt.factory;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.st.advert.gdt.callback.GDTAdBaseCallback;
import com.st.advert.gdt.callback.GDTSplashCallback;
import com.st.advert.gdt.config.GdtAdConfig;
import com.st.advert.gdt.util.DemoUtil;
import com.st.utils.AdRequestUtils;
import com.st.utils.Lg;

/**
 * 功能描述：腾讯广点通开屏广告类
 */
public class GDTSplashAdv extends AbstarctGDTAdFacroty {

    private SplashAD mSplashAD;

    private ViewGroup mContainer;

    private GDTSplashCallback mCallback;
    /**
     * 是否是全屏广告
     */
    private boolean mIsFullScreen;
    /**
     * 全屏广告的logo资源
     */
    private int mLogoRes;

    public GDTSplashAdv(GdtAdConfig config){
        super(config);

    }

    @Override
    protected void showAd() {

    }

    @Override
    public void loadCallback(GDTAdBaseCallback callback) {
        // A callback of any other type is ignored, so mCallback keeps its earlier value, which is
        // null on a first call.
        if(callback != null && callback instanceof GDTSplashCallback)
            this.mCallback = (GDTSplashCallback) callback;
        // 类型1为开屏广告
        if(mConfig == null || mConfig.getType() != 1){
            // A missing config or a non-splash type is reported as a skip, not an error, and only
            // when a splash callback is already set.
            if(mCallback != null) mCallback.onAdSkip();
            return;
        }
        this.mPosId = mConfig.getPosId();
        startLoad();
    }

    @Override
    protected void initParams() {
        // Only non-null values overwrite the fields, so a null in the config leaves any earlier
        // value in place. The logo is copied only when positive, so mLogoRes otherwise stays 0,
        // which catchError relies on.
        if(mConfig.getAdContainer() != null)
            mContainer = mConfig.getAdContainer();
        if(mConfig.getContext() != null)
            mContext = mConfig.getContext();
        if(mConfig.getActivity() != null)
            mActivity = mConfig.getActivity();
        if(mConfig.getLogoRes() > 0)
            mLogoRes = mConfig.getLogoRes();

        mIsFullScreen = mConfig.isFullScreen();
    }

    @Override
    protected boolean catchError() {
        // The checks run in a fixed order and only the first failure is reported, always with code
        // 0. Returning true means loading must stop.
        if(mContainer == null){
            if(mCallback != null) mCallback.onError(0, "adContainer 为null");
            return true;
        }
        if(mActivity == null){
            if(mCallback != null) mCallback.onError(0, "activity 为null");
            return true;
        }
        if(mContext == null){
            if(mCallback != null) mCallback.onError(0, "上下文context 为null");
            return true;
        }
        // Full-screen mode needs a logo because getSplashAd passes mLogoRes to setDeveloperLogo.
        if(mIsFullScreen && mLogoRes == 0){
            if(mCallback != null) mCallback.onError(0, "请填充App的logo");
            return true;
        }
        return false;
    }

    @Override
    protected void loadAd() {
        // Passing null for fetchDelay and summary means a timeout of 0 and the constructor without
        // a bidding token.
        mSplashAD = getSplashAd(mActivity, mPosId, null, null, new SplashADListener() {
            @Override
            public void onADDismissed() {
                Lg.d("onADDismissed()");
                if(mCallback != null) mCallback.onADDismissed();
            }

            @Override
            public void onNoAD(final AdError adError) {
                Lg.e("onADPresent()");
                // The SDK's error code and message are passed through unchanged, then a
                // "play_failed" event is reported with the config's index id.
                if(mCallback != null) mCallback.onError(adError.getErrorCode(), adError.getErrorMsg());
                AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_failed", mConfig.getIndexId());
            }

            @Override
            public void onADPresent() {
                Lg.d("onADPresent()");
            }

            @Override
            public void onADClicked() {
                // The click URL is only logged. It stays empty when there is no extra info, and
                // string concatenation turns a missing key into "null".
                String code = "";
                if(mSplashAD.getExtraInfo() != null){
                    code = ""+mSplashAD.getExtraInfo().get("clickUrl");
                }
                Lg.d("onADClicked() :"+code);
                if(mCallback != null) mCallback.onAdClicked();
                AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_click", mConfig.getIndexId());
            }

            @Override
            public void onADTick(long l) {
                Lg.d("onADTick() : "+l);
                if(mCallback != null) mCallback.onADTick(l);
            }

            @Override
            public void onADExposure() {
                Lg.d("onADExposure()");
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                Lg.d("onADLoaded() :"+expireTimestamp);
                // onADLoaded and onShow are sent back to back, because the fetch call has already
                // placed the ad in the container.
                if(mCallback != null){
                    mCallback.onADLoaded(expireTimestamp);
                    mCallback.onShow();
                }

                // The bidding result is sent only after the callback has been told of the load.
                reportBiddingResult(mSplashAD);
            }
        });

        if(mSplashAD == null){
            if(mCallback != null) mCallback.onError(1000, "SplashAD为空请检查配置");
            return;
        }

        // Full-screen mode uses fetchFullScreenAndShowIn, and every other case uses
        // fetchAndShowIn, both into mContainer.
        if(mIsFullScreen)
            mSplashAD.fetchFullScreenAndShowIn(mContainer);
        else
            mSplashAD.fetchAndShowIn(mContainer);
    }

    /**
     * 获取 SplashAD 对象
     *
     * @param activity
     * @param adId 广告位id
     * @param fetchDelay 拉取广告的超时时长，为null时传0
     * @param summary 竞价token，为空时不使用
     * @param splashADListener 开屏广告的回调
     * @return SplashAD 对象
     */
    protected SplashAD getSplashAd(Activity activity, String adId, Integer fetchDelay,
                                         String summary, SplashADListener splashADListener) {
        SplashAD splashAD;
        Lg.d("getSplashAd: BiddingToken " + summary);
        // TextUtils.isEmpty treats null and "" alike, so the token constructor is used only for a
        // non-empty summary. In either case a null fetchDelay becomes 0, and the developer logo is
        // set only in full-screen mode.
        if (!TextUtils.isEmpty(summary)) {
            splashAD = new SplashAD(activity, adId, splashADListener, fetchDelay != null ? fetchDelay : 0, summary);
        } else {
            splashAD = new SplashAD(activity, adId, splashADListener, fetchDelay != null ? fetchDelay : 0);
        }

        //如果是全屏广告需要设置logo
        if(mIsFullScreen)
            splashAD.setDeveloperLogo(mLogoRes);

        return splashAD;
    }

    @Override
    public void onDestroy() {

    }

    /**
     * The notification depends on DemoUtil.isReportBiddingLoss(). For REPORT_BIDDING_LOSS it sends
     * a loss with eCPM 100, reason 1 and "WinAdnID". For REPORT_BIDDING_WIN it sends a win with
     * 200. Any other value sends nothing.
     */
    private void reportBiddingResult(final SplashAD splashAD) {
        if (DemoUtil.isReportBiddingLoss() == DemoUtil.REPORT_BIDDING_LOSS) {
            int eCPM = 100;

            // 上报竞价失败
            splashAD.sendLossNotification(eCPM, 1, "WinAdnID");
        } else if(DemoUtil.isReportBiddingLoss() == DemoUtil.REPORT_BIDDING_WIN){
            // 上报竞价成功
            splashAD.sendWinNotification(200);
        }
    }
}
