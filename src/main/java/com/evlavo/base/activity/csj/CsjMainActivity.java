/*
 * Entry screen for the Csj demos, which loads no ad itself. Each public handler starts one demo
 * activity with an explicit Intent and does nothing else. Each demo then does its own SDK start
 * and ad loading when it opens or when its buttons are tapped.
 */
package com.evlavo.base.activity.csj;

import android.content.Intent;
import android.view.View;

import com.evlavo.R;
import com.evlavo.base.AdBaseActivity;

public class CsjMainActivity extends AdBaseActivity {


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
        return R.layout.activity_csj_main;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 进入banner banner
     *
     * @param v
     */
    public void goBanner(View v) {
        // The View argument is never read. The (View) signature is the form that layout click
        // attributes call.
        Intent intent = new Intent(this, CsjBannerAdActivity.class);
        startActivity(intent);
    }

    /**
     * 跳转feed ad
     *
     * @param v
     */
    public void goFeed(View v) {
        Intent intent = new Intent(this, CsjFeedAdActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the list version of the feed demo, where ads arrive in blocks inside a scrolling list.
     */
    public void goFeedList(View v) {
        Intent intent = new Intent(this, CsjFeedAdListActivity.class);
        startActivity(intent);
    }

    /**
     * 跳转广告奖励
     *
     * @param v
     */
    public void goReward(View v) {
        Intent intent = new Intent(this, CsjRewardVideoActivity.class);
        startActivity(intent);
    }

    public void goInterstitialAd(View v) {
        // The interstitial screen loads nothing until its own button is tapped.
        Intent intent = new Intent(this, CsjInterstitialActivity.class);
        startActivity(intent);
    }

    public void goDraw(View v) {
        Intent intent = new Intent(this, CsjDrawAdActivity.class);
        startActivity(intent);
    }

    public void goFullScreenAd(View v) {
        Intent intent = new Intent(this, CsjFullScreenAdActivity.class);
        startActivity(intent);
    }

}
