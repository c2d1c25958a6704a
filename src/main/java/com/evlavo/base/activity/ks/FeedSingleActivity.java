/*
 * Screen that loads a single feed advert into the feed_container FrameLayout. initView finds the
 * container and reads the posId extra. initData runs testFeedSingle, which takes the first
 * database advert of type 1 and initialises the Ks SDK when needed. It then asks KsAdLoader to
 * load the advert, passing the container found in initView and a callback that only logs events.
 */
package com.evlavo.base.activity.ks;

import android.widget.FrameLayout;

import com.evlavo.R;
import com.evlavo.advert.ks.KsAdLoader;
import com.evlavo.advert.ks.KsSdkInitHelper;
import com.evlavo.advert.ks.callbacks.KsSingleFeedCallback;
import com.evlavo.advert.ks.factory.KsAdConfig;
import com.evlavo.base.AdBaseActivity;
import com.evlavo.bean.AdvMsgBean;
import com.evlavo.db.AdDbHelper;
import com.evlavo.helper.ad.AdConfigInitMgr;
import com.evlavo.utils.ToastUtil;

public class FeedSingleActivity extends AdBaseActivity {

    private static final String TAG = FeedSingleActivity.class.getSimpleName();
    private long mPosId;

    private FrameLayout flAdcontainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_single_ad;
    }

    @Override
    protected void initData() {
        testFeedSingle();
    }

    @Override
    protected void initView() {
        flAdcontainer = (FrameLayout) findViewById(R.id.feed_container);
        mContext = this;
        // Falls back to 4000000004 when the launching Intent carries no posId. The load below
        // takes its id from the database record instead.
        mPosId = getIntent().getLongExtra("posId", 4000000004L);
    }

    @Override
    protected void initListener() {

    }

    private long getAdPosID() {
        return mPosId;
    }

    private void testFeedSingle() {
        ToastUtil.showLog("loadRewardVideoAd ------>start");
        AdvMsgBean bean = AdDbHelper.searchFirstAdvertByType(1);
        ToastUtil.showLog("loadRewardVideoAd,defaultAdvBean = " + bean);
        if (bean == null) return;
        if (!KsSdkInitHelper.isInited()) {
            // The app id and package name come from the same record, and initialisation runs
            // before the config and load calls.
            KsSdkInitHelper.initSdk(getApplicationContext(), bean.getAdAppId(), bean.getPackageName());
        }
        // Long.valueOf throws NumberFormatException if the stored code id is not numeric. The
        // container is handed to getKsBannerConfig along with this activity.
        KsAdConfig config = AdConfigInitMgr.get().getKsBannerConfig(this, this, flAdcontainer, Long.valueOf(bean.getAdCodeId()), bean.getAdIndexId());
        KsAdLoader.get().loadAdv(config, new KsSingleFeedCallback() {
            @Override
            public void onAdShow() {
                ToastUtil.showLog("onAdShow()");
            }

            @Override
            public void onAdDislikeClicked() {
                ToastUtil.showLog("onAdDislikeClicked()");
            }

            @Override
            public void onAdClick() {
                ToastUtil.showLog("onAdClick()");
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showLog("onError(),code :" + code + " ; msg :" + msg);
            }
        });

    }
}
