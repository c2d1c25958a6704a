/*
 * Menu screen whose four View-taking methods each start one Ks advert test screen: reward video,
 * full-screen video, feed template picker and interstitial. The methods match the layout onClick
 * handler signature, and their Intents carry no extras.
 */
package com.evlavo.base.activity.ks;

import android.content.Intent;
import android.view.View;

import com.evlavo.R;
import com.evlavo.base.AdBaseActivity;

public class KsMainActivity extends AdBaseActivity{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ks_main;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void testReward(View view) {
        Intent intent=new Intent(this,RewardVideoActivity.class);
        startActivity(intent);
    }

    public void testFullScreenAd(View view) {
        Intent intent=new Intent(this,FullScreenAdActivity.class);
        startActivity(intent);
    }

    public void testFeed(View view) {
        Intent intent=new Intent(this,FeedAdActivity.class);
        startActivity(intent);
    }

    public void testInterstitialAd(View view) {
        Intent intent=new Intent(this,InterstitialAdActivity.class);
        startActivity(intent);

    }
}
