/*
 * Routes an ad request to one of four SDK wrappers (Csj, GDT, Ks or Hw), chosen by the firm id in
 * an AdvMsgBean, and then to a show method chosen by the bean's ad type id. Each show method first
 * initializes its SDK when the helper reports it uninitialized. It then builds a config, mostly
 * through AdConfigInitMgr, and starts a load whose anonymous listener turns SDK events into calls
 * on the caller's AdLoadCallback: mainly onOver, plus onShowStatus and onGDTOver for splash
 * callers. Per-request flags for clicks, skips and rewards live in AtomicBoolean locals captured
 * by each listener, while the HMS interstitial is kept in a field of the single shared instance.
 * Callers reach everything through get() and one of the two loadAdv overloads.
 */
package com.st.helper.ad;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;
import com.st.advert.csj.CsjAdLoader;
import com.st.advert.csj.CsjSdkInitHelper;
import com.st.advert.csj.callbacks.CsjBannerCallback;
import com.st.advert.csj.callbacks.CsjFeedCallback;
import com.st.advert.csj.callbacks.CsjFullScreenCallback;
import com.st.advert.csj.callbacks.CsjInterstitialCallback;
import com.st.advert.csj.callbacks.CsjRewardCallback;
import com.st.advert.csj.callbacks.CsjSplashCallback;
import com.st.advert.csj.config.CsjAdConfig;
import com.st.advert.csj.util.CSJToast;
import com.st.advert.gdt.GDTAdLoader;
import com.st.advert.gdt.GDTSdkInitHelper;
import com.st.advert.gdt.callback.GDTBannerCallback;
import com.st.advert.gdt.callback.GDTInterstitialCallback;
import com.st.advert.gdt.callback.GDTRewardCallback;
import com.st.advert.gdt.callback.GDTSplashCallback;
import com.st.advert.gdt.config.GdtAdConfig;
import com.st.advert.hw.HWSdkInitHelper;
import com.st.advert.hw.HwAdLoader;
import com.st.advert.hw.callbacks.HwBannerCallback;
import com.st.advert.hw.callbacks.HwInterstitialCallback;
import com.st.advert.hw.callbacks.HwRewardCallback;
import com.st.advert.hw.callbacks.HwSplashCallback;
import com.st.advert.hw.config.HwAdConfig;
import com.st.advert.hw.util.HWToast;
import com.st.advert.ks.KsAdLoader;
import com.st.advert.ks.KsSdkInitHelper;
import com.st.advert.ks.callbacks.KsInterstitialAdCallback;
import com.st.advert.ks.callbacks.KsRewardVideoCallback;
import com.st.advert.ks.callbacks.KsSingleFeedCallback;
import com.st.advert.ks.callbacks.KsSplashCallback;
import com.st.advert.ks.factory.KsAdConfig;
import com.st.bean.AdParamsBean;
import com.st.bean.AdvMsgBean;
import com.st.permission.PermissionTimer;
import com.st.utils.Lg;
import com.st.utils.ToastUtil;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One instance serves every caller. Apart from the interstitialAd field, all request state is
 * local to a single call and the listener it creates, so requests for different ads do not share
 * flags.
 */
public class AdLoadHelper {

    /**
     * Private, so the only instance is the one created inside Holder.
     */
    private AdLoadHelper() {

    }

    /**
     * Initialization-on-demand holder. The JVM initializes Holder, and so creates the instance,
     * only when get() first touches it, and class initialization runs exactly once.
     */
    private static class Holder {
        private static AdLoadHelper instance = new AdLoadHelper();
    }

    /**
     * Returns the same instance on every call.
     */
    public static AdLoadHelper get() {
        return Holder.instance;
    }

    /**
     * Entry point that takes a bundled AdParamsBean. Firm ids 1, 2, 3 and 8 go to the Csj, GDT, Ks
     * and Hw loaders; any other id calls onOver at once. adParamsBean and its model must be
     * non-null, since both are dereferenced before any check. The tip toast below runs as soon as
     * the chosen loader returns, not when the ad finishes.
     */
    public void loadAdv(AdParamsBean adParamsBean, AdLoadCallback callback) {
        AdvMsgBean bean = adParamsBean.getModel();
        int firmName = bean.getAdFirmId();
        switch (firmName) {
            case 1:
                loadCsjAdv(adParamsBean, callback);
                break;
            case 2:
                loadGDTAdv(adParamsBean, callback);
                break;
            case 3:
                loadKsAdv(adParamsBean, callback);
                break;
            case 8:
                loadHWAdv(adParamsBean, callback);
                break;
            default:
                if (callback != null) {
                    callback.onOver();
                }
                break;
        }
        // The tip is toasted for every firm id, known or not, except type 3, which each of the
        // four loaders sends to its splash method. A null or empty tip shows nothing, because
        // TextUtils.isEmpty covers both cases.
        if (adParamsBean.getModel().getAdTypeId() != 3 && !TextUtils.isEmpty(bean.getAdTip())) {
            ToastUtil.showLong(bean.getAdTip());
        }
    }

    /**
     * Hw routing for the bean overload: 3 is splash, 2 banner, 4 the HwAdLoader interstitial, 5
     * reward, and 8 the HMS InterstitialAd path. Any other type returns without calling the
     * callback.
     */
    private void loadHWAdv(AdParamsBean adParamsBean, AdLoadCallback callback) {
        int adTypeId = adParamsBean.getModel().getAdTypeId();
        switch (adTypeId) {
            case 3:
                showHWSplashAd(adParamsBean, callback);
                break;
            case 2:
                showHWBannerAd(adParamsBean, callback);
                break;
            case 4:
                showHWIntersitialAd(adParamsBean, callback);
                break;
            case 5:
                showHWRewardAd(adParamsBean, callback);
                break;
            case 8:
                showHWNewIntersitialAd(adParamsBean,callback);
                break;
            default:
                break;
        }
    }

    /**
     * Csj routing: 1 feed, 2 banner, 3 splash, 4 interstitial, 5 reward, 6 full-screen video, 8
     * the interstitial built from the "new" config. Unmatched types return and the callback is
     * never called.
     */
    private void loadCsjAdv(AdParamsBean adParamsBean, AdLoadCallback callback) {
        int adTypeId = adParamsBean.getModel().getAdTypeId();
        switch (adTypeId) {
            case 1:
                showTTFeedAd(adParamsBean, callback);
                break;
            case 2:
                showTTBannerAd(adParamsBean, callback);
                break;
            case 3:
                showTTSplashAd(adParamsBean, callback);
                break;
            case 6:
                showTTFullScreenVideoAd(adParamsBean, callback);
                break;
            case 4:
                showTTIntersitialAd(adParamsBean, callback);
                break;
            case 8:
                showTTNewIntersitialAd(adParamsBean, callback);
                break;
            case 5:
                showTTRewardAd(adParamsBean, callback);
                break;
            default:
                break;
        }
    }

    /**
     * GDT routing: types 1 and 2 both show a banner, 3 splash, 4 interstitial, 5 reward. Other
     * types return without a callback.
     */
    private void loadGDTAdv(AdParamsBean adParamsBean, AdLoadCallback callback) {
        int adTypeId = adParamsBean.getModel().getAdTypeId();
        switch (adTypeId) {
            case 1:
                showGDTBannerAd(adParamsBean, callback);
                break;
            case 2:
                showGDTBannerAd(adParamsBean, callback);
                break;
            case 3:
                showGDTSplashAd(adParamsBean, callback);
                break;
            case 4:
                showGDTIntersitialAd(adParamsBean, callback);
                break;
            case 5:
                showGDTRewardAd(adParamsBean, callback);
                break;
            default:
                break;
        }
    }

