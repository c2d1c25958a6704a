// Stand-in for the CSJ / Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here): only the members the
// project calls; ads answer with blank views (see TTAdSdk).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import org.json.JSONObject;

import java.util.Map;

/**
 * Declares one loaded express ad: its view and rendering, dislike handling, bid price calls and
 * listeners for clicks, shows, render results, dismissal and video playback.
 */
public interface TTNativeExpressAd {
    View getExpressAdView();

    int getImageMode();

    void uploadDislikeEvent(String event);

    DislikeInfo getDislikeInfo();

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setExpressInteractionListener(AdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    int getInteractionType();

    void render();

    void destroy();

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void setDislikeDialog(TTDislikeDialogAbstract dialog);

    TTAdDislike getDislikeDialog(Activity activity);

    void showInteractionExpressAd(Activity activity);

    void setSlideIntervalTime(int time);

    void setVideoAdListener(ExpressVideoAdListener listener);

    void setCanInterruptVideoPlay(boolean canInterrupt);

    void registerClickableRects(JSONObject rects);

    void unRegisterRects();

    Map<String, Object> getMediaExtraInfo();

    MediationNativeManager getMediationManager();

    void win(Double price);

    void loss(Double price, String winnerAdnId, String reason);

    void setPrice(Double price);

    void setAdInteractionListener(TTAdInteractionListener listener);

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onClickRetry();
    }
}
