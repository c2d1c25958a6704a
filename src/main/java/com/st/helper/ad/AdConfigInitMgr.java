/*
 * Singleton factory that builds ad configuration objects for four ad SDK backends (Ks, Csj, Gdt,
 * Hw), with one method per ad format. Every method starts a fresh Builder, stamps a fixed integer
 * type code for the format, copies whichever of context, activity, container, size, placement id
 * and index id it takes into it, and returns the built config. Nothing is cached or shared between
 * calls. Ks configs take a numeric placement id and finish with build(), while the other three
 * take a String id and finish with builder(). The only state is the single instance held by the
 * lazy Holder class.
 */
package com.st.helper.ad;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.st.advert.csj.config.CsjAdConfig;
import com.st.advert.gdt.config.GdtAdConfig;
import com.st.advert.hw.config.HwAdConfig;
import com.st.advert.ks.factory.KsAdConfig;

public class AdConfigInitMgr {
    /**
     * Private so that the only instance is the one created in Holder; callers go through get().
     */
    private AdConfigInitMgr() {
    }

    /**
     * Returns the shared instance. Holder is loaded, and the instance created, on the first call,
     * and JVM class initialization makes that creation happen once even with concurrent callers.
     */
    public static AdConfigInitMgr get() {
        return Holder.instance;
    }

    /**
     * Type code 1; the Ks splash and banner configs are the only Ks ones that take adContainer and
     * context.
     */
    public KsAdConfig getKsSplashAdConfig(Context context, FragmentActivity activity, ViewGroup adContainer, long posId, long indexId) {
        return new KsAdConfig
                .Builder()
                .setType(1)
                .setAdContainer(adContainer)
                .setContext(context)
                .setActivity(activity)
                .setPosId(posId)
                .setIndexId(indexId)
                .build();
    }

    public KsAdConfig getKsBannerConfig(Context context, FragmentActivity activity, ViewGroup adContainer, long posId, long indexId) {
        return new KsAdConfig
                .Builder()
                .setType(4)
                .setAdContainer(adContainer)
                .setContext(context)
                .setPosId(posId)
                .setActivity(activity)
                .setIndexId(indexId)
                .build();
    }

    /**
     * Type code 6; only activity, placement and index are set, so no container or context is
     * passed for this format.
     */
    public KsAdConfig getKsInterstitialAdConfig(FragmentActivity activity, long posId, long indexId) {
        return new KsAdConfig
                .Builder()
                .setType(6)
                .setActivity(activity)
                .setPosId(posId)
                .setIndexId(indexId)
                .build();
    }

    /**
     * Type code 3; isServerSideCallback is passed through unchanged to setUseCallback.
     */
    public KsAdConfig getKsRewardAdConfig(FragmentActivity activity, boolean isServerSideCallback, long posId, long indexId) {
        return new KsAdConfig
                .Builder()
                .setType(3)
                .setActivity(activity)
                .setPosId(posId)
                .setUseCallback(isServerSideCallback)
                .setIndexId(indexId)
                .build();
    }

    /**
     * Type code 2, with portrait hard-coded to true, so callers cannot choose another orientation
     * through this method.
     */
    public KsAdConfig getKsFullScreenConfig(FragmentActivity activity, long posId, long indexId) {
        return new KsAdConfig
                .Builder()
                .setType(2)
                .setPortrait(true)
                .setActivity(activity)
                .setPosId(posId)
                .setIndexId(indexId)
                .build();
    }


    /**
     * Type code 1 with width and height fixed at 1080 and 1920, independent of adContainer's
     * actual size.
     */
    public CsjAdConfig getCsjSplashConfig(Context context, FragmentActivity activity, ViewGroup adContainer, String posId, long indexId) {
        return new CsjAdConfig
                .Builder()
                .setType(1)
                .setAdContainer(adContainer)
                .setWidth(1080)
                .setHeight(1920)
                .setContext(context)
                .setActivity(activity)
                .setPosId(posId)
                .setIndexId(indexId)
                .builder();
    }

    /**
     * Type code 4; getCsjNewIntersitialConfig sets the same fields but with type code 5, so the
     * two differ only in that code.
     */
    public CsjAdConfig getCsjInterstitialConfig(Context context, FragmentActivity activity, String posId, long indexId) {
        return new CsjAdConfig
                .Builder()
                .setType(4)
                .setPosId(posId)
                .setActivity(activity)
                .setContext(context)
                .setIndexId(indexId)
                .builder();
    }

    public CsjAdConfig getCsjNewIntersitialConfig(Context context, FragmentActivity activity, String posId, long indexId) {
        return new CsjAdConfig
                .Builder()
                .setType(5)
                .setPosId(posId)
                .setContext(context)
                .setActivity(activity)
                .setIndexId(indexId)
                .builder();
    }

    public CsjAdConfig getCsjRewardConfig(Context context, FragmentActivity activity, String posId, long indexId) {
        return new CsjAdConfig
                .Builder()
                .setType(2)
                .setActivity(activity)
                .setContext(context)
                .setPosId(posId)
                .setIndexId(indexId)
                .builder();
    }

    /**
     * Type code 8. The parameter order is height before width, so swapping the two int arguments
     * at a call site silently swaps the ad's dimensions.
     */
    public CsjAdConfig getCsjBannerConfig(Context context, FragmentActivity activity, FrameLayout adContainer, String posId, long indexId, int height, int width) {
        return new CsjAdConfig
                .Builder()
                .setType(8)
                .setActivity(activity)
                .setAdContainer(adContainer)
                .setContext(context)
                .setHeight(height)
                .setWidth(width)
                .setPosId(posId)
                .setIndexId(indexId)
                .builder();
    }

