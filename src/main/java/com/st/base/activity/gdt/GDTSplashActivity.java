/*
 * Shows a splash ad with three views: an ad container, a placeholder container and bottom content.
 * initData looks up the first advert record of type 3 and passes it, with the ad container, to
 * AdLoadHelper along with a splash callback. The callback switches between the ad and the
 * placeholder, and both end callbacks close the screen. If no record exists, nothing loads and the
 * screen stays open as laid out.
 */
package com.st.base.activity.gdt;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.st.R;
import com.st.base.AdBaseActivity;
import com.st.bean.AdParamsBean;
import com.st.bean.AdvMsgBean;
import com.st.db.AdDbHelper;
import com.st.helper.ad.AdLoadHelper;
import com.st.helper.ad.AdSpalshLoadCallback;

public class GDTSplashActivity extends AdBaseActivity {

    /**
     * Set to true in initView and never changed here, so hideAdview always shows the bottom
     * content.
     */
    private boolean isFullscreen;
    private LinearLayout mBottomContent;
    private FrameLayout mAdCntainer;
    private FrameLayout mPlaceHolderContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gdt_splash;
    }

    @Override
    protected void initView() {
        mAdCntainer = (FrameLayout) findViewById(R.id.ad_container);
        mPlaceHolderContainer = (FrameLayout) findViewById(R.id.place_holder_container);
        mBottomContent = (LinearLayout) findViewById(R.id.ll_content);
        // Must be set before a hide can run, because hideAdview reads it.
        isFullscreen = true;
    }

    @Override
    protected void initData() {
        testGDTSplashAd();
    }

    @Override
    protected void initListener() {

    }

    /**
     * 加载开屏广具体广告方法
     */
    protected void testGDTSplashAd() {
        AdvMsgBean bean = AdDbHelper.searchFirstAdvertByType(3);
        if (bean != null) {
            AdParamsBean paramsbean = new AdParamsBean.Builder()
                    .setActivity(mContext)
                    .setContext(mContext)
                    .setContainer(mAdCntainer)
                    .setModel(bean)
                    .build();
            AdLoadHelper.get().loadAdv(paramsbean, new AdSpalshLoadCallback() {
                @Override
                public void onShowStatus(boolean show) {
                    if (show) {
                        showAdvView();
                    } else {
                        hideAdview();
                    }
                }

                @Override
                public void onGDTOver() {
                    finish();
                }

                @Override
                public void onOver() {
                    finish();
                }
            });
        }
    }

    /**
     * The null checks let a missing ad container or placeholder view be skipped instead of
     * throwing.
     */
    private void showAdvView() {
        if (mAdCntainer != null) {
            mAdCntainer.setVisibility(View.VISIBLE);
        }

        if (mPlaceHolderContainer != null) {
            mPlaceHolderContainer.setVisibility(View.GONE);
        }
    }

    private void hideAdview() {
        if (mAdCntainer != null) {
            mAdCntainer.setVisibility(View.GONE);
        }

        if (mPlaceHolderContainer != null) {
            mPlaceHolderContainer.setVisibility(View.VISIBLE);
        }

        // The bottom content is only revealed and is never hidden again in this class.
        if (isFullscreen) {
            mBottomContent.setVisibility(View.VISIBLE);
        }
    }


}
