/*
 * Runs the splash screen. initData reads the stored privacy-consent flag and either shows the
 * policy dialog or registers this activity as the tab-data callback and requests that data. When
 * that load finishes with consent given, the activity checks the network and fetches the ad list
 * from the server. It then rewrites the local ad and banner tables and loads the first stored
 * splash record through AdLoadHelper. shouldShowSplashAdvert is a separate path that picks one of
 * four vendor loaders by firm id. Errors, timeouts, skips and dismissals lead to goHomePage, and
 * the shared flags isSkipAd and canJump stop repeated or early navigation.
 */
package com.evlavo.ui;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

import com.evlavo.advert.csj.CsjAdLoader;
import com.evlavo.advert.csj.CsjSdkInitHelper;
import com.evlavo.advert.csj.callbacks.CsjSplashCallback;
import com.evlavo.advert.csj.config.CsjAdConfig;
import com.evlavo.advert.csj.util.CSJToast;
import com.evlavo.advert.gdt.GDTAdLoader;
import com.evlavo.advert.gdt.GDTSdkInitHelper;
import com.evlavo.advert.gdt.callback.GDTSplashCallback;
import com.evlavo.advert.gdt.config.GdtAdConfig;
import com.evlavo.advert.hw.HWSdkInitHelper;
import com.evlavo.advert.hw.HwAdLoader;
import com.evlavo.advert.hw.callbacks.HwSplashCallback;
import com.evlavo.advert.hw.config.HwAdConfig;
import com.evlavo.advert.hw.util.HWToast;
import com.evlavo.advert.ks.KsAdLoader;
import com.evlavo.advert.ks.KsSdkInitHelper;
import com.evlavo.advert.ks.callbacks.KsSplashCallback;
import com.evlavo.advert.ks.factory.KsAdConfig;
import com.evlavo.base.AdBaseActivity;
import com.evlavo.base.TabH5LoadCallback;
import com.evlavo.bean.AdParamsBean;
import com.evlavo.bean.AdvMsgBean;
import com.evlavo.bean.StBannerBean;
import com.evlavo.config.AdConfigInit;
import com.evlavo.config.mmkv.MmkvMgr;
import com.evlavo.config.store.StoreMgr;
import com.evlavo.db.AdDbHelper;
import com.evlavo.helper.ad.AdConfigInitMgr;
import com.evlavo.helper.ad.AdLoadHelper;
import com.evlavo.helper.ad.AdSpalshLoadCallback;
import com.evlavo.http.model.AdvDataBean;
import com.evlavo.http.model.AdvParams;
import com.evlavo.http.model.BaseModel;
import com.evlavo.http.retrofit.AdvertApiServiceHelper;
import com.evlavo.http.retrofit.BaseObserver;
import com.evlavo.permission.PermissionCheck;
import com.evlavo.permission.PermissionTimer;
import com.evlavo.utils.AdRequestUtils;
import com.evlavo.utils.Lg;
import com.evlavo.utils.NetworkUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 欢迎界面基类
 */
public abstract class BaseSplashActivity extends AdBaseActivity implements TabH5LoadCallback {

    /**
     * Consent flag. initData loads it from the "show_policy_agree" key and goNextPageWithStatus
     * overwrites it. When it is false, onLoadFinished and shouldShowSplashAdvert go home without
     * loading ads.
     */
    protected boolean isShowPricyDialogAgreed = false;

    protected boolean isPricyDialogShowed = false;

    /**
     * Set after the first skip callback has navigated home. From then on readGoHomePage returns
     * true, so later skip, error or timeout callbacks only hide the views and do not call
     * goHomePage again.
     */
    protected boolean isSkipAd = false;

    //广点通倒计时回调的时间
    protected long skipTimestamp = 0;
    /**
     * Gate for the two-step finish in GDTGoHomePage and onGDTOver. onPause sets it to false and
     * onResume sets it to true.
     */
    protected boolean canJump = false;

    /**
     * Set to true by the GDT splash click callback.
     */
    protected boolean isAdClicked;

    /**
     * The ad container and the placeholder shown in its place. Either may be null when visibility
     * is toggled, and the ad container is also passed into each loader's config.
     */
    protected FrameLayout flAdContainer, flPlaceHolderContainer;

