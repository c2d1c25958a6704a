/*
 * Loads a reward ad when goLoadRewardAd is called. It looks up the reward advert record for the
 * site and, if one exists, passes it to AdLoadHelper with an empty end callback. This class does
 * not override onDestroy, so it does not call GDTAdLoader.releaseAd as the GDT banner and
 * interstitial screens do.
 */
package com.st.base.activity.gdt;

import android.view.View;

import com.st.R;
import com.st.base.AdBaseActivity;
import com.st.bean.AdParamsBean;
import com.st.bean.AdvMsgBean;
import com.st.db.AdDbHelper;
import com.st.helper.ad.AdLoadCallback;
import com.st.helper.ad.AdLoadHelper;

public class GDTRewardActivity extends AdBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gdt_reward;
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

    public void goLoadRewardAd(View view) {
        // Uses the same reward lookup as the CSJ reward screen.
        AdvMsgBean bean = AdDbHelper.searchRewardAdvertBySite();
        // Without a record, the tap does nothing.
        if (bean != null) {
            AdParamsBean paramsbean = new AdParamsBean.Builder()
                    .setActivity(mContext)
                    .setContext(mContext)
                    .setModel(bean)
                    .build();
            AdLoadHelper.get().loadAdv(paramsbean, new AdLoadCallback() {
                @Override
                public void onOver() {

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
