/*
 * Loads one banner express ad from the Csj (Pangle) SDK, renders it and puts the rendered view
 * into the configured container, reporting load and render failures and clicks. loadCallback
 * stores the callback and, for config type 8, sets the position id and calls the inherited
 * startLoad. loadAd builds a single-ad request sized from width and height; on success it takes
 * the first ad, binds its interaction, dislike and download listeners, then calls render. The
 * result arrives in onRenderSuccess, which swaps the view into the container. The loaded ad in
 * mTTAd is shared by load, render and the destroy methods.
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
import com.evlavo.advert.csj.callbacks.CsjBannerCallback;
import com.evlavo.advert.csj.config.CsjAdConfig;
import com.evlavo.advert.csj.dialog.DislikeDialog;
import com.evlavo.advert.csj.util.CSJToast;
import com.evlavo.permission.PermissionTimer;
import com.evlavo.utils.AdRequestUtils;
import com.evlavo.utils.Lg;

import java.util.List;

public class CsjBannerAdv extends AbstarctCsjAdFacroty {

    /**
     * Both stay 0 unless the config supplies a positive value, and catchError treats 0 as a
     * failure.
     */
    private int width, height;
    private ViewGroup mAdContainer;
    private Context mContext;
    private FragmentActivity mActivity;
    private TTNativeExpressAd mTTAd;
    private CsjBannerCallback mCallback;
    /**
     * Set when the ad finishes loading, so the render log shows milliseconds spent rendering.
     */
    private long startTime = 0;
    private TTAdDislike mTTAdDislike;

    /**
     * 标识是否已记录过下载中状态
     */
    private boolean mHasShowDownloadActive = false;

    public CsjBannerAdv(CsjAdConfig mConfig) {
        super(mConfig);
    }

    /**
     * Checks in order container, context, then size, and reports only the first problem as onError
     * followed by onAdSkip. It returns true even with no callback, just without notifying anyone.
     */
    @Override
    protected boolean catchError() {
        if (mAdContainer == null) {
            if (mCallback != null) {
                mCallback.onError(0, "容器为null");
                mCallback.onAdSkip();
            }
            return true;
        }
        if (mContext == null) {
            if (mCallback != null) {
                mCallback.onError(0, "上下文context 为null");
                mCallback.onAdSkip();
            }
            return true;
        }
        // For example a config of width 320 and height 0 leaves height 0 and fails here.
        if (width == 0 || height == 0) {
            if (mCallback != null) {
                mCallback.onError(0, "广告尺寸异常，未设置尺寸");
                mCallback.onAdSkip();
            }
            return true;
        }

        return false;
    }

    /**
     * Copies only non-null or positive values, so a config without one keeps the field's earlier
     * value; a negative width is ignored and leaves it at 0.
     */
    @Override
    protected void initParams() {

        if (mConfig.getContext() != null) {
            mContext = mConfig.getContext();
        }

        if (mConfig.getActivity() != null) {
            mActivity = mConfig.getActivity();
        }

        if (mConfig.getAdContainer() != null) {
            mAdContainer = mConfig.getAdContainer();
        }

        if (mConfig.getWidth() > 0) {
            width = mConfig.getWidth();
        }
        if (mConfig.getHeight() > 0) {
            height = mConfig.getHeight();
        }

    }

    @Override
    protected void loadAd() {
        // Requests exactly one ad with deep links allowed, and asks for an express view of width
        // by height as given by the config.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mPosId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        // 创建TTAdNative对象
        mTTAdNative = CsjSdkInitHelper.get().getAdManager().createAdNative(mContext);
        // Runs after the ad native is created from mContext and before the load request is sent.
        PermissionTimer.checkPermission(mContext);

        // 加载广告
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (mCallback != null) {
                    mCallback.onError(code, message);
                }
                // Load failures are reported as play_failed with the config's index id; this uses
                // mContext, which is read without a null check here.
                AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(),
                        "play_failed", mConfig.getIndexId());
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result returns without calling onError or onAdSkip, so the
                // caller hears nothing.
                if (ads == null || ads.size() == 0) {
                    return;
                }

                // Only the first ad is used, matching the ad count of 1 in the slot.
                mTTAd = ads.get(0);
                startTime = System.currentTimeMillis();
                // Listeners are attached before showAd calls render, so the render result
                // callbacks reach this class.
                bindAdListener(mTTAd);
                showAd();
                Lg.d("onNativeExpressAdLoad,load success !");
            }
        });
    }


    /**
     * 动态渲染时的监听器
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
                Lg.d("广告被点击");
                AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(),
                        "play_click", mConfig.getIndexId());

            }

            @Override
            public void onAdShow(View view, int type) {
                Lg.d("广告展示");

            }

            // Render failure takes the same path as a load failure: onError to the caller, then a
            // play_failed report.
            @Override
            public void onRenderFail(View view, String msg, int code) {
                if (mCallback != null) {
                    mCallback.onError(code, msg);
                }
                AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(),
                        "play_failed", mConfig.getIndexId());

            }

            //广告渲染成功时回调
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The width and height parameters here are the rendered size and hide the fields
                // of the same names.
                Lg.d("render suc:" + (System.currentTimeMillis() - startTime));

                // Clearing first keeps only one banner in the container, so a later render
                // replaces the old view rather than stacking it.
                mAdContainer.removeAllViews();
                mAdContainer.addView(view);

            }
        });

        // Passing false always selects the SDK's default dislike popup rather than the custom
        // dialog.
        bindDislike(ad, false);

        // 4: 下载类广告
        if (ad.getInteractionType() != 4) {
            return;
        }

        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                // The flag makes the downloading message log once per instance; it is never reset,
                // so a second download logs nothing.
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
            public void onInstalled(String fileName, String appName) {
                Lg.d("安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Lg.d("点击安装");
            }
        });
    }

    /**
     * 设置广告的不喜欢
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // The custom branch gives up when the ad offers no filter words, so no empty dialog is
        // attached.
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(mContext, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //屏蔽广告
                    Lg.d("点击 " + filterWord.getName());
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

        } else {
            //使用默认模板中默认dislike弹出样式
            ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    Lg.d("点击 " + value);
                    //用户选择不喜欢原因后，移除广告展示
                    mAdContainer.removeAllViews();
                    // Whether or not the SDK forced the close, the container has already been
                    // cleared above.
                    if (enforce) {
                        Lg.d("模版Banner 穿山甲sdk强制将view关闭了");
                    }
                }

                @Override
                public void onCancel() {
                    Lg.d("点击取消 ");
                }
            });
        }
    }

    /**
     * Rendering is asynchronous; the outcome arrives in onRenderSuccess or onRenderFail from
     * bindAdListener.
     */
    private void showAd() {
        if (mTTAd != null) {
            mTTAd.render();
        } else {
            CSJToast.show(mContext, "请先加载广告..");
        }
    }


    @Override
    public void loadCallback(CsjAdBaseCallback callback) {
        // A callback of another type is ignored and mCallback keeps its previous value.
        if (callback != null && callback instanceof CsjBannerCallback) {
            mCallback = (CsjBannerCallback) callback;
        }
        if (mConfig != null) {
            // Only type 8 sets the position id and starts loading; any other type does nothing and
            // sends no skip, while a null config sends onAdSkip.
            if (mConfig.getType() == 8) {
                this.mPosId = mConfig.getPosId();
                startLoad();
            }
        } else {
            if (mCallback != null) {
                mCallback.onAdSkip();
            }
        }
    }


    /**
     * Destroys the loaded ad if there is one; mTTAd is left set afterwards.
     */
    public void onDestroy() {
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

    /**
     * Does the same as onDestroy, so either can end the ad.
     */
    @Override
    public void onRelease() {
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }
}
