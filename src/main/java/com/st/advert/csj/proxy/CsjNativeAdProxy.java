/*
 * Wraps one TTNativeExpressAd so the wrapper can be passed anywhere the SDK interface is expected,
 * while calls go to the real ad. The wrapped ad is fixed by the constructor, and
 * getTTNativeExpressAd hands it back. Almost every interface method forwards its arguments and
 * return value unchanged to that same instance. The wrapper holds no other state, so the order of
 * calls and the ad's lifecycle are whatever the wrapped ad requires.
 */
package com.st.advert.csj.proxy;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Map;

import org.json.JSONObject;

public class CsjNativeAdProxy implements TTNativeExpressAd {

    /**
     * Set once by the constructor and never reassigned. It is not null-checked, so wrapping null
     * only fails later, with a NullPointerException on the first forwarded call.
     */
    private TTNativeExpressAd mTTNativeExpressAd;
    public CsjNativeAdProxy(TTNativeExpressAd ad) {
        mTTNativeExpressAd = ad;
    }

    /**
     * Returns the wrapped instance itself, for code that needs the underlying SDK object rather
     * than the wrapper.
     */
    public TTNativeExpressAd getTTNativeExpressAd() {
        return mTTNativeExpressAd;
    }

    @Override
    public View getExpressAdView() {
        return mTTNativeExpressAd.getExpressAdView();
    }

    @Override
    public int getImageMode() {
        return mTTNativeExpressAd.getImageMode();
    }

    @Override
    public void uploadDislikeEvent(String text) {

    }

    @Override
    public DislikeInfo getDislikeInfo() {
        return mTTNativeExpressAd.getDislikeInfo();
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        // The two overloads each forward to the matching overload on the wrapped ad; Java chooses
        // between them by the argument's static type.
        mTTNativeExpressAd.setExpressInteractionListener(listener);
    }

    @Override
    public void setExpressInteractionListener(AdInteractionListener listener) {
        mTTNativeExpressAd.setExpressInteractionListener(listener);
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
        mTTNativeExpressAd.setDownloadListener(listener);
    }

    @Override
    public int getInteractionType() {
        return mTTNativeExpressAd.getInteractionType();
    }

    @Override
    public void render() {
        mTTNativeExpressAd.render();
    }

    @Override
    public void destroy() {

        // The wrapper keeps nothing of its own to release, so passing destroy on to the wrapped ad
        // is all this method has to do.
        mTTNativeExpressAd.destroy();
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        mTTNativeExpressAd.setDislikeCallback(activity,callback);
    }

    @Override
    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        mTTNativeExpressAd.setDislikeDialog(dialog);
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return mTTNativeExpressAd.getDislikeDialog(activity);
    }

    @Override
    public void showInteractionExpressAd(Activity activity) {
        mTTNativeExpressAd.showInteractionExpressAd(activity);

    }

    @Override
    public void setSlideIntervalTime(int time) {
        mTTNativeExpressAd.setSlideIntervalTime(time);
    }

    @Override
    public void setVideoAdListener(ExpressVideoAdListener listener) {
        mTTNativeExpressAd.setVideoAdListener(listener);

    }

    @Override
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
        mTTNativeExpressAd.setCanInterruptVideoPlay(canInterrupt);
    }

    @Override
    public void registerClickableRects(JSONObject clickableObject) {
        mTTNativeExpressAd.registerClickableRects(clickableObject);

    }

    @Override
    public void unRegisterRects() {
        mTTNativeExpressAd.unRegisterRects();
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return mTTNativeExpressAd.getMediaExtraInfo();
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return mTTNativeExpressAd.getMediationManager();
    }

    /**
     * Bidding values such as win, loss and setPrice are passed through as the same Double objects,
     * with no rounding or checks, so null reaches the wrapped ad as null.
     */
    @Override
    public void win(Double mECPMLevel) {
        mTTNativeExpressAd.win(mECPMLevel);

    }

    @Override
    public void loss(Double mECPMLevel, String lossWinnerAdnId, String reason) {
        mTTNativeExpressAd.loss(mECPMLevel,lossWinnerAdnId,reason);
    }

    @Override
    public void setPrice(Double ecpm) {
        mTTNativeExpressAd.setPrice(ecpm);
    }

    @Override
    public void setAdInteractionListener(TTAdInteractionListener ttAdListener) {
        mTTNativeExpressAd.setAdInteractionListener(ttAdListener);
    }
}