    /**
     * Ks routing: types 1 and 2 both show a banner, 3 splash, 4 interstitial, 5 reward, 6
     * full-screen video. Other types return without a callback.
     */
    private void loadKsAdv(AdParamsBean adParamsBean, AdLoadCallback callback) {
        int adTypeId = adParamsBean.getModel().getAdTypeId();
        switch (adTypeId) {
            case 1:
                showKsBannerAd(adParamsBean, callback);
                break;
            case 2:
                showKsBannerAd(adParamsBean, callback);
                break;
            case 3:
                showKsSplashAd(adParamsBean, callback);
                break;
            case 6:
                showKsFullScreenVideoAd(adParamsBean, callback);
                break;
            case 4:
                showKsIntersitialAd(adParamsBean, callback);
                break;
            case 5:
                showKsRewardAd(adParamsBean, callback);
                break;
            default:
                break;
        }
    }

    /**
     * Unpacks the bean into the positional overload. Every show method taking an AdParamsBean
     * follows this pattern and forwards only the fields that its ad form uses.
     */
    private void showTTSplashAd(AdParamsBean adParamsBean, AdLoadCallback callback) {
        showTTSplashAd(adParamsBean.getActivity(),
                adParamsBean.getModel(),
                adParamsBean.getContainer(), callback);
    }

    private void showKsSplashAd(AdParamsBean adParamsBean, AdLoadCallback callback) {
        showKsSplashAd(adParamsBean.getActivity(),
                adParamsBean.getModel(),
                adParamsBean.getContainer(), callback);
    }

    /**
     * The GDT and Hw splash paths also forward the full-screen flag and a default resource id from
     * the bean. The Csj and Ks splash overloads take neither.
     */
    private void showGDTSplashAd(AdParamsBean adParamsBean, AdLoadCallback callback) {
        showGDTSplashAd(adParamsBean.getActivity(),
                adParamsBean.getModel(),
                adParamsBean.getContainer(),
                adParamsBean.isFullMode(),
                adParamsBean.getResId(),
                callback);
    }

    private void showHWSplashAd(AdParamsBean adParamsBean, AdLoadCallback callback) {
        showHWSplashAd(adParamsBean.getActivity(),
                adParamsBean.getModel(),
                adParamsBean.getContainer(),
                adParamsBean.isFullMode(),
                adParamsBean.getResId(),
                callback);
    }

    /**
     * Interstitial, reward and full-screen unpackers forward no container, because the positional
     * methods they call take none.
     */
    private void showTTIntersitialAd(AdParamsBean adParamsBean, AdLoadCallback callback) {
        showTTIntersitialAd(adParamsBean.getActivity(),
                adParamsBean.getModel(), callback);
    }

    private void showTTNewIntersitialAd(AdParamsBean adParamsBean, AdLoadCallback callback) {
        showTTNewIntersitialAd(adParamsBean.getActivity(),
                adParamsBean.getModel(),
                callback);
    }

    private void showKsIntersitialAd(AdParamsBean adParamsBean, AdLoadCallback callback) {
        showKsIntersitialAd(adParamsBean.getActivity(),
                adParamsBean.getModel(), callback);
    }

    private void showGDTIntersitialAd(AdParamsBean adParamsBean, AdLoadCallback callback) {
        showGDTIntersitialAd(adParamsBean.getActivity(),
                adParamsBean.getModel(), callback);
    }

    private void showHWIntersitialAd(AdParamsBean adParamsBean, AdLoadCallback callback) {
        showHWIntersitialAd(adParamsBean.getActivity(),
                adParamsBean.getModel(), callback);
    }

    private void showHWNewIntersitialAd(AdParamsBean adParamsBean, AdLoadCallback callback){
        showHWNewIntersitialAd(adParamsBean.getActivity(),
                adParamsBean.getModel(),
                callback);
    }

    private void showTTRewardAd(AdParamsBean adParamsBean, AdLoadCallback callback) {
        showTTRewardAd(adParamsBean.getActivity(),
                adParamsBean.getModel(),
                callback);
    }

    private void showKsRewardAd(AdParamsBean adParamsBean, AdLoadCallback callback) {
        showKsRewardAd(adParamsBean.getActivity(),
                adParamsBean.getModel(),
                callback);
    }

    private void showGDTRewardAd(AdParamsBean adParamsBean, AdLoadCallback callback) {
        showGDTRewardAd(adParamsBean.getActivity(),
                adParamsBean.getModel(),
                callback);
    }

    private void showHWRewardAd(AdParamsBean adParamsBean, AdLoadCallback callback) {
        showHWRewardAd(adParamsBean.getActivity(),
                adParamsBean.getModel(),
                callback);
    }

    /**
     * Banner and feed unpackers forward the bean's container, which the config uses as the view
     * the ad is placed in.
     */
    private void showTTBannerAd(AdParamsBean adParamsBean, AdLoadCallback callback) {
        showTTBannerAd(adParamsBean.getActivity(),
                adParamsBean.getModel(),
                adParamsBean.getContainer(),
                callback);
    }

    private void showKsBannerAd(AdParamsBean adParamsBean, AdLoadCallback callback) {
        showKsBannerAd(adParamsBean.getActivity(),
                adParamsBean.getModel(),
                adParamsBean.getContainer(),
                callback);
    }

    private void showGDTBannerAd(AdParamsBean adParamsBean, AdLoadCallback callback) {
        showGDTBannerAd(adParamsBean.getActivity(),
                adParamsBean.getModel(),
                adParamsBean.getContainer(),
                callback);
    }

    private void showHWBannerAd(AdParamsBean adParamsBean, AdLoadCallback callback) {
        showHWBannerAd(adParamsBean.getActivity(),
                adParamsBean.getModel(),
                adParamsBean.getContainer(),
                callback);
    }

    private void showTTFeedAd(AdParamsBean adParamsBean, AdLoadCallback callback) {
        showTTFeedAd(adParamsBean.getActivity(),
                adParamsBean.getModel(),
                adParamsBean.getContainer(),
                callback);
    }

    private void showTTFullScreenVideoAd(AdParamsBean adParamsBean, AdLoadCallback callback) {
        showTTFullScreenVideoAd(adParamsBean.getActivity(),
                adParamsBean.getModel(),
                callback);
    }

    private void showKsFullScreenVideoAd(AdParamsBean adParamsBean, AdLoadCallback callback) {
        showKsFullScreenVideoAd(adParamsBean.getActivity(),
                adParamsBean.getModel(), callback);
    }

    /**
     * Second entry point, taking the parts directly instead of an AdParamsBean. It has no default
     * branch, so an unknown firm id returns without touching the callback, and it never shows the
     * tip toast. It also routes fewer types than the bean overload: there is no feed for any firm,
     * and no splash for GDT, Ks or Hw.
     */
    public void loadAdv(FragmentActivity activity, AdvMsgBean advMsgBean, FrameLayout container, AdLoadCallback callback) {
        int firmName = advMsgBean.getAdFirmId();
        switch (firmName) {
            case 1:
                loadCsjAdv(activity, advMsgBean, container, callback);
                break;
            case 2:
                loadGDTAdv(activity, advMsgBean, container, callback);
                break;
            case 3:
                loadKsAdv(activity, advMsgBean, container, callback);
                break;
            case 8:
                loadHwjAdv(activity, advMsgBean, container, callback);
                break;
        }
    }

