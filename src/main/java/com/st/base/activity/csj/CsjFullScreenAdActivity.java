/*
 * Loads a full-screen ad when loadFullScreenAd is called. The method looks up the first stored
 * advert record of type 6 and returns if there is none. Otherwise it starts the SDK from that
 * record when needed and requests a type 3 ad with a fixed position id string. The callback field
 * goes to the shared loader, which is released on destroy.
 */
package com.st.base.activity.csj;

import android.view.View;

import com.st.R;
import com.st.advert.csj.CsjAdLoader;
import com.st.advert.csj.CsjSdkInitHelper;
import com.st.advert.csj.callbacks.CsjFullScreenCallback;
import com.st.advert.csj.config.CsjAdConfig;
import com.st.base.AdBaseActivity;
import com.st.bean.AdvMsgBean;
import com.st.db.AdDbHelper;
import com.st.utils.ToastUtil;

public class CsjFullScreenAdActivity extends AdBaseActivity {
    protected CsjFullScreenCallback callback;
    /**
     * Replaced on every load with the latest lookup result.
     */
    protected AdvMsgBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_csj_fullscreen_ad;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    public void loadFullScreenAd(View view) {
        bean = AdDbHelper.searchFirstAdvertByType(6);
        ToastUtil.showLog("csj full defaultAdvBean :" + bean);
        if (bean == null) {
            // A missing record stops the load before any SDK setup.
            return;
        }

        // The record supplies only the SDK app id and package name; the position id comes from the
        // builder call below.
        if (!CsjSdkInitHelper.isInited()) {
            ToastUtil.showLog("loadFeedAd ------>穿山甲SDK未初始化，正在进行初始化...");
            CsjSdkInitHelper.init(mContext.getApplicationContext(), bean.getAdAppId(), bean.getPackageName());
        }

        CsjAdConfig config = new CsjAdConfig.Builder().setType(3)
                .setContext(mContext)
                .setActivity(this)
                .setPosId("YOUR_CSJ_POS_ID")
                .builder();
        CsjAdLoader.get().loadAdv(config, callback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CsjAdLoader.get().releaseAd();
    }
}
