/*
 * Routes one ad request to one of four ad SDK wrappers (Csj, GDT, Ks and the Huawei HMS ads
 * library) and turns their many callbacks into a few calls on AdLoadCallback. Two public loadAdv
 * entry points pick a wrapper by firm id and then an ad format by type id; each show method first
 * initialises that SDK when it is not yet ready, builds a config through AdConfigInitMgr, and
 * hands an anonymous listener to the loader. The listeners keep per-request AtomicBoolean flags
 * that decide whether onOver fires: after a reward is verified, only when the ad was not clicked,
 * or at most once for a splash. Splash formats need an AdSpalshLoadCallback, which also receives
 * onShowStatus visibility changes. The single shared instance also holds the last HMS
 * InterstitialAd, so the direct HMS interstitial path depends on that field between its load and
 * its show.
 */
package com.evlavo.helper.ad;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;
import com.evlavo.advert.csj.CsjAdLoader;
import com.evlavo.advert.csj.CsjSdkInitHelper;
import com.evlavo.advert.csj.callbacks.CsjBannerCallback;
import com.evlavo.advert.csj.callbacks.CsjFullScreenCallback;
import com.evlavo.advert.csj.callbacks.CsjInterstitialCallback;
import com.evlavo.advert.csj.callbacks.CsjRewardCallback;
import com.evlavo.advert.csj.callbacks.CsjSplashCallback;
import com.evlavo.advert.csj.config.CsjAdConfig;
import com.evlavo.advert.csj.util.CSJToast;
import com.evlavo.advert.gdt.GDTAdLoader;
import com.evlavo.advert.gdt.GDTSdkInitHelper;
import com.evlavo.advert.gdt.callback.GDTBannerCallback;
import com.evlavo.advert.gdt.callback.GDTInterstitialCallback;
import com.evlavo.advert.gdt.callback.GDTRewardCallback;
import com.evlavo.advert.gdt.callback.GDTSplashCallback;
import com.evlavo.advert.gdt.config.GdtAdConfig;
import com.evlavo.advert.hw.HWSdkInitHelper;
import com.evlavo.advert.hw.HwAdLoader;
import com.evlavo.advert.hw.callbacks.HwBannerCallback;
import com.evlavo.advert.hw.callbacks.HwInterstitialCallback;
import com.evlavo.advert.hw.callbacks.HwRewardCallback;
import com.evlavo.advert.hw.callbacks.HwSplashCallback;
import com.evlavo.advert.hw.config.HwAdConfig;
import com.evlavo.advert.hw.util.HWToast;
import com.evlavo.advert.ks.KsAdLoader;
import com.evlavo.advert.ks.KsSdkInitHelper;
import com.evlavo.advert.ks.callbacks.KsInterstitialAdCallback;
import com.evlavo.advert.ks.callbacks.KsRewardVideoCallback;
import com.evlavo.advert.ks.callbacks.KsSingleFeedCallback;
import com.evlavo.advert.ks.callbacks.KsSplashCallback;
import com.evlavo.advert.ks.factory.KsAdConfig;
import com.evlavo.bean.AdParamsBean;
import com.evlavo.bean.AdvMsgBean;
import com.evlavo.permission.PermissionTimer;
import com.evlavo.utils.Lg;
import com.evlavo.utils.ToastUtil;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告统一加载类
 */
public class AdLoadHelper {

    /**
     * Returns the one process-wide instance; every caller shares it, along with its interstitialAd
     * field.
     */
    public static AdLoadHelper get() {
        return Holder.instance;
    }

    /**
     * The nested holder is initialised by the JVM only when get() first touches it, so the
     * instance is created once and lazily, with no explicit locking.
     */
    private static class Holder {
        private static AdLoadHelper instance= new AdLoadHelper();
    }
    /**
     * Private, so get() is the only way to obtain the helper.
     */
    private AdLoadHelper() {
    }

    /**
     * 加载广告
     *
     * @param bean     广告参数实体
     * @param callback 广告回调
     */
    public void loadAdv(AdParamsBean bean, @Nullable AdLoadCallback callback) {
        // Reads the firm id from the bean's model. Ids other than 1, 2, 3 and 8 match no case, so
        // nothing is loaded and the callback is never called. Example: firm 2 with type 3 goes to
        // loadGDTAdv, then showGDTSplashAd with the bean's fullMode and resId.
        int firmId = bean.getModel().getAdFirmId();
        switch (firmId) {
            case 1:
                loadCsjAdv(bean,callback);
                break;
            case 2:
                loadGDTAdv(bean,callback);
                break;
            case 3:
                loadKsAdv(bean,callback);
                break;
            case 8:
                loadHWAdv(bean,callback);
                break;
        }
    }

    /**
     * Ks formats reachable through AdParamsBean: 3 splash, 5 reward, 6 full screen, 4
     * interstitial, 2 banner. Any other type id is ignored without notifying the callback.
     */
    private void loadKsAdv(AdParamsBean bean, AdLoadCallback callback) {
        int adTypeId  = bean.getModel().getAdTypeId();
        switch (adTypeId){
            case 3:
                showKsSplashAd(bean,callback);
                break;
            case 5:
                showKsRewardAd(bean,callback);
                break;
            case 6:
                showKsFullScreenVideoAd(bean,callback);
                break;
            case 4:
                showKsIntersitialAd(bean,callback);
                break;
            case 2:
                showKsBannerAd(bean,callback);
                break;
        }
    }



    /**
     * GDT has no case for 6 or 8, so those type ids are dropped silently here.
     */
    private void loadGDTAdv(AdParamsBean bean, AdLoadCallback callback) {
        int adTypeId  = bean.getModel().getAdTypeId();
        switch (adTypeId){
            case 3:
                showGDTSplashAd(bean,callback);
                break;
            case 5:
                showGDTRewardAd(bean,callback);
                break;
            case 4:
                showGDTIntersitialAd(bean,callback);
                break;
            case 2:
                showGDTBannerAd(bean,callback);
                break;
        }
    }

    private void loadHWAdv(AdParamsBean bean, AdLoadCallback callback) {

        // Type 4 goes to the HwAdLoader interstitial and type 8 to the direct HMS InterstitialAd
        // path. The explicit-argument entry point sends both 4 and 8 to the direct HMS path
        // instead.
        int adTypeId = bean.getModel().getAdTypeId();
        switch (adTypeId) {
            case 3:
                showHWSplashAd(bean, callback);
                break;
            case 5:
                showHWRewardAd(bean,callback);
                break;
            case 4:
                showHWIntersitialAd(bean,callback);
                break;
            case 8:
                showHWNewIntersitialAd(bean,callback);
                break;
            case 2:
                showHWBannerAd(bean,callback);
                break;
        }
    }


    /**
     * Csj supports all six type ids on this path; 4 and 8 pick two different interstitial config
     * builders.
     */
    private void loadCsjAdv(AdParamsBean bean, AdLoadCallback callback) {
        int adTypeId  = bean.getModel().getAdTypeId();
        switch (adTypeId){
            case 3:
                showTTSplashAd(bean,callback);
                break;
            case 5:
                showTTRewardAd(bean,callback);
                break;
            case 6:
                showTTFullScreenVideoAd(bean,callback);
                break;
            case 4:
                showTTIntersitialAd(bean,callback);
                break;
            case 8:
                showTTNewIntersitialAd(bean,callback);
                break;
            case 2:
                showTTBannerAd(bean,callback);
                break;
        }
    }

