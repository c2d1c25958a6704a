/*
 * Loads a batch of draw-style express video ads when the config type is 7, wraps each one in a
 * CsjNativeAdProxy for the caller, and renders each one. Calls flow from loadCallback to
 * startLoad, then initParams, catchError and loadAd. The ad SDK answers asynchronously on the load
 * listener, which reports to the stored CsjDrawCallback. Every ad from a successful load is kept
 * in mTTAds so that onRelease can destroy them.
 */
package com.evlavo.advert.csj.factory;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.evlavo.advert.csj.CsjSdkInitHelper;
import com.evlavo.advert.csj.adapter.DrawListAdapter;
import com.evlavo.advert.csj.callbacks.CsjAdBaseCallback;
import com.evlavo.advert.csj.callbacks.CsjDrawCallback;
import com.evlavo.advert.csj.config.CsjAdConfig;
import com.evlavo.advert.csj.proxy.CsjNativeAdProxy;
import com.evlavo.advert.csj.util.CSJToast;
import com.evlavo.permission.PermissionTimer;
import com.evlavo.utils.Lg;

import java.util.ArrayList;
import java.util.List;

public class CsjDrawAdv extends AbstarctCsjAdFacroty{
    private Context mContext;
    private TTNativeExpressAd mTTAd;
    /**
     * Each successful load appends its ads here, so repeated loads make the list grow. It is
     * emptied only by onRelease, after each ad is destroyed.
     */
    private final List<TTNativeExpressAd> mTTAds = new ArrayList<>();
    private FragmentActivity mActivity;
    private DrawListAdapter mAdapter;
    private CsjDrawCallback mCallback;

    public CsjDrawAdv(CsjAdConfig mConfig) {
        super(mConfig);
    }

    /**
     * Returns true to abort loading when the context or activity is missing. If a callback is set,
     * it reports code 0 and then onAdSkip. The context is checked first, so a config missing both
     * reports only the context error.
     */
    @Override
    protected boolean catchError() {
        if (mContext == null) {
            if (mCallback != null) {
                mCallback.onError(0, "上下文context 为null");
                mCallback.onAdSkip();
            }
            return true;
        }
        if (mActivity == null) {
            if (mCallback != null) {
                mCallback.onError(0, "窗口类 Activity为null");
                mCallback.onAdSkip();
            }
            return true;
        }
        return false;
    }

    /**
     * Copies each value from the config only when it is non-null, so a null in the config keeps
     * whatever an earlier call stored.
     */
    @Override
    protected void initParams() {
        if (mConfig.getContext() != null)
            mContext = mConfig.getContext();
        if (mConfig.getActivity() != null)
            mActivity = mConfig.getActivity();
    }

    /**
     * Asks the SDK for up to 3 preloaded draw express ads through a native loader built from
     * mContext. Results arrive later on the listener below, not in this call.
     */
    @Override
    protected void loadAd() {

        //feed广告请求类型参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mConfig.getPosId())
                .setSupportDeepLink(true)
                .setCodeId(mPosId)
                .setAdCount(3)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

        mTTAdNative = CsjSdkInitHelper.get().getAdManager().createAdNative(mContext);
        //请求广告
        PermissionTimer.checkPermission(mContext);
        mTTAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Lg.e("code : "+ code + " ; msg :" + message);
                // mContext is non-null here because catchError rejected a null context before the
                // request was sent.
                CSJToast.showError(mContext.getApplicationContext(), code, message);
                if (mCallback != null)
                    mCallback.onError(code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Lg.d("onNativeExpressAdLoad()");
                // A null or empty result only shows a toast and returns, so the callback hears
                // nothing for that load.
                if (ads == null || ads.isEmpty()) {
                    CSJToast.show(mContext.getApplicationContext(), "on FeedAdLoaded: ad is null!");
                    return;
                }
                mTTAds.addAll(ads);
                List<CsjNativeAdProxy> csjAdDatas = new ArrayList<>();
                for (TTNativeExpressAd ad : ads) {
                    csjAdDatas.add(new CsjNativeAdProxy(ad));
                }
                // The callback gets proxies for the whole batch before any ad is rendered, so
                // render results come after onFeedAdLoad.
                if (mCallback != null) {
                    mCallback.onFeedAdLoad(csjAdDatas);
                }
                for (TTNativeExpressAd ad : ads) {
                    ad.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                        @Override
                        public void onVideoLoad() {
                        }

                        @Override
                        public void onVideoError(int errorCode, int extraCode) {
                            // Video errors reuse onError and pass the extra code as the message
                            // text; for example, extra code 5 becomes "5".
                            if (mCallback != null)
                                mCallback.onError(errorCode, extraCode + "");
                        }

                        @Override
                        public void onVideoAdStartPlay() {
                        }

                        @Override
                        public void onVideoAdContinuePlay() {
                        }

                        @Override
                        public void onProgressUpdate(long current, long duration) {
                        }

                        @Override
                        public void onVideoAdPaused() {
                        }

                        @Override
                        public void onVideoAdComplete() {
                        }

                        @Override
                        public void onClickRetry() {
                            Lg.d(" onClickRetry !");
                        }
                    });
                    //设置广告互动监听回调
                    ad.setCanInterruptVideoPlay(true);
                    // Clicks and render failures go to the callback. A successful render hands
                    // over a new proxy around the same ad, not the one sent in onFeedAdLoad.
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            if (mCallback != null)
                                mCallback.onAdClicked(type);
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            Lg.d(" onAdShow !");
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            if (mCallback != null)
                                mCallback.onError(code, msg);
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            Lg.d("onRenderSuccess,渲染成功");
                            if (mCallback != null) {
                                CsjNativeAdProxy csjNativeAdProxy = new CsjNativeAdProxy(ad);
                                mCallback.onRenderSuccess(csjNativeAdProxy);
                            }

                        }
                    });


                    // Rendering starts only after both listeners are attached, so the render
                    // outcome reaches the interaction listener set above.
                    ad.render();
                }
            }
        });
    }

    /**
     * Stores the callback only if it is a CsjDrawCallback, then starts loading only when the
     * config type is 7. Any other type does nothing, and a null config only reports onAdSkip.
     */
    @Override
    public void loadCallback(CsjAdBaseCallback callback) {
        if (callback != null && callback instanceof CsjDrawCallback)
            this.mCallback = (CsjDrawCallback)callback;
        if (mConfig != null) {
            if (mConfig.getType() == 7)
            {
                mPosId = mConfig.getPosId();
                    // mPosId must be set before startLoad because loadAd passes it to the ad slot.
                    startLoad();
            }

        }else {
            if (mCallback != null)
                mCallback.onAdSkip();
        }
    }

    public void setAdapter(DrawListAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    protected void startLoad() {

        initParams();
        if (catchError()) {
            return;
        }
        loadAd();
    }

    /**
     * Destroys every ad collected in mTTAds and clears the list, so a second release does not
     * destroy them again.
     */
    @Override
    public void onRelease() {
        if (mTTAd != null) {
            mTTAd.destroy();
        }
        for (TTNativeExpressAd ad : mTTAds) {
            ad.destroy();
        }
        mTTAds.clear();
    }
}
