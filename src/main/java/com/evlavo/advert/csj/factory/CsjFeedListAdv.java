/*
 * Loads up to three express feed ads when the config type is 9 and passes them to a
 * CsjFeedListCallback, each wrapped in a CsjNativeAdProxy. Unlike the single-ad feed factory, it
 * neither renders the ads nor keeps them. An optional LoadMoreRecyclerView, given to the
 * constructor or through setListView, is told that loading has finished when a request fails or
 * when any result list arrives. loadCallback stores the callback and calls the inherited
 * startLoad, and the request itself goes out in loadAd.
 */
package com.evlavo.advert.csj.factory;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.evlavo.advert.csj.CsjSdkInitHelper;
import com.evlavo.advert.csj.adapter.LoadMoreRecyclerView;
import com.evlavo.advert.csj.callbacks.CsjAdBaseCallback;
import com.evlavo.advert.csj.callbacks.CsjFeedListCallback;
import com.evlavo.advert.csj.config.CsjAdConfig;
import com.evlavo.advert.csj.proxy.CsjNativeAdProxy;
import com.evlavo.advert.csj.util.CSJToast;
import com.evlavo.permission.PermissionTimer;
import com.evlavo.utils.Lg;

import java.util.ArrayList;
import java.util.List;

public class CsjFeedListAdv extends AbstarctCsjAdFacroty{
    private Context mContext;
    private FragmentActivity mActivity;
    private CsjFeedListCallback mCallback;
    private TTNativeExpressAd mTTAd;
    private int mWidth = 350; //期望个性化模板广告view的size,单位dp
    private int mHeight = 350; //期望个性化模板广告view的size,单位dp
    /**
     * Optional. While it is null, load results do not touch any list's loading state.
     */
    private LoadMoreRecyclerView mListView;

    public CsjFeedListAdv(CsjAdConfig mConfig, LoadMoreRecyclerView mListView) {
        super(mConfig);
        this.mListView = mListView;
    }

    /**
     * This constructor leaves mListView null until setListView is called.
     */
    public CsjFeedListAdv(CsjAdConfig mConfig) {
        super(mConfig);
    }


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

    @Override
    protected void initParams() {

        if (mConfig.getContext() != null)
            mContext = mConfig.getContext();
        if (mConfig.getActivity() != null)
            mActivity = mConfig.getActivity();
    }

    /**
     * Requests three preloaded express ads with width mWidth dp and height 0, through a loader
     * built from mContext.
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
                .setExpressViewAcceptedSize(mWidth, 0) //宽度,高度传0
                .build();


        mTTAdNative = CsjSdkInitHelper.get().getAdManager().createAdNative(mContext);

        //请求广告
        PermissionTimer.checkPermission(mContext);
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Lg.e("code : "+ code + " ; msg :" + message);
                CSJToast.showError(mContext.getApplicationContext(), code, message);
                // The list's loading state is reset before the callback hears about the error.
                if (mListView != null)
                    mListView.setLoadingFinish();
                if (mCallback != null)
                    mCallback.onError(code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Lg.d("onNativeExpressAdLoad() ");
                // The list is marked finished before the empty check, so its loading state ends
                // even when no ads come back.
                if (mListView != null)
                    mListView.setLoadingFinish();
                if (ads == null || ads.isEmpty()) {
                    CSJToast.show(mContext.getApplicationContext(), "on FeedAdLoaded: ad is null!");
                    return;
                }
                // No listener or render() call is set up here; each ad reaches the callback only
                // as a proxy.
                List<CsjNativeAdProxy> csjAdDatas = new ArrayList<>();
                for (TTNativeExpressAd ad : ads) {
                    csjAdDatas.add(new CsjNativeAdProxy(ad));
                }

                if (mCallback != null) {
                    mCallback.onFeedAdLoad(csjAdDatas);
                }
            }
        });
    }

    /**
     * Keeps the callback only if it is a CsjFeedListCallback, and starts loading only when the
     * config type is 9. A null config instead reports onAdSkip.
     */
    @Override
    public void loadCallback(CsjAdBaseCallback callback) {
        if (callback != null && callback instanceof CsjFeedListCallback)
            this.mCallback = (CsjFeedListCallback)callback;
        if (mConfig != null) {
            if (mConfig.getType() == 9)
            {
                mPosId = mConfig.getPosId();
                    startLoad();
            }

        }else {
            if (mCallback != null)
                mCallback.onAdSkip();
        }
    }


    @Override
    public void onRelease() {
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

    /**
     * Can be called before loadCallback so that the list's loading state is reset when this
     * request finishes.
     */
    public void setListView(LoadMoreRecyclerView mListView) {
        this.mListView = mListView;
    }
}
