/*
 * Loads one template-rendered banner through the ad SDK and shows it. loadCallback keeps the
 * callback and, for a banner-typed config, runs the base order: initParams copies context,
 * activity, container and size, catchError rejects a missing container, context or size, and
 * loadAd requests one ad. When it loads, the ad gets its interaction, dislike and download
 * listeners and is rendered, and a successful render puts its view into the container. Load and
 * render failures go to the callback's onError and are reported as play_failed, and clicks are
 * reported as play_click.
 */
package com.st.advert.csj.factory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.st.advert.csj.CsjSdkInitHelper;
import com.st.advert.csj.callbacks.CsjAdBaseCallback;
import com.st.advert.csj.callbacks.CsjBannerCallback;
import com.st.advert.csj.config.CsjAdConfig;
import com.st.advert.csj.config.CsjTypeConfigs;
import com.st.advert.csj.dialog.DislikeDialog;
import com.st.advert.csj.util.CSJToast;
import com.st.permission.PermissionTimer;
import com.st.utils.AdRequestUtils;
import com.st.utils.Lg;

import java.util.List;

/**
 * 【banner广告】
 * 广告加载成功后自动渲染，渲染成功后添加到容器中展示.
 * <p>
 * 使用步骤：
 * ----------
 * 1.new CsjBannerAdv
 * 2.loadCallback
 * <p>
 * 失败 -> onError
 */
public class CsjBannerAdv extends AbstarctCsjAdFacroty {


    /**
     * Copied from the config by initParams; zero means unset and makes catchError fail.
     */
    private int width;
    private int height;
    private FragmentActivity mActivity;
    private Context mContext;
    private ViewGroup mAdContainer;

    private TTAdDislike mTTAdDislike;

    private CsjBannerCallback mCallback;
    private TTNativeExpressAd mTTAd;

    /**
     * Set when an ad loads and used only to log how long rendering took.
     */
    private long startTime = 0;
    /**
     * Keeps the download-active log to the first progress update.
     */
    private boolean mHasShowDownloadActive = false;

    public CsjBannerAdv(CsjAdConfig config) {
        super(config);
    }


    /**
     * 加载广告
     *
     * @param callback 回调
     */
    @Override
    public void loadCallback(CsjAdBaseCallback callback) {
        // A callback of any other type is ignored, which leaves mCallback null so no events reach
        // anyone.
        if (callback instanceof CsjBannerCallback) {
            mCallback = (CsjBannerCallback) callback;
        }
        if (null != mConfig) {
            // A config of any other type does nothing: no load and no callback.
            if (mConfig.getType() == CsjTypeConfigs.CsjAdType.type_banner_ad_int) {
                mPosId = mConfig.getPosId();
                startLoad();
            }
        } else {
            // A null config is passed on only as a skip, with no onError.
            if (mCallback != null) {
                mCallback.onAdSkip();
            }
        }
    }

