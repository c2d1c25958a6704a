/*
 * Loads up to three template feed ads for a list screen and passes them, unrendered, to a
 * CsjFeedListCallback as CsjNativeAdProxy objects. loadCallback keeps the callback and, only for
 * config type 9, runs startLoad. startLoad reads context and activity, stops through catchError if
 * either is missing, and otherwise calls loadAd. The optional LoadMoreRecyclerView, given by
 * constructor or setter, is told its loading has finished on every SDK response, whether it
 * succeeds or fails.
 */
package com.st.advert.csj.factory;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.st.advert.csj.CsjSdkInitHelper;
import com.st.advert.csj.adapter.LoadMoreRecyclerView;
import com.st.advert.csj.callbacks.CsjAdBaseCallback;
import com.st.advert.csj.callbacks.CsjFeedListCallback;
import com.st.advert.csj.config.CsjAdConfig;
import com.st.advert.csj.proxy.CsjNativeAdProxy;
import com.st.advert.csj.util.CSJToast;
import com.st.permission.PermissionTimer;
import com.st.utils.Lg;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告 信息流列表 调用工厂类
 */
public class CsjFeedListAdv extends AbstarctCsjAdFacroty {

    /**
     * May stay null; both SDK callbacks check it before calling setLoadingFinish.
     */
    private LoadMoreRecyclerView mListView;
    private int mWidth = 350;
    private int mHeight = 350;

    private CsjFeedListCallback mCallback;
    private TTNativeExpressAd mTTAd;
    private FragmentActivity mActivity;
    private Context mContext;

    public CsjFeedListAdv(CsjAdConfig config) {
        super(config);
    }

    public CsjFeedListAdv(CsjAdConfig config, LoadMoreRecyclerView mListView) {
        super(config);
        this.mListView = mListView;
    }

    public void setListView(LoadMoreRecyclerView mListView) {
        this.mListView = mListView;
    }

    @Override
    public void loadCallback(CsjAdBaseCallback adCallback) {
        // A null callback, or one of another type, keeps any earlier mCallback.
        if (adCallback != null && adCallback instanceof CsjFeedListCallback) {
            mCallback = (CsjFeedListCallback) adCallback;
        }
        if (mConfig != null){
            // 9 = 信息流列表 广告类型
            if (mConfig.getType() == 9){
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
    protected void initParams() {
        // Null config values keep the previous field values.
        if (mConfig.getContext() != null){
            mContext = mConfig.getContext();
        }
        if (mConfig.getActivity() != null){
            mActivity = mConfig.getActivity();
        }
    }

    @Override
    protected boolean catchError() {
        // Reports code 0 and onAdSkip, and returns true so startLoad skips loadAd. Context is
        // checked before activity.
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
     * Asks for three ads at width mWidth and height 0. Both setCodeId calls carry the same id,
     * because loadCallback copied it into mPosId.
     */
    @Override
    protected void loadAd() {
        // 创建 AdSlot 对象 --------- start
         AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mConfig.getPosId())
                .setCodeId(mPosId) //广告位id
                .setAdCount(3) //请求广告数量为3条
                .setAdLoadType(TTAdLoadType.LOAD) //类型是加载
                .setExpressViewAcceptedSize(mWidth,0)
                .build();
        // 创建 AdSlot 对象 --------- end

        //创建TTAdNative对象
        mTTAdNative = CsjSdkInitHelper.get().getAdManager().createAdNative(mContext);
        PermissionTimer.checkPermission(mContext);

        // 关键代码：创建 信息流列表广告 加载任务 ----------------- start
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Lg.e("code : " + code + " ; msg :" + message);
                CSJToast.showError(mContext.getApplicationContext(), code, message);
                if (mListView != null){
                    mListView.setLoadingFinish();
                }
                if (mCallback != null){
                    mCallback.onError(code,message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Lg.d("onNativeExpressAdLoad() ");
                // 告诉RecyclerView刷新完成
                if (mListView != null){
                    // Loading ends before the empty check, so even an empty response stops the
                    // list's loading state.
                    mListView.setLoadingFinish();
                }
                if (ads == null || ads.isEmpty()) {
                    // An empty result ends with a toast only; the callback is not called.
                    CSJToast.show(mContext.getApplicationContext(), "on FeedAdLoaded: ad is null!");
                    return;
                }

                // Each ad becomes one proxy, in the SDK's order, so three ads give a list of
                // three. Rendering and listeners are left to the receiver.
                List<CsjNativeAdProxy> adList = new ArrayList<>();
                for (TTNativeExpressAd ad : ads) {
                    adList.add(new CsjNativeAdProxy(ad));
                }
                // 把广告给回调给 view层
                if (mCallback != null) {
                    mCallback.onFeedAdLoad(adList);
                }
            }
        });
        // 关键代码：创建 信息流列表广告 加载任务 ----------------- end
    }
}