    /**
     * Image resource passed to the HW and GDT splash configs.
     */
    protected abstract @DrawableRes
    int getLauncherResId();

    /**
     * Called from onLoadFinished only when consent is given, just before the network check and ad
     * request.
     */
    protected abstract void initMobPolicy();

    /**
     * Exit reached from the consent, network, server-response and ad-callback paths.
     */
    protected abstract void goHomePage();

    /**
     * Shown from initData when the stored consent flag is false.
     */
    protected abstract void showPolicyDialog();

    public abstract void onPrivacyPolicyClick();

    public abstract void onUserAgreementClick();

    /**
     * Stores the callback in the inherited mTabH5LoadCallback field. goNextPageWithStatus passes
     * this activity, which makes its own onLoadFinished the registered handler.
     */
    protected void setTabH5LoadCallback(TabH5LoadCallback mTabH5LoadCallback) {
        this.mTabH5LoadCallback = mTabH5LoadCallback;
    }


    /**
     * Two-step finish. A call while canJump is false only arms the gate. Example: the ad is
     * dismissed while a clicked landing page has the activity paused (canJump false), so canJump
     * becomes true. onResume then sees true and calls this method again, which now navigates.
     */
    protected void GDTGoHomePage() {
        if (canJump) {
            goHomePage();
        } else {
            canJump = true;
        }
    }

