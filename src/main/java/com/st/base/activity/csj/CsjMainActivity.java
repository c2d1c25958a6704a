/*
 * A menu screen for the CSJ demos. Each of its seven public handlers takes the tapped View and
 * starts one ad screen with an explicit Intent. It holds no state and loads no ads itself.
 */
package com.st.base.activity.csj;

import android.content.Intent;
import android.view.View;

import com.st.R;
import com.st.base.AdBaseActivity;

public class CsjMainActivity extends AdBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_csj_main;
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
        startActivity(new Intent(CsjMainActivity.this, CsjBannerAdActivity.class));
    }

    public void goInterstitialAd(View view) {
        startActivity(new Intent(CsjMainActivity.this, CsjInterstitialActivity.class));

    }

    public void goReward(View view) {
        // Opens the reward screen, which loads through AdLoadHelper instead of calling the CSJ
        // loader directly.
        startActivity(new Intent(CsjMainActivity.this, CsjRewardVideoActivity.class));
    }

    public void goFullScreenAd(View view) {
        startActivity(new Intent(CsjMainActivity.this, CsjFullScreenAdActivity.class));

    }

    public void goFeed(View view) {
        // Opens the single feed screen, not the list screen.
        startActivity(new Intent(CsjMainActivity.this, CsjFeedAdActivity.class));
    }

    public void goFeedList(View view) {
        // Opens the list screen, where feed ads are mixed into numbered rows.
        startActivity(new Intent(CsjMainActivity.this, CsjFeedAdListActivity.class));

    }


    public void goDraw(View view) {
        startActivity(new Intent(CsjMainActivity.this, CsjDrawAdActivity.class));
    }

    @Override
    public void onBackPressed() {
        // Only calls the default back handling.
        super.onBackPressed();
    }
}