    /**
     * Each adapter below unpacks AdParamsBean into the explicit arguments of its overload. Only
     * the GDT and HW splash adapters forward isFullMode and getResId; the other splash adapters
     * pass just the container.
     */
    private void showGDTSplashAd(AdParamsBean bean, AdLoadCallback callback) {
        showGDTSplashAd(bean.getActivity(), bean.getModel(),
                bean.getContainer(),bean.isFullMode(),bean.getResId(),callback);
    }

    /**
     * The Csj splash overload takes no full-mode flag or drawable, so those bean fields are not
     * used for Csj.
     */
    private void showTTSplashAd(AdParamsBean bean, AdLoadCallback callback) {
        showTTSplashAd(bean.getActivity(),bean.getModel(),bean.getContainer(),
                callback);
    }

    private void showGDTRewardAd(AdParamsBean bean, AdLoadCallback callback) {
        showGDTRewardAd(bean.getActivity(), bean.getModel(),callback);
    }

    private void showTTRewardAd(AdParamsBean bean, AdLoadCallback callback) {
        showTTRewardAd(bean.getActivity(),bean.getModel(),callback);
    }

    private void showGDTBannerAd(AdParamsBean bean, AdLoadCallback callback) {
        showGDTBannerAd(bean.getActivity(), bean.getModel(),bean.getContainer(),callback);
    }

    private void showTTBannerAd(AdParamsBean bean, AdLoadCallback callback) {
        showTTBannerAd(bean.getActivity(),bean.getModel(),bean.getContainer(),callback);
    }

    private void showTTFullScreenVideoAd(AdParamsBean bean, AdLoadCallback callback) {
        showTTFullScreenVideoAd(bean.getActivity(),bean.getModel(),callback);
    }

    /**
     * Interstitial, reward and full-screen adapters pass no container; those formats are shown by
     * the SDK over the activity.
     */
    private void showGDTIntersitialAd(AdParamsBean bean, AdLoadCallback callback) {
        showGDTIntersitialAd(bean.getActivity(), bean.getModel(),callback);
    }

    private void showTTNewIntersitialAd(AdParamsBean bean, AdLoadCallback callback) {
        showTTNewIntersitialAd(bean.getActivity(), bean.getModel(),callback);
    }
    private void showTTIntersitialAd(AdParamsBean bean, AdLoadCallback callback) {
        showTTIntersitialAd(bean.getActivity(),bean.getModel(),callback);
    }

    private void showKsSplashAd(AdParamsBean bean, AdLoadCallback callback) {
        showKsSplashAd(bean.getActivity(), bean.getModel(),
                bean.getContainer(),callback);
    }

    private void showKsRewardAd(AdParamsBean bean, AdLoadCallback callback) {
        showKsRewardAd(bean.getActivity(),bean.getModel(),callback);
    }


    private void showKsFullScreenVideoAd(AdParamsBean bean, AdLoadCallback callback) {
        showKsFullScreenVideoAd(bean.getActivity(),bean.getModel(),callback);
    }

    private void showKsIntersitialAd(AdParamsBean bean, AdLoadCallback callback) {
        showKsIntersitialAd(bean.getActivity(),bean.getModel(),callback);
    }

    private void showKsBannerAd(AdParamsBean bean, AdLoadCallback callback) {
        showKsBannerAd(bean.getActivity(),bean.getModel(),bean.getContainer(),callback);
    }

    /**
     * Forwards the same six values as the GDT splash adapter, so HW and GDT splash configs get
     * identical inputs.
     */
    private void showHWSplashAd(AdParamsBean bean, AdLoadCallback callback) {
        showHWSplashAd(bean.getActivity(), bean.getModel(),
                bean.getContainer(),bean.isFullMode(),bean.getResId(),callback);
    }

    private void showHWRewardAd(AdParamsBean bean, AdLoadCallback callback) {
        showHWRewardAd(bean.getActivity(),bean.getModel(),callback);
    }

    private void showHWIntersitialAd(AdParamsBean bean, AdLoadCallback callback) {
        showHWIntersitialAd(bean.getActivity(),bean.getModel(),callback);
    }

    private void showHWNewIntersitialAd(AdParamsBean bean, AdLoadCallback callback) {
        showHWNewIntersitialAd(bean.getActivity(),bean.getModel(),callback);
    }

    /**
     * Banner adapters forward the container that the banner config places the ad into.
     */
    private void showHWBannerAd(AdParamsBean bean, AdLoadCallback callback) {
        showHWBannerAd(bean.getActivity(),bean.getModel(),bean.getContainer(),callback);
    }

















    /**
     * Entry point for callers that already hold an activity, an AdvMsgBean and an optional
     * container. Its tables cover fewer splash cases than the AdParamsBean path: only Csj handles
     * type 3 here. Example: firm 8, type 4 reaches showHWNewIntersitialAd here but
     * showHWIntersitialAd through the AdParamsBean path.
     */
    public void loadAdv(@NonNull FragmentActivity activity,
                        @NonNull AdvMsgBean bean, @Nullable FrameLayout container,@Nullable AdLoadCallback callback) {
        int firmId = bean.getAdFirmId();
        switch (firmId) {
            case 1:
                loadCsjAdv(activity,bean,container,callback);
                break;
            case 2:
                loadGDTAdv(activity,bean,container,callback);
                break;
            case 3:
                loadKsAdv(activity,bean,container,callback);
                break;
            case 8:
                loadHwjAdv(activity,bean,container,callback);
                break;
        }
    }


    /**
     * Without a case 3, a Ks splash request made through this entry point does nothing.
     */
    private void loadKsAdv(FragmentActivity activity, AdvMsgBean bean,
                           FrameLayout container, AdLoadCallback callback) {
        int adTypeId  = bean.getAdTypeId();
        switch (adTypeId){
            case 4:
                showKsIntersitialAd(activity,bean,callback);
                break;
            case 5:
                showKsRewardAd(activity,bean,callback);
                break;
            case 6:
                showKsFullScreenVideoAd(activity,bean,callback);
                break;
            case 2:
                showKsBannerAd(activity,bean,container,callback);
                break;

        }
    }

    /**
     * Only interstitial (4), reward (5) and banner (2) are routed for GDT on this path.
     */
    private void loadGDTAdv(FragmentActivity activity, AdvMsgBean bean,
                            FrameLayout container, AdLoadCallback callback) {
        int adTypeId  = bean.getAdTypeId();
        switch (adTypeId){
            case 4:
                showGDTIntersitialAd(activity,bean,callback);
                break;
            case 5:
                showGDTRewardAd(activity,bean,callback);
                break;
            case 2:
                showGDTBannerAd(activity,bean,container,callback);
                break;
        }
    }