    /**
     * Type code 3, with no container or size, built the same way as the reward config (type 2).
     */
    public CsjAdConfig getCsjFullSreenVideoConfig(Context context, FragmentActivity activity, String posId, long indexId) {
        return new CsjAdConfig
                .Builder()
                .setType(3)
                .setContext(context)
                .setActivity(activity)
                .setPosId(posId)
                .setIndexId(indexId)
                .builder();
    }

    /**
     * Type code 1; isFullScreen and logoRes are forwarded unchanged.
     */
    public GdtAdConfig getGDTSplashConfig(Context context, FragmentActivity activity, ViewGroup adContainer, boolean isFullScreen, int logoRes, String posId, long indexId) {
        return new GdtAdConfig
                .Builder()
                .setType(1)
                .setAdContainer(adContainer)
                .setContext(context)
                .setActivity(activity)
                .setPosId(posId)
                .setFullScreen(isFullScreen)
                .setLogoRes(logoRes)
                .setIndexId(indexId)
                .builder();
    }

    public GdtAdConfig getGDTInterstitialConfig(Context context, FragmentActivity activity, String posId, long indexId) {
        return new GdtAdConfig
                .Builder()
                .setType(4)
                .setContext(context)
                .setActivity(activity)
                .setPosId(posId)
                .setIndexId(indexId)
                .builder();
    }

    public GdtAdConfig getGDTRewardConfig(Context context, FragmentActivity activity, String posId, long indexId) {
        return new GdtAdConfig
                .Builder()
                .setType(2)
                .setContext(context)
                .setActivity(activity)
                .setPosId(posId)
                .setIndexId(indexId)
                .builder();
    }

    /**
     * Type code 8. A refreshSeconds of zero or below falls back to 30: for example, 0 and -5 both
     * give 30, while 45 stays 45, so the refresh value handed to the builder is always positive.
     */
    public GdtAdConfig getGDTBannerConfig(Context context, FragmentActivity activity, ViewGroup adContainer, int refreshSeconds, String posId, long indexId) {
        return new GdtAdConfig
                .Builder()
                .setType(8)
                .setAdContainer(adContainer)
                .setContext(context)
                .setActivity(activity)
                .setPosId(posId)
                .setIndexId(indexId)
                .setRefreshTimeStamp(refreshSeconds > 0 ? refreshSeconds : 30)
                .builder();
    }

    public GdtAdConfig getGDTFullScreenConfig(Context context, FragmentActivity activity, ViewGroup adContainer, int refreshSeconds, String posId, long indexId) {
        return new GdtAdConfig
                .Builder()
                .setType(8)
                .setAdContainer(adContainer)
                .setContext(context)
                .setActivity(activity)
                .setPosId(posId)
                .setIndexId(indexId)
                .setRefreshTimeStamp(refreshSeconds > 0 ? refreshSeconds : 30)
                .builder();
    }


    /**
     * Mirrors getGDTSplashConfig field for field, including isFullScreen and logoRes, with type
     * code 1.
     */
    public HwAdConfig getHWSplashConfig(Context context, FragmentActivity activity, ViewGroup adContainer, boolean isFullScreen, int logoRes, String posId, long indexId) {
        return new HwAdConfig
                .Builder()
                .setType(1)
                .setAdContainer(adContainer)
                .setContext(context)
                .setActivity(activity)
                .setPosId(posId)
                .setFullScreen(isFullScreen)
                .setLogoRes(logoRes)
                .setIndexId(indexId)
                .builder();
    }

    /**
     * Type code 4, and getHwNewIntersitialConfig uses 5 with the same fields; these Hw codes match
     * the Csj ones for the same formats.
     */
    public HwAdConfig getHwInterstitialConfig(Context context, FragmentActivity activity, String posId, long indexId) {
        return new HwAdConfig
                .Builder()
                .setType(4)
                .setPosId(posId)
                .setActivity(activity)
                .setContext(context)
                .setIndexId(indexId)
                .builder();
    }

    public HwAdConfig getHwNewIntersitialConfig(Context context, FragmentActivity activity, String posId, long indexId) {
        return new HwAdConfig
                .Builder()
                .setType(5)
                .setPosId(posId)
                .setContext(context)
                .setActivity(activity)
                .setIndexId(indexId)
                .builder();
    }

    /**
     * Type code 8 with caller-supplied height and width, in the same height-then-width argument
     * order as getCsjBannerConfig.
     */
    public HwAdConfig getHwBannerConfig(Context context, FragmentActivity activity, FrameLayout adContainer, String posId, long indexId, int height, int width) {
        return new HwAdConfig
                .Builder()
                .setType(8)
                .setActivity(activity)
                .setAdContainer(adContainer)
                .setContext(context)
                .setHeight(height)
                .setWidth(width)
                .setPosId(posId)
                .setIndexId(indexId)
                .builder();
    }

    public HwAdConfig getHwRewardConfig(Context context, FragmentActivity activity, String posId, long indexId) {
        return new HwAdConfig
                .Builder()
                .setType(2)
                .setActivity(activity)
                .setContext(context)
                .setPosId(posId)
                .setIndexId(indexId)
                .builder();
    }

    /**
     * Keeping the instance in a nested class defers construction until get() first touches Holder.
     */
    private static class Holder {
        private static AdConfigInitMgr instance = new AdConfigInitMgr();
    }
}
