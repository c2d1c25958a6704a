/*
 * Shows a Csj feed ad inside the feed_container frame. Both button handlers clear the frame and
 * then run the same loadFeedAd path. That path looks up the first stored advert of type 1 and
 * starts the SDK from it if it is not started yet. It then builds a type 6 config bound to the
 * frame and this activity, and hands it to the shared CsjAdLoader with a callback that only logs
 * events. onDestroy releases whatever the loader holds.
 */
package com.evlavo.base.activity.csj;

import android.view.View;
import android.widget.FrameLayout;

import com.evlavo.R;
import com.evlavo.advert.csj.CsjAdLoader;
import com.evlavo.advert.csj.CsjSdkInitHelper;
import com.evlavo.advert.csj.callbacks.CsjFeedCallback;
import com.evlavo.advert.csj.config.CsjAdConfig;
import com.evlavo.base.BaseCommonActivity;
import com.evlavo.bean.AdvMsgBean;
import com.evlavo.db.AdDbHelper;
import com.evlavo.utils.ToastUtil;

public class CsjFeedAdActivity extends BaseCommonActivity {

    /**
     * Frame that receives the ad views. It is assigned in initView, so the click handlers rely on
     * initView having run first.
     */
    private FrameLayout mAdContainer;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cdj_feed_ad;
    }

    @Override
    protected void initView() {
        mAdContainer = findViewById(R.id.feed_container);
    }

    /**
     * 加载大图feed
     *
     * @param v
     */
    public void loadImageFeedAd(View v) {
        // Clearing first removes the previous ad's views from the frame before a new request is
        // made.
        mAdContainer.removeAllViews();
        loadFeedAd();
    }

    /**
     * 加载视频feed
     *
     * @param v
     */
    public void loadVideoFeedAd(View v) {
        mAdContainer.removeAllViews();
        loadFeedAd();
    }


    /**
     * 加载feed 广告
     */
    private void loadFeedAd() {
        // Only the first record of type 1 is used, so each tap requests the same ad position.
        AdvMsgBean defaultAdvBean = AdDbHelper.searchFirstAdvertByType(1);
        ToastUtil.showLog("csj feed defaultAdvBean :" + defaultAdvBean);
        // With no stored advert there is nothing to request, so the method stops before it touches
        // the SDK or the loader.
        if (defaultAdvBean == null) {
            return;
        }
        // The SDK is started lazily from the same advert record on the first load. Later loads
        // skip this step because isInited then reports true.
        if (!CsjSdkInitHelper.isInited()) {
            ToastUtil.showLog("loadFeedAd ------>穿山甲SDK未初始化，正在进行初始化...");
            CsjSdkInitHelper.init(mContext.getApplicationContext(), defaultAdvBean.getAdAppId(), defaultAdvBean.getPackageName());
        }

        CsjAdConfig csjAdConfig = new CsjAdConfig.Builder()
                .setType(6)
                .setAdContainer(mAdContainer)
                .setContext(mContext)
                .setActivity(this)
                .setPosId(defaultAdvBean.getAdCodeId())
                .builder();

        CsjAdLoader.get().loadAdv(csjAdConfig, new CsjFeedCallback() {
            @Override
            public void onDisLike(String s) {
                ToastUtil.showLog("onDisLike()," + "name : " + s);
            }

            @Override
            public void onAdClicked(int adType) {
                ToastUtil.showLog("onAdClicked() ," + "type :" + adType);
            }

            @Override
            public void onAdSkip() {
                ToastUtil.showLog("onAdSkip() ");
            }

            @Override
            public void onAdClose() {
                ToastUtil.showLog("onAdClose() ");
            }

            // Errors are dropped here: nothing is logged and the frame stays empty.
            @Override
            public void onError(int code, String msg) {

            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CsjAdLoader.get().releaseAd();
    }
}