    /**
     * Both 4 and 8 go to the direct HMS InterstitialAd path, so the HwAdLoader interstitial is
     * reached only from the AdParamsBean entry point with type 4.
     */
    private void loadHwjAdv(@NonNull FragmentActivity activity,
                            @NonNull AdvMsgBean bean, @Nullable FrameLayout container,@Nullable AdLoadCallback callback) {
        int adTypeId = bean.getAdTypeId();
        switch (adTypeId) {
            case 4:
                showHWNewIntersitialAd(activity,bean,callback);
                break;
            case 5:
                showHWRewardAd(activity,bean,callback);
                break;
            case 8:
                showHWNewIntersitialAd(activity,bean,callback);
                break;
            case 2:
                showHWBannerAd(activity,bean,container,callback);
                break;
        }
    }
    /**
     * Same six Csj formats and targets as the AdParamsBean path, so both entry points behave alike
     * for firm 1.
     */
    private void loadCsjAdv(@NonNull FragmentActivity activity, @NonNull AdvMsgBean bean, @Nullable FrameLayout container,@Nullable AdLoadCallback callback) {
        int adTypeId  = bean.getAdTypeId();
        switch (adTypeId){
            case 4:
                showTTIntersitialAd(activity,bean,callback);
                break;
            case 5:
                showTTRewardAd(activity,bean,callback);
                break;
            case 2:
                showTTBannerAd(activity,bean,container,callback);
                break;
            case 3:
                showTTSplashAd(activity,bean,container,callback);
                break;
            case 6:
                showTTFullScreenVideoAd(activity,bean,callback);
                break;
            case 8:
                showTTNewIntersitialAd(activity,bean,callback);
                break;
        }
    }
    /**
     * Last HMS InterstitialAd created by showHWNewIntersitialAd; showInterstitial reads it when a
     * load completes. Because the helper is a singleton, each new request replaces the value,
     * whichever activity made it.
     */
    private InterstitialAd interstitialAd;


    private void showGDTIntersitialAd(final FragmentActivity activity, AdvMsgBean bean, final AdLoadCallback callback) {
        Lg.d("showGDTIntersitialAd ------>start");
        Lg.e("showGDTIntersitialAd,AdvMsgModel = " + bean);
        // The null check follows the two log lines, so a null bean is logged as "null" and the
        // method returns without calling the callback.
        if(bean==null)return ;
        // Each show method initialises its SDK lazily, with the application context, which
        // outlives the activity passed in.
        if(!GDTSdkInitHelper.isInited()){
            GDTSdkInitHelper.initSdk(activity.getApplicationContext(),bean.getAdAppId());
        }
        GdtAdConfig config = AdConfigInitMgr.get().getGDTInterstitialConfig(
                activity,activity,bean.getAdCodeId(),bean.getAdIndexId());
        // Only onAdClose reaches the callback. Errors are just logged, so a caller waiting for
        // onOver gets no signal when the interstitial fails to load.
        GDTAdLoader.get().loadAdv(config, new GDTInterstitialCallback() {
            @Override
            public void onADLeftApplication() {
                Lg.d("onADLeftApplication");
            }

            @Override
            public void onAdClicked() {
                Lg.d("onAdClicked");
            }

            @Override
            public void onAdClose() {
                Lg.d("onAdClose");
                if(callback!=null){
                    callback.onOver();
                }
            }

            @Override
            public void onAdSkip() {
                Lg.d("onAdSkip");
            }

            @Override
            public void onError(int code, String message) {
                Lg.error(code,message);
            }

            @Override
            public void onRenderSuccess() {
                Lg.d("onRenderSuccess");
            }
        });
        Lg.d("showGDTIntersitialAd ------>end");
    }

