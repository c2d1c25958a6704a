/*
 * Loads one feed ad into the feed_container FrameLayout when the screen's data is initialised.
 * initData calls testFeedSingle, which reads the first stored advert record of type 1 and
 * initialises the ad SDK if needed. It then builds a config around the container and hands it to
 * the loader with a callback that only logs events.
 */
package com.st.base.activity.ks;

import android.widget.FrameLayout;

import com.st.R;
import com.st.advert.ks.KsAdLoader;
import com.st.advert.ks.KsSdkInitHelper;
import com.st.advert.ks.callbacks.KsSingleFeedCallback;
import com.st.advert.ks.factory.KsAdConfig;
import com.st.base.AdBaseActivity;
import com.st.bean.AdvMsgBean;
import com.st.db.AdDbHelper;
import com.st.helper.ad.AdConfigInitMgr;
import com.st.utils.ToastUtil;

public class FeedSingleActivity extends AdBaseActivity {

    private static final String TAG = "FeedSingleActivity";
    private FrameLayout flAdcontainer;
    private long mPosId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_single_ad;
    }

    @Override
    protected void initView() {
        flAdcontainer = (FrameLayout) findViewById(R.id.feed_container);
        // mContext is not declared here, so it comes from AdBaseActivity; it is pointed at this
        // activity.
        mContext = this;
        // Takes the id FeedAdActivity puts under "posId", falling back to 4000000004L when the
        // extra is absent.
        mPosId = getIntent().getLongExtra("posId", 4000000004L);
    }

    @Override
    protected void initData() {
        testFeedSingle();
    }

    @Override
    protected void initListener() {

    }


    private void testFeedSingle() {
        ToastUtil.showLog("loadRewardVideoAd ------>start");
        AdvMsgBean defaultAdvBean = AdDbHelper.searchFirstAdvertByType(1);
        ToastUtil.showLog("loadRewardVideoAd,defaultAdvBean = " + defaultAdvBean);
        // With no stored record of type 1 nothing is loaded and the container stays empty.
        if (defaultAdvBean == null) {
            return;
        }
        // The SDK is set up from the record's app id and package name only while isInited reports
        // false, so repeated loads skip this step.
        if (!KsSdkInitHelper.isInited()) {
            KsSdkInitHelper.initSdk(getApplicationContext(), defaultAdvBean.getAdAppId(), defaultAdvBean.getPackageName());
        }

        // Relies on flAdcontainer having been looked up in initView. The record's ad code id is
        // converted with Long.valueOf and paired with its index id.
        KsAdConfig ksBannerConfig = AdConfigInitMgr.get().getKsBannerConfig(this, this, flAdcontainer, Long.valueOf(defaultAdvBean.getAdCodeId()), defaultAdvBean.getAdIndexId());
        KsAdLoader.get().loadAdv(ksBannerConfig, new KsSingleFeedCallback() {
            @Override
            public void onAdDislikeClicked() {
                ToastUtil.showLog("onAdDislikeClicked()");
            }

            @Override
            public void onAdShow() {
                ToastUtil.showLog("onAdShow()");
            }

            @Override
            public void onAdClick() {
                ToastUtil.showLog("onAdClick()");
            }

            // Errors go to showLog with their code and message; no retry is made.
            @Override
            public void onError(int code, String msg) {
                ToastUtil.showLog("onError(),code :" + code + " ; msg :" + msg);
            }
        });

    }

    private long getAdPosID() {
        return mPosId;
    }
}
