/*
 * Loads Draw-style express video ads from the Bytedance ad SDK and hands them to a
 * CsjDrawCallback. loadCallback stores the callback and, only when the config's type is 7, copies
 * the position id and runs startLoad. startLoad fills context and activity from the config, stops
 * through catchError if either is missing, and otherwise calls loadAd. loadAd requests three ads
 * and delivers them all as one list of CsjNativeAdProxy objects. It then gives each ad video and
 * interaction listeners and renders it, so each ad's render result arrives later through
 * onRenderSuccess or onError.
 */
package com.st.advert.csj.factory;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.st.advert.csj.CsjSdkInitHelper;
import com.st.advert.csj.adapter.DrawListAdapter;
import com.st.advert.csj.callbacks.CsjAdBaseCallback;
import com.st.advert.csj.callbacks.CsjDrawCallback;
import com.st.advert.csj.config.CsjAdConfig;
import com.st.advert.csj.proxy.CsjNativeAdProxy;
import com.st.advert.csj.util.CSJToast;
import com.st.permission.PermissionTimer;
import com.st.utils.Lg;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告 Draw 视频广告 调用工厂类
 */
public class CsjDrawAdv extends AbstarctCsjAdFacroty {

    /**
     * Set only by loadCallback. Every use below checks it for null, so without a callback all
     * load, render and click events are dropped.
     */
    private CsjDrawCallback mCallback;
    private TTNativeExpressAd mTTAd;
    private FragmentActivity mActivity;
    private Context mContext;

    private DrawListAdapter mAdapter;

    public void setAdapter(DrawListAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    public CsjDrawAdv(CsjAdConfig config) {
        super(config);
    }

    @Override
    public void loadCallback(CsjAdBaseCallback adCallback) {
        // A null callback, or one that is not a CsjDrawCallback, leaves mCallback unchanged, so an
        // earlier callback keeps receiving events.
        if (adCallback != null && adCallback instanceof CsjDrawCallback) {
            mCallback = (CsjDrawCallback) adCallback;
        }
        if (mConfig != null){
            // 7 = Draw 广告类型
            if (mConfig.getType() == 7){
                mPosId = mConfig.getPosId();
                startLoad();
            }
        }else {
            // 回调 广告跳过
            if (mCallback != null){
                mCallback.onAdSkip();
            }
        }
    }

    @Override
    public void onRelease() {
        if (mTTAd != null){
            mTTAd.destroy();
        }
    }

    @Override
    protected void startLoad() {
        // catchError reads the fields that initParams fills, and loadAd dereferences mContext, so
        // loadAd must not run when catchError returns true.
        initParams();
        if (catchError()){return;}
        loadAd();
    }

    @Override
    protected void initParams() {
        // Null values from the config leave the previous field values in place, so a repeated load
        // with a partial config reuses the earlier context or activity.
        if (mConfig.getContext() != null){
            mContext = mConfig.getContext();
        }
        if (mConfig.getActivity() != null){
            mActivity = mConfig.getActivity();
        }
    }

    @Override
    protected boolean catchError() {
        // Each failure reports code 0 and then onAdSkip, and returns true so startLoad stops.
        // Context is checked first, so when both are null only the context message is sent.
        if (mContext == null){
            if (mCallback != null){
                mCallback.onError(0,"上下文context 为null");
                mCallback.onAdSkip();
            }
            return true;
        }
        if (mActivity == null){
            if (mCallback != null){
                mCallback.onError(0,"窗口类 Activity为null");
                mCallback.onAdSkip();
            }
            return true;
        }
        return false;
    }

    /**
     * Both setCodeId calls pass the same id, because loadCallback copied mConfig.getPosId() into
     * mPosId just before startLoad. A new TTAdNative is created from mContext on every load.
     */
    @Override
    protected void loadAd() {
        // 创建 AdSlot 对象 --------- start
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mConfig.getPosId())
                .setCodeId(mPosId) //广告位id
                .setAdCount(3) //请求广告数量为3条
                .setAdLoadType(TTAdLoadType.LOAD) //类型是加载
                .build();
        // 创建 AdSlot 对象 --------- end

        //创建TTAdNative对象
        mTTAdNative = CsjSdkInitHelper.get().getAdManager().createAdNative(mContext);
        PermissionTimer.checkPermission(mContext);

        // 关键代码：创建 Draw 广告 加载任务 ----------------- start
        mTTAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Lg.e("code : " + code + " ; msg :" + message);
                // The toast uses the application context, while the callback receives the raw SDK
                // code and message.
                CSJToast.showError(mContext.getApplicationContext(), code, message);
                if (mCallback != null){
                    mCallback.onError(code,message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Lg.d("onNativeExpressAdLoad()");
                // A null or empty result only shows a toast: the callback gets neither
                // onFeedAdLoad nor onError.
                if (ads == null || ads.isEmpty()) {
                    CSJToast.show(mContext.getApplicationContext(), "on FeedAdLoaded: ad is null!");
                    return;
                }

                // 封装 广告组
                List<CsjNativeAdProxy> adList = new ArrayList<>();
                for (TTNativeExpressAd ad : ads) {
                    adList.add(new CsjNativeAdProxy(ad));
                }
                // 把广告给回调给 view层
                if (mCallback != null) {
                    // The list is delivered before any ad is rendered. For a three-ad response the
                    // receiver gets three proxies now and up to three render results later.
                    mCallback.onFeedAdLoad(adList);
                }

                for (TTNativeExpressAd ad : ads) {
                    ad.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                        @Override
                        public void onVideoLoad() {
                        }

                        @Override
                        public void onVideoError(int errorCode, int extraCode) {
                            if (mCallback != null){
                                // The extra code becomes the message text; for example, extraCode
                                // 5 is sent as the string "5".
                                mCallback.onError(errorCode, ""+extraCode);
                            }
                        }

                        @Override
                        public void onVideoAdStartPlay() {
                        }

                        @Override
                        public void onVideoAdPaused() {
                        }

                        @Override
                        public void onVideoAdContinuePlay() {
                        }

                        @Override
                        public void onProgressUpdate(long current, long duration) {
                        }

                        @Override
                        public void onVideoAdComplete() {
                        }

                        @Override
                        public void onClickRetry() {
                            Lg.d(" onClickRetry !");
                        }
                    });

                    ad.setCanInterruptVideoPlay(true);

                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            if (mCallback != null){
                                mCallback.onAdClicked(type);
                            }
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            Lg.d(" onAdShow !");
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            if (mCallback != null){
                                mCallback.onError(code,msg);
                            }
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            Lg.d("onRenderSuccess,渲染成功");
                            if (mCallback != null){
                                // Each render success builds a new proxy. It wraps the same ad as
                                // the one in the onFeedAdLoad list but is a different object.
                                CsjNativeAdProxy proxy = new CsjNativeAdProxy(ad);
                                mCallback.onRenderSuccess(proxy);
                            }
                        }
                    });
                    //执行render方法后会有 renderFail或者renderSuccess回调
                    ad.render();
                }
            }
        });
        // 关键代码：创建 Draw 广告 加载任务 ----------------- end
    }
}
