// Stand-in for the CSJ / Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here): the ads a TTAdNative
// answers with (see TTAdSdk).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.AdViews;

class StandInAdNative implements TTAdNative {

    /** 2 = opens a landing page (4 would be a download ad). */
    private static final int INTERACTION_BROWSER = 2;

    private final Context context;

    StandInAdNative(Context context) {
        this.context = context;
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    @Override
    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    /**
     * Each load here succeeds on a later main-loop turn, with blank views built by AdViews and at
     * least one ad even when adCount is 0 or less. The real SDK fetches ads over the network and
     * can answer through the listener's onError instead.
     */
    @Override
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        AdViews.later(0, () -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.adCount); i++) {
                ads.add(new ExpressAd(context, slot));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        AdViews.later(0, () -> {
            VideoAd ad = new VideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached(ad);
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        AdViews.later(0, () -> {
            VideoAd ad = new VideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }

    /**
     * The timeout is ignored and the splash always loads and renders. The real SDK can report a
     * load or render failure, for example when the timeout passes.
     */
    @Override
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        AdViews.later(0, () -> {
            SplashAd ad = new SplashAd(context, slot);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    /** A splash: shown in the app's container, counts down, closes itself (type 2) or is skipped (type 1). */
    static class SplashAd extends AdViews.Timed implements CSJSplashAd {
        private final Context context;
        private final AdSlot slot;
        private SplashAdListener listener;

        SplashAd(Context context, AdSlot slot) {
            this.context = context;
            this.slot = slot;
        }

        @Override
        public View getSplashView() {
            return view(context, slot.imageWidth, slot.imageHeight);
        }

        @Override
        public void showSplashView(ViewGroup container) {
            start(context, container, AdViews.SPLASH_MS);
        }

        @Override
        public void hideSkipButton() {
            getSplashView().findViewWithTag(AdViews.CLOSE).setVisibility(View.GONE);
        }

        @Override
        public int getInteractionType() {
            return INTERACTION_BROWSER;
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        /** Reported once the view is on screen, after the app has set its listener. */
        @Override
        protected void onShow() {
            AdViews.later(0, () -> {
                if (listener != null) {
                    listener.onSplashAdShow(this);
                }
            });
        }

        @Override
        protected void onEnd() {
            if (listener != null) {
                listener.onSplashAdClose(this, 2);
            }
        }

        @Override
        protected void onClose() {
            if (listener != null) {
                listener.onSplashAdClose(this, 1);
            }
        }

        @Override
        protected void onClick() {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        }
    }

    /** A full-screen or reward video: plays over the activity; closing it before its end skips it. */
    static class VideoAd extends AdViews.Timed implements TTFullScreenVideoAd, TTRewardVideoAd {
        private FullScreenVideoAdInteractionListener fullListener;
        private RewardAdInteractionListener rewardListener;

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            fullListener = listener;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            rewardListener = listener;
        }

        @Override
        public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scenesName) {
            start(activity, null, AdViews.VIDEO_MS);
        }

        @Override
        public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scenesName) {
            start(activity, null, AdViews.VIDEO_MS);
        }

        @Override
        public int getFullVideoAdType() {
            return 0;
        }

        @Override
        public int getRewardVideoAdType() {
            return 0;
        }

        @Override
        protected void onShow() {
            if (fullListener != null) {
                fullListener.onAdShow();
            }
            if (rewardListener != null) {
                rewardListener.onAdShow();
            }
        }

        @Override
        protected void onEnd() {
            if (fullListener != null) {
                fullListener.onVideoComplete();
            }
            if (rewardListener != null) {
                rewardListener.onVideoComplete();
                // The reward is always verified and delivered at the end of playback with fixed
                // values. In the real SDK, verification can come back false.
                rewardListener.onRewardVerify(true, 1, "", 0, "");
                rewardListener.onRewardArrived(true, 0, new Bundle());
            }
        }

        @Override
        protected void onSkip() {
            if (fullListener != null) {
                fullListener.onSkippedVideo();
            }
            if (rewardListener != null) {
                rewardListener.onSkippedVideo();
            }
        }

        @Override
        protected void onClose() {
            AdViews.remove(view);
            if (fullListener != null) {
                fullListener.onAdClose();
            }
            if (rewardListener != null) {
                rewardListener.onAdClose();
            }
        }

        @Override
        protected void onClick() {
            if (fullListener != null) {
                fullListener.onAdVideoBarClick();
            }
            if (rewardListener != null) {
                rewardListener.onAdVideoBarClick();
            }
        }
    }

    /** A banner / feed / draw ad: rendered on render(), shown when attached, its close mark is the dislike. */
    static class ExpressAd implements TTNativeExpressAd {
        private final Context context;
        private final AdSlot slot;
        private View view;
        private ExpressAdInteractionListener listener;
        private TTAdDislike.DislikeInteractionCallback dislikeCallback;
        private TTDislikeDialogAbstract dislikeDialog;

        ExpressAd(Context context, AdSlot slot) {
            this.context = context;
            this.slot = slot;
            view = AdViews.view(context, AdViews.dp(context, slot.expressWidth), AdViews.dp(context, slot.expressHeight),
                    () -> {
                        if (listener != null) {
                            listener.onAdClicked(this.view, INTERACTION_BROWSER);
                        }
                    }, this::dislike);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) {
                        listener.onAdShow(v, INTERACTION_BROWSER);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        private void dislike() {
            if (dislikeDialog != null) {
                dislikeDialog.show();
            } else if (dislikeCallback != null) {
                dislikeCallback.onShow();
                dislikeCallback.onSelected(0, getDislikeInfo().getFilterWords().get(0).getName(), false);
            }
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public int getImageMode() {
            return 3;
        }

        @Override
        public void uploadDislikeEvent(String event) {
        }

        @Override
        public DislikeInfo getDislikeInfo() {
            // A single fixed reason is returned. The real SDK supplies the dislike reasons with
            // the ad, and their number and text vary.
            return new DislikeInfo(Collections.singletonList(new FilterWord("不感兴趣")));
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setExpressInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public int getInteractionType() {
            return INTERACTION_BROWSER;
        }

        @Override
        public void render() {
            AdViews.later(0, () -> {
                if (listener != null) {
                    listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
                }
            });
        }

        @Override
        public void destroy() {
            AdViews.remove(view);
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            dislikeCallback = callback;
        }

        @Override
        public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
            dislikeDialog = dialog;
        }

        @Override
        public TTAdDislike getDislikeDialog(Activity activity) {
            return new TTAdDislike() {
            };
        }

        @Override
        public void showInteractionExpressAd(Activity activity) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        }

        @Override
        public void setSlideIntervalTime(int time) {
        }

        @Override
        public void setVideoAdListener(ExpressVideoAdListener listener) {
        }

        @Override
        public void setCanInterruptVideoPlay(boolean canInterrupt) {
        }

        @Override
        public void registerClickableRects(JSONObject rects) {
        }

        @Override
        public void unRegisterRects() {
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return Collections.emptyMap();
        }

        @Override
        public MediationNativeManager getMediationManager() {
            return null;
        }

        @Override
        public void win(Double price) {
        }

        @Override
        public void loss(Double price, String winnerAdnId, String reason) {
        }

        @Override
        public void setPrice(Double price) {
        }

        @Override
        public void setAdInteractionListener(TTAdInteractionListener listener) {
        }
    }
}
