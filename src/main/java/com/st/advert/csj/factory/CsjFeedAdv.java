/*
 * Loads one template feed ad from the Bytedance ad SDK and shows it inside the container view
 * given by the config. loadCallback keeps a CsjFeedCallback and, only for config type 6, runs
 * startLoad. startLoad reads context, activity and container, aborts through catchError when
 * context or activity is missing, and otherwise calls loadAd. On a successful load the first ad is
 * kept in mTTAd and gets interaction and dislike listeners, plus a download listener for download
 * ads, through bindAdListener. It is then rendered, and the rendered view replaces the container's
 * contents; onRelease and onDestroy destroy mTTAd.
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
import com.st.advert.csj.callbacks.CsjFeedCallback;
import com.st.advert.csj.config.CsjAdConfig;
import com.st.advert.csj.dialog.DislikeDialog;
import com.st.advert.csj.util.CSJToast;
import com.st.permission.PermissionTimer;
import com.st.utils.Lg;

import java.util.List;

/**
 * 穿山甲广告 Feed(信息流) 广告类型
 */
public class CsjFeedAdv extends AbstarctCsjAdFacroty {

    /**
     * Width passed to setExpressViewAcceptedSize in loadAd; the height sent there is the literal
     * 0.
     */
    private int mWidth = 350;
    private int mHeight = 350;
    /**
     * Target for the rendered ad view, filled by initParams only when the config supplies one.
     */
    private ViewGroup mAdContainer;

    private TTNativeExpressAd mTTAd;

    private FragmentActivity mActivity;
    private Context mContext;

    /**
     * Stamped just before render. The render callbacks subtract it from the current time to log
     * how many milliseconds rendering took: stamped at 1000 and finished at 1250 logs 250.
     */
    private long startTime = 0;
    private CsjFeedCallback mCallback;

    /**
     * Makes the download-active message log once. Nothing in this class resets it, so later
     * downloads on the same instance log nothing.
     */
    private boolean mHasShowDownloadActive = false;

    public CsjFeedAdv(CsjAdConfig config) {
        super(config);
    }

    @Override
    public void loadCallback(CsjAdBaseCallback adCallback) {
        // A null callback, or one of another type, keeps any earlier mCallback.
        if (adCallback != null && adCallback instanceof CsjFeedCallback) {
            mCallback = (CsjFeedCallback) adCallback;
        }
        if (mConfig != null){
            // 6 = Feed 广告类型
            if (mConfig.getType() == 6){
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
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

    @Override
    protected void initParams() {
        // Null config values keep earlier field values, and this applies to the container as well.
        if (mConfig.getContext() != null){
            mContext = mConfig.getContext();
        }
        if (mConfig.getActivity() != null){
            mActivity = mConfig.getActivity();
        }
        if (mConfig.getAdContainer() != null){
            mAdContainer = mConfig.getAdContainer();
        }
    }

    @Override
    protected boolean catchError() {
        // The container is not checked, so a load can go ahead without one; the rendered view is
        // then just not attached.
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
     * Requests one ad at mWidth by 0. Both setCodeId calls carry the same id, since loadCallback
     * copied it into mPosId.
     */
    @Override
    protected void loadAd() {
        // 创建 AdSlot 对象 --------- start
         AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mConfig.getPosId())
                .setCodeId(mPosId) //广告位id
                .setAdCount(1) //请求广告数量为1条
                .setExpressViewAcceptedSize(mWidth, 0)
                .build();
        // 创建 AdSlot 对象 --------- end

        //创建TTAdNative对象
        mTTAdNative = CsjSdkInitHelper.get().getAdManager().createAdNative(mContext);
        PermissionTimer.checkPermission(mContext);

        // 关键代码：创建 信息流广告 加载任务 ----------------- start
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                CSJToast.showError(mContext.getApplicationContext(), code, message);
                // A load failure clears any earlier ad from the container before the error reaches
                // the callback.
                if (mAdContainer != null) {
                    mAdContainer.removeAllViews();
                }
                if (mCallback != null){
                    mCallback.onError(code, message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result returns with no toast and no callback.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only the first ad is used. Keeping it in mTTAd lets onRelease and onDestroy
                // destroy it later.
                mTTAd = ads.get(0);
                bindAdListener(mTTAd);

                // Listeners are bound first because the outcome of render comes back through the
                // interaction listener set in bindAdListener.
                startTime = System.currentTimeMillis();
                mTTAd.render();
            }
        });
        // 关键代码：创建 信息流广告 加载任务 ----------------- end
    }

    /**
     * 渲染监听
     *
     * @param ad
     */
    private void bindAdListener(TTNativeExpressAd ad) {


        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Lg.d("广告被点击");
                if (mCallback != null){
                    mCallback.onAdClicked(type);
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                Lg.d("广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Unlike a load failure, a render failure leaves the container's current contents
                // in place.
                Lg.d(msg + ", code:" + code + " ,render fail:" + (System.currentTimeMillis() - startTime));
                if (mCallback != null){
                    mCallback.onError(code, msg);
                }
                // 程序的toast 提示，不影响程序功能
                CSJToast.showError(mContext.getApplicationContext(), code, msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Lg.d("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                //返回view的宽高 单位 dp
                Lg.d("渲染成功");
                // 渲染成功，获取要渲染的view 进行渲染
                if (mAdContainer != null) {
                    // Removing first keeps at most one ad view in the container, even when an
                    // earlier load already added one.
                    mAdContainer.removeAllViews();
                    mAdContainer.addView(view);
                }
            }
        });
        //dislike设置
        bindDislike(ad, false);
        // 4 = 下载类广告
        if (ad.getInteractionType() != 4) {
            // Ads of any other interaction type get no download listener.
            return;
        }

        // These callbacks only log; none of them reaches mCallback.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Lg.d("点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    Lg.d("下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                Lg.d("下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                         String appName) {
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
     * 设置不喜欢模块
     *
     * @param ad
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // bindAdListener passes false, so from this class only the default branch runs. The custom
        // branch attaches a DislikeDialog only when the ad offers at least one filter word.
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            DislikeDialog dislikeDialog = new DislikeDialog(mContext, dislikeInfo);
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
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Lg.d("点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                mAdContainer.removeAllViews();
                // The container is cleared whatever enforce says; enforce only adds a log line.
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
     * Does the same as onRelease: both destroy only the single ad kept in mTTAd.
     */
    protected void onDestroy() {
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }
}