    /**
     * Csj routing for the direct overload: 2, 3, 4, 5, 6 and 8 map as in the bean overload. Type 1
     * (feed) and unknown types return silently.
     */
    private void loadCsjAdv(FragmentActivity activity, AdvMsgBean advMsgBean, FrameLayout container, AdLoadCallback callback) {
        int adTypeId = advMsgBean.getAdTypeId();
        switch (adTypeId) {
            case 5:
                showTTRewardAd(activity, advMsgBean, callback);
                break;
            case 2:
                showTTBannerAd(activity, advMsgBean, container, callback);
                break;
            case 3:
                showTTSplashAd(activity, advMsgBean, container, callback);
                break;
            case 4:
                showTTIntersitialAd(activity, advMsgBean, callback);
                break;
            case 6:
                showTTFullScreenVideoAd(activity, advMsgBean, callback);
                break;
            case 8:
                showTTNewIntersitialAd(activity, advMsgBean, callback);
                break;
        }
    }

    /**
     * Only banner (2), interstitial (4) and reward (5) are mapped. Unlike the bean overload, type
     * 1 does not fall back to a banner here.
     */
    private void loadGDTAdv(FragmentActivity activity, AdvMsgBean advMsgBean, FrameLayout container, AdLoadCallback callback) {
        int adTypeId = advMsgBean.getAdTypeId();
        switch (adTypeId) {
            case 5:
                showGDTRewardAd(activity, advMsgBean, callback);
                break;
            case 2:
                showGDTBannerAd(activity, advMsgBean, container, callback);
                break;
            case 4:
                showGDTIntersitialAd(activity, advMsgBean, callback);
                break;
        }
    }

    /**
     * Ks routing for the direct overload: banner (2), interstitial (4), reward (5) and full-screen
     * (6). Types 1 and 3 are not handled.
     */
    private void loadKsAdv(FragmentActivity activity, AdvMsgBean advMsgBean, FrameLayout container, AdLoadCallback callback) {
        int adTypeId = advMsgBean.getAdTypeId();
        switch (adTypeId) {

            case 5:
                showKsRewardAd(activity, advMsgBean, callback);
                break;

            case 2:
                showKsBannerAd(activity, advMsgBean, container, callback);
                break;

            case 4:
                showKsIntersitialAd(activity, advMsgBean, callback);
                break;

            case 6:
                showKsFullScreenVideoAd(activity, advMsgBean, callback);
                break;
        }
    }

    /**
     * Hw routing for the direct overload: banner, interstitial and reward only. Unmatched types,
     * including splash, return without a callback.
     */
    private void loadHwjAdv(FragmentActivity activity, AdvMsgBean advMsgBean, FrameLayout container, AdLoadCallback callback) {
        int adTypeId = advMsgBean.getAdTypeId();
        switch (adTypeId) {
            case 2:
                showHWBannerAd(activity, advMsgBean, container, callback);
                break;

            // Types 8 and 4 both go to the HMS InterstitialAd path here. The bean overload instead
            // sends type 4 to the HwAdLoader interstitial.
            case 8:
                showHWNewIntersitialAd(activity, advMsgBean, callback);
                break;
            case 4:
                showHWNewIntersitialAd(activity, advMsgBean, callback);
                break;

            case 5:
                showHWRewardAd(activity, advMsgBean, callback);
                break;
        }
    }

    /**
     * Loads a Csj splash into frameLayout. Nothing is loaded unless callback is an
     * AdSpalshLoadCallback, because every event is reported through its onShowStatus and onOver. A
     * null model returns before init, and the caller then receives no onOver.
     */
    private void showTTSplashAd(FragmentActivity activity, AdvMsgBean model, FrameLayout frameLayout, AdLoadCallback callback) {
        Lg.d("showTTSplashAd ------>start");
        Lg.d("showTTSplashAd,AdvMsgModel = " + model);
        if (model == null) {
            return;
        }
        // SDK init needs the model's app id and package name, read here before the config is
        // built.
        if (!CsjSdkInitHelper.isInited()) {
            Lg.e("showKsIntersitialAd ------>穿山甲SDK未初始化，正在进行初始化...");
            CsjSdkInitHelper.init(activity.getApplicationContext(), model.getAdAppId(), model.getPackageName());
        }
        CsjSdkInitHelper.init(activity.getApplicationContext(), model.getAdAppId(), model.getPackageName());
        PermissionTimer.checkPermission(activity);//校验权限

        // Created once per call and captured by the listener. Repeated skip events from one splash
        // are therefore collapsed without affecting any other request.
        AtomicBoolean isSkiped = new AtomicBoolean(false);
        if (callback instanceof AdSpalshLoadCallback) {
            AdSpalshLoadCallback mCallback = (AdSpalshLoadCallback) callback;
            // The activity is passed both as the context and as the activity. The code and index
            // ids come straight from the model.
            CsjAdConfig config = AdConfigInitMgr.get().getCsjSplashConfig(activity, activity, frameLayout, model.getAdCodeId(), model.getAdIndexId());
            CsjAdLoader.get().loadAdv(config, new CsjSplashCallback() {
                // A timeout ends the splash: onShowStatus(false) lets the caller hide the ad area,
                // then onOver moves the caller on. This path neither reads nor sets isSkiped.
                @Override
                public void onTimeout() {
                    Lg.d("csj --->onTimeout()");
                    if (mCallback != null) {
                        mCallback.onShowStatus(false);
                        mCallback.onOver();
                    }
                }

                @Override
                public void onAdTimeOver() {
                    Lg.d("csj --->onAdTimeOver()");
                }

                // onShow and onHide map straight to onShowStatus(true) and onShowStatus(false).
                // They never end the splash on their own.
                @Override
                public void onShow() {
                    if (mCallback != null) {
                        mCallback.onShowStatus(true);
                    }
                }

                @Override
                public void onHide() {
                    if (mCallback != null) {
                        mCallback.onShowStatus(false);
                    }
                }

                @Override
                public void onAdClicked(int type) {
                    Lg.d("csj --->onAdClicked()");
                }

                // onShowStatus(false) runs on every skip, but onOver runs only on the first. The
                // flag is read before it is set: the first call sees false, calls onOver and then
                // sets true, and any later call returns early.
                @Override
                public void onAdSkip() {
                    Lg.d("csj --->onAdSkip()");
                    if (mCallback != null) {
                        mCallback.onShowStatus(false);

                        if (isSkiped.get()) {
                            return;
                        }
                        mCallback.onOver();
                    }
                    isSkiped.getAndSet(true);
                }

                @Override
                public void onAdClose() {
                    Lg.d("csj --->onAdClose()");
                    //这个直接忽略
                }

                // Shows the SDK error through CSJToast with the application context, then ends
                // like a timeout. isSkiped is not consulted, so an error after a skip still calls
                // onOver.
                @Override
                public void onError(int i, String s) {
                    Lg.d("csj --->onError ,code :" + i + " ,message :" + s);
                    CSJToast.showError(activity.getApplicationContext(), i, s);
                    if (mCallback != null) {
                        mCallback.onShowStatus(false);
                        mCallback.onOver();
                    }
                }
            });
        }
    }