    /**
     * 显示广告view
     */
    protected void showAdvView() {
        // The two containers swap visibility, so only one is visible, and a null container is
        // simply ignored.
        if (flAdContainer != null) {
            flAdContainer.setVisibility(View.VISIBLE);
        }
        if (flPlaceHolderContainer != null) {
            flPlaceHolderContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏广告view
     */
    protected void hideAdvView() {
        if (flAdContainer != null) {
            flAdContainer.setVisibility(View.GONE);
        }
        if (flPlaceHolderContainer != null) {
            flPlaceHolderContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏广告view，未跳过广告时跳转主页面
     *
     * @return true 已跳过广告，不跳转；false 直接跳转
     */
    protected boolean readGoHomePage() {
        // The views are hidden first, even when navigation is suppressed. Trace: on the first skip
        // isSkipAd is false, so this navigates and returns false, and the caller then sets
        // isSkipAd. A second skip returns true, and navigation is not repeated.
        hideAdvView();
        if (isSkipAd) {
            return true;
        } else {
            goHomePage();
            return false;
        }
    }


    /**
     * 穿山甲sdk加载开屏广告
     */
    protected void loadCSJsplashAd(AdvMsgBean splashAdEntityForDb) {
        // Setup runs in this order: SDK init with the record's app id and package name, the
        // permission check, then config and load.
        CsjSdkInitHelper.init(mContext.getApplicationContext(), splashAdEntityForDb.getAdAppId(), splashAdEntityForDb.getPackageName());
        PermissionTimer.csjRequestPermissionIfNecessary(mContext, splashAdEntityForDb);
        CsjAdConfig csjAdConfig = AdConfigInitMgr.get().getCsjSplashConfig(mContext, this,
                flAdContainer, splashAdEntityForDb.getAdCodeId(), splashAdEntityForDb.getAdIndexId());
        CsjAdLoader.get().loadAdv(csjAdConfig, new CsjSplashCallback() {
            @Override
            public void onAdSkip() {
                if (readGoHomePage()) {
                    return;
                }
                isSkipAd = true;
            }

            @Override
            public void onAdTimeOver() {
            }

            @Override
            public void onError(int code, String message) {
                // Shows the error code and message, then hides the ad and goes home unless a skip
                // has already done so.
                CSJToast.showError(mContext.getApplicationContext(), code, message);
                readGoHomePage();
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdClicked(int clickType) {
            }

            @Override
            public void onShow() {
                showAdvView();
            }

            @Override
            public void onTimeout() {
                // A timeout is handled like an error but without the error toast.
                readGoHomePage();
            }

            @Override
            public void onHide() {
                hideAdvView();
            }
        });
    }

    /**
     * 广点通sdk开屏广告
     */
    @SuppressLint("CheckResult")
    protected void loadGDTsplashAd(AdvMsgBean splashAdEntityForDb) {
        // Loads at once when the missing-permission list is null or empty.
        GDTSdkInitHelper.initSdk(mContext.getApplicationContext(), splashAdEntityForDb.getAdAppId());
        List<String> lackedPermission = PermissionCheck.getGDTlacksPermissions(mContext);
        if (lackedPermission == null || lackedPermission.size() <= 0) {
            loadGDTSplash(splashAdEntityForDb);
        } else {
            // The list is copied into an array because RxPermissions.request takes varargs.
            String[] permissions = new String[lackedPermission.size()];
            lackedPermission.toArray(permissions);
            // When PermissionTimer says not to ask now, the splash is skipped and the app goes
            // home without loading.
            if (PermissionTimer.ifNecessaryGDTRequestPermission()) {
                // RxPermissions emits true only if every requested permission is granted. The
                // returned Disposable is not kept, which is why CheckResult is suppressed.
                new RxPermissions(mContext)
                        .request(permissions)
                        .subscribe(granted -> {
                            if (granted) {
                                loadGDTSplash(splashAdEntityForDb);
                            } else {
                                goHomePage();
                            }
                        });
            } else {
                goHomePage();
            }
        }
    }


    /**
     * Follows the same callback pattern as the Csj loader: skip, error and timeout go through
     * readGoHomePage, and show/hide toggle the containers. Its SDK init takes no app id, and
     * onPause and onDestroy pause and destroy this loader's view.
     */
    private void loadHWSplashAd(AdvMsgBean splashAdEntityForDb) {
        HWSdkInitHelper.initSdk(mContext.getApplicationContext());
        HwAdConfig getHwAdConfig = AdConfigInitMgr.get().getHWSplashConfig(mContext, this,
                flAdContainer, false, getLauncherResId(), splashAdEntityForDb.getAdCodeId(), splashAdEntityForDb.getAdIndexId());
        HwAdLoader.get().loadAdv(getHwAdConfig, new HwSplashCallback() {
            @Override
            public void onAdSkip() {
                if (readGoHomePage()) {
                    return;
                }
                isSkipAd = true;
            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdTimeOver() {

            }

            @Override
            public void onError(int code, String message) {
                HWToast.showError(mContext.getApplicationContext(), code, message);
                readGoHomePage();
            }

            @Override
            public void onShow() {
                showAdvView();
            }

            @Override
            public void onTimeout() {
                readGoHomePage();
            }

            @Override
            public void onHide() {
                hideAdvView();
            }
        });
    }

    /**
     * Unlike the other loaders, error and skip call goHomePage directly without hiding the views,
     * and dismissal passes through the canJump gate.
     */
    private void loadGDTSplash(AdvMsgBean splashAdEntityForDb) {
        GdtAdConfig gdtAdConfig = AdConfigInitMgr.get().getGDTSplashConfig(mContext, this,
                flAdContainer, false, getLauncherResId(), splashAdEntityForDb.getAdCodeId(), splashAdEntityForDb.getAdIndexId());
        GDTAdLoader.get().loadAdv(gdtAdConfig, new GDTSplashCallback() {

            @Override
            public void onShow() {
                showAdvView();
            }

            @Override
            public void onAdClicked() {
                isAdClicked = true;
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onADDismissed() {
                GDTGoHomePage();
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                // Keeps the remaining countdown in milliseconds from the latest tick.
                skipTimestamp = millisUntilFinished;
            }

            @Override
            public void onError(int code, String msg) {
                Lg.error(code, msg);
                goHomePage();
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
            }

            @Override
            public void onAdSkip() {
                isSkipAd = true;
                goHomePage();
            }

            @Override
            public void onHide() {

            }
        });
    }

    /**
     * 快手sdk加载开屏广告
     */
    protected void loadKSsplashAd(AdvMsgBean splashAdEntityForDb) {
        KsSdkInitHelper.initSdk(mContext.getApplicationContext(), splashAdEntityForDb.getAdAppId(), splashAdEntityForDb.getPackageName());
        // The code id is parsed as a long, so a null or non-numeric id throws
        // NumberFormatException before anything loads. posId is effectively final, which lets the
        // callbacks report it.
        long posId = Long.valueOf(splashAdEntityForDb.getAdCodeId());
        KsAdConfig ksAdConfig = AdConfigInitMgr.get().getKsSplashAdConfig(this, this,
                flAdContainer, posId, splashAdEntityForDb.getAdIndexId());
        KsAdLoader.get().loadAdv(ksAdConfig, new KsSplashCallback() {
            @Override
            public void onAdClick() {
                // Reports "play_click" with the position id.
                AdRequestUtils.get().reportAdData(BaseSplashActivity.this,
                        mContext.getApplicationContext(), "play_click", posId);
            }

            @Override
            public void skip() {
                if (readGoHomePage()) {
                    return;
                }
                isSkipAd = true;
            }

            @Override
            public void manualSkip() {
                // skip() already sets isSkipAd after its first navigation. Setting it here as well
                // leaves it true even when skip() returned early.
                skip();
                isSkipAd = true;
            }

            @Override
            public void onError(int code, String msg) {
                // An error first navigates like a skip, then reports "play_failed" with the
                // position id.
                skip();
                AdRequestUtils.get().reportAdData(BaseSplashActivity.this,
                        mContext.getApplicationContext(), "play_failed", posId);
            }

            // The call is qualified with BaseSplashActivity.this because an unqualified
            // hideAdvView here would call this callback method itself.
            @Override
            public void hideAdvView() {
                BaseSplashActivity.this.hideAdvView();
            }

            @Override
            public void showAdvView() {
                BaseSplashActivity.this.showAdvView();
            }
        });
    }


    /**
     * 从本地数据库取出开屏广告并加载，不存在则跳转主页面
     */
    protected void loadSplashAdvert() {
        // Type 3 selects the splash record, and shouldShowSplashAdvert uses the same query.
        AdvMsgBean splashAdEntityForDb = AdDbHelper.searchFirstAdvertByType(3);
        if (splashAdEntityForDb != null) {
            AdParamsBean adParamsBean = new AdParamsBean.Builder()
                    .setActivity(mContext)
                    .setContext(mContext)
                    .setContainer(flAdContainer)
                    .setModel(splashAdEntityForDb)
                    .build();
            // AdLoadHelper makes the vendor choice on this path. This callback only toggles the
            // containers and navigates.
            AdLoadHelper.get().loadAdv(adParamsBean, new AdSpalshLoadCallback() {
                @Override
                public void onShowStatus(boolean isShow) {
                    if (isShow) {
                        showAdvView();
                    } else {
                        hideAdvView();
                    }
                }

                @Override
                public void onOver() {
                    goHomePage();
                }

                // Same two-step canJump gate as GDTGoHomePage, written inline.
                @Override
                public void onGDTOver() {
                    if (canJump) {
                        goHomePage();
                    } else {
                        canJump = true;
                    }
                }
            });
        } else {
            goHomePage();
        }
    }


    /**
     * 判断存在开屏广告
     */
    protected void shouldShowSplashAdvert() {
        // Without consent, readGoHomePage hides the ad views and goes home unless a skip has
        // already navigated.
        if (!isShowPricyDialogAgreed) {
            Lg.e("未同意隐私政策，不加载广告------>end");
            readGoHomePage();
            return;
        }

        AdvMsgBean splashAdEntityForDb = AdDbHelper.searchFirstAdvertByType(3);
        if (splashAdEntityForDb != null) {
            int adType = splashAdEntityForDb.getAdFirmId();
            // The firm id is stored under "ad_type" (widened to long) before loading. A missing
            // record stores -1 instead.
            StoreMgr.get().setLongValue("ad_type", adType);
            // Firm ids 1, 2, 8 and 3 each pick a loader. Any other id goes straight home.
            switch (adType) {
                //穿山甲广告
                case 1:
                    loadCSJsplashAd(splashAdEntityForDb);
                    break;
                //广点通广告
                case 2:
                    loadGDTsplashAd(splashAdEntityForDb);
                    break;
                //华为广告
                case 8:
                    loadHWSplashAd(splashAdEntityForDb);
                    break;
                // 快手广告
                case 3:
                    loadKSsplashAd(splashAdEntityForDb);
                    break;
                default:
                    goHomePage();
                    break;
            }
        } else {
            StoreMgr.get().setLongValue("ad_type", -1L);
            goHomePage();
        }
    }

    /**
     * 更新广告
     */
    protected void updateAdvert() {
        getAdFromServer();
    }


    /**
     * 请求广告列表
     */
    protected void getAdFromServer() {
        AdvParams params = AdRequestUtils.get().initAdvParams();
        Log.e("@@@", params.toString());
        // The observer is built with this activity. On failure the superclass onError runs first,
        // then the app goes home.
        AdvertApiServiceHelper.getAdList(params, new BaseObserver<BaseModel<String>>(this) {
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                goHomePage();
            }

            @Override
            public void onNext(@NonNull BaseModel<String> response) {
                if (response != null && response.isSuccess()) {
                    // The response data string is decrypted into the ad list.
                    List<AdvDataBean> ads = AdRequestUtils.decrypt(response.getData());
                    // Both tables are cleared before the list is checked. A successful response
                    // with no ads therefore leaves nothing stored and goes home.
                    LitePal.deleteAll(AdvMsgBean.class);
                    LitePal.deleteAll(StBannerBean.class);
                    if (ads != null && ads.size() > 0) {
                        List<StBannerBean> bannerList = new ArrayList<>();
                        List<AdvMsgBean> advList = new ArrayList<>();
                        for (AdvDataBean ad : ads) {
                            // Ad type 12 carries banners: its self-banner list goes into the
                            // banner table and is not converted. Every other type becomes one
                            // AdvMsgBean.
                            if (ad.getAdTypeId() != 12) {
                                AdvMsgBean advBean = AdRequestUtils.get().transToDedaultAdvBean(ad);
                                advList.add(advBean);
                            } else {
                                List<StBannerBean> list = ad.getSelfBanner();
                                if (list != null && !list.isEmpty()) bannerList.addAll(list);
                            }
                        }
                        // saveAll is called only for non-empty lists.
                        if (!bannerList.isEmpty()) LitePal.saveAll(bannerList);
                        if (!advList.isEmpty()) LitePal.saveAll(advList);
                        // Records the version name under which this ad set was saved, then loads
                        // the splash from the freshly saved rows.
                        MmkvMgr.get().setStrValue("version_name", AdConfigInit.mVersionName);
                        loadSplashAdvert();
                    } else {
                        goHomePage();
                    }
                } else {
                    // A null or unsuccessful response goes home without touching the tables.
                    goHomePage();
                }
            }
        });
    }


    @Override
    protected void initData() {
        // Both flags come from MmkvMgr, and consent decides between the policy dialog and the
        // tab-data load.
        isPricyDialogShowed = MmkvMgr.get().getBooleanValue("show_policy");
        isShowPricyDialogAgreed = MmkvMgr.get().getBooleanValue("show_policy_agree");
        if (isShowPricyDialogAgreed) {
            goNextPageWithStatus(true);
        } else {
            showPolicyDialog();
        }
    }

    /**
     * Entry point after consent. The flag is set before the tab-data request so that
     * onLoadFinished sees the chosen value. With agreed false, onLoadFinished skips ads and goes
     * home.
     */
    public void goNextPageWithStatus(boolean agreed) {
        setTabH5LoadCallback(this);
        isShowPricyDialogAgreed = agreed;
        getH5TabData(AdConfigInit.mPkg);
    }

    @Override
    public void onLoadFinished(String url) {
        if (isShowPricyDialogAgreed) {
            initMobPolicy();
            shouldLoadAdvWithUserGranted();
        } else {
            goHomePage();
        }
    }

    /**
     * 检查网络可用后，加载广告
     */

    protected void shouldLoadAdvWithUserGranted() {
        // With no connection there is no server request, and the stored ads are not tried either.
        boolean isConnected = NetworkUtil.isNetworkOk(mContext.getApplicationContext());
        if (!isConnected) {
            goHomePage();
            return;
        }
        updateAdvert();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        HwAdLoader.get().destroyView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disarms the finish gate while the activity is in the background.
        canJump = false;
        HwAdLoader.get().pauseView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A dismissal received while paused has already armed canJump, so navigation happens on
        // return. Otherwise this resume only arms the gate.
        if (canJump) {
            GDTGoHomePage();
        }
        canJump = true;
    }

    /**
     * For back and home the expression returns true before super is called, so those keys are
     * consumed. All other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //不响应home和回退键
        return (keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME) || super.onKeyDown(keyCode, event);
    }
}