    @Override
    public void onRelease() {
        // Does nothing if no ad has loaded yet.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }


    @Override
    protected void initParams() {
        // Each field is overwritten only when the config value is set, so a null or non-positive
        // value keeps the field's starting null or zero.
        if (mConfig.getContext() != null) {
            mContext = mConfig.getContext();
        }
        if (null != mConfig.getActivity()) {
            mActivity = mConfig.getActivity();
        }

        if (null != mConfig.getAdContainer()) {
            mAdContainer = mConfig.getAdContainer();
        }

        // A zero or negative width leaves width at 0, which catchError then rejects.
        if (mConfig.getWidth() > 0) {
            width = mConfig.getWidth();
        }


        if (mConfig.getHeight() > 0) {
            height = mConfig.getHeight();
        }
    }

    @Override
    protected boolean catchError() {

        // Checks run in the order container, context, size, and only the first failure is
        // reported, as onError with code 0 followed by onAdSkip.
        if (null == mAdContainer) {
            if (null != mCallback) {
                mCallback.onError(0, "容器为null");
                mCallback.onAdSkip();
            }
            return true;
        }

        if (null == mContext) {
            if (null != mCallback) {
                mCallback.onError(0, "上下文context 为null");
                mCallback.onAdSkip();
            }
            return true;
        }

        // Example: width 600 with height 0 stops here; initParams ignores non-positive values, so
        // testing for zero covers negative sizes too.
        if (width == 0 || height == 0) {
            if (null != mCallback) {
                mCallback.onError(0, "广告尺寸异常，未设置尺寸");
                mCallback.onAdSkip();
            }
            return true;
        }

        return false;
    }

    @Override
    protected void loadAd() {
        // Requests exactly one ad, sized to the configured width and height.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mPosId)
                .setAdCount(1)// 请求广告数量
                .setExpressViewAcceptedSize(width, height)
                .build();

        // A new TTAdNative is made on each load from the manager held by CsjSdkInitHelper.
        mTTAdNative = CsjSdkInitHelper.get().getAdManager().createAdNative(mContext);

        PermissionTimer.checkPermission(mContext);

        // 2、加载广告
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                if (mCallback != null) {
                    mCallback.onError(code, message);
                }

                // mContext is not null here, because loadAd runs only after catchError returned
                // false.
                AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_failed", mConfig.getIndexId());
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list ends the load with no callback and no report, so the caller
                // hears nothing.
                if (null == ads || ads.size() == 0) {
                    return;
                }

                // Uses only the first ad, matching the count of 1 requested; startTime lets
                // onRenderSuccess log the render time in milliseconds.
                mTTAd = ads.get(0);
                startTime = System.currentTimeMillis();
                bindAdListener(mTTAd);
                // Listeners are bound before render is called, so the render result reaches them.
                showAd();
                Lg.d("onNativeExpressAdLoad,load success !");
            }

        });
    }

    private void bindAdListener(TTNativeExpressAd ad) {


        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Lg.d("广告被点击");
                // The click is only reported; the callback's onAdClicked is not called from here.
                AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_click", mConfig.getIndexId());
            }

            @Override
            public void onAdShow(View view, int type) {

                Lg.d("广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A render failure goes to the callback and is reported the same way as a load
                // failure.
                if (mCallback != null) {
                    mCallback.onError(code, msg);
                }
                AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_failed", mConfig.getIndexId());
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // After the log, the container is cleared before the ad view is added, so it holds
                // only this banner's view.
                Lg.d("render suc:" + (System.currentTimeMillis() - startTime));
                //返回view的宽高 单位 dp
                mAdContainer.removeAllViews();
                mAdContainer.addView(view);

            }
        });
        // Always uses the SDK's default dislike dialog, since customStyle is false.
        bindDislike(ad, false);
        // Download listeners are attached only for interaction type 4, which the base callback's
        // doc lists as the download type.
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The flag makes the in-progress log appear once per instance, however many
                // progress updates come.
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

    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // The custom style shows a DislikeDialog built from the ad's filter words and is skipped
        // when there are none.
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
                    //用户选择不喜欢原因后，移除广告展示
                    Lg.d("点击 " + filterWord.getName());
                    mAdContainer.removeAllViews();
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing any reason clears the container; the callback's onDisLike is not called
                // here.
                Lg.d("点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                mAdContainer.removeAllViews();
                // enforce only adds a log line, since the container is cleared either way.
                if (enforce) {
                    Lg.d("模版Banner 穿山甲sdk强制将view关闭了");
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


    /**
     * Called only right after mTTAd is set, so the toast branch is not reached from that path.
     */
    private void showAd() {
        if (mTTAd != null) {
            // 3. 渲染广告
            mTTAd.render();
        } else {
            CSJToast.show(mContext, "请先加载广告..");
        }
    }


    /**
     * Does the same as onRelease and destroys the loaded ad if there is one.
     */
    public void onDestroy() {
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

}
