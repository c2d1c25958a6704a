/*
 * Loads a GDT interstitial ad each time its button is tapped. goLoadInterstitialAd builds a fixed
 * advert record and passes it to loadGDTIntersitialAd. That method starts the GDT SDK from the
 * record if needed and runs the same missing-permission check used by the banner screen before it
 * calls loadAd. loadAd builds a type 4 GdtAdConfig directly with the Builder rather than through
 * AdConfigInitMgr. It hands the config to the shared GDTAdLoader with a callback that logs events,
 * and onDestroy releases the loader.
 */
package com.evlavo.base.activity.gdt;

import android.view.View;

import com.evlavo.R;
import com.evlavo.advert.gdt.GDTAdLoader;
import com.evlavo.advert.gdt.GDTSdkInitHelper;
import com.evlavo.advert.gdt.callback.GDTInterstitialCallback;
import com.evlavo.advert.gdt.config.GdtAdConfig;
import com.evlavo.base.AdBaseActivity;
import com.evlavo.bean.AdvMsgBean;
import com.evlavo.permission.PermissionCheck;
import com.evlavo.permission.PermissionTimer;
import com.evlavo.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.b;

import java.util.List;

public class GDTInterstitialActivity extends AdBaseActivity {


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gdt_interstitial;
    }


    /**
     * Uses the same fixed record shape as the other GDT demos, but with the interstitial code id
     * and type id 4.
     */
    protected void testGDTIntersitialAd() {
        AdvMsgBean defaultAdvBean = new AdvMsgBean();
        defaultAdvBean.setAdAppId("YOUR_GDT_APP_ID");
        defaultAdvBean.setAdCodeId("YOUR_GDT_INTERSTITIAL_POS_ID");
        defaultAdvBean.setAdFirmId(2);
        defaultAdvBean.setAdTypeId(4);
        loadGDTIntersitialAd(defaultAdvBean);
    }

    public void goLoadInterstitialAd(View v) {
        testGDTIntersitialAd();
    }


    private void loadGDTIntersitialAd(AdvMsgBean defaultAdvBean) {
        ToastUtil.showLog("DefaultAdvBean = " + defaultAdvBean);
        if (!GDTSdkInitHelper.isInited()) {
            GDTSdkInitHelper.initSdk(mContext.getApplicationContext(), defaultAdvBean.getAdAppId());
        }

        List<String> lostPermissionLists = PermissionCheck.getGDTlacksPermissions(mContext);
        // A null or empty list means every permission is already held, so loadAd runs at once.
        if (lostPermissionLists != null && lostPermissionLists.size() > 0) {
            String[] permissions = new String[lostPermissionLists.size()];
            lostPermissionLists.toArray(permissions);
            // When PermissionTimer refuses, the tap ends with a toast and no ad.
            if (PermissionTimer.ifNecessaryGDTRequestPermission()) {
                new b(mContext).n(permissions).subscribe(granted -> {
                    // Loading waits for a granted result. A denial shows a toast instead.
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

    private void loadAd(AdvMsgBean bean) {
        //调用封装好的类处理
        GdtAdConfig config = new GdtAdConfig.Builder()
                .setType(4)
                .setContext(mContext)
                .setActivity(this)
                .setPosId(bean.getAdCodeId())
                .builder();

        GDTAdLoader.get().loadAdv(config, new GDTInterstitialCallback() {
            @Override
            public void onRenderSuccess() {
                ToastUtil.showLog("onRenderSuccess");
            }

            @Override
            public void onADLeftApplication() {
                ToastUtil.showLog("onADLeftApplication");
            }

            @Override
            public void onAdClose() {
                ToastUtil.showLog("onAdClose");
            }

            // Errors are dropped without a log or a toast.
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onAdClicked() {
                ToastUtil.showLog("onAdClicked");
            }

            @Override
            public void onAdSkip() {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        GDTAdLoader.get().releaseAd();
    }
}
