/*
 * Loads a template interstitial ad through the openadsdk library, renders it, and shows it over
 * mActivity once rendering succeeds, forwarding events to a CsjInterstitialCallback. loadCallback
 * stores the callback and, for config type 4, copies the position id into mPosId and calls the
 * base class's startLoad. initParams, catchError and loadAd are overrides of that base class.
 * Control runs from loadAd's listener to bindAdListener, then to render in showAd, then to
 * onRenderSuccess, which finally displays the ad. mTTAd holds the single loaded ad across these
 * steps, and onRelease or onDestroy destroys it.
 */
package com.evlavo.advert.csj.factory;

import android.content.Context;
import android.view.View;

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
import com.evlavo.advert.csj.callbacks.CsjInterstitialCallback;
import com.evlavo.advert.csj.config.CsjAdConfig;
import com.evlavo.advert.csj.dialog.DislikeDialog;
import com.evlavo.permission.PermissionTimer;
import com.evlavo.utils.AdRequestUtils;
import com.evlavo.utils.Lg;

import java.util.List;

public class CsjInterstitialAdv extends AbstarctCsjAdFacroty {

    /**
     * The one ad taken from the load result; onRenderSuccess shows this field rather than the view
     * it receives, so it must still point to the ad that was rendered.
     */
    private TTNativeExpressAd mTTAd;
    private FragmentActivity mActivity;
    private Context mContext;
    /**
     * Set on the first onDownloadActive and never cleared in this class, so the "downloading"
     * message logs at most once per instance.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Default express size of 300 by 450, replaced only by positive config values in initParams;
     * for example a config width of 0 keeps 300.
     */
    private int width = 300;
    private int height = 450;
    private CsjInterstitialCallback mCallback;

    /**
     * 用来计算从加载完成到渲染成功的耗时
     */
    private long startTime = 0;

    /**
     * 绑定广告的交互、dislike与下载监听
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        // Rendering success triggers the actual display, while a render failure goes to onError
        // with no play_failed report.
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                Lg.d("onAdDismiss(),广告关闭");
                if (mCallback != null) {
                    mCallback.onAdDismiss();
                }
            }

            @Override
            public void onAdClicked(View view, int type) {
                Lg.d("onAdClicked,广告被点击:" + type);
                if (mCallback != null) {
                    mCallback.onAdClicked(type);
                }
                // Clicks pass the SDK's type through unchanged and are reported as play_click
                // under the config's index id.
                AdRequestUtils.get().reportAdData(mActivity,mContext.getApplicationContext(),"play_click",mConfig.getIndexId());
            }

            @Override
            public void onAdShow(View view, int type) {
                Lg.d("onAdShow,广告展示:" + type);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Lg.error(code,msg);
                if (mCallback != null) {
                    mCallback.onError(code,msg);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The logged figure is milliseconds since onNativeExpressAdLoad set startTime,
                // just before listeners were bound and rendering began.
                Lg.d("onRenderSuccess,渲染成功:" + (System.currentTimeMillis() - startTime));
                mTTAd.showInteractionExpressAd(mActivity);
            }
        });
        //dislike设置
        bindDislike(ad, false);
        // 只有下载类广告才需要下载监听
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
     * 自定义样式或默认模板两种dislike接入方式
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // bindAdListener passes false, so only the default template branch below runs. The custom
        // branch returns without installing a dialog when there are no filter words, and otherwise
        // only logs the dialog's clicks.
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
                    //屏蔽理由
                    Lg.d("点击 " + filterWord.getName());
                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {
                    //为什么看到此广告
                    Lg.d("点击了为什么看到此广告");
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }

        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Lg.d("\t\t\t\t\t\t\t感谢您的反馈!\t\t\t\t\t\t\n我们将为您带来更优质的广告体验");
                // When enforce is true the SDK has closed the view itself; this case is only
                // logged.
                if (enforce) {
                    Lg.d("InteractionExpressActivity" +
                            " 模版插屏，穿山甲sdk强制将view关闭了 ");
                }
            }

            @Override
            public void onCancel() {
                Lg.d("点击取消 ");
            }

            @Override
            public void onShow() {

            }
        });
    }

    private void showAd() {
        // Rendering alone does not display the ad; display follows in onRenderSuccess, and a null
        // ad only logs.
        if (mTTAd != null) {
            mTTAd.render();
        }else {
            Lg.d("请先加载广告");
        }
    }

    public CsjInterstitialAdv(CsjAdConfig config) {
        super(config);
    }

    @Override
    protected boolean catchError() {
        // Returns true to signal failure, reporting onError with code 0 and then onAdSkip; the
        // context is checked before the size.
        if (mContext==null) {
            if (mCallback != null) {
                mCallback.onError(0,"上下文context 为null");
                mCallback.onAdSkip();
            }
            return true;
        }
        if (width==0 || height==0) {
            if (mCallback != null) {
                mCallback.onError(0,"广告尺寸异常");
                mCallback.onAdSkip();
            }
            return true;
        }
        return false;
    }

    @Override
    protected void initParams() {
        if (mConfig.getContext()!=null) {
            mContext = mConfig.getContext();
        }
        if (mConfig.getActivity()!=null) {
            mActivity = mConfig.getActivity();
        }
        // Zero or negative config sizes are ignored, so the 300 by 450 defaults survive a config
        // without dimensions.
        if (mConfig.getWidth()>0) {
            width = mConfig.getWidth();
        }
        if (mConfig.getHeight()>0) {
            height = mConfig.getHeight();
        }
    }

    @Override
    protected void loadAd() {
        // Uses mPosId, which loadCallback copies from the config before startLoad, and asks for
        // exactly one ad at the current width and height.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mPosId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

        mTTAdNative = CsjSdkInitHelper.get().getAdManager().createAdNative(mContext);
        PermissionTimer.checkPermission(mContext);
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                // Failure path: logs, forwards code and message to the callback, and reports
                // play_failed under the config's index id.
                Lg.error(code,message);
                if (mCallback != null) {
                    mCallback.onError(code,message);
                }
                AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_failed", mConfig.getIndexId());
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result returns silently, so the callback hears neither success
                // nor error.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);

                // The timer starts before the listeners are bound, so the render-success log
                // covers binding and rendering.
                startTime = System.currentTimeMillis();
                bindAdListener(mTTAd);
                showAd();
                Lg.d( "onNativeExpressAdLoad,load success !");
            }
        });

    }


    @Override
    public void loadCallback(CsjAdBaseCallback callback) {
        // A callback of another type is ignored, leaving any previous mCallback in place.
        if (callback instanceof CsjInterstitialCallback) {
            mCallback = (CsjInterstitialCallback) callback;
        }
        if (mConfig !=null) {
            // Type 4 starts a load; any other type, or a null config, is reported as onAdSkip
            // right away.
            if (mConfig.getType() == 4) {
                mPosId = mConfig.getPosId();
                this.startLoad();
            } else {
                if (mCallback != null) {
                    mCallback.onAdSkip();
                }
            }
        } else {
            if (mCallback != null) {
                mCallback.onAdSkip();
            }
        }
    }

    @Override
    public void onRelease() {
        // Destroys the current ad; the field is not cleared, and onDestroy below performs the same
        // call.
        if (mTTAd != null) {
            mTTAd.destroy();
        }

    }

    public void onDestroy() {
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

}
