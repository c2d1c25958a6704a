/*
 * Shows a GDT splash ad inside this activity's ad container, and falls back to a placeholder
 * layout when the ad cannot run or when it ends. testGDTSplashAd builds an AdvMsgBean with fixed
 * ids and passes it to testLoadGDTsplashAd. That method initializes the SDK the first time, checks
 * for missing permissions, and then either loads the ad or hides it. loadGDTSplash builds a
 * GdtAdConfig from the views and from the isFullscreen flag set in initView. Its callback sends
 * errors, skips and dismissals to hideAdview.
 */
package com.evlavo.base.activity.gdt;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evlavo.R;
import com.evlavo.advert.gdt.GDTAdLoader;
import com.evlavo.advert.gdt.GDTSdkInitHelper;
import com.evlavo.advert.gdt.callback.GDTSplashCallback;
import com.evlavo.advert.gdt.config.GdtAdConfig;
import com.evlavo.base.AdBaseActivity;
import com.evlavo.bean.AdvMsgBean;
import com.evlavo.permission.PermissionCheck;
import com.evlavo.permission.PermissionTimer;
import com.tbruyelle.rxpermissions2.b;

import java.util.List;

public class GDTSplashActivity extends AdBaseActivity {
    private FrameLayout mAdCntainer;
    private FrameLayout mPlaceHolderContainer;
    private LinearLayout mBottomContent;
    /**
     * Set to true by the ad's click callback.
     */
    private boolean isAdClicked;
    /**
     * Holds the latest remaining milliseconds reported by the ad's tick callback.
     */
    private long skipTimestamp;
    /**
     * 开屏广告是否需要全屏展示
     */
    private boolean isFullscreen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gdt_splash;
    }

    @Override
    protected void initData() {
        testGDTSplashAd();
    }

    @Override
    protected void initView() {
        mAdCntainer = findViewById(R.id.ad_container);
        mPlaceHolderContainer = findViewById(R.id.place_holder_container);
        mBottomContent = findViewById(R.id.ll_content);
        // Read both when the ad config is built and in hideAdview, where it decides whether the
        // bottom content is shown.
        isFullscreen = true;
    }

    @Override
    protected void initListener() {
    }

    protected void testGDTSplashAd(){
       AdvMsgBean adMsgBean=new AdvMsgBean();
       adMsgBean.setAdAppId("YOUR_GDT_APP_ID");
       adMsgBean.setAdCodeId("YOUR_GDT_SPLASH_POS_ID");//开屏
       adMsgBean.setAdFirmId(2);
       adMsgBean.setAdTypeId(3);
       testLoadGDTsplashAd(adMsgBean);
    }

    protected void  testLoadGDTsplashAd(final AdvMsgBean adMsgBean) {
        // The SDK is initialized only while isInited reports false, and it gets the application
        // context rather than the activity.
        if (!GDTSdkInitHelper.isInited()) {
            GDTSdkInitHelper.initSdk(mContext.getApplicationContext(),adMsgBean.getAdAppId());
        }
        List<String> lacks = PermissionCheck.getGDTlacksPermissions(mContext);
        // A null or empty list means nothing is missing, so the ad loads straight away. For
        // example, two missing permissions become a two-element array for the request.
        if (lacks != null && lacks.size() > 0) {
            String[] permissions = new String[lacks.size()];
            lacks.toArray(permissions);
            //缺少权限时, 申请权限
            if (PermissionTimer.ifNecessaryGDTRequestPermission()) {
                new b(mContext).n(permissions).subscribe(granted -> {
                    // A true result loads the ad; a false result hides it and shows the
                    // placeholder.
                    if (granted) {
                        loadGDTSplash(adMsgBean);
                    } else {
                        hideAdview();
                    }
                });
            } else {
                hideAdview();
            }
        }else {
            loadGDTSplash(adMsgBean);
        }
    }

    private void loadGDTSplash(AdvMsgBean adMsgBean) {
        // Relies on initView having already set mAdCntainer and isFullscreen. The position id
        // comes from the bean's code id.
        GdtAdConfig gdtAdConfig=new GdtAdConfig.Builder().setType(1).setAdContainer(mAdCntainer)
                .setContext(mContext).setActivity(this).setPosId(adMsgBean.getAdCodeId())
                .setFullScreen(isFullscreen).setLogoRes(R.mipmap.app_icon).builder();
        GDTAdLoader.get().loadAdv(gdtAdConfig, new GDTSplashCallback() {
            @Override
            public void onADLoaded(long expireTimestamp) {

            }

            @Override
            public void onAdClicked() {
                isAdClicked = true;
            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onHide() {

            }

            @Override
            public void onADTick(long millisUntilFinished) {
                skipTimestamp = millisUntilFinished;
            }


            @Override
            public void onError(int status, String msg) {
                hideAdview();
            }

            @Override
            public void onShow() {
                showAdvView();
            }

            @Override
            public void onAdSkip() {
                hideAdview();
            }

            @Override
            public void onADDismissed() {
                hideAdview();
            }
        });
    }

    private void showAdvView() {

    }

    /**
     * Each container is null-checked before use. The bottom content is made visible only in
     * fullscreen mode.
     */
    private void hideAdview() {
        if (mAdCntainer != null) {
            mAdCntainer.setVisibility(View.GONE);
        }
        if (mPlaceHolderContainer != null) {
            mPlaceHolderContainer.setVisibility(View.VISIBLE);
        }
        if (isFullscreen) {
            mBottomContent.setVisibility(View.VISIBLE);
        }
    }
}