    /**
     * Same shape as the Csj splash, but it uses KsAdLoader and needs an AdSpalshLoadCallback. The
     * SDK is initialized with the model's app id and package name.
     */
    private void showKsSplashAd(FragmentActivity activity, AdvMsgBean model, FrameLayout frameLayout, AdLoadCallback callback) {
        Lg.d("showKsSplashAd,AdvMsgModel = " + model);
        if (model == null) {
            return;
        }

        if (!KsSdkInitHelper.isInited()) {
            KsSdkInitHelper.initSdk(activity.getApplicationContext(), model.getAdAppId(), model.getPackageName());
        }

        if (callback instanceof AdSpalshLoadCallback) {
            AdSpalshLoadCallback mCallback = (AdSpalshLoadCallback) callback;
            // Long.valueOf throws NumberFormatException for a null or non-numeric code id. That
            // exception leaves this method before any load starts.
            long long_adId = Long.valueOf(model.getAdCodeId());
            KsAdConfig config = AdConfigInitMgr.get().getKsSplashAdConfig(activity, activity, frameLayout, long_adId, model.getAdIndexId());
            // Shared by skip, manualSkip and onError. Across all three, onOver runs at most once
            // per request, while onShowStatus(false) runs on every one of them.
            AtomicBoolean isSkiped = new AtomicBoolean(false);
            KsAdLoader.get().loadAdv(config, new KsSplashCallback() {
                @Override
                public void showAdvView() {
                    Lg.d("showAdvView()");
                    if (mCallback != null) {
                        mCallback.onShowStatus(true);
                    }
                }

                @Override
                public void hideAdvView() {
                    Lg.d("hideAdvView()");
                    if (mCallback != null) {
                        mCallback.onShowStatus(false);
                    }
                }

                // First call: the flag is false, so onOver runs and the flag becomes true. Any
                // later skip, manualSkip or onError only repeats onShowStatus(false).
                @Override
                public void skip() {
                    Lg.d("skip()");
                    if (mCallback != null) {
                        mCallback.onShowStatus(false);

                        if (isSkiped.get()) {
                            return;
                        }
                        mCallback.onOver();
                    }
                    isSkiped.getAndSet(true);
                }

                // Reuses skip(), so a manual skip obeys the same once-only onOver rule.
                @Override
                public void manualSkip() {
                    Lg.d("manualSkip()");
                    skip();
                    isSkiped.getAndSet(true);
                }

                @Override
                public void onAdClick() {
                    Lg.d("onAdClick()");
                    //不是处理
                }

                // Errors are routed through skip(). A failed load ends the splash exactly like a
                // skip and counts toward the same guard, and no toast is shown.
                @Override
                public void onError(int code, String msg) {
                    Lg.d("onError(),code :" + code + " ; msg :" + msg);
                    skip();
                }
            });
        }


    }

    /**
     * Loads only for an AdSpalshLoadCallback, like the other splash methods. It also passes
     * isFullScreenMode and defResId into the config, and a null model returns at once. The GDT SDK
     * is initialized with the app id only, without a package name.
     */
    private void showGDTSplashAd(FragmentActivity activity, AdvMsgBean model, FrameLayout frameLayout, boolean isFullScreenMode, int defResId, AdLoadCallback callback) {
        Lg.d("showGDTSplashAd ------>start");

        Lg.e("showGDTSplashAd ,AdvMsgModel = " + model);
        if (model == null) return;

        if (!GDTSdkInitHelper.isInited()) {
            GDTSdkInitHelper.initSdk(activity.getApplicationContext(), model.getAdAppId());
        }


        AtomicBoolean isAdClicked = new AtomicBoolean(false);
        AtomicBoolean isSkiped = new AtomicBoolean(false);
        if (callback instanceof AdSpalshLoadCallback) {
            AdSpalshLoadCallback mCallback = (AdSpalshLoadCallback) callback;
            GdtAdConfig config = AdConfigInitMgr.get().getGDTSplashConfig(activity, activity, frameLayout, isFullScreenMode, defResId, model.getAdCodeId(), model.getAdIndexId());

            GDTAdLoader.get().loadAdv(config, new GDTSplashCallback() {
                @Override
                public void onAdClose() {
                }

                @Override
                public void onShow() {
                    // onShow is the only event that touches onShowStatus, setting it to true. No
                    // GDT event sets it back to false.
                    Lg.d("gdt --->loadGDTSplash ,  onShow()");
                    if (mCallback != null) {
                        mCallback.onShowStatus(true);
                    }
                }

                @Override
                public void onAdClicked() {
                    Lg.d("gdt --->loadGDTSplash ,  onAdClicked()");
                    isAdClicked.getAndSet(true);
                }

                // A dismissal reports onGDTOver rather than onOver. Only skip and error use onOver
                // on this path.
                @Override
                public void onADDismissed() {
                    Lg.d("gdt --->loadGDTSplash ,  onADDismissed()");
                    if (mCallback != null) {
                        mCallback.onGDTOver();
                    }
                }

                // Calls onOver on every skip event. There is no once-only check like the Csj, Ks
                // and Hw splash paths have.
                @Override
                public void onAdSkip() {
                    Lg.d("gdt --->loadGDTSplash ,  onAdSkip()");
                    isSkiped.getAndSet(true);
                    if (mCallback != null) {
                        mCallback.onOver();
                    }
                }

                // Logs through Lg.error and ends with onOver. No toast is shown.
                @Override
                public void onError(int i, String s) {
                    Lg.error(i, s);
                    if (mCallback != null) {
                        mCallback.onOver();
                    }
                }

                @Override
                public void onHide() {
                    Lg.d("gdt --->loadGDTSplash ,  onHide()");
                }

                @Override
                public void onADTick(long l) {
                    Lg.d("gdt --->loadGDTSplash ,  onADTick() : " + l);
                }

                @Override
                public void onADLoaded(long l) {
                    Lg.d("gdt --->loadGDTSplash ,  onADLoaded(): " + l);
                }
            });

        }


    }

    /**
     * Mirrors the Csj splash over HwAdLoader, including the AdSpalshLoadCallback requirement and
     * the null-model early return. The Hw SDK init takes only the application context, with no app
     * id or package name.
     */
    private void showHWSplashAd(FragmentActivity activity, AdvMsgBean model, FrameLayout frameLayout, boolean isFullScreenMode, int defResId, AdLoadCallback callback) {
        if (model == null) {
            return;
        }

        if (!HWSdkInitHelper.isInited()) {
            HWSdkInitHelper.initSdk(activity.getApplicationContext());
        }

        if (callback instanceof AdSpalshLoadCallback) {
            AdSpalshLoadCallback mCallback = (AdSpalshLoadCallback) callback;
            HwAdConfig config = AdConfigInitMgr.get().getHWSplashConfig(activity, activity, frameLayout, isFullScreenMode, defResId, model.getAdCodeId(), model.getAdIndexId());
            AtomicBoolean isSkiped = new AtomicBoolean(false);

            HwAdLoader.get().loadAdv(config, new HwSplashCallback() {
                // Ends the splash with onShowStatus(false) and then onOver, without reading or
                // setting isSkiped.
                @Override
                public void onTimeout() {
                    Lg.d("csj --->onTimeout()");
                    if (mCallback != null) {
                        mCallback.onShowStatus(false);
                        mCallback.onOver();
                    }
                }

                @Override
                public void onAdTimeOver() {
                    Lg.d("csj --->onAdTimeOver()");
                }

                @Override
                public void onShow() {
                    if (mCallback != null) {
                        mCallback.onShowStatus(true);
                    }
                }

                @Override
                public void onHide() {
                    if (mCallback != null) {
                        mCallback.onShowStatus(false);
                    }
                }

                @Override
                public void onAdClicked() {
                    Lg.d("csj --->onAdClicked()");

                }

                // Once-only onOver: the first skip calls it and sets the flag, and later skips
                // only report onShowStatus(false).
                @Override
                public void onAdSkip() {
                    Lg.d("csj --->onAdSkip()");
                    if (mCallback != null) {
                        mCallback.onShowStatus(false);

                        if (isSkiped.get()) {
                            return;
                        }
                        mCallback.onOver();
                    }
                    isSkiped.getAndSet(true);
                }

                @Override
                public void onAdClose() {
                    Lg.d("csj --->onAdClose()");
                    //这个直接忽略
                }

                // Unlike the Csj splash, the error path shares the isSkiped guard with onAdSkip. A
                // skip followed by an error, or the reverse, reports onOver only once. HWToast
                // shows the error first in every case.
                @Override
                public void onError(int i, String s) {
                    Lg.d("csj --->onError ,code :" + i + " ,message :" + s);
                    HWToast.showError(activity.getApplicationContext(), i, s);
                    if (mCallback != null) {
                        mCallback.onShowStatus(false);
                        if (isSkiped.get()) {
                            return;
                        }
                        mCallback.onOver();
                    }
                    isSkiped.getAndSet(true);
                }
            });

        }


    }


