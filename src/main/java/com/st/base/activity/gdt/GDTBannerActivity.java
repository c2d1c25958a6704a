/*
 * Shows a banner ad inside a FrameLayout. initData loads it once, and reFreshBannerAd loads it
 * again. Each load looks up the banner advert record for the site and passes it with the container
 * to AdLoadHelper, with no callback. On destroy the GDT loader is released.
 */
package com.st.base.activity.gdt;

import android.view.View;
import android.widget.FrameLayout;

import com.st.R;
import com.st.advert.gdt.GDTAdLoader;
import com.st.base.AdBaseActivity;
import com.st.bean.AdParamsBean;
import com.st.bean.AdvMsgBean;
import com.st.db.AdDbHelper;
import com.st.helper.ad.AdLoadHelper;
import com.st.utils.ToastUtil;

public class GDTBannerActivity extends AdBaseActivity {

    private static final String TAG = "MainActivity";
    private FrameLayout mBannerContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gdt_banner;
    }

    @Override
    protected void initView() {
        // The container must be found before testGDTBannerAd runs, because the ad is placed into
        // it.
        mBannerContainer = (FrameLayout) this.findViewById(R.id.bannerContainer);
    }

    @Override
    protected void initData() {
        testGDTBannerAd();
    }

    @Override
    protected void initListener() {

    }


    /**
     * 加载广点通banner广告具体方法
     */
    protected void testGDTBannerAd() {
        AdvMsgBean bean = AdDbHelper.searchBannerAdvertBySite();
        AdParamsBean paramsbean = new AdParamsBean.Builder()
                .setActivity(mContext)
                .setContext(mContext)
                .setModel(bean)
                .setContainer(mBannerContainer)
                .build();
        // Passes a null callback, so the screen is not told when the load ends.
        AdLoadHelper.get().loadAdv(paramsbean, null);
    }

    public void reFreshBannerAd(View view) {
        // A refresh repeats the full lookup and load; the screen keeps no earlier ad itself.
        testGDTBannerAd();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ToastUtil.showLog("onDestroy(),releaseAd");
        // Logs first, then releases the GDT loader shared with the interstitial screen.
        GDTAdLoader.get().releaseAd();
    }
}
