/*
 * Screen with a button that loads a Ks reward video advert and, when the video closes, opens
 * FullScreenAdActivity. onCreate binds ButterKnife after super, and initListener attaches the
 * click to tvPAd. loadRewardVideoAd fetches the first database advert of type 5 and initialises
 * the Ks SDK if needed. It then builds the config and passes it to KsAdLoader with a callback that
 * logs events. A deprecated builder-based path with a fixed position id remains.
 */
package com.evlavo.base.activity.ks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evlavo.R;
import com.evlavo.advert.ks.KsAdLoader;
import com.evlavo.advert.ks.KsSdkInitHelper;
import com.evlavo.advert.ks.callbacks.KsRewardVideoCallback;
import com.evlavo.advert.ks.factory.KsAdConfig;
import com.evlavo.base.AdBaseActivity;
import com.evlavo.bean.AdvMsgBean;
import com.evlavo.db.AdDbHelper;
import com.evlavo.helper.ad.AdConfigInitMgr;
import com.evlavo.utils.ToastUtil;

public class RewardVideoActivity extends AdBaseActivity{

    /**
     * Found in initView. tvPAd must be set before initListener attaches its listener, or that call
     * throws NullPointerException.
     */
    CheckBox cbOrientation;
    TextView tvPAd;
    TextView tvRAd;

    private void loadRewardVideoAd(){
        ToastUtil.showLog("loadRewardVideoAd ------>start");
        AdvMsgBean bean = AdDbHelper.searchFirstAdvertByType(5);//激励视频广告
        ToastUtil.showLog("loadRewardVideoAd,defaultAdvBean = " + bean);
        if (bean == null) return;
        if (!KsSdkInitHelper.isInited()) {
            KsSdkInitHelper.initSdk(getApplicationContext(), bean.getAdAppId(), bean.getPackageName());
        }
        // The false flag goes to getKsRewardAdConfig alongside this activity. Long.valueOf parses
        // the code id and throws NumberFormatException when it is not numeric.
        KsAdConfig config = AdConfigInitMgr.get().getKsRewardAdConfig(this,false, Long.valueOf(bean.getAdCodeId()), bean.getAdIndexId());
        KsAdLoader.get().loadAdv(config,new KsRewardVideoCallback(){

            // Only logs; nothing in this screen changes when the reward is verified.
            @Override
            public void onRewardVerify() {
                ToastUtil.showLog("onRewardVerify()");
            }

            @Override
            public void onAdPlayStart() {
                ToastUtil.showLog("onAdPlayStart()");
            }

            @Override
            public void onAdPlayEnd() {
                ToastUtil.showLog("onAdPlayEnd()");
            }

            @Override
            public void onClose() {
                ToastUtil.showLog("onClose()");
                // Opens the full-screen ad screen after every close of the reward video, whether
                // or not onRewardVerify was called.
                Intent intent=new Intent(RewardVideoActivity.this,FullScreenAdActivity.class);
                startActivity(intent);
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

    /**
     * Builds type 3 directly with setUseCallback(false), then loads it with the fixed id 90009001,
     * the value getPosId returns. Its onClose only logs, so it does not open the full-screen
     * screen. It also skips the database lookup and SDK initialisation.
     */
    @Deprecated
    private void loadRewardVideoAd_old(){

        KsAdConfig config = new KsAdConfig.Builder()
                .setType(3)
                .setActivity(this)
                .setUseCallback(false)
                .setCallback(new KsRewardVideoCallback() {
                    @Override
                    public void onRewardVerify() {
                        ToastUtil.showLog("onRewardVerify()");
                    }

                    @Override
                    public void onAdPlayStart() {
                        ToastUtil.showLog("onAdPlayStart()");
                    }

                    @Override
                    public void onAdPlayEnd() {
                        ToastUtil.showLog("onAdPlayEnd()");
                    }

                    @Override
                    public void onClose() {
                        ToastUtil.showLog("onClose()");
                    }

                    @Override
                    public void onAdClick() {
                        ToastUtil.showLog("onAdClick()");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.showLog("onError(),code :" + code + " ; msg :" + msg);
                    }
                })
                .build();
        KsAdLoader.get().loadAdv(config,90009001L);
    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward_video_ad;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        cbOrientation=findViewById(R.id.cb_orientation);
        tvPAd=findViewById(R.id.tv_p_ad);
        tvRAd=findViewById(R.id.tv_r_ad);

    }

    @Override
    protected void initListener() {
        tvPAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRewardVideoAd();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields carry no binding annotations and are assigned with findViewById in
        // initView.
        ButterKnife.bind(this);

    }


    /**
     * Same fixed id as the deprecated loader uses.
     */
    private long getPosId() {
        return 90009001L;
    }


}
