/*
 * Screen that loads a Csj feed ad into a FrameLayout on request. The image and video handlers both
 * clear the container and run the same loadFeedAd. loadFeedAd reads the first stored advert record
 * of type 1, initializes the SDK from it if needed, and passes a type 6 config carrying that
 * record's code id to the shared CsjAdLoader. The callbacks only log, and onDestroy releases the
 * loader's ad.
 */
package com.st.base.activity.csj;

import android.view.View;
import android.widget.FrameLayout;

import com.st.R;
import com.st.advert.csj.CsjAdLoader;
import com.st.advert.csj.CsjSdkInitHelper;
import com.st.advert.csj.callbacks.CsjFeedCallback;
import com.st.advert.csj.config.CsjAdConfig;
import com.st.base.BaseCommonActivity;
import com.st.bean.AdvMsgBean;
import com.st.db.AdDbHelper;
import com.st.utils.ToastUtil;

public class CsjFeedAdActivity extends BaseCommonActivity {
    private FrameLayout mAdContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cdj_feed_ad;
    }

    @Override
    protected void initView() {
        mAdContainer = findViewById(R.id.feed_container);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
    }

    public void loadImageFeedAd(View view) {
        // Clearing first means an earlier ad view does not stay in the container next to the newly
        // loaded one; the two handlers are identical apart from their names.
        mAdContainer.removeAllViews();
        loadFeedAd();
    }

    public void loadVideoFeedAd(View view) {
        mAdContainer.removeAllViews();
        loadFeedAd();
    }

    private void loadFeedAd() {
        AdvMsgBean bean = AdDbHelper.searchFirstAdvertByType(1);

        ToastUtil.showLog("csj feed defaultAdvBean :" + bean);

        // With no stored type 1 record nothing is loaded, and the container stays empty after the
        // earlier clear.
        if (null == bean) {
            return;
        }
        if (!CsjSdkInitHelper.isInited()) {
            ToastUtil.showLog("loadFeedAd ------>穿山甲SDK未初始化，正在进行初始化...");
            CsjSdkInitHelper.init(mContext.getApplicationContext(), bean.getAdAppId(), bean.getPackageName());
        }
        // The record lookup uses type 1 while the config is built with type 6; the container,
        // context, activity and the record's code id as position id all go to the loader.
        CsjAdConfig csjFeedConfig = new CsjAdConfig.Builder()
                .setType(6)
                .setAdContainer(mAdContainer)
                .setContext(mContext)
                .setActivity(this)
                .setPosId(bean.getAdCodeId())
                .builder();
        CsjAdLoader.get().loadAdv(csjFeedConfig, new CsjFeedCallback() {
            @Override
            public void onDisLike(String msg) {
                ToastUtil.showLog("onDisLike(),name : " + msg);
            }

            @Override
            public void onAdClicked(int clickAreaType) {
                ToastUtil.showLog("onAdClicked() ," + "type :" + clickAreaType);
            }

            @Override
            public void onAdSkip() {
                ToastUtil.showLog("onAdSkip() ");
            }

            @Override
            public void onAdClose() {
                ToastUtil.showLog("onAdClose() ");
            }

            @Override
            public void onError(int code, String message) {

            }

        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad held by the shared loader when this screen is destroyed.
        CsjAdLoader.get().releaseAd();
    }
}
