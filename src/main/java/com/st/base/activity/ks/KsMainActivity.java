/*
 * Menu screen whose four public methods, each taking a View as android:onClick needs, open one ad
 * test screen each: reward video, interstitial, feed and full-screen.
 */
package com.st.base.activity.ks;

import android.content.Intent;
import android.view.View;

import com.st.R;
import com.st.base.AdBaseActivity;

public class KsMainActivity extends AdBaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ks_main;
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

    /**
     * Each Intent carries no extras, so the target screens start from their own defaults.
     */
    public void testReward(View view) {
        startActivity(new Intent(KsMainActivity.this, RewardVideoActivity.class));
    }

    public void testInterstitialAd(View view) {
        startActivity(new Intent(KsMainActivity.this, InterstitialAdActivity.class));
    }


    public void testFeed(View view) {
        startActivity(new Intent(KsMainActivity.this, FeedAdActivity.class));
    }

    public void testFullScreenAd(View view) {
        startActivity(new Intent(KsMainActivity.this, FullScreenAdActivity.class));
    }


    /**
     * Adds nothing to the base class behaviour.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
