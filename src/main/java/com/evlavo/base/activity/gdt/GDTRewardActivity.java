/*
 * Loads a GDT reward video ad each time its button is tapped. goLoadRewardAd builds a fixed advert
 * record and runs loadGDTRewardAd. That method starts the GDT SDK if needed and checks for missing
 * permissions. It calls loadAd when nothing is missing or when the user grants them, and requests
 * them only when PermissionTimer allows. loadAd gets a reward config from AdConfigInitMgr and
 * passes it to the shared GDTAdLoader. The callback logs clicks, completion, close and reward, and
 * on error both reports the error and shows a toast.
 */
package com.evlavo.base.activity.gdt;

import android.view.View;

import com.evlavo.R;
import com.evlavo.advert.gdt.GDTAdLoader;
import com.evlavo.advert.gdt.GDTSdkInitHelper;
import com.evlavo.advert.gdt.callback.GDTRewardCallback;
import com.evlavo.advert.gdt.config.GdtAdConfig;
import com.evlavo.base.AdBaseActivity;
import com.evlavo.bean.AdvMsgBean;
import com.evlavo.helper.ad.AdConfigInitMgr;
import com.evlavo.permission.PermissionCheck;
import com.evlavo.permission.PermissionTimer;
import com.evlavo.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.b;

import java.util.List;
import java.util.Map;

public class GDTRewardActivity extends AdBaseActivity {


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
        return R.layout.activity_gdt_reward;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    protected void testGDTRewardAd() {
        // Uses the fixed record shape shared by the GDT demos, with the reward code id and type id
        // 5.
        AdvMsgBean defaultAdvBean = new AdvMsgBean();
        defaultAdvBean.setAdAppId("YOUR_GDT_APP_ID");
        defaultAdvBean.setAdCodeId("YOUR_GDT_REWARD_POS_ID");
        defaultAdvBean.setAdFirmId(2);
        defaultAdvBean.setAdTypeId(5);
        loadGDTRewardAd(defaultAdvBean);
    }

    public void goLoadRewardAd(View v) {
        testGDTRewardAd();
    }

    private void loadGDTRewardAd(AdvMsgBean bean) {
        ToastUtil.showLog("DefaultAdvBean = " + bean);
        // The SDK is started from the record's app id only when it is not running yet.
        if (!GDTSdkInitHelper.isInited()) {
            GDTSdkInitHelper.initSdk(mContext.getApplicationContext(), bean.getAdAppId());
        }

        List<String> lostPermissionLists = PermissionCheck.getGDTlacksPermissions(mContext);
        // A null or empty list skips the request and loads at once.
        if (lostPermissionLists != null && lostPermissionLists.size() > 0) {
            String[] permissions = new String[lostPermissionLists.size()];
            lostPermissionLists.toArray(permissions);
            // When PermissionTimer says a request is not due, only a toast appears and no ad is
            // loaded.
            if (PermissionTimer.ifNecessaryGDTRequestPermission()) {
                new b(mContext).n(permissions).subscribe(granted ->
                        {
                            // A granted result continues to loadAd with the same record. A denial
                            // ends with a toast.
                            if (granted) {
                                loadAd(bean);
                            } else {
                                ToastUtil.s(mContext.getApplicationContext(), "权限被拒绝");
                            }
                        }
                );
            } else {
                ToastUtil.s(mContext.getApplicationContext(), "超过48小时候才可继续请求权限");
            }
        } else {
            loadAd(bean);
        }


    }

    private void loadAd(AdvMsgBean bean) {
        // Only the contexts and the record's code and index ids go into the config; no view
        // container is passed.
        GdtAdConfig gdtRewardConfig = AdConfigInitMgr.get().getGDTRewardConfig(mContext, this, bean.getAdCodeId(), bean.getAdIndexId());

        GDTAdLoader.get().loadAdv(gdtRewardConfig, new GDTRewardCallback() {
            @Override
            public void onAdClicked() {
                ToastUtil.showLog("gdt --->onAdClicked()");
            }

            @Override
            public void onAdSkip() {

            }

            @Override
            public void onVideoComplete() {
                ToastUtil.showLog("gdt --->onVideoComplete()");
            }

            @Override
            public void onAdClose() {
                ToastUtil.showLog("gdt --->onAdClose()");
            }

            @Override
            public void onError(int code, String msg) {
                // An error reaches the user twice: once through ToastUtil.error with a prefix, and
                // once as a toast carrying the message.
                ToastUtil.error(mContext, code, "gdt --->onError()" + msg);
                ToastUtil.s(mContext, "抱歉，视频播放异常：" + msg);
            }

            @Override
            public void onReward(Map rewardInfo) {
                // The reward map is not read; only the event is logged.
                ToastUtil.showLog("gdt --->onReward()");
            }
        });

    }
}
