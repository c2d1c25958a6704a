/*
 * Shows a GDT banner ad in bannerContainer as soon as the screen opens, and again on each refresh
 * tap. testGDTBannerAd builds a fixed advert record in code, and the load starts the GDT SDK from
 * it if needed. It then checks which permissions PermissionCheck reports missing. With none
 * missing it loads at once. Otherwise it requests them only when PermissionTimer allows and loads
 * on a granted result; in every other case it shows a toast and loads nothing. loadAd gets a
 * banner config from AdConfigInitMgr and hides the container when the ad closes.
 */
package com.evlavo.base.activity.gdt;

import android.view.View;
import android.widget.FrameLayout;

import com.evlavo.R;
import com.evlavo.advert.gdt.GDTAdLoader;
import com.evlavo.advert.gdt.GDTSdkInitHelper;
import com.evlavo.advert.gdt.callback.GDTBannerCallback;
import com.evlavo.advert.gdt.config.GdtAdConfig;
import com.evlavo.base.AdBaseActivity;
import com.evlavo.bean.AdvMsgBean;
import com.evlavo.helper.ad.AdConfigInitMgr;
import com.evlavo.permission.PermissionCheck;
import com.evlavo.permission.PermissionTimer;
import com.evlavo.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.b;

import java.util.List;

public class GDTBannerActivity extends AdBaseActivity {

    private FrameLayout mBannerContainer;

    private static final String TAG = "MainActivity";

    @Override
    protected void initData() {
        // The load path runs on opening, so mBannerContainer must already be set by initView.
        testGDTBannerAd();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        mBannerContainer = (FrameLayout) this.findViewById(R.id.bannerContainer);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gdt_banner;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void reFreshBannerAd(View v) {
        testGDTBannerAd();
    }

    private void loadGDTBannerAd(AdvMsgBean defaultAdvBean) {

        ToastUtil.showLog("DefaultAdvBean = " + defaultAdvBean);
        // Only the app id is needed to start the SDK, and this happens once per process, for
        // whichever GDT screen loads first.
        if (!GDTSdkInitHelper.isInited()) {
            GDTSdkInitHelper.initSdk(mContext.getApplicationContext(), defaultAdvBean.getAdAppId());
        }

        List<String> lostPermissionLists = PermissionCheck.getGDTlacksPermissions(mContext);
        // A null list and an empty list both mean nothing is missing, and both lead straight to
        // loadAd.
        if (lostPermissionLists != null && lostPermissionLists.size() > 0) {
            // The list is copied into an array of its own size, which is the form the request
            // takes.
            String[] permissions = new String[lostPermissionLists.size()];
            lostPermissionLists.toArray(permissions);
            // When PermissionTimer reports that no request is due, the user sees only a toast and
            // no ad is requested on this tap.
            if (PermissionTimer.ifNecessaryGDTRequestPermission()) {
                new b(mContext).n(permissions).subscribe(granted -> {
                    // The ad loads only after a granted result. A denial ends with a toast.
                    if (granted) {
                        loadAd(defaultAdvBean);
                    } else {
                        ToastUtil.s(mContext.getApplicationContext(), "权限被拒绝");
                    }
                });
            } else {
                ToastUtil.s(mContext.getApplicationContext(), "超过48小时候才可继续请求权限");
            }
        } else {
            loadAd(defaultAdvBean);
        }

    }

    private void loadAd(AdvMsgBean defaultAdvBean) {

        // The container and this activity go into the config, along with the record's code and
        // index ids.
        GdtAdConfig gdtBannerConfig = AdConfigInitMgr.get().getGDTBannerConfig(mContext, this, mBannerContainer, 30, defaultAdvBean.getAdCodeId(), defaultAdvBean.getAdIndexId());

        GDTAdLoader.get().loadAdv(gdtBannerConfig, new GDTBannerCallback() {
            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onAdClose() {
                // Hiding the container leaves the banner area collapsed after the ad closes. The
                // null check covers a close that arrives when the container was never set.
                if (mBannerContainer != null) {
                    mBannerContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.error(mContext.getApplicationContext(), code, msg);
            }

            @Override
            public void onADOpenOverlay() {

            }

            @Override
            public void onADCloseOverlay() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdSkip() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ToastUtil.showLog("onDestroy(),releaseAd");
        GDTAdLoader.get().releaseAd();
    }

    protected void testGDTBannerAd() {
        // Builds the advert record in code rather than reading it from the database: a fixed app
        // id and banner code id, firm id 2 and type id 2.
        AdvMsgBean defaultAdvBean = new AdvMsgBean();
        defaultAdvBean.setAdAppId("YOUR_GDT_APP_ID");
        defaultAdvBean.setAdCodeId("YOUR_GDT_BANNER_POS_ID");
        defaultAdvBean.setAdFirmId(2);
        defaultAdvBean.setAdTypeId(2);
        loadGDTBannerAd(defaultAdvBean);
    }
}
