/*
 * Menu screen whose three handlers each start one Huawei ad demo: banner, interstitial or rewarded
 * video. Each handler takes a View, so it fits a layout click handler, and starts its activity
 * with a plain Intent that carries no extras.
 */
package com.st.base.activity.hw;

import android.content.Intent;
import android.view.View;

import com.st.R;
import com.st.base.AdBaseActivity;

public class HwMainActivity extends AdBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hw_main;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {

    }

    public void goBanner(View view) {
        startActivity(new Intent(this, HwBannerAdActivity.class));
    }

    public void goInterstitialAd(View view) {
        startActivity(new Intent(this, HwInterstitialActivity.class));
    }

    public void goReward(View view) {
        startActivity(new Intent(this, HwRewardVideoActivity.class));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
