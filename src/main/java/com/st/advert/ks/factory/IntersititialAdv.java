/*
 * Requests one interstitial ad from KsAdSDK and shows it as soon as it loads. Either load(posId)
 * or loadCallback(callback) starts a request, but only when the inherited mConfig has type 6. The
 * SDK's load listener keeps the first returned ad and hands it to showInterstitialAd, which
 * attaches an interaction listener and then opens the ad in the stored activity. Every ad event is
 * logged via showTips and forwarded to the chosen KsInterstitialAdCallback when one is set.
 * Clicks, failures, completion and skips are also reported through AdRequestUtils with the
 * config's index id.
 */
package com.st.advert.ks.factory;

import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.st.advert.ks.callbacks.KsAdBaseCallback;
import com.st.advert.ks.callbacks.KsInterstitialAdCallback;
import com.st.utils.AdRequestUtils;

import java.util.List;

public class IntersititialAdv extends AbstarctKsAdFacroty {
    private static final String TAG = "IntersititialAdv";
    /**
     * Activity used both to show the ad and as the context for AdRequestUtils reports; it is set
     * from the config on each request and left unchanged when the config has none.
     */
    private FragmentActivity mActivity;
    /**
     * Receiver of forwarded ad events, kept across requests, so a later load whose callback is
     * absent or of another type keeps notifying the earlier one.
     */
    private KsInterstitialAdCallback mCallback;
    /**
     * Ad returned by the last successful load; it is reset at the start of every load, so a failed
     * request leaves no earlier ad in place.
     */
    private KsInterstitialAd mKsInterstitialAd;

    /**
     * 构造方法
     * @param config
     */
    public IntersititialAdv(KsAdConfig config){
        super(config);
    }

    /**
     * 加载广告
     */
    @Override
    public void load(long posId) {
        // Cleared before the type check, so even a rejected call drops the previously loaded ad.
        mKsInterstitialAd = null;
        // Only configs of type 6 are handled here; any other type, or no config, returns without a
        // request or a callback.
        if (mConfig == null || mConfig.getType() != 6) {
            return;
        }
        // The config's callback is taken only if it is an interstitial callback; otherwise
        // mCallback keeps whatever an earlier call set.
        if (mConfig.getCallback() != null && mConfig.getCallback() instanceof KsInterstitialAdCallback) {
            mCallback = (KsInterstitialAdCallback) mConfig.getCallback();
        }
        loadInterstitialAd(posId);
    }

    /**
     * 加载广告
     */
    @Override
    public void loadCallback(KsAdBaseCallback adCallback) {
        mKsInterstitialAd = null;
        if (mConfig == null || mConfig.getType() != 6) {
            return;
        }
        // Unlike load, the callback comes from the argument and the position from
        // mConfig.getPosId(), which reads -1 when the builder never set it.
        if (adCallback != null && adCallback instanceof KsInterstitialAdCallback) {
            mCallback = (KsInterstitialAdCallback) adCallback;
        }
        long posId = mConfig.getPosId();
        loadInterstitialAd(posId);
    }

    private void loadInterstitialAd(long posId) {
        if (null != mConfig.getActivity()){
            mActivity=mConfig.getActivity();
        }
        // The scene carries only the position id; no other request option is set on it.
        KsScene scene = new KsScene.Builder(posId).build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int i, String s) {
                // The report runs before the callback; the catch keeps a failing report from
                // skipping it, and finally runs the callback in either case.
                showTips("插屏广告请求失败" + i + s);
                try {
                    AdRequestUtils.get().reportAdData(mActivity, mActivity.getApplicationContext(), "play_failed", mConfig.getIndexId());
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    if (mCallback != null) {
                        mCallback.onError(i, s);
                    }
                }
            }

            @Override
            public void onRequestResult(int i) {
                // Only logs the fill count; the ad itself arrives in onInterstitialAdLoad.
                showTips("插屏广告请求填充个数 " + i);
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
                // Only the first ad in the list is kept; a null or empty list ends the request
                // silently, with no callback.
                if (list != null && list.size() > 0) {
                    mKsInterstitialAd = list.get(0);
                    showTips("插屏广告请求成功");
                    // Playback is configured with sound on, and this is the only play config
                    // passed to the show step.
                    KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                            .videoSoundEnable(true)
                            .build();
                    //准备好后主动调用展示方法
                    showInterstitialAd(config);
                }
            }
        });

    }

    private void showInterstitialAd(KsVideoPlayConfig config) {
        // The listener is attached before showInterstitialAd is called so that events raised while
        // the ad opens reach it.
        if (mKsInterstitialAd != null) {
            mKsInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    showTips("插屏广告点击");
                    if (null != mCallback) { mCallback.onAdClick();}
                    // The click is forwarded first and then reported as play_click.
                    AdRequestUtils.get().reportAdData(mActivity, mActivity.getApplicationContext(), "play_click", mConfig.getIndexId());
                }

                @Override
                public void onAdShow() {
                    showTips("插屏广告曝光");
                    if (null != mCallback) {mCallback.onAdShow();}
                }

                @Override
                public void onAdClosed() {
                    // The close button maps to onAdManualClosed; onPageDismiss below only logs, so
                    // callers learn of the close from this event alone.
                    showTips("用户点击插屏关闭按钮");
                    if (null != mCallback) {mCallback.onAdManualClosed();}
                }

                @Override
                public void onPageDismiss() {
                    showTips("插屏广告关闭");
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    showTips("插屏广告播放出错");
                    try {
                        // Same report-then-callback order as the load error; the playback code is
                        // passed on, extra is dropped, and a fixed message is used.
                        AdRequestUtils.get().reportAdData(mActivity, mActivity.getApplicationContext(), "play_failed", mConfig.getIndexId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }finally {
                        if (mCallback != null) {
                            mCallback.onError(code, "插屏广告播放出错");
                        }
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    showTips("插屏广告播放完成");
                    if (null != mCallback) {mCallback.onAdPlayEnd();}
                    // Completion is forwarded as onAdPlayEnd and reported as play_finish.
                    AdRequestUtils.get().reportAdData(mActivity, mActivity.getApplicationContext(), "play_finish", mConfig.getIndexId());
                }

                @Override
                public void onVideoPlayStart() {
                    showTips("插屏广告播放开始");
                    if (null != mCallback) {mCallback.onAdPlayStart();}
                }

                @Override
                public void onSkippedAd() {
                    showTips("插屏广告播放跳过");
                    try {
                     // Skips are reported as play_skip and forwarded as onSkip, and the callback
                     // runs even if the report throws.
                     AdRequestUtils.get().reportAdData(mActivity, mActivity.getApplicationContext(), "play_skip", mConfig.getIndexId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }finally {
                        if (mCallback != null) {
                            mCallback.onSkip();
                        }
                    }
                }
            });

            //以Activity形式展示插屏广告
            if (null != mActivity) {
                // Without an activity the loaded ad stays unshown and no callback is notified;
                // only a tip is logged.
                mKsInterstitialAd.showInterstitialAd(mActivity, config);
            } else {
                showTips("activity is null ");
            }

        } else {
            // Reached when no ad is held; only a tip is logged and the callback is not told.
            showTips("暂无可用插屏广告，请等待缓存加载或者重新刷新");
        }

    }
}
