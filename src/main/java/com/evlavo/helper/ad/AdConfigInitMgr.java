/*
 * Builds ad configuration objects for four ad SDK config classes (CsjAdConfig, GdtAdConfig,
 * HwAdConfig, KsAdConfig) through a lazily created singleton. Each public method starts a fresh
 * builder, sets a numeric type code, copies the caller's context, activity, position id and index
 * id, and adds the fields that ad form needs, such as a container view, size, logo, refresh
 * interval or orientation. The class keeps no state beyond its single instance, so the methods can
 * be called in any order and every call returns a new config. KsAdConfig methods take a long
 * position id and finish with build(), while the others take a String id and finish with
 * builder().
 */
package com.evlavo.helper.ad;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentActivity;

import com.evlavo.advert.csj.config.CsjAdConfig;
import com.evlavo.advert.gdt.config.GdtAdConfig;
import com.evlavo.advert.hw.config.HwAdConfig;
import com.evlavo.advert.ks.factory.KsAdConfig;

public class AdConfigInitMgr {

    /**
     * Private so that the only instance is the one held by Holder and returned from get().
     */
    private AdConfigInitMgr() {}

    /**
     * Returns the holder's instance; the JVM initializes Holder only on first access, so the
     * object is created lazily, and class initialization runs once under the JVM's lock, so
     * concurrent first calls still share one instance.
     */
    public static AdConfigInitMgr get() {
        return Holder.instance;
    }

    private static class Holder {
        private static AdConfigInitMgr instance = new AdConfigInitMgr();
    }

