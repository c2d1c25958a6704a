/*
 * Loads one express feed ad when the config type is 6 and shows it in the container taken from the
 * config. loadCallback stores the CsjFeedCallback and runs the inherited startLoad. The SDK
 * listener keeps the first returned ad in mTTAd, attaches interaction and dislike listeners (plus
 * a download listener for interaction type 4), and then renders it. A successful render replaces
 * the container's views with the ad view, while a load error or a dislike choice empties the
 * container. Both onRelease and onDestroy destroy the held ad.
 */
package com.evlavo.advert.csj.factory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.evlavo.advert.csj.CsjSdkInitHelper;
import com.evlavo.advert.csj.callbacks.CsjAdBaseCallback;
import com.evlavo.advert.csj.callbacks.CsjFeedCallback;
import com.evlavo.advert.csj.config.CsjAdConfig;
import com.evlavo.advert.csj.dialog.DislikeDialog;
import com.evlavo.advert.csj.util.CSJToast;
import com.evlavo.permission.PermissionTimer;
import com.evlavo.utils.Lg;

import java.util.List;

public class CsjFeedAdv extends AbstarctCsjAdFacroty {

    /**
     * Requested ad width in dp, passed to the ad slot; the slot is given 0 as the height.
     */
    private int mWidth = 350; //期望个性化模板广告view的size,单位dp
    private int mHeight = 350; //期望个性化模板广告view的size,单位dp

    private FragmentActivity mActivity;
    private ViewGroup mAdContainer;//广告展示的容器
    private Context mContext;
    private TTNativeExpressAd mTTAd;
    private CsjFeedCallback mCallback;
    /**
     * Set just before render() so that the render success and failure logs can report the elapsed
     * milliseconds.
     */
    private long startTime = 0;
    /**
     * Makes the download-active log fire only on the first progress callback; nothing resets it,
     * so it fires once per instance.
     */
    private boolean mHasShowDownloadActive = false;

    public CsjFeedAdv(CsjAdConfig mConfig) {
        super(mConfig);
    }


    /**
     * Returns true to stop loading when the context or activity is null. If a callback is set, it
     * first receives error code 0 and then onAdSkip.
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
     * Besides the context and activity, this also takes the container. A null container is
     * tolerated by the render-success path, which then simply attaches nothing.
     */
    @Override
    protected void initParams() {

        if (mConfig.getContext() != null)
            mContext = mConfig.getContext();
        if (mConfig.getActivity() != null)
            mActivity = mConfig.getActivity();
        if (mConfig.getAdContainer() != null)
            mAdContainer = mConfig.getAdContainer();
    }

    /**
     * Requests a single preloaded express ad with width mWidth and height 0, using a loader built
     * from mContext.
     */
    @Override
    protected void loadAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mConfig.getPosId())
                .setSupportDeepLink(true)
                .setCodeId(mPosId)
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setExpressViewAcceptedSize(mWidth, 0) //宽度,高度传0
                .build();

        mTTAdNative = CsjSdkInitHelper.get().getAdManager().createAdNative(mContext);
        //请求广告
        PermissionTimer.checkPermission(mContext);
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                CSJToast.showError(mContext.getApplicationContext(), code, message);
                // On a load failure the container is emptied, and the callback gets onError
                // followed by onAdSkip, so the caller can move past this slot.
                if (mAdContainer != null)
                    mAdContainer.removeAllViews();
                if (mCallback != null) {
                    mCallback.onError(code, message);
                    mCallback.onAdSkip();
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result returns silently, without any callback.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only the first ad is kept. Its listeners are bound before render() so that the
                // render result is delivered to them.
                mTTAd = ads.get(0);
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                mTTAd.render();

            }
        });
    }

    /**
     * Wires the click, show and render listener, then the dislike handling, and finally a download
     * listener that only logs. The download listener is added only when the interaction type is 4.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Lg.d("广告被点击");
                if (mCallback != null)
                    mCallback.onAdClicked(type);
            }

            @Override
            public void onAdShow(View view, int type) {
                Lg.d("广告展示");
            }

            // A render failure reports through the callback and a toast. Unlike a load error, it
            // sends no onAdSkip and leaves the container as it was.
            @Override
            public void onRenderFail(View view, String msg, int code) {
                Lg.d(msg + ", code:" + code + " ,render fail:" + (System.currentTimeMillis() - startTime));
                if (mCallback != null)
                    mCallback.onError(code, msg);
                CSJToast.showError(mContext.getApplicationContext(), code, msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {

                Lg.d("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                Lg.d("渲染成功");
                // Clearing the container first leaves it holding just this ad view, even if an
                // earlier ad was shown there.
                if (mAdContainer != null) {
                    mAdContainer.removeAllViews();
                    mAdContainer.addView(view);
                }
            }
        });

        // Passing false selects the SDK's default dislike popup, which is bound to mActivity.
        bindDislike(ad, false);

        // 仅下载类广告需要下载监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Lg.d("点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    Lg.d("下载中，点击暂停");
                }

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Lg.d("下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Lg.d("下载失败，点击重新下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Lg.d("点击安装");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Lg.d("安装完成，点击图片打开");
            }
        });
    }

    /**
     * 设置广告的不喜欢
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // The custom path needs filter words from the ad. If there are none, it returns without
        // installing any dialog.
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(mContext, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterword) {

                    Lg.d("点击 " + filterword.getName());
                    //用户选择不喜欢原因后，移除广告展示
                    mAdContainer.removeAllViews();
                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {
                    Lg.d("点击了为什么看到此广告");
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            // Picking a reason removes the ad view from the container; the enforce flag only adds
            // an extra log line.
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Lg.d("点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                mAdContainer.removeAllViews();
                if (enforce) {
                    Lg.d("NativeExpressActivity 模版信息流 sdk强制移除View ");
                }

            }

            @Override
            public void onCancel() {
                Lg.d("点击取消 ");
            }
        });
    }


    /**
     * Keeps the callback only if it is a CsjFeedCallback, and starts loading only when the config
     * type is 6. A null config instead reports onAdSkip.
     */
    @Override
    public void loadCallback(CsjAdBaseCallback callback) {
        if (callback != null && callback instanceof CsjFeedCallback)
            this.mCallback = (CsjFeedCallback)callback;
        if (mConfig != null) {
            if (mConfig.getType() == 6)
            {
                mPosId = mConfig.getPosId();
                    startLoad();
            }

        }else {
            if (mCallback != null)
                mCallback.onAdSkip();
        }
    }

    /**
     * Releases the held ad the same way onRelease does.
     */
    protected void onDestroy() {
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

    @Override
    public void onRelease() {
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }
}
