// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served here): the ads the load manager answers with
// (see KsAdSDK).
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Collections;

import standin.AdViews;

/**
 * Each load in this stub answers later on the main thread with exactly one blank ad and never
 * calls onError, and the scene, its position id included, is ignored. The Kuaishou SDK instead
 * requests ads over the network and can report an error or no fill.
 */
class StandInLoadManager implements KsLoadManager {

    @Override
    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        AdViews.later(0, () -> {
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(Collections.singletonList(new VideoAd()));
        });
    }

    @Override
    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        AdViews.later(0, () -> {
            VideoAd ad = new VideoAd();
            listener.onRewardVideoResult(Collections.singletonList(ad));
            listener.onRewardVideoAdLoad(Collections.singletonList(ad));
        });
    }

    @Override
    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        AdViews.later(0, () -> {
            VideoAd ad = new VideoAd();
            listener.onFullScreenVideoResult(Collections.singletonList(ad));
            listener.onFullScreenVideoAdLoad(Collections.singletonList(ad));
        });
    }

    @Override
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        AdViews.later(0, () -> {
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new SplashAd());
        });
    }

    @Override
    public void loadConfigFeed(KsScene scene, FeedAdListener listener) {
        AdViews.later(0, () -> listener.onFeedAdLoad(Collections.singletonList(new FeedAd())));
    }

    /** An interstitial, reward or full-screen video: plays over the activity; closing it early skips it. */
    static class VideoAd extends AdViews.Timed implements KsInterstitialAd, KsRewardVideoAd, KsFullScreenVideoAd {
        private KsInterstitialAd.AdInteractionListener interstitial;
        private RewardAdInteractionListener reward;
        private FullScreenVideoAdInteractionListener full;

        @Override
        public boolean isAdEnable() {
            return view == null;
        }

        @Override
        public void setAdInteractionListener(KsInterstitialAd.AdInteractionListener listener) {
            interstitial = listener;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            reward = listener;
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            full = listener;
        }

        /**
         * This stub ignores the play config, sound setting included, while the SDK applies it to
         * playback.
         */
        @Override
        public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
            start(activity, null, AdViews.VIDEO_MS);
        }

        @Override
        public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
            start(activity, null, AdViews.VIDEO_MS);
        }

        @Override
        public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
            start(activity, null, AdViews.VIDEO_MS);
        }

        @Override
        protected void onShow() {
            if (interstitial != null) {
                interstitial.onAdShow();
                interstitial.onVideoPlayStart();
            }
            if (reward != null) {
                reward.onVideoPlayStart();
            }
            if (full != null) {
                full.onVideoPlayStart();
            }
        }

        @Override
        protected void onEnd() {
            if (interstitial != null) {
                interstitial.onVideoPlayEnd();
            }
            if (reward != null) {
                reward.onVideoPlayEnd();
                reward.onRewardVerify();
            }
            if (full != null) {
                full.onVideoPlayEnd();
            }
        }

        @Override
        protected void onSkip() {
            if (interstitial != null) {
                interstitial.onSkippedAd();
            }
            if (reward != null) {
                reward.onVideoSkipToEnd(elapsed());
            }
            if (full != null) {
                full.onSkippedVideo();
            }
        }

        @Override
        protected void onClose() {
            AdViews.remove(view);
            if (interstitial != null) {
                interstitial.onAdClosed();
                interstitial.onPageDismiss();
            }
            if (reward != null) {
                reward.onPageDismiss();
            }
            if (full != null) {
                full.onPageDismiss();
            }
        }

        @Override
        protected void onClick() {
            if (interstitial != null) {
                interstitial.onAdClicked();
            }
            if (reward != null) {
                reward.onAdClicked();
            }
            if (full != null) {
                full.onAdClicked();
            }
        }
    }

    /** A splash: its view starts counting down once on screen; ends by itself or is skipped. */
    static class SplashAd extends AdViews.Timed implements KsSplashScreenAd {
        private SplashScreenAdInteractionListener listener;

        @Override
        public View getView(Context context, SplashScreenAdInteractionListener listener) {
            this.listener = listener;
            view(context, 0, 0).addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    run(AdViews.SPLASH_MS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            return view;
        }

        @Override
        protected void onShow() {
            listener.onAdShowStart();
        }

        @Override
        protected void onEnd() {
            listener.onAdShowEnd();
        }

        @Override
        protected void onSkip() {
            listener.onSkippedAd();
        }

        @Override
        protected void onClose() {
        }

        @Override
        protected void onClick() {
            listener.onAdClicked();
        }
    }

    /** A feed ad: shown once its view is on screen; its close mark is the dislike. */
    static class FeedAd implements KsFeedAd {
        private AdInteractionListener listener;

        @Override
        public View getFeedView(Context context) {
            View view = AdViews.view(context, 0, 0, () -> listener.onAdClicked(), () -> listener.onDislikeClicked());
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            return view;
        }

        @Override
        public void setAdInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }
    }
}