    /**
     * 创建穿山甲开屏广告初始化配置
     *
     * @param adContainer 广告容器
     * @param posId       广告id
     */
    public CsjAdConfig getCsjSplashConfig(Context context, FragmentActivity activity, ViewGroup adContainer, String posId, long indexId) {
        // The splash size is fixed at 1080 by 1920 whatever the container measures, unlike the
        // banner method, which takes its size from the caller.
        return new CsjAdConfig.Builder()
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
     * 创建穿山甲激励视频广告初始化配置
     *
     * @param posId 广告id
     */
    public CsjAdConfig getCsjRewardConfig(Context context, FragmentActivity activity, String posId, long indexId) {
        // Builds a config with no container or size, only activity, context and ids, because
        // nothing here is laid into a caller's view.
        return new CsjAdConfig.Builder()
                .setType(2)
                .setActivity(activity)
                .setContext(context)
                .setPosId(posId)
                .setIndexId(indexId)
                .builder();
    }

    /**
     * 创建穿山甲全屏广告初始化配置
     *
     * @param posId 广告id
     */
    public CsjAdConfig getCsjFullSreenVideoConfig(Context context, FragmentActivity activity, String posId, long indexId) {

        // Has the same fields as the reward config and differs from it only in its type code.
        return new CsjAdConfig.Builder()
                .setType(3)
                .setContext(context)
                .setActivity(activity)
                .setPosId(posId)
                .setIndexId(indexId)
                .builder();
    }

    /**
     * 创建穿山甲Banner广告
     *
     * @param posId 广告id
     */
    public CsjAdConfig getCsjBannerConfig(Context context, FragmentActivity activity, FrameLayout adContainer, String posId, long indexId, int height, int width) {

        // The parameter list puts height before width, and each value goes to its own setter
        // unchanged, so swapped arguments produce swapped dimensions; no unit conversion happens
        // here.
        return new CsjAdConfig.Builder()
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
     * 创建穿山甲插屏广告
     *
     * @param posId 广告id
     */
    public CsjAdConfig getCsjInterstitialConfig(Context context, FragmentActivity activity, String posId, long indexId) {

        // Apart from the order of the setter calls, which does not change the result, this differs
        // from getCsjNewIntersitialConfig only in its type code of 4 versus 5.
        return new CsjAdConfig.Builder()
                .setType(4)
                .setPosId(posId)
                .setActivity(activity)
                .setContext(context)
                .setIndexId(indexId)
                .builder();
    }

    /**
     * 创建穿山甲新插屏广告
     *
     * @param posId 广告id
     */
    public CsjAdConfig getCsjNewIntersitialConfig(Context context, FragmentActivity activity, String posId, long indexId) {
        // Uses the same fields as getCsjInterstitialConfig and changes only the type code to 5.
        return new CsjAdConfig.Builder()
                .setType(5)
                .setPosId(posId)
                .setContext(context)
                .setActivity(activity)
                .setIndexId(indexId)
                .builder();
    }

    /**
     * 创建腾讯开屏广告初始化配置
     *
     * @param adContainer 广告容器
     * @param isFullScreen 是否全屏
     * @param posId       广告id
     * @param logoRes     广告logo
     */
    public GdtAdConfig getGDTSplashConfig(Context context, FragmentActivity activity, ViewGroup adContainer, boolean isFullScreen, @DrawableRes int logoRes, String posId, long indexId) {
        // Passes the full-screen flag and the logo drawable resource id but no width or height,
        // leaving sizing to GdtAdConfig.
        return new GdtAdConfig.Builder()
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
     * 创建腾讯激励视频广告初始化配置
     *
     * @param posId 广告id
     */
    public GdtAdConfig getGDTRewardConfig(Context context, FragmentActivity activity, String posId, long indexId) {
        // Sets no container, so this config does not tie the ad to a caller's view.
        return new GdtAdConfig.Builder()
                .setType(2)
                .setContext(context)
                .setActivity(activity)
                .setPosId(posId)
                .setIndexId(indexId)
                .builder();
    }

    /**
     * 创建Banner广告初始化配置
     *
     * @param adContainer 广告ViewGroup
     * @param refreshTimeStamp Banner刷新时间(不大于0时使用30S)
     * @param posId 广告id
     */
    public GdtAdConfig getGDTBannerConfig(Context context, FragmentActivity activity, ViewGroup adContainer, int refreshTimeStamp, String posId, long indexId) {

        // Any non-positive interval falls back to the doc comment's 30-second default, so 0 or -5
        // becomes 30, while 45 is kept as 45.
        return new GdtAdConfig.Builder()
                .setType(8)
                .setAdContainer(adContainer)
                .setContext(context)
                .setActivity(activity)
                .setPosId(posId)
                .setIndexId(indexId)
                .setRefreshTimeStamp(refreshTimeStamp > 0 ? refreshTimeStamp : 30)
                .builder();
    }

    /**
     * 创建全屏广告初始化配置
     *
     * @param refreshTimeStamp 刷新时间(不大于0时使用30S)
     * @param posId 广告id
     */
    public GdtAdConfig getGDTFullScreenConfig(Context context, FragmentActivity activity, ViewGroup adContainer, int refreshTimeStamp, String posId, long indexId) {

        // Applies the same refresh fallback as the banner method, so a caller's 0 becomes 30.
        return new GdtAdConfig.Builder()
                .setType(8)
                .setAdContainer(adContainer)
                .setContext(context)
                .setActivity(activity)
                .setPosId(posId)
                .setIndexId(indexId)
                .setRefreshTimeStamp(refreshTimeStamp > 0 ? refreshTimeStamp : 30)
                .builder();
    }

    /**
     * 创建插屏广告初始化配置
     *
     * @param posId 广告id
     */
    public GdtAdConfig getGDTInterstitialConfig(Context context, FragmentActivity activity, String posId, long indexId) {
        // Builds the interstitial config from activity, context and ids only, with type code 4.
        return new GdtAdConfig.Builder()
                .setType(4)
                .setContext(context)
                .setActivity(activity)
                .setPosId(posId)
                .setIndexId(indexId)
                .builder();
    }

    /*************华为广告*******************/
    /**
     *华为开屏广告
     *
     * @param adContainer 广告容器
     * @param isFullScreen 是否全屏
     * @param posId       广告id
     * @param logoRes     广告logo
     */
    public HwAdConfig getHWSplashConfig(Context context, FragmentActivity activity, ViewGroup adContainer, boolean isFullScreen, @DrawableRes int logoRes, String posId, long indexId) {
        // Matches getGDTSplashConfig field for field, including the full-screen flag and logo, but
        // builds an HwAdConfig.
        return new HwAdConfig.Builder()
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
     * 华为激励视频广告初始化配置
     *
     * @param posId 广告id
     */
    public HwAdConfig getHwRewardConfig(Context context, FragmentActivity activity, String posId, long indexId) {
        // Like the other reward configs, this carries no container and sets type 2.
        return new HwAdConfig.Builder()
                .setType(2)
                .setActivity(activity)
                .setContext(context)
                .setPosId(posId)
                .setIndexId(indexId)
                .builder();
    }

    /**
     * 华为插屏广告
     *
     * @param posId 广告id
     */
    public HwAdConfig getHwInterstitialConfig(Context context, FragmentActivity activity, String posId, long indexId) {

        // Differs from getHwNewIntersitialConfig only in its type code of 4 versus 5.
        return new HwAdConfig.Builder()
                .setType(4)
                .setPosId(posId)
                .setActivity(activity)
                .setContext(context)
                .setIndexId(indexId)
                .builder();
    }

    /**
     * 华为新插屏广告
     *
     * @param posId 广告id
     */
    public HwAdConfig getHwNewIntersitialConfig(Context context, FragmentActivity activity, String posId, long indexId) {
        // Has the same fields as the Hw interstitial config, with type code 5.
        return new HwAdConfig.Builder()
                .setType(5)
                .setPosId(posId)
                .setContext(context)
                .setActivity(activity)
                .setIndexId(indexId)
                .builder();
    }

    /**
     * 华为Banner广告
     *
     * @param posId 广告id
     */
    public HwAdConfig getHwBannerConfig(Context context, FragmentActivity activity, FrameLayout adContainer, String posId, long indexId, int height, int width) {

        // As in the CsjAdConfig banner, height and width are separate parameters in
        // height-then-width order and go to their setters unchanged.
        return new HwAdConfig.Builder()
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

    /*************快手联盟广告*******************/

    /**
     *快手联盟开屏广告
     *
     * @param adContainer 广告容器
     * @param posId       广告id
     */
    public KsAdConfig getKsSplashAdConfig(Context context, FragmentActivity activity, ViewGroup adContainer, long posId, long indexId) {

        // The position id is a long here, unlike the String ids of the other builders, so callers
        // must pass a numeric id.
        return new KsAdConfig.Builder()
                .setType(1)
                .setAdContainer(adContainer)
                .setContext(context)
                .setActivity(activity)
                .setPosId(posId)
                .setIndexId(indexId)
                .build();
    }

    /**
     *快手联盟全屏广告
     *
     * @param posId 广告id
     */
    public KsAdConfig getKsFullScreenConfig(FragmentActivity activity, long posId, long indexId) {

        // Type codes are set per builder class, so numbers do not carry across families:
        // KsAdConfig full screen uses 2, which the other three builders use for reward. Portrait
        // is always true here and no context is set, so callers cannot ask for landscape through
        // this method.
        return new KsAdConfig.Builder()
                .setType(2)
                .setPortrait(true)//是否竖屏
                .setActivity(activity)
                .setPosId(posId)
                .setIndexId(indexId)
                .build();
    }

    /**
     * 快手联盟激励视频广告
     *
     * @param activity 当前activity
     * @param useCallback 是否使用回调
     * @param posId 广告id
     * @param indexId index
     */
    public KsAdConfig getKsRewardAdConfig(FragmentActivity activity, boolean useCallback, long posId, long indexId) {

        // Forwards the caller's useCallback flag and sets only the activity and ids, with no
        // context or container.
        return new KsAdConfig.Builder()
                .setType(3)
                .setActivity(activity)
                .setPosId(posId)
                .setUseCallback(useCallback)
                .setIndexId(indexId)
                .build();
    }

    /**
     * 快手联盟插屏广告
     *
     * @param activity 当前activity
     * @param posId 广告id
     * @param indexId index
     */
    public KsAdConfig getKsInterstitialAdConfig(FragmentActivity activity, long posId, long indexId) {

        // Sets only the activity and ids, with type code 6.
        return new KsAdConfig.Builder()
                .setType(6)
                .setActivity(activity)
                .setPosId(posId)
                .setIndexId(indexId)
                .build();
    }

    /**
     *快手联盟Banner广告
     *
     * @param adContainer 广告容器
     * @param posId       广告id
     * @param indexId index
     */
    public KsAdConfig getKsBannerConfig(Context context, FragmentActivity activity, ViewGroup adContainer, long posId, long indexId) {

        // Takes a container but no size, unlike the CsjAdConfig and HwAdConfig banners, which
        // receive an explicit height and width.
        return new KsAdConfig.Builder()
                .setType(4)
                .setAdContainer(adContainer)
                .setContext(context)
                .setPosId(posId)
                .setActivity(activity)
                .setIndexId(indexId)
                .build();
    }
}