    private void showTTBannerAd(final FragmentActivity activity,
                                AdvMsgBean model, FrameLayout container, final AdLoadCallback callback) {
        // The Csj init takes the app id and the package name from the bean; the callback parameter
        // is not used anywhere in this banner method.
        if(!CsjSdkInitHelper.isInited()){
            Lg.e("loadInterstitialAd ------>穿山甲SDK未初始化，正在进行初始化...");
            CsjSdkInitHelper.init(activity.getApplicationContext(),
                    model.getAdAppId(), model.getPackageName());
        }
        // Height and width come from the bean and are passed to the config builder as height
        // first, then width.
        CsjAdConfig config = AdConfigInitMgr.get().getCsjBannerConfig(activity,activity,container,
                model.getAdCodeId(),model.getAdIndexId(),model.getHeight(),model.getWidth());
        // Every Csj banner event is only logged; closing or disliking the banner leaves the
        // container and the caller untouched.
        CsjAdLoader.get().loadAdv(config, new CsjBannerCallback() {
            @Override
            public void onError(int code, String msg) {
                Lg.error(code, msg);
            }

            @Override
            public void onAdClicked(int value) {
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
            public void onDisLike(String s) {
                Lg.e("dialike :" + s);
            }
        });
    }


    private void showHWBannerAd(final FragmentActivity activity,
                                AdvMsgBean model, FrameLayout container, final AdLoadCallback callback) {
        // The HW init needs only the application context; no app id is passed on this path.
        if (!HWSdkInitHelper.isInited()) {
            Lg.e("loadInterstitialAd ------>华为SDK未初始化，正在进行初始化...");
            HWSdkInitHelper.initSdk(activity.getApplicationContext());
        }
        HwAdConfig config = AdConfigInitMgr.get().getHwBannerConfig(
                activity, activity, container,
                model.getAdCodeId(), model.getAdIndexId(),
                model.getHeight(), model.getWidth());
        // Apart from logging errors, each HW banner handler is empty, so the banner runs without
        // feedback to the caller.
        HwAdLoader.get().loadAdv(config, new HwBannerCallback() {
            @Override
            public void onError(int code, String msg) {
                Lg.error(code, msg);
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdSkip() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onDisLike(String s) {

            }
        });
    }

    private void showKsBannerAd(final FragmentActivity activity,
                                AdvMsgBean bean, FrameLayout container, final AdLoadCallback callback) {
        // Ks init takes the app id and the package name, like Csj.
        if (!KsSdkInitHelper.isInited()) {
            KsSdkInitHelper.initSdk(activity.getApplicationContext(),
                    bean.getAdAppId(), bean.getPackageName());
        }
        // Ks configs take the code id as a Long. Long.valueOf throws NumberFormatException when
        // the string is not a decimal number, and that happens before any load starts.
        KsAdConfig config = AdConfigInitMgr.get().getKsBannerConfig(
                activity, activity, container, Long.valueOf(bean.getAdCodeId()), bean.getAdIndexId());
        // Ks banner events are logged only; the callback is never invoked.
        KsAdLoader.get().loadAdv(config, new KsSingleFeedCallback() {
            @Override
            public void onAdClick() {
                Lg.d("onAdClick()");
            }

            @Override
            public void onAdDislikeClicked() {
                Lg.d("onAdDislikeClicked()");
            }

            @Override
            public void onAdShow() {
                Lg.d("onAdShow()");
            }

            @Override
            public void onError(int code, String msg) {
                Lg.d("onError(),code :" + code + " ; msg :" + msg);
            }
        });
    }

    private void showKsIntersitialAd(final FragmentActivity activity,
                                     AdvMsgBean bean, final AdLoadCallback callback) {
        Lg.d("showKsIntersitialAd,AdvMsgModel = " + bean);
        // Returns without loading or calling back when the bean is null.
        if(bean==null)return ;
        if(!KsSdkInitHelper.isInited()){
            KsSdkInitHelper.initSdk(activity.getApplicationContext(),
                    bean.getAdAppId(),bean.getPackageName());
        }
        // A fresh flag per request records a click. A manual close that follows a click does not
        // report onOver: the flag is true, so onAdManualClosed returns early.
        final AtomicBoolean isAdClicked=new AtomicBoolean(false);
        KsAdConfig config = AdConfigInitMgr.get().getKsInterstitialAdConfig(
                activity, Long.valueOf(bean.getAdCodeId()), bean.getAdIndexId());
        KsAdLoader.get().loadAdv(config, new KsInterstitialAdCallback() {
            @Override
            public void onAdClick() {
                isAdClicked.set(true);
                Lg.d("onAdClick()");
            }

            @Override
            public void onAdManualClosed() {
                Lg.d("onAdManualClosed()");
                // Example: the user taps the ad, so the flag becomes true, then closes it and
                // nothing is reported. If the user closes without tapping, onOver fires once.
                if(isAdClicked.get()) return ;
                if(callback!=null){
                    callback.onOver();
                }
            }

            @Override
            public void onAdPlayEnd() {
                Lg.d("onAdPlayEnd()");
            }

            @Override
            public void onAdPlayStart() {
                Lg.d("onAdPlayStart()");
            }

            @Override
            public void onAdShow() {
                Lg.d("onAdShow()");
            }

            @Override
            public void onError(int code, String msg) {
                // Load or play errors are logged but do not end the flow, so the caller is not
                // told.
                Lg.e("onError(),code :"+code+" ; msg :"+msg);
            }

            @Override
            public void onSkip() {
                Lg.d("onSkip()");
            }
        });
    }

    private void showKsRewardAd(final FragmentActivity activity,
                                AdvMsgBean bean, final AdLoadCallback callback) {
        if(!KsSdkInitHelper.isInited()){
            KsSdkInitHelper.initSdk(activity.getApplicationContext(),
                    bean.getAdAppId(),bean.getPackageName());
        }
        // Set only by onRewardVerify and read only in onClose, so the reward outcome is judged
        // when the ad closes, not when it is granted.
        final AtomicBoolean rewardVerifyStatus = new AtomicBoolean(false);
        KsAdConfig config = AdConfigInitMgr.get().getKsRewardAdConfig(
                activity, false, Long.valueOf(bean.getAdCodeId()),bean.getAdIndexId());
        KsAdLoader.get().loadAdv(config, new KsRewardVideoCallback() {
            @Override
            public void onAdClick() {
                Lg.d("onAdClick()");
            }

            @Override
            public void onAdPlayEnd() {
                Lg.d("onAdPlayEnd()");
            }

            @Override
            public void onAdPlayStart() {
                Lg.d("onAdPlayStart()");
            }

            @Override
            public void onClose() {
                Lg.d("onClose()");
                // Example: onRewardVerify then onClose calls onOver. onClose with no prior verify
                // shows a toast that playback was not finished and never calls onOver.
                if (rewardVerifyStatus.get()) {
                    if(callback!=null){
                        callback.onOver();
                    }
                } else {
                    ToastUtil.s(activity,"抱歉播放未完成，无法获取奖励");
                }
            }

            @Override
            public void onError(int code, String msg) {
                Lg.d("onError(),code :"+code+" ; msg :"+msg);
                // Errors show a toast with the SDK message and do not call onOver, so the caller
                // stays waiting.
                ToastUtil.s(activity,"抱歉，视频播放异常："+msg);
            }

            @Override
            public void onRewardVerify() {
                Lg.d("onRewardVerify()");
                rewardVerifyStatus.set(true);
            }
        });
    }

    private void showGDTSplashAd(final FragmentActivity activity, final AdvMsgBean bean,
                                 final FrameLayout container, boolean isFullAd, @DrawableRes int resId,

                                 AdLoadCallback callback1) {
        Lg.d("showGDTSplashAd ------>start");
        Lg.e("showGDTSplashAd ,AdvMsgModel = " + bean);
        // A null bean stops the GDT splash before the SDK is initialised.
        if (bean == null) return;
        if (!GDTSdkInitHelper.isInited()) {
            GDTSdkInitHelper.initSdk(activity.getApplicationContext(), bean.getAdAppId());
        }

        final AtomicBoolean isAdClicked=new AtomicBoolean(false);
        final AtomicBoolean isSkiped=new AtomicBoolean(false);

        // Splash ads load only for an AdSpalshLoadCallback. A plain AdLoadCallback or null skips
        // the load entirely, although the SDK may already have been initialised above.
        if(callback1 instanceof AdSpalshLoadCallback){
            final AdSpalshLoadCallback callback= (AdSpalshLoadCallback) callback1;
            // The GDT splash config is the only one here that also gets the full-screen flag and
            // the drawable resource id.
            GdtAdConfig config = AdConfigInitMgr.get().getGDTSplashConfig(activity, activity, container,isFullAd,resId, bean.getAdCodeId(), bean.getAdIndexId());
            GDTAdLoader.get().loadAdv(config, new GDTSplashCallback() {

                @Override
                public void onADDismissed() {
                    Lg.d("gdt --->loadGDTSplash ,  onADDismissed()");
                    if(callback!=null){
                        // Dismissal reports onGDTOver, a GDT-specific end signal, while skip and
                        // error report the general onOver; callers must handle both.
                        callback.onGDTOver();
                    }

                }

                @Override
                public void onADLoaded(long expireTimestamp) {
                    Lg.d("gdt --->loadGDTSplash ,  onADLoaded(): " + expireTimestamp);
                }

                @Override
                public void onADTick(long millisUntilFinished) {
                    Lg.d("gdt --->loadGDTSplash ,  onADTick() : " + millisUntilFinished);
                }

                @Override
                public void onAdClicked() {
                    Lg.d("gdt --->loadGDTSplash ,  onAdClicked()");
                    isAdClicked.getAndSet(true);
                }

                @Override
                public void onAdClose() {
                }

                @Override
                public void onAdSkip() {
                    Lg.d("gdt --->loadGDTSplash ,  onAdSkip()");
                    // Skip reports onOver immediately, without any once-only check.
                    isSkiped.getAndSet(true);
                    if(callback!=null){
                        callback.onOver();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    Lg.error(code, message);
                    if(callback!=null){
                        // A load or display error ends the splash through onOver so the caller can
                        // move on.
                        callback.onOver();
                    }
                }

                @Override
                public void onHide() {
                    Lg.d("gdt --->loadGDTSplash ,  onHide()");
                }

                @Override
                public void onShow() {
                    Lg.d("gdt --->loadGDTSplash ,  onShow()");
                    if(callback!=null){
                        // Only onShow reports visibility; onHide just logs and does not send
                        // onShowStatus(false) for GDT.
                        callback.onShowStatus(true);
                    }
                }
            });
        }

    }

    private void showHWSplashAd(final FragmentActivity activity,
                                AdvMsgBean bean, FrameLayout container, boolean isFullAd,
                                @DrawableRes int resId, AdLoadCallback callback1) {
        // Null bean returns before any HW init or callback.
        if (bean == null) return;
        if (!HWSdkInitHelper.isInited()) {
            HWSdkInitHelper.initSdk(activity.getApplicationContext());
        }
        // As with the other splashes, a callback that is not an AdSpalshLoadCallback means no HW
        // splash is loaded.
        if (callback1 instanceof AdSpalshLoadCallback) {
            final AdSpalshLoadCallback callback = (AdSpalshLoadCallback) callback1;
            HwAdConfig config = AdConfigInitMgr.get().getHWSplashConfig(activity, activity,
                    container, isFullAd, resId, bean.getAdCodeId(), bean.getAdIndexId());
            // 防止重复调用 onOver
            final AtomicBoolean isSkiped = new AtomicBoolean(false);
            // onError and onAdSkip share the isSkiped gate. Whichever arrives first calls onOver
            // and sets the flag; a later one only reports onShowStatus(false).
            HwAdLoader.get().loadAdv(config, new HwSplashCallback() {
                @Override
                public void onError(int code, String msg) {
                    Lg.d("csj --->onError ,code :" + code + " ,message :" + msg);
                    HWToast.showError(activity.getApplicationContext(), code, msg);
                    if (callback != null) {
                        callback.onShowStatus(false);
                        // Trace: onError arrives first, so onShowStatus(false) is sent, the flag
                        // is false, onOver runs and the flag becomes true. A later onAdSkip sends
                        // onShowStatus(false), sees true and returns. With a null callback the
                        // flag is still set.
                        if (isSkiped.get()) return;
                        callback.onOver();
                    }
                    isSkiped.getAndSet(true);
                }

                @Override
                public void onAdClicked() {
                    Lg.d("csj --->onAdClicked()");
                }

                @Override
                public void onAdSkip() {
                    Lg.d("csj --->onAdSkip()");
                    if (callback != null) {
                        callback.onShowStatus(false);
                        if (isSkiped.get()) return;
                        callback.onOver();
                    }
                    isSkiped.getAndSet(true);

                }

                @Override
                public void onAdClose() {
                    Lg.d("csj --->onAdClose()");
                }

                @Override
                public void onAdTimeOver() {
                    Lg.d("csj --->onAdTimeOver()");
                }

                @Override
                public void onShow() {
                    // onShow and onHide map directly to onShowStatus(true) and
                    // onShowStatus(false).
                    if (callback != null) {
                        callback.onShowStatus(true);
                    }
                }

                @Override
                public void onHide() {
                    if (callback != null) {
                        callback.onShowStatus(false);
                    }
                }

                @Override
                public void onTimeout() {
                    Lg.d("csj --->onTimeout()");
                    // Timeout hides the splash and calls onOver directly; it does not read or set
                    // isSkiped.
                    if (callback != null) {
                        callback.onShowStatus(false);
                        callback.onOver();
                    }
                }


            });
        }
    }
    private void showKsSplashAd(final FragmentActivity activity, final AdvMsgBean bean,
                                final FrameLayout container, final AdLoadCallback callback1) {
        Lg.d("showKsSplashAd,AdvMsgModel = " + bean);
        // Returns silently when the bean is null.
        if(bean==null)return ;
        if(!KsSdkInitHelper.isInited()){
            KsSdkInitHelper.initSdk(activity.getApplicationContext(),
                    bean.getAdAppId(),bean.getPackageName());
        }


        if(callback1 instanceof AdSpalshLoadCallback){

            final AdSpalshLoadCallback callback= (AdSpalshLoadCallback) callback1;
            // Parsed before the config is built, so a non-numeric code id throws here, before the
            // load.
            Long adId=Long.valueOf(bean.getAdCodeId());
            KsAdConfig config = AdConfigInitMgr.get().getKsSplashAdConfig(
                    activity, activity, container, adId, bean.getAdIndexId());
            // Per-request gate shared by skip, onError and manualSkip, so at most one of them
            // calls onOver.
            final AtomicBoolean isSkiped = new AtomicBoolean(false);
            KsAdLoader.get().loadAdv(config, new KsSplashCallback() {
                @Override
                public void onAdClick() {
                    Lg.d("onAdClick()");
                }

                @Override
                public void skip() {
                    // Always reports onShowStatus(false) first, then calls onOver only on the
                    // first pass; the flag is set after the call either way.
                    Lg.d("skip()");
                    if(callback!=null){
                        callback.onShowStatus(false);
                        if(isSkiped.get())return;
                        callback.onOver();
                    }
                    isSkiped.getAndSet(true);

                }

                @Override
                public void onError(int code, String msg) {
                    Lg.d("onError(),code :"+code+" ; msg :"+msg);
                    // Errors take the same path as a skip, so a failed Ks splash still ends with a
                    // single onOver.
                    skip();

                }

                @Override
                public void showAdvView() {
                    Lg.d("showAdvView()");
                    if(callback!=null){
                        callback.onShowStatus(true);
                    }
                }

                @Override
                public void hideAdvView() {
                    Lg.d("hideAdvView()");
                    if(callback!=null){
                        callback.onShowStatus(false);
                    }
                }

                @Override
                public void manualSkip() {
                    Lg.d("manualSkip()");
                    // Delegates to skip(), which already sets the flag; the extra getAndSet below
                    // leaves it true.
                    skip();
                    isSkiped.getAndSet(true);

                }
            });
        }
    }

    /**
     * 穿山甲激励广告
     * @param activity
     * @param bean
     * @param callback
     */
    private void showTTRewardAd(final FragmentActivity activity,
                                AdvMsgBean bean, AdLoadCallback callback) {

        // Csj reward: same lazy init with app id and package name.
        if(!CsjSdkInitHelper.isInited()){
            Lg.e("loadInterstitialAd ------>穿山甲SDK未初始化，正在进行初始化...");
            CsjSdkInitHelper.init(activity.getApplicationContext(),
                    bean.getAdAppId(),bean.getPackageName());
        }
        final AdLoadCallback fCallback = callback;
        CsjAdConfig config = AdConfigInitMgr.get().getCsjRewardConfig(
                activity, activity, bean.getAdCodeId(), bean.getAdIndexId());
        // Per-request reward flag, set in onRewardVerify and checked in onAdClose.
        final AtomicBoolean rewardVerifyStatus = new AtomicBoolean(false);
        CsjAdLoader.get().loadAdv(config, new CsjRewardCallback() {
            @Override
            public void onError(int code, String msg) {

                Lg.error(code,"csj --->onError()" + msg);
                // An error shows a toast with the SDK message and does not call onOver.
                ToastUtil.s(activity,"抱歉，视频播放异常："+msg);
            }

            @Override
            public void onRewardVerify(boolean hasVerify, int amount, String msg, int code, String errorMsg) {
                // hasVerify, amount and the error fields are only logged; the flag is set whenever
                // this callback arrives, whatever hasVerify says.
                String verifyInfo = "verify:" + hasVerify + " amount:" + amount +
                        " name:" + msg + " errorCode:" + code + " errorMsg:" + errorMsg;
                Lg.d("csj ---> onRewardVerify() :" + verifyInfo);
                rewardVerifyStatus.set(true);
            }

            @Override
            public void onAdClose() {
                Lg.d("csj --->onAdClose()");
                //广告关闭后，检查验证结果
                if (rewardVerifyStatus.get()) {
                    if (fCallback != null) {
                        // Example: onRewardVerify then close calls onOver once. A close alone
                        // shows the not-finished toast instead.
                        fCallback.onOver();
                    }
                } else {
                    ToastUtil.s(activity,"抱歉，视频未播放完，暂时无法获取到奖励");
                }
            }

            @Override
            public void onVideoComplete() {
                Lg.d("csj --->onVideoComplete()");
            }

            @Override
            public void onAdSkip() {
                Lg.d("csj --->onAdSkip()");
            }

            @Override
            public void onAdClicked(int clickType) {
                Lg.d("csj --->onAdClicked()");
            }
        });
    }


    private void showTTSplashAd(final FragmentActivity activity, final AdvMsgBean bean,
                                final FrameLayout container, AdLoadCallback callback1) {
        Lg.d("showTTSplashAd ------>start");
        Lg.d("showTTSplashAd,AdvMsgModel = " + bean);
        // A null bean returns before any init or permission check.
        if(bean==null)return ;
        if(!CsjSdkInitHelper.isInited()){
            Lg.e("showKsIntersitialAd ------>穿山甲SDK未初始化，正在进行初始化...");
            CsjSdkInitHelper.init(activity.getApplicationContext(),
                    bean.getAdAppId(),bean.getPackageName());
        }

        CsjSdkInitHelper.init(activity.getApplicationContext(),
                                bean.getAdAppId(), bean.getPackageName());
        PermissionTimer.checkPermission(activity);

        // Guards only onAdSkip; onError and onTimeout call onOver without reading or setting it.
        final AtomicBoolean isSkiped=new AtomicBoolean(false);

        // Only an AdSpalshLoadCallback triggers the Csj splash load; otherwise the method ends
        // after init and the permission check.
        if(callback1 instanceof AdSpalshLoadCallback){
            final AdSpalshLoadCallback callback= (AdSpalshLoadCallback) callback1;
            CsjAdConfig config = AdConfigInitMgr.get().getCsjSplashConfig(activity,activity,
                    container, bean.getAdCodeId(),bean.getAdIndexId());
            CsjAdLoader.get().loadAdv(config, new CsjSplashCallback() {
                @Override
                public void onError(int code, String msg) {

                    Lg.d("csj --->onError ,code :"+code+" ,message :"+msg);
                    // The error is shown to the user through CSJToast with the code and message,
                    // then the splash is hidden and ended.
                    CSJToast.showError(activity.getApplicationContext(),code,msg);
                    if(callback!=null){
                        callback.onShowStatus(false);
                        callback.onOver();
                    }
                }

                @Override
                public void onTimeout() {
                    Lg.d("csj --->onTimeout()");
                    if(callback!=null){
                        callback.onShowStatus(false);
                        callback.onOver();
                    }
                }

                @Override
                public void onAdTimeOver() {
                    Lg.d("csj --->onAdTimeOver()");
                }

                @Override
                public void onAdClicked(int clickType) {
                    Lg.d("csj --->onAdClicked()");
                }

                @Override
                public void onAdSkip() {
                    Lg.d("csj --->onAdSkip()");
                    // Hides first, then calls onOver once; a repeated skip only hides again.
                    if(callback!=null){
                        callback.onShowStatus(false);
                        if(isSkiped.get())return;
                        callback.onOver();
                    }
                    isSkiped.getAndSet(true);

                }

                @Override
                public void onAdClose() {
                    Lg.d("csj --->onAdClose()");
                }

                @Override
                public void onShow() {
                    // Visibility is forwarded as onShowStatus(true) and (false) from show and
                    // hide.
                    if(callback!=null){
                        callback.onShowStatus(true);
                    }
                }

                @Override
                public void onHide() {
                    if(callback!=null){
                        callback.onShowStatus(false);
                    }
                }
            });
        }
    }


    /**
     * 全屏广告
     * @param activity
     * @param bean
     * @param callback
     */
    private void showTTFullScreenVideoAd(final FragmentActivity activity,
                                         AdvMsgBean bean, final AdLoadCallback callback) {

        // Csj full-screen video: init as in the other Csj methods, then load with the full-screen
        // config.
        if(!CsjSdkInitHelper.isInited()){
            Lg.e("loadInterstitialAd ------>穿山甲SDK未初始化，正在进行初始化...");
            CsjSdkInitHelper.init(activity.getApplicationContext(),
                    bean.getAdAppId(),bean.getPackageName());
        }
        CsjAdConfig config = AdConfigInitMgr.get().getCsjFullSreenVideoConfig(
                activity, activity, bean.getAdCodeId(),bean.getAdIndexId());
        // Close and error each call onOver, so the caller moves on whether or not the video
        // played; there is no reward gate here.
        CsjAdLoader.get().loadAdv(config, new CsjFullScreenCallback() {
            @Override
            public void onAdClose() {
                Lg.d("onAdClose() ");
                if(callback!=null){
                    callback.onOver();
                }
            }

            @Override
            public void onError(int code, String msg) {
                Lg.error(code, msg);
                if(callback!=null){
                    callback.onOver();
                }
            }

            @Override
            public void onAdClicked(int value) {
                Lg.d("onAdClicked() ");
            }

            @Override
            public void onAdSkip() {
                Lg.d("onAdClicked() ");
            }
        });
    }

    private void showKsFullScreenVideoAd(final FragmentActivity activity,
                                         AdvMsgBean bean, final AdLoadCallback callback) {

        // Ks full screen reuses the reward config builder and the reward callback type, with the
        // same false flag as the Ks reward.
        if(!KsSdkInitHelper.isInited()){
            KsSdkInitHelper.initSdk(activity.getApplicationContext(),
                    bean.getAdAppId(),bean.getPackageName());
        }
        KsAdConfig config = AdConfigInitMgr.get().getKsRewardAdConfig(
                    activity, false, Long.valueOf(bean.getAdCodeId()),bean.getAdIndexId());

        KsAdLoader.get().loadAdv(config, new KsRewardVideoCallback() {

            @Override
            public void onAdClick() {
                Lg.d("onAdClick()");
            }

            @Override
            public void onAdPlayStart() {
                Lg.d("onAdPlayStart()");
            }

            @Override
            public void onAdPlayEnd() {
                Lg.d("onAdPlayEnd()");
            }

            // Reward verification is only logged here; it has no effect on whether onOver fires.
            @Override
            public void onRewardVerify() {
                Lg.d("onRewardVerify()");

            }

            @Override
            public void onError(int code, String msg) {
                Lg.d("onError(),code :"+code+" ; msg :"+msg);
                // Errors toast the message and do not call onOver; only onClose ends the flow.
                ToastUtil.s(activity,"抱歉，视频播放异常："+msg);
            }

            @Override
            public void onClose() {
                Lg.d("onClose()");
                if(callback!=null){
                    callback.onOver();
                }
            }
        });
    }






    /**
     * 穿山甲新插屏广告
     * @param activity
     * @param bean
     * @param callback
     */
    private void showTTNewIntersitialAd(final FragmentActivity activity,
                                        AdvMsgBean bean, final AdLoadCallback callback) {
        Lg.d("showTTIntersitialAd ------>start");
        Lg.d("showTTIntersitialAd,AdvMsgModel = " + bean);
        // Returns without loading when the bean is null.
        if(bean==null)return ;
        if(!CsjSdkInitHelper.isInited()){
            Lg.e("showKsIntersitialAd ------>穿山甲SDK未初始化，正在进行初始化...");
            CsjSdkInitHelper.init(activity.getApplicationContext(),
                    bean.getAdAppId(),bean.getPackageName());
        }
        // Click flag: after a click, onAdDismiss no longer reports onOver.
        final AtomicBoolean isAdClicked=new AtomicBoolean(false);
        CsjAdConfig config = AdConfigInitMgr.get().getCsjNewIntersitialConfig(
                activity, activity, bean.getAdCodeId(),bean.getAdIndexId());

        // onAdClose and onError always call onOver, and onAdDismiss calls it when there was no
        // click. Each handler acts on its own with no shared once-only flag, unlike the splash
        // paths.
        CsjAdLoader.get().loadAdv(config, new CsjInterstitialCallback() {
            @Override
            public void onAdClose() {
                Lg.d("onAdClose()");
                if(callback!=null){
                    callback.onOver();
                }
            }

            @Override
            public void onAdDismiss() {
                Lg.d("onAdDismiss()");
                if(isAdClicked.get()) return ;
                if(callback!=null){
                    callback.onOver();
                }
            }
            @Override
            public void onError(int code, String msg) {
                Lg.error(code, msg);
                if(callback!=null){
                    callback.onOver();
                }
            }
            @Override
            public void onAdClicked(int value) {
                Lg.d("onAdClicked()");
                isAdClicked.set(true);

            }

            @Override
            public void onAdSkip() {
                Lg.d("onAdSkip()");
            }

        });
    }

    private void showTTIntersitialAd(final FragmentActivity activity,
                                     AdvMsgBean bean, final AdLoadCallback callback) {
        Lg.d("showTTIntersitialAd ------>start");
        Lg.d("showTTIntersitialAd,AdvMsgModel = " + bean);
        // Null bean returns before init.
        if(bean==null)return ;
        if(!CsjSdkInitHelper.isInited()){
            Lg.e("showKsIntersitialAd ------>穿山甲SDK未初始化，正在进行初始化...");
            CsjSdkInitHelper.init(activity.getApplicationContext(),
                                    bean.getAdAppId(),bean.getPackageName());
        }
        final AtomicBoolean isAdClicked=new AtomicBoolean(false);
        CsjAdConfig config = AdConfigInitMgr.get().getCsjInterstitialConfig(
                activity, activity, bean.getAdCodeId(),bean.getAdIndexId());
        // In this interstitial only onAdDismiss reports onOver, and only when the ad was not
        // clicked; close, skip and error just log.
        CsjAdLoader.get().loadAdv(config, new CsjInterstitialCallback() {
            @Override
            public void onAdClose() {
                Lg.d("onAdClose()");
            }

            @Override
            public void onAdDismiss() {
                Lg.d("onAdDismiss()");
                if(isAdClicked.get()) return ;
                if(callback!=null){
                    callback.onOver();
                }
            }
            @Override
            public void onError(int code, String msg) {
                // Errors do not call onOver here, so a failed load leaves the caller without an
                // end signal.
                Lg.error(code, msg);

            }
            @Override
            public void onAdClicked(int value) {
                Lg.d("onAdClicked()");
                isAdClicked.set(true);

            }

            @Override
            public void onAdSkip() {
                Lg.d("onAdSkip()");
            }

        });
    }

    private void showHWNewIntersitialAd(final FragmentActivity activity,
                                        AdvMsgBean bean, final AdLoadCallback callback) {
        // Null bean returns before the HMS SDK is initialised.
        if (bean == null) return;
        if (!HWSdkInitHelper.isInited()) {
            Lg.e("showHwIntersitialAd ------>华为SDK未初始化，正在进行初始化...");
            HWSdkInitHelper.initSdk(activity.getApplicationContext());
        }
        // Builds, listens to and starts loading an HMS InterstitialAd directly, bypassing
        // HwAdLoader, and keeps it in the shared field. The AtomicBoolean passed in is fresh per
        // request.
        interstitialAd = getAdListener(activity,callback,new AtomicBoolean(false),bean);
    }


    private void showHWIntersitialAd(final FragmentActivity activity,
                                     AdvMsgBean bean, final AdLoadCallback callback) {
        if (bean == null) return;
        if (!HWSdkInitHelper.isInited()) {
            Lg.e("showHwIntersitialAd ------>华为SDK未初始化，正在进行初始化...");
            HWSdkInitHelper.initSdk(activity.getApplicationContext());
        }
        final AtomicBoolean isAdClicked = new AtomicBoolean(false);
        // Interstitial through the HwAdLoader wrapper; reached only from the AdParamsBean path
        // with firm 8, type 4.
        HwAdConfig config = AdConfigInitMgr.get().getHwInterstitialConfig(
                activity, activity, bean.getAdCodeId(), bean.getAdIndexId());
        HwAdLoader.get().loadAdv(config, new HwInterstitialCallback() {

            @Override
            public void onAdClicked() {
                Lg.d("onAdClicked()");
                isAdClicked.set(true);
            }

            @Override
            public void onAdDismiss() {
                Lg.d("onAdDismiss()");
                // Dismiss after a click does not report onOver; onAdClose and onError below do,
                // whatever the click flag holds.
                if (isAdClicked.get()) return;
                if (callback != null) {
                    callback.onOver();
                }
            }

            @Override
            public void onError(int code, String msg) {
                Lg.error(code, msg);
                if (callback != null) {
                    callback.onOver();
                }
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
     * 华为激励广告
     * @param activity
     * @param bean
     * @param callback
     */
    private void showHWRewardAd(final FragmentActivity activity,
                                AdvMsgBean bean, final AdLoadCallback callback) {
        // HW reward: init with the application context only, then load through HwAdLoader.
        if(!HWSdkInitHelper.isInited()){
            HWSdkInitHelper.initSdk(activity.getApplicationContext());
        }
        HwAdConfig config = AdConfigInitMgr.get().getHwRewardConfig(activity,activity,
                bean.getAdCodeId(),bean.getAdIndexId());
        // Same reward gate as Csj: set in onRewardVerify, read when the ad closes.
        final AtomicBoolean rewardVerifyStatus = new AtomicBoolean(false);
        HwAdLoader.get().loadAdv(config, new HwRewardCallback() {
            @Override
            public void onError(int code, String msg) {
                Lg.error(code,"hw --->onError()" + msg);
                ToastUtil.s(activity,"抱歉，视频播放异常："+msg);
            }

            @Override
            public void onRewardVerify(boolean hasVerify, int amount, String msg, int code, String errorMsg) {
                String verifyInfo = "verify:" + hasVerify + " amount:" + amount +
                        " name:" + msg + " errorCode:" + code + " errorMsg:" + errorMsg;
                Lg.d("hw ---> onRewardVerify() :" + verifyInfo);
                // The flag is set on any onRewardVerify; hasVerify and the other values are only
                // logged.
                rewardVerifyStatus.set(true);
            }

            @Override
            public void onAdClose() {
                Lg.d("hw --->onAdClose()");
                //广告关闭后，检查验证结果
                if (rewardVerifyStatus.get()) {
                    if (callback != null) {
                        // Example: verify then close calls onOver. Close without verify shows the
                        // not-finished toast and no onOver.
                        callback.onOver();
                    }
                } else {
                    ToastUtil.s(activity,"抱歉，视频未播放完，暂时无法获取到奖励");
                }
            }

            @Override
            public void onVideoComplete() {
                Lg.d("hw --->onVideoComplete()");
            }

            @Override
            public void onAdSkip() {
                Lg.d("hw --->onAdSkip()");
            }

            @Override
            public void onAdClicked() {
                Lg.d("hw --->onAdClicked()");
            }
        });
    }


    private void showGDTRewardAd(final FragmentActivity activity, AdvMsgBean bean, final AdLoadCallback callback) {
        if(!GDTSdkInitHelper.isInited()){
            GDTSdkInitHelper.initSdk(activity.getApplicationContext(),bean.getAdAppId());
        }
        // Per-request reward flag, set in onReward and checked in onAdClose.
        final AtomicBoolean isReward=new AtomicBoolean(false);
        GdtAdConfig config = AdConfigInitMgr.get().getGDTRewardConfig(activity,activity,
                bean.getAdCodeId(),bean.getAdIndexId());
        GDTAdLoader.get().loadAdv(config, new GDTRewardCallback() {
            @Override
            public void onError(int code, String msg) {
                Lg.error(code,"gdt --->onError()"+msg);
                // A GDT reward error shows a toast and does not call onOver.
                ToastUtil.s(activity,"抱歉，视频播放异常："+msg);
            }

            @Override
            public void onAdClose() {
                Lg.d("gdt --->onAdClose()");
                // Example: onReward then onAdClose calls onOver. onAdClose with no prior onReward
                // shows the not-finished toast and no onOver.
                if(isReward.get()){
                    if(callback!=null){
                        callback.onOver();
                    }
                }else{
                    ToastUtil.s(activity,"抱歉播放未完成，无法获取奖励");
                }

            }

            @Override
            public void onReward(Map map) {
                Lg.d("gdt --->onReward()");
                // The reward map is ignored; only the fact that onReward fired is recorded.
                isReward.set(true);

            }

            @Override
            public void onVideoComplete() {
                Lg.d("gdt --->onVideoComplete()");
            }

            @Override
            public void onAdClicked() {
                Lg.d("gdt --->onAdClicked()");
            }

            @Override
            public void onAdSkip() {
                Lg.d("gdt --->onAdSkip()");
            }
        });

    }

    /**
     * GDT full screen reuses the GDT reward config and callback. Unlike showGDTRewardAd, it calls
     * onOver from onReward rather than from close.
     */
    private void showGDTFullScreenVideoAd(final FragmentActivity activity, AdvMsgBean bean, final AdLoadCallback callback) {
        if(!GDTSdkInitHelper.isInited()){
            GDTSdkInitHelper.initSdk(activity.getApplicationContext(),bean.getAdAppId());
        }
        GdtAdConfig config = AdConfigInitMgr.get().getGDTRewardConfig(activity,activity,
                bean.getAdCodeId(),bean.getAdIndexId());
        GDTAdLoader.get().loadAdv(config, new GDTRewardCallback() {
            @Override
            public void onError(int code, String msg) {
                Lg.error(code,"gdt --->onError()"+msg);
                ToastUtil.s(activity,"抱歉，视频播放异常："+msg);
            }

            @Override
            public void onAdClose() {
                Lg.d("gdt --->onAdClose()");
            }

            @Override
            public void onReward(Map map) {
                Lg.d("gdt --->onReward()");
                // onOver fires as soon as the reward is granted, before the ad has closed.
                if(callback!=null){
                    callback.onOver();
                }
            }

            @Override
            public void onVideoComplete() {
                Lg.d("gdt --->onVideoComplete()");
            }

            @Override
            public void onAdClicked() {
                Lg.d("gdt --->onAdClicked()");
            }

            @Override
            public void onAdSkip() {

            }
        });
    }

    /**
     * 广点通banner
     *
     * @param activity
     * @param bean
     * @param container
     * @param callback
     */
    private void showGDTBannerAd(final FragmentActivity activity,
                                 AdvMsgBean bean, final FrameLayout container, final AdLoadCallback callback) {
        if(!GDTSdkInitHelper.isInited()){
            GDTSdkInitHelper.initSdk(activity.getApplicationContext(),bean.getAdAppId());
        }
        // The config gets the container plus the fixed value 30 ahead of the code and index ids.
        GdtAdConfig config = AdConfigInitMgr.get().getGDTBannerConfig(activity,activity,
                    container,30,bean.getAdCodeId(),bean.getAdIndexId());
        GDTAdLoader.get().loadAdv(config, new GDTBannerCallback() {
            @Override
            public void onError(int code, String msg) {
                // Errors go to ToastUtil.error with the application context, code and message; the
                // callback is not used by this banner.
                ToastUtil.error(activity.getApplicationContext(),code,msg);
            }

            @Override
            public void onAdClose() {
                if (container != null) {
                    // Closing the banner hides its container, if one was given, with View.GONE,
                    // which also frees its layout space.
                    container.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdSkip() {

            }

            @Override
            @Deprecated
            public void onADOpenOverlay() {

            }

            @Override
            @Deprecated
            public void onADCloseOverlay() {

            }

            @Override
            public void onADLeftApplication() {

            }


        });


    }

    private InterstitialAd getAdListener(final FragmentActivity activity,
                                         final AdLoadCallback mCallback,
                                         final AtomicBoolean isAdClicked, AdvMsgBean bean) {
        // Creates the ad with the activity and stores it in the shared field before wiring the
        // listener, so showInterstitial can find it once loading ends.
        interstitialAd = new InterstitialAd(activity);
        // Set the ad slot id.
        interstitialAd.setAdId(bean.getAdCodeId());
        // Set the interstitial ad display listener.
        AdListener adListener = new AdListener() {
            // On load the ad is shown at once through showInterstitial, so the direct HMS path has
            // no separate show step.
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                showInterstitial(activity,mCallback);
            }

            @Override
            public void onAdFailed(int errorCode) {
                // A failed load ends the flow with onOver right away.
                if(mCallback!=null){
                    mCallback.onOver();
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();

            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Records the click, but onAdClosed does not read this flag, so closing after a
                // click still reports onOver.
                isAdClicked.set(true);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if(mCallback!=null){
                    // Closing the interstitial ends the flow with onOver.
                    mCallback.onOver();
                }
            }
        };
        // The listener is attached before loadAd so the load result reaches onAdLoaded or
        // onAdFailed.
        interstitialAd.setAdListener(adListener);

        // Set the ad parameter.
        AdParam adParam = new AdParam.Builder().build();
        // Start loading the ad.
        interstitialAd.loadAd(adParam);
        // The return value is assigned back to the same field by the caller, so the field and the
        // return refer to the same ad.
        return interstitialAd;
    }

    // Display an interstitial ad. It is valid only after onAdLoaded is called.
    private void showInterstitial(final FragmentActivity activity, AdLoadCallback mCallback) {
        // Reads the field, not the ad the listener belongs to. If a newer request has replaced the
        // field, the newer ad is checked, and it is shown only if it is loaded.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show(activity);
        }
    }


}