    /**
     * Loads a Csj interstitial without needing a special callback type. onOver is reported only
     * when the ad is dismissed without a click. A load error only logs, so the caller gets no
     * onOver from a failure here.
     */
    private void showTTIntersitialAd(FragmentActivity activity, AdvMsgBean model, AdLoadCallback callback) {
        Lg.d("showTTIntersitialAd ------>start");
        Lg.d("showTTIntersitialAd,AdvMsgModel = " + model);
        if (model == null) {
            return;
        }
        if (!CsjSdkInitHelper.isInited()) {
            Lg.e("showKsIntersitialAd ------>穿山甲SDK未初始化，正在进行初始化...");
            CsjSdkInitHelper.init(activity.getApplicationContext(), model.getAdAppId(), model.getPackageName());
        }
        // Set by onAdClicked and read by onAdDismiss. Example: click, then dismiss, gives no
        // onOver; dismiss without a click gives one onOver.
        AtomicBoolean isAdClicked = new AtomicBoolean(false);
        CsjAdConfig config = AdConfigInitMgr.get().getCsjInterstitialConfig(activity, activity, model.getAdCodeId(), model.getAdIndexId());
        CsjAdLoader.get().loadAdv(config, new CsjInterstitialCallback() {
            @Override
            public void onError(int i, String s) {
                Lg.error(i, s);
            }

            @Override
            public void onAdDismiss() {
                Lg.d("onAdDismiss()");
                if (!isAdClicked.get()) {
                    if (callback != null) {
                        callback.onOver();
                    }
                }
            }

            @Override
            public void onAdClicked(int type) {
                Lg.d("onAdClicked()");
                isAdClicked.set(true);
            }

            @Override
            public void onAdSkip() {
                Lg.d("onAdSkip()");
            }

            @Override
            public void onAdClose() {
                Lg.d("onAdClose()");
            }
        });
    }

    /**
     * Same as the Csj interstitial, but it builds its config with getCsjNewIntersitialConfig and
     * reports onOver from more events: an error, a dismissal without a click, and a close. If both
     * onAdDismiss and onAdClose arrive for one unclicked ad, onOver is called twice.
     */
    private void showTTNewIntersitialAd(FragmentActivity activity, AdvMsgBean advMsgBean, AdLoadCallback callback) {
        Lg.d("showTTIntersitialAd ------>start");
        Lg.d("showTTIntersitialAd,AdvMsgModel = " + advMsgBean);
        if (advMsgBean == null) {
            return;
        }
        if (!CsjSdkInitHelper.isInited()) {
            Lg.e("showKsIntersitialAd ------>穿山甲SDK未初始化，正在进行初始化...");
            CsjSdkInitHelper.init(activity.getApplicationContext(), advMsgBean.getAdAppId(), advMsgBean.getPackageName());
        }
        AtomicBoolean isAdClicked = new AtomicBoolean(false);
        CsjAdConfig config = AdConfigInitMgr.get().getCsjNewIntersitialConfig(activity, activity, advMsgBean.getAdCodeId(), advMsgBean.getAdIndexId());
        CsjAdLoader.get().loadAdv(config, new CsjInterstitialCallback() {
            @Override
            public void onError(int i, String s) {
                Lg.error(i, s);
                if (callback != null) {
                    callback.onOver();
                }
            }

            @Override
            public void onAdDismiss() {
                Lg.d("onAdDismiss()");
                if (!isAdClicked.get()) {
                    if (callback != null) {
                        callback.onOver();
                    }
                }
            }

            @Override
            public void onAdClicked(int type) {
                Lg.d("onAdClicked()");
                isAdClicked.set(true);
            }

            @Override
            public void onAdSkip() {
                Lg.d("onAdSkip()");
            }

            // Reports onOver regardless of isAdClicked, so a clicked ad still ends the request
            // through this event.
            @Override
            public void onAdClose() {
                Lg.d("onAdClose()");
                if (callback != null) {
                    callback.onOver();
                }
            }
        });
    }

    /**
     * Loads a Ks interstitial. onOver runs only on a manual close with no earlier click. Errors,
     * skips and play-end events only log, so none of them end the request.
     */
    private void showKsIntersitialAd(FragmentActivity activity, AdvMsgBean model, AdLoadCallback callback) {
        Lg.d("showKsIntersitialAd,AdvMsgModel = " + model);
        if (model == null) {
            return;
        }
        if (!KsSdkInitHelper.isInited()) {
            KsSdkInitHelper.initSdk(activity.getApplicationContext(), model.getAdAppId(), model.getPackageName());
        }
        AtomicBoolean isAdClicked = new AtomicBoolean(false);
        // The config gets only the activity, with no container. The code id must parse as a long,
        // or Long.valueOf throws before the load.
        KsAdConfig config = AdConfigInitMgr.get().getKsInterstitialAdConfig(activity, Long.valueOf(model.getAdCodeId()), model.getAdIndexId());
        KsAdLoader.get().loadAdv(config, new KsInterstitialAdCallback() {
            @Override
            public void onError(int i, String s) {
                Lg.e("onError(),code :" + i + " ; msg :" + s);
            }

            @Override
            public void onAdManualClosed() {
                Lg.d("onAdManualClosed()");
                if (!isAdClicked.get()) {
                    if (callback != null) {
                        callback.onOver();
                    }
                }
            }

            @Override
            public void onAdShow() {
                Lg.d("onAdShow()");
            }

            @Override
            public void onAdPlayStart() {
                Lg.d("onAdPlayStart()");
            }

            @Override
            public void onAdPlayEnd() {
                Lg.d("onAdPlayEnd()");
            }

            @Override
            public void onSkip() {
                Lg.d("onSkip()");
            }

            @Override
            public void onAdClick() {
                isAdClicked.set(true);
                Lg.d("onAdClick()");
            }
        });
    }

    /**
     * Loads a GDT interstitial that reports onOver only from onAdClose, whether or not the ad was
     * clicked. Errors only log, so a failed load never reaches the callback. A null bean returns
     * after logging.
     */
    private void showGDTIntersitialAd(FragmentActivity activity, AdvMsgBean advMsgBean, AdLoadCallback callback) {
        Lg.d("showGDTIntersitialAd ------>start");

        Lg.e("showGDTIntersitialAd,AdvMsgModel = " + advMsgBean);
        if (advMsgBean == null) return;
        if (!GDTSdkInitHelper.isInited()) {
            GDTSdkInitHelper.initSdk(activity.getApplicationContext(), advMsgBean.getAdAppId());
        }
        GdtAdConfig config = AdConfigInitMgr.get().getGDTInterstitialConfig(activity, activity, advMsgBean.getAdCodeId(), advMsgBean.getAdIndexId());
        GDTAdLoader.get().loadAdv(config, new GDTInterstitialCallback() {
            @Override
            public void onADLeftApplication() {
                Lg.d("onADLeftApplication");
            }

            @Override
            public void onRenderSuccess() {
                Lg.d("onRenderSuccess");
            }

            @Override
            public void onError(int i, String s) {
                Lg.error(i, s);
            }

            @Override
            public void onAdClicked() {
                Lg.d("onAdClicked");
            }

            @Override
            public void onAdSkip() {
                Lg.d("onAdSkip");
            }

            @Override
            public void onAdClose() {
                Lg.d("onAdClose");
                if (callback != null) {
                    callback.onOver();
                }
            }
        });
        Lg.d("showGDTIntersitialAd ------>end");
    }

