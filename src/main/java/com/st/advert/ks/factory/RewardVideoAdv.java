/*
 * Requests one reward video ad through KsAdSDK and plays it as soon as it arrives. Either
 * load(posId) or loadCallback(callback) starts the flow. Each first clears any earlier ad and only
 * goes on for a config of type 3. Each then sets a KsRewardVideoCallback and calls
 * loadRewardVideoAd, which builds a KsScene and sends the request. When ads are delivered, the
 * first is kept and showRewardVideoAd attaches a listener that passes play events to the callback,
 * reports them through AdRequestUtils, and shows the ad in the activity. The activity, ad and
 * callback fields are set during loading and read later by both listeners.
 */
package com.st.advert.ks.factory;

import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.st.advert.ks.callbacks.KsAdBaseCallback;
import com.st.advert.ks.callbacks.KsRewardVideoCallback;
import com.st.commonapi.bean.response.UserInfoHelper;
import com.st.utils.AdRequestUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快手激励视频广告
 */
public class RewardVideoAdv extends AbstarctKsAdFacroty {

    /**
     * Set only when the config holds a non-null activity, so otherwise an earlier value remains;
     * it is used both for showing and for reporting.
     */
    private FragmentActivity mActivity;
    /**
     * Reset to null at the start of every load, so a failed or empty load leaves nothing to show.
     */
    private KsRewardVideoAd mRewardVideoAd;
    /**
     * Not cleared between loads, so load() keeps a previously set callback when the new config has
     * none of this type.
     */
    private KsRewardVideoCallback mCallback;
    /**
     * Copied from the config on each request; when true, reward callback extra data goes into the
     * scene.
     */
    private boolean mIsUseCallback;

    /**
     * 构造方法
     * @param config
     */
    public RewardVideoAdv(KsAdConfig config){
        super(config);
    }

    /***
     * 加载快手广告
     * @param posId
     */
    @Override
    public void load(long posId) {
        mRewardVideoAd = null;
        // Any other type returns silently, with the ad already cleared.
        if (mConfig == null || mConfig.getType() != 3) {
            return;
        }
        if (mConfig.getCallback() != null && mConfig.getCallback() instanceof KsRewardVideoCallback) {
            mCallback = (KsRewardVideoCallback) mConfig.getCallback();
        }
        loadRewardVideoAd(posId);
    }

    /**
     * 加载广告
     * 支持回调
     *
     * @param adCallback
     */
    @Override
    public void loadCallback(KsAdBaseCallback adCallback) {
        mRewardVideoAd = null;
        if (mConfig == null || mConfig.getType() != 3) {
            return;
        }
        // Unlike load(), the position id comes from the config, and nothing is requested unless a
        // KsRewardVideoCallback is passed in.
        long posId = mConfig.getPosId();
        if (adCallback != null && adCallback instanceof KsRewardVideoCallback) {
            mCallback = (KsRewardVideoCallback) adCallback;
            loadRewardVideoAd(posId);
        }
    }

    private void loadRewardVideoAd(long posId) {
        if (null!=mConfig.getActivity()){
            mActivity=mConfig.getActivity();
        }
        mIsUseCallback = mConfig.isUseCallback();
        KsScene.Builder builder = new KsScene.Builder(posId)
                .screenOrientation(1);
        // The map carries the current user's id under "thirdUserId" together with an "extraData"
        // entry.
        if (mIsUseCallback) {
            Map<String, String> map = new HashMap<>();
            map.put("thirdUserId", String.valueOf(UserInfoHelper.getInstance().getUserInfo().getId()));
            map.put("extraData", "testExtraData");
            builder.rewardCallbackExtraData(map);
        }
        KsScene scene = builder.build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // On failure the code and message are shown and forwarded to the callback, and
                // "play_failed" is reported only if an activity is known.
                showTips("激励视频广告请求失败" + i + s);
                if (mCallback != null) {
                    mCallback.onError(i, s);
                }
                if (mActivity != null) {
                    AdRequestUtils.get().reportAdData(mActivity, mActivity.getApplicationContext(), "play_failed", mConfig.getIndexId());
                }
            }

            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> list) {
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                // Only the first ad in the list is used; a null or empty list leaves the ad unset,
                // and no tip or callback follows.
                if (list != null && list.size() > 0) {
                    mRewardVideoAd = list.get(0);
                    showTips("激励视频广告请求成功");
                    //准备好后主动调用展示方法
                    showRewardVideoAd(null);
                }
            }
        });
    }

    private void showRewardVideoAd(KsVideoPlayConfig config) {
        // The ad must exist and report itself enabled; otherwise only a tip is shown.
        if (mRewardVideoAd != null && mRewardVideoAd.isAdEnable()) {
            // The listener is attached before showing, so every event of this playback reaches it.
            mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    showTips("激励视频广告点击");
                    if (null != mCallback) {mCallback.onAdClick();}
                    AdRequestUtils.get().reportAdData(mActivity, mActivity.getApplicationContext(), "play_click", mConfig.getIndexId());
                }

                @Override
                public void onPageDismiss() {
                    if (null != mCallback) {mCallback.onClose();}
                    showTips("激励视频广告关闭");
                }

                @Override
                public void onVideoPlayError(int code, int i1) {
                    showTips("激励视频广告播放出错");
                    // Playback errors are reported as "play_failed" but are not forwarded to the
                    // callback.
                    AdRequestUtils.get().reportAdData(mActivity, mActivity.getApplicationContext(), "play_failed", mConfig.getIndexId());
                }

                @Override
                public void onVideoPlayEnd() {
                    showTips("激励视频广告播放完成");
                    if (null != mCallback) {mCallback.onAdPlayEnd();}
                    AdRequestUtils.get().reportAdData(mActivity, mActivity.getApplicationContext(), "play_finish", mConfig.getIndexId());
                }

                @Override
                public void onVideoPlayStart() {
                    showTips("激励视频广告播放开始");
                    if (null != mCallback) {mCallback.onAdPlayStart();}
                }

                // Skipping to the end, extra rewards and reward steps are ignored.
                @Override
                public void onVideoSkipToEnd(long l) {

                }

                @Override
                public void onRewardVerify() {
                    showTips("激励视频广告获取激励");
                    if (null != mCallback) {mCallback.onRewardVerify();}
                }

                @Override
                public void onExtraRewardVerify(int i) {

                }

                // Both reward-verify variants trigger the same callback method, onRewardVerify().
                @Override
                public void onRewardVerify(Map<String, Object> map) {
                    showTips("激励视频广告获取激励");
                    if (null != mCallback) {mCallback.onRewardVerify();}
                }

                @Override
                public void onRewardStepVerify(int i, int i1) {

                }
            });
            //广告回调设置结束
            if (null != mActivity) {
                //以Activity形式展示激励视频广告
                mRewardVideoAd.showRewardVideoAd(mActivity, config);
            }

        } else {
            showTips("暂无可用激励视频广告，请等待缓存加载或者重新刷新");
        }
    }
}
