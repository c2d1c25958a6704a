/*
 * A menu screen for the GDT demos. Each of its four public handlers takes the tapped View and
 * starts one ad screen with an explicit Intent. It holds no state.
 */
package com.st.base.activity.gdt;

import android.content.Intent;
import android.view.View;

import com.st.R;
import com.st.base.AdBaseActivity;

public class GDTMainActivity extends AdBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gdt_main;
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

    public void goBanner(View view) {
        startActivity(new Intent(GDTMainActivity.this, GDTBannerActivity.class));
    }

    public void goInterstitialAd(View view) {
        startActivity(new Intent(GDTMainActivity.this, GDTInterstitialActivity.class));
    }

    public void goReward(View view) {
        startActivity(new Intent(GDTMainActivity.this, GDTRewardActivity.class));
    }

    public void goSplashScreenAd(View view) {
        // Opens the splash screen, which loads its ad as soon as initData runs.
        startActivity(new Intent(GDTMainActivity.this, GDTSplashActivity.class));
    }

    @Override
    public void onBackPressed() {
        // Only calls the default back handling.
        super.onBackPressed();
    }
}