    /**
     * Interstitial through HwAdLoader, reached only by type 4 in the bean overload. An error, a
     * dismissal without a click, and a close each report onOver.
     */
    private void showHWIntersitialAd(FragmentActivity activity, AdvMsgBean model, AdLoadCallback callback) {
        if (model == null) {
            return;
        }
        if (!HWSdkInitHelper.isInited()) {
            Lg.e("showHwIntersitialAd ------>华为SDK未初始化，正在进行初始化...");
            HWSdkInitHelper.initSdk(activity.getApplicationContext());
        }
        AtomicBoolean isAdClicked = new AtomicBoolean(false);
        HwAdConfig config = AdConfigInitMgr.get().getHwInterstitialConfig(activity, activity, model.getAdCodeId(), model.getAdIndexId());
        HwAdLoader.get().loadAdv(config, new HwInterstitialCallback() {
            @Override
            public void onError(int i, String s) {
                Lg.error(i, s);
                if (callback != null) {
                    callback.onOver();
                }
            }

            @Override
            public void onAdDismiss() {
                Lg.d("onAdDismiss()");
                if (!isAdClicked.get()) {
                    if (callback != null) {
                        callback.onOver();
                    }
                }
            }

            @Override
            public void onAdClicked() {
                Lg.d("onAdClicked()");
                isAdClicked.set(true);
            }

            @Override
            public void onAdSkip() {
                Lg.d("onAdSkip()");
            }

            @Override
            public void onAdClose() {
                Lg.d("onAdClose()");
                if (callback != null) {
                    callback.onOver();
                }
            }
        });
    }


    /**
     * Holds the most recently created HMS InterstitialAd. Because the helper is a singleton, a new
     * request replaces this field, and showInterstitial acts on whatever the field holds when a
     * load callback fires.
     */
    private InterstitialAd interstitialAd;

    /**
     * Starts the HMS interstitial path. getAdListener both creates and loads the ad, and the ad
     * shows itself from onAdLoaded. Only the bean's ad code id is used; no AdConfigInitMgr config
     * or HwAdLoader is involved.
     */
    private void showHWNewIntersitialAd(FragmentActivity activity, AdvMsgBean bean, AdLoadCallback callback) {

        if (bean == null) {
            return;
        }
        if (!HWSdkInitHelper.isInited()) {
            Lg.e("showHwIntersitialAd ------>华为SDK未初始化，正在进行初始化...");
            HWSdkInitHelper.initSdk(activity.getApplicationContext());
        }
        AtomicBoolean isAdClicked = new AtomicBoolean(false);
        interstitialAd = getAdListener(activity, callback, isAdClicked, bean);

    }

    /**
     * Creates an InterstitialAd for the activity, sets its ad id, attaches the listener, starts
     * loading with a default AdParam and returns the ad. The field is assigned first, so
     * showInterstitial can find this ad when onAdLoaded arrives.
     */
    private InterstitialAd getAdListener(FragmentActivity activity, AdLoadCallback mCallback, AtomicBoolean isAdClicked, AdvMsgBean bean) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdId(bean.getAdCodeId());

        AdListener adListener = new AdListener() {
            // Showing is chained to load success: onAdLoaded calls showInterstitial, which shows
            // the ad only if the field's ad reports isLoaded.
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();//广告加载成功
                showInterstitial(activity, mCallback);
            }

            // A failed load ends the request with onOver. The error code is not passed on.
            @Override
            public void onAdFailed(int errorCode) {
                if (mCallback != null) {
                    mCallback.onOver();
                }
            }

            // A close reports onOver whether or not the ad was clicked.
            @Override
            public void onAdClosed() {
                super.onAdClosed();  // 广告关闭
                if (mCallback != null) {
                    mCallback.onOver();
                }
            }

