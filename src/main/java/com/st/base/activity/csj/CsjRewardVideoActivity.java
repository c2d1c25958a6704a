/*
 * Loads a reward ad when loadRewardAd is called. The method looks up the reward advert record for
 * the site and, if one exists, passes it as the model to AdLoadHelper along with mContext. Unlike
 * the other CSJ screens, it neither starts the SDK nor builds a CSJ config itself. On destroy it
 * releases the CSJ loader.
 */
package com.st.base.activity.csj;

import android.view.View;

import com.st.R;
import com.st.advert.csj.CsjAdLoader;
import com.st.advert.csj.callbacks.CsjAdBaseCallback;
import com.st.base.BaseCommonActivity;
import com.st.bean.AdParamsBean;
import com.st.bean.AdvMsgBean;
import com.st.db.AdDbHelper;
import com.st.helper.ad.AdLoadCallback;
import com.st.helper.ad.AdLoadHelper;

public class CsjRewardVideoActivity extends BaseCommonActivity {
    protected CsjAdBaseCallback callback;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_csj_reward_ad;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    public void loadRewardAd(View view) {
        AdvMsgBean bean = AdDbHelper.searchRewardAdvertBySite();
        // A missing record means no request is made and no feedback is given.
        if (bean != null) {
            AdParamsBean paramsbean = new AdParamsBean.Builder()
                    .setActivity(mContext)
                    .setContext(mContext)
                    .setModel(bean)
                    .build();
            // The onOver callback is empty, so the end of the ad triggers no action on this
            // screen.
            AdLoadHelper.get().loadAdv(paramsbean, new AdLoadCallback() {
                @Override
                public void onOver() {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CsjAdLoader.get().releaseAd();
    }

    @Override
    protected void initListener() {

    }
}
