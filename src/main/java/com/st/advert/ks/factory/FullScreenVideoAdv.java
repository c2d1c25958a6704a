/*
 * Loads a Kuaishou full-screen video ad for configs of type 2 and plays it as soon as it loads.
 * load takes the callback from the config, while loadCallback takes the callback passed in and the
 * position ID from the config. Both lead to loadFullScreenVideoAd, which requests with the
 * configured orientation and hands the first ad to showFullScreenVideoAd. Playback events are
 * forwarded to KsFullScreenVideoCallback and reported through AdRequestUtils as play_failed,
 * play_click, play_finish or play_skip under the config's index ID.
 */
package com.st.advert.ks.factory;

import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.st.advert.ks.callbacks.KsAdBaseCallback;
import com.st.advert.ks.callbacks.KsFullScreenVideoCallback;
import com.st.utils.AdRequestUtils;

import java.util.List;

/**
 * 快手全屏视频广告
 */
public class FullScreenVideoAdv extends AbstarctKsAdFacroty {

    private FragmentActivity mActivity;
    private KsFullScreenVideoCallback mCallback;

    public FullScreenVideoAdv(KsAdConfig config) {
        super(config);
    }

    @Override
    public void load(long posId) {
        // Any type other than 2 returns silently without an error callback.
        if (mConfig == null || mConfig.getType() != 2) {
            return;
        }
        // A callback of another type leaves mCallback as it was, which is null on first use.
        if (mConfig.getCallback() instanceof KsFullScreenVideoCallback) {
            mCallback = (KsFullScreenVideoCallback) mConfig.getCallback();
        }
        loadFullScreenVideoAd(posId);
    }

    @Override
    public void loadCallback(KsAdBaseCallback adCallback) {
        if (mConfig == null || mConfig.getType() != 2) {
            return;
        }
        if (adCallback instanceof KsFullScreenVideoCallback) {
            mCallback = (KsFullScreenVideoCallback) adCallback;
        }
        loadFullScreenVideoAd(mConfig.getPosId());
    }

    private void loadFullScreenVideoAd(long posId) {
        mActivity = mConfig.getActivity();
        // With no activity the SDK is never called, and the callback gets code 0.
        if (mActivity == null) {
            if (mCallback != null) {
                mCallback.onError(0, "activity 为null");
            }
            return;
        }
        // isPortrait picks orientation 1, otherwise 2.
        KsScene scene = new KsScene.Builder(posId)
                .screenOrientation(mConfig.isPortrait() ? 1 : 2)
                .build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                showTips("全屏视频广告请求失败" + code + msg);
                AdRequestUtils.get().reportAdData(mActivity, mActivity.getApplicationContext(), "play_failed", mConfig.getIndexId());
                if (mCallback != null) {
                    mCallback.onError(code, msg);
                }
            }

            @Override
            public void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) {
            }

            @Override
            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
                // A null or empty list produces no tip, callback or report.
                if (list != null && list.size() > 0) {
                    showTips("全屏视频广告请求成功");
                    //准备好后主动调用展示方法
                    showFullScreenVideoAd(list.get(0));
                }
            }
        });
    }

    private void showFullScreenVideoAd(KsFullScreenVideoAd ad) {
        // When the ad is not enabled the method only shows a tip, and the caller receives no
        // callback.
        if (!ad.isAdEnable()) {
            showTips("暂无可用全屏视频广告，请等待缓存加载或者重新刷新");
            return;
        }
        ad.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdClicked() {
                showTips("全屏视频广告点击");
                if (mCallback != null) {
                    mCallback.onAdClick();
                }
                AdRequestUtils.get().reportAdData(mActivity, mActivity.getApplicationContext(), "play_click", mConfig.getIndexId());
            }

            // Dismissal only shows a tip; neither the callback nor the report is invoked.
            @Override
            public void onPageDismiss() {
                showTips("全屏视频广告关闭");
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                showTips("全屏视频广告播放出错");
                // The failure is reported first, then onError receives the SDK code, and the extra
                // value is dropped.
                AdRequestUtils.get().reportAdData(mActivity, mActivity.getApplicationContext(), "play_failed", mConfig.getIndexId());
                if (mCallback != null) {
                    mCallback.onError(code, "全屏视频广告播放出错");
                }
            }

            @Override
            public void onVideoPlayEnd() {
                showTips("全屏视频广告播放完成");
                if (mCallback != null) {
                    mCallback.onAdPlayEnd();
                }
                AdRequestUtils.get().reportAdData(mActivity, mActivity.getApplicationContext(), "play_finish", mConfig.getIndexId());
            }

            // Play start goes to the callback but is not reported.
            @Override
            public void onVideoPlayStart() {
                showTips("全屏视频广告播放开始");
                if (mCallback != null) {
                    mCallback.onAdPlayStart();
                }
            }

            // The skip is reported before the callback runs, which is the reverse of the click
            // order.
            @Override
            public void onSkippedVideo() {
                showTips("全屏视频广告跳过");
                AdRequestUtils.get().reportAdData(mActivity, mActivity.getApplicationContext(), "play_skip", mConfig.getIndexId());
                if (mCallback != null) {
                    mCallback.onSkippedVideo();
                }
            }
        });
        // The ad plays with sound enabled in mActivity.
        ad.showFullScreenVideoAd(mActivity, new KsVideoPlayConfig.Builder().videoSoundEnable(true).build());
    }
}