            // Records the click in the flag handed in by showHWNewIntersitialAd. No event on this
            // path checks it before calling onOver.
            @Override
            public void onAdClicked() {
                super.onAdClicked();  // 广告点击
                isAdClicked.set(true);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened(); // 广告打开
            }
        };
        interstitialAd.setAdListener(adListener);
        // A fresh AdParam with no options set is built for each load.
        AdParam adParam = new AdParam.Builder().build();
        interstitialAd.loadAd(adParam);
        return interstitialAd;
    }

    /**
     * Reads the field rather than taking the ad as a parameter. If the field is null or its ad has
     * not finished loading, nothing is shown and no callback is reported.
     */
    private void showInterstitial(FragmentActivity activity, AdLoadCallback callback) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show(activity);
        }
    }


    /**
     * Loads a Csj rewarded video. onOver runs only when the ad closes after a reward event. An
     * early close shows a toast instead, and an error shows a toast without onOver. model must be
     * non-null, since it is dereferenced with no check.
     */
    private void showTTRewardAd(FragmentActivity activity, AdvMsgBean model, AdLoadCallback callback) {
        if (!CsjSdkInitHelper.isInited()) {
            Lg.e("loadInterstitialAd ------>穿山甲SDK未初始化，正在进行初始化...");
            CsjSdkInitHelper.init(activity.getApplicationContext(), model.getAdAppId(), model.getPackageName());
        }
        CsjAdConfig config = AdConfigInitMgr.get().getCsjRewardConfig(activity, activity, model.getAdCodeId(), model.getAdIndexId());
        // Set by any onRewardVerify call. The verify flag, amount and error values are only logged
        // and never tested.
        AtomicBoolean rewardVerifyStatus = new AtomicBoolean(false);
        CsjAdLoader.get().loadAdv(config, new CsjRewardCallback() {
            @Override
            public void onError(int i, String s) {
                Lg.error(i, "csj --->onError()" + s);
                ToastUtil.s(activity, "抱歉，视频播放异常：" + s);
            }

            @Override
            public void onVideoComplete() {
                Lg.d("csj --->onVideoComplete()");
            }

            @Override
            public void onAdClicked(int clickType) {
                Lg.d("csj --->onAdClicked()");
            }

            @Override
            public void onAdSkip() {
                Lg.d("csj --->onAdSkip()");
            }

            @Override
            public void onRewardVerify(boolean verify, int amount, String name, int errorCode, String errorMsg) {
                String info = "verify:" + verify +
                        " amount:" + amount +
                        " name:" + name +
                        " errorCode:" + errorCode +
                        " errorMsg:" + errorMsg;
                Lg.d("csj ---> onRewardVerify() :" + info);
                rewardVerifyStatus.set(true);
            }

            // Example: a reward event followed by a close gives onOver. A close with no reward
            // event shows the fixed toast, and onOver is not called.
            @Override
            public void onAdClose() {
                Lg.d("csj --->onAdClose()");
                if (rewardVerifyStatus.get()) {
                    if (callback != null) {
                        callback.onOver();
                    }
                } else {
                    ToastUtil.s(activity, "抱歉，视频未播放完，暂时无法获取到奖励");
                }
            }
        });
    }

    /**
     * Ks rewarded video with the same close rule: onOver only after onRewardVerify, otherwise a
     * toast. Errors toast the SDK message and end nothing. model must be non-null.
     */
    private void showKsRewardAd(FragmentActivity activity, AdvMsgBean model, AdLoadCallback callback) {
        if (!KsSdkInitHelper.isInited()) {
            KsSdkInitHelper.initSdk(activity.getApplicationContext(), model.getAdAppId(), model.getPackageName());
        }
        AtomicBoolean rewardVerifyStatus = new AtomicBoolean(false);
        // The false argument is passed as-is to getKsRewardAdConfig. The code id must parse as a
        // long, or Long.valueOf throws NumberFormatException before loading.
        KsAdConfig config = AdConfigInitMgr.get().getKsRewardAdConfig(activity, false, Long.valueOf(model.getAdCodeId()), model.getAdIndexId());
        KsAdLoader.get().loadAdv(config, new KsRewardVideoCallback() {
            @Override
            public void onError(int i, String s) {
                Lg.d("onError(),code :" + i + " ; msg :" + s);
                ToastUtil.s(activity, "抱歉，视频播放异常：" + s);
            }

            // Example: onRewardVerify, then onClose, gives onOver. onClose alone shows the toast
            // and leaves the flag false.
            @Override
            public void onClose() {
                Lg.d("onClose()");
                if (rewardVerifyStatus.get()) {
                    if (callback != null) {
                        callback.onOver();
                    }
                } else {
                    ToastUtil.s(activity, "抱歉播放未完成，无法获取奖励");
                }
            }

            @Override
            public void onAdPlayStart() {
                Lg.d("onAdPlayStart()");
            }

            @Override
            public void onAdPlayEnd() {
                Lg.d("onAdPlayEnd()");
            }

            @Override
            public void onRewardVerify() {
                Lg.d("onRewardVerify()");
                rewardVerifyStatus.set(true);
            }

            @Override
            public void onAdClick() {
                Lg.d("onAdClick()");
            }
        });
    }

    /**
     * GDT rewarded video. The reward flag is set by onReward, whose map argument is ignored. A
     * close after a reward gives onOver; otherwise a toast is shown. Errors only toast.
     */
    private void showGDTRewardAd(FragmentActivity activity, AdvMsgBean model, AdLoadCallback callback) {
        if (!GDTSdkInitHelper.isInited()) {
            GDTSdkInitHelper.initSdk(activity.getApplicationContext(), model.getAdAppId());
        }
        AtomicBoolean isReward = new AtomicBoolean(false);
        GdtAdConfig config = AdConfigInitMgr.get().getGDTRewardConfig(activity, activity, model.getAdCodeId(), model.getAdIndexId());
        GDTAdLoader.get().loadAdv(config, new GDTRewardCallback() {
            @Override
            public void onError(int i, String s) {
                Lg.error(i, "gdt --->onError()" + s);
                ToastUtil.s(activity, "抱歉，视频播放异常：" + s);
            }

            @Override
            public void onVideoComplete() {
                Lg.d("gdt --->onVideoComplete()");
            }

            @Override
            public void onReward(Map map) {
                Lg.d("gdt --->onReward()");
                isReward.set(true);
            }

            @Override
            public void onAdClicked() {
                Lg.d("gdt --->onAdClicked()");
            }

            @Override
            public void onAdSkip() {
                Lg.d("gdt --->onAdSkip()");
            }

            // The close decides the outcome. onOver runs only if onReward fired earlier for this
            // request.
            @Override
            public void onAdClose() {
                Lg.d("gdt --->onAdClose()");
                if (isReward.get()) {
                    if (callback != null) {
                        callback.onOver();
                    }
                } else {
                    ToastUtil.s(activity, "抱歉播放未完成，无法获取奖励");
                }
            }
        });
    }

    /**
     * Hw rewarded video with the same rule as the Csj one: the flag is set on any onRewardVerify
     * call, and onAdClose turns it into onOver or a toast. Errors toast the message and stop
     * there.
     */
    private void showHWRewardAd(FragmentActivity activity, AdvMsgBean model, AdLoadCallback callback) {
        if (!HWSdkInitHelper.isInited()) {
            HWSdkInitHelper.initSdk(activity.getApplicationContext());
        }
        HwAdConfig config = AdConfigInitMgr.get().getHwRewardConfig(activity, activity, model.getAdCodeId(), model.getAdIndexId());
        AtomicBoolean rewardVerifyStatus = new AtomicBoolean(false);
        HwAdLoader.get().loadAdv(config, new HwRewardCallback() {
            @Override
            public void onError(int i, String s) {
                Lg.error(i, "hw --->onError()" + s);
                ToastUtil.s(activity, "抱歉，视频播放异常：" + s);
            }

            @Override
            public void onVideoComplete() {
                Lg.d("hw --->onVideoComplete()");
            }

            @Override
            public void onAdClicked() {
                Lg.d("hw --->onAdClicked()");
            }

            @Override
            public void onAdSkip() {
                Lg.d("hw --->onAdSkip()");
            }

            @Override
            public void onRewardVerify(boolean verify, int amount, String name, int errorCode, String errorMsg) {
                String info = "verify:" + verify +
                        " amount:" + amount +
                        " name:" + name +
                        " errorCode:" + errorCode +
                        " errorMsg:" + errorMsg;
                Lg.d("hw ---> onRewardVerify() :" + info);
                rewardVerifyStatus.set(true);
            }

            @Override
            public void onAdClose() {
                Lg.d("hw --->onAdClose()");
                if (rewardVerifyStatus.get()) {
                    if (callback != null) {
                        callback.onOver();
                    }
                } else {
                    ToastUtil.s(activity, "抱歉，视频未播放完，暂时无法获取到奖励");
                }
            }
        });
    }

    /**
     * Loads a Csj banner into frameLayout, sized from the model's height and width. callback is
     * never used, so a banner request never reports onOver. Every listener event only logs or does
     * nothing.
     */
    private void showTTBannerAd(FragmentActivity activity, AdvMsgBean model, FrameLayout frameLayout, AdLoadCallback callback) {
        if (!CsjSdkInitHelper.isInited()) {
            Lg.e("loadInterstitialAd ------>穿山甲SDK未初始化，正在进行初始化...");
            CsjSdkInitHelper.init(activity.getApplicationContext(), model.getAdAppId(), model.getPackageName());
        }
        CsjAdConfig config = AdConfigInitMgr.get().getCsjBannerConfig(activity, activity, frameLayout, model.getAdCodeId(), model.getAdIndexId(), model.getHeight(), model.getWidth());


        CsjAdLoader.get().loadAdv(config, new CsjBannerCallback() {
            @Override
            public void onDisLike(String s) {
                Lg.e("dialike :" + s);
            }

            @Override
            public void onAdClicked(int viewType) {
                Lg.d("onAdClicked() ");
            }

            @Override
            public void onAdSkip() {

            }

            @Override
            public void onAdClose() {
                Lg.d("onAdClose() ");
            }

            @Override
            public void onError(int i, String s) {
                Lg.error(i, s);
            }
        });
    }

    /**
     * Loads a Ks banner through a KsSingleFeedCallback. All events only log and callback is
     * unused. The code id must parse as a long.
     */
    private void showKsBannerAd(FragmentActivity activity, AdvMsgBean model, FrameLayout frameLayout, AdLoadCallback callback) {
        if (!KsSdkInitHelper.isInited()) {
            KsSdkInitHelper.initSdk(activity.getApplicationContext(), model.getAdAppId(), model.getPackageName());
        }
        KsAdConfig config = AdConfigInitMgr.get().getKsBannerConfig(activity, activity, frameLayout, Long.valueOf(model.getAdCodeId()), model.getAdIndexId());
        KsAdLoader.get().loadAdv(config, new KsSingleFeedCallback() {
            @Override
            public void onError(int i, String s) {
                Lg.d("onError(),code :" + i + " ; msg :" + s);
            }

            @Override
            public void onAdShow() {
                Lg.d("onAdShow()");
            }

            @Override
            public void onAdClick() {
                Lg.d("onAdClick()");
            }

            @Override
            public void onAdDislikeClicked() {
                Lg.d("onAdDislikeClicked()");
            }
        });
    }

    /**
     * Loads a GDT banner into adContainer. The caller is never notified; the only visible reaction
     * is hiding the container on close.
     */
    private void showGDTBannerAd(FragmentActivity activity, AdvMsgBean model, FrameLayout adContainer, AdLoadCallback callback) {
        if (!GDTSdkInitHelper.isInited()) {
            GDTSdkInitHelper.initSdk(activity.getApplicationContext(), model.getAdAppId());
        }
        // The 30 is passed as-is into getGDTBannerConfig. Unlike the Csj and Hw banners, no height
        // or width from the model is used.
        GdtAdConfig config = AdConfigInitMgr.get().getGDTBannerConfig(activity, activity, adContainer, 30, model.getAdCodeId(), model.getAdIndexId());

        GDTAdLoader.get().loadAdv(config, new GDTBannerCallback() {
            @Override
            public void onADLeftApplication() {

            }

            // Closing hides the container with View.GONE instead of notifying the caller. A null
            // container is left alone.
            @Override
            public void onAdClose() {
                if (adContainer != null) {
                    adContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int i, String s) {
                // Errors go to ToastUtil.error with the application context, and nothing is logged
                // here.
                ToastUtil.error(activity.getApplicationContext(), i, s);
            }

            @Override
            @Deprecated
            public void onADOpenOverlay() {
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            @Deprecated
            public void onADCloseOverlay() {
            }

            @Override
            public void onAdSkip() {

            }
        });
    }

    /**
     * Loads an Hw banner sized from the model's height and width. Only errors are logged, every
     * other event is ignored, and callback is never called.
     */
    private void showHWBannerAd(FragmentActivity activity, AdvMsgBean model, FrameLayout frameLayout, AdLoadCallback callback) {
        if (!HWSdkInitHelper.isInited()) {
            Lg.e("loadInterstitialAd ------>华为SDK未初始化，正在进行初始化...");
            HWSdkInitHelper.initSdk(activity.getApplicationContext());
        }
        HwAdConfig config = AdConfigInitMgr.get().getHwBannerConfig(activity, activity, frameLayout, model.getAdCodeId(), model.getAdIndexId(), model.getHeight(), model.getWidth());

        HwAdLoader.get().loadAdv(config, new HwBannerCallback() {
            @Override
            public void onAdSkip() {

            }

            @Override
            public void onDisLike(String msg) {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onError(int i, String s) {
                Lg.error(i, s);
            }
        });
    }

    /**
     * Loads a Csj feed ad into frameLayout and needs a non-null bean. A dislike, a close or an
     * error each report onOver, so any of them ends the request.
     */
    private void showTTFeedAd(FragmentActivity activity, AdvMsgBean advMsgBean, FrameLayout frameLayout, AdLoadCallback callback) {
        if (advMsgBean == null) {
            return;
        }
        if (!CsjSdkInitHelper.isInited()) {
            ToastUtil.showLog("loadFeedAd ------>穿山甲SDK未初始化，正在进行初始化...");
            CsjSdkInitHelper.init(activity.getApplicationContext(), advMsgBean.getAdAppId(), advMsgBean.getPackageName());
        }
        // Built directly rather than through AdConfigInitMgr. Type 6 is passed as-is, and the
        // model's index id is not set on this config.
        CsjAdConfig config = new CsjAdConfig.Builder()
                .setType(6)//广告类型
                .setAdContainer(frameLayout)//用来显示广告的容器
                .setContext(activity)//上下文
                .setActivity(activity)
                .setPosId(advMsgBean.getAdCodeId())
                .builder();

        CsjAdLoader.get().loadAdv(config, new CsjFeedCallback() {
            @Override
            public void onAdSkip() {

            }

            @Override
            public void onDisLike(String s) {
                if (callback != null) {
                    callback.onOver();
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onOver();
                }
            }

            @Override
            public void onAdClicked(int i) {

            }

            @Override
            public void onError(int i, String s) {
                Lg.error(i, s);
                if (callback != null) {
                    callback.onOver();
                }
            }
        });

    }

    /**
     * Loads a Csj full-screen video. Both a close and an error report onOver, so the request ends
     * even when the load fails. There is no reward condition and no null check on model.
     */
    private void showTTFullScreenVideoAd(FragmentActivity activity, AdvMsgBean model, AdLoadCallback callback) {
        if (!CsjSdkInitHelper.isInited()) {
            Lg.e("loadInterstitialAd ------>穿山甲SDK未初始化，正在进行初始化...");
            CsjSdkInitHelper.init(activity.getApplicationContext(), model.getAdAppId(), model.getPackageName());
        }
        CsjAdConfig config = AdConfigInitMgr.get().getCsjFullSreenVideoConfig(activity, activity, model.getAdCodeId(), model.getAdIndexId());

        CsjAdLoader.get().loadAdv(config, new CsjFullScreenCallback() {
            @Override
            public void onAdSkip() {
                Lg.d("onAdClicked() ");
            }

            @Override
            public void onAdClicked(int viewType) {

                Lg.d("onAdClicked() ");
            }

            @Override
            public void onAdClose() {
                Lg.d("onAdClose() ");
                if (callback != null) {
                    callback.onOver();
                }
            }

            @Override
            public void onError(int i, String s) {
                Lg.error(i, s);
                if (callback != null) {
                    callback.onOver();
                }
            }
        });
    }

    /**
     * Ks full-screen video built from getKsRewardAdConfig with false. Unlike the Ks reward path,
     * onClose reports onOver unconditionally and onRewardVerify only logs. Errors toast the
     * message without ending the request.
     */
    private void showKsFullScreenVideoAd(FragmentActivity activity, AdvMsgBean model, AdLoadCallback callback) {
        if (!KsSdkInitHelper.isInited()) {
            KsSdkInitHelper.initSdk(activity.getApplicationContext(), model.getAdAppId(), model.getPackageName());
        }
        KsAdConfig config = AdConfigInitMgr.get().getKsRewardAdConfig(activity, false, Long.valueOf(model.getAdCodeId()), model.getAdIndexId());
        KsAdLoader.get().loadAdv(config, new KsRewardVideoCallback() {
            @Override
            public void onError(int i, String s) {
                Lg.d("onError(),code :" + i + " ; msg :" + s);
                ToastUtil.s(activity, "抱歉，视频播放异常：" + s);
            }

            @Override
            public void onClose() {
                Lg.d("onClose()");
                if (callback != null) {
                    callback.onOver();
                }
            }

            @Override
            public void onAdPlayStart() {
                Lg.d("onAdPlayStart()");
            }

            @Override
            public void onAdPlayEnd() {
                Lg.d("onAdPlayEnd()");
            }

            @Override
            public void onRewardVerify() {
                Lg.d("onRewardVerify()");
            }

            @Override
            public void onAdClick() {
                Lg.d("onAdClick()");
            }
        });
    }

    private void showGDTFullScreenVideoAd(FragmentActivity activity, AdvMsgBean model, AdLoadCallback callback) {
        if (!GDTSdkInitHelper.isInited()) {
            GDTSdkInitHelper.initSdk(activity.getApplicationContext(), model.getAdAppId());
        }
        GdtAdConfig config = AdConfigInitMgr.get().getGDTRewardConfig(activity, activity, model.getAdCodeId(), model.getAdIndexId());

        GDTAdLoader.get().loadAdv(config, new GDTRewardCallback() {
            @Override
            public void onAdSkip() {

            }

            @Override
            public void onError(int i, String s) {
                Lg.error(i, "gdt --->onError()" + s);
                ToastUtil.s(activity, "抱歉，视频播放异常：" + s);
            }

            @Override
            public void onVideoComplete() {
                Lg.d("gdt --->onVideoComplete()");
            }

            @Override
            public void onReward(Map map) {
                Lg.d("gdt --->onReward()");

                if (callback != null) {
                    callback.onOver();
                }
            }

            @Override
            public void onAdClicked() {
                Lg.d("gdt --->onAdClicked()");

            }

            @Override
            public void onAdClose() {
                Lg.d("gdt --->onAdClose()");

            }
        });
    }

}
