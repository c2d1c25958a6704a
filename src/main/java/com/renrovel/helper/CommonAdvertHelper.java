package com.renrovel.helper;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.st.bean.AdParamsBean;
import com.st.bean.AdvMsgBean;
import com.st.commonapi.bean.response.UserInfoHelper;
import com.st.db.AdDbHelper;
import com.st.helper.AdvTimeHelper;
import com.st.helper.ad.AdLoadCallback;
import com.st.helper.ad.AdLoadHelper;
import com.st.helper.ad.AdSpalshLoadCallback;

public class CommonAdvertHelper {

    public static void showMainNewPageAdvert(AppCompatActivity activity) {
        // 获取广告
        AdvMsgBean advInfo = AdDbHelper.searchMainPageAdvertBySite();
        //查看广告时间次数
        boolean isCanNext = AdvTimeHelper.judgeCanShowAd("main_csj_adv_time", "main_adv_count", advInfo);
        if (!isCanNext) {
            return;
        }
        boolean isVip = UserInfoHelper.getInstance().getUserInfo().isVip();
        if (advInfo != null && !activity.isFinishing() && !isVip) {
            AdParamsBean adParamsBean = new AdParamsBean.Builder()
                    .setActivity(activity)
                    .setContext(activity)
                    .setModel(advInfo).build();
            AdLoadHelper.get().loadAdv(adParamsBean, null);
            if (advInfo.getTimes() > 0) {
                AdvTimeHelper.setClickAdvCount("main_adv_count");
            }
        }
    }

    public static void showDefaultNewPageAdvert(AppCompatActivity activity) {
        // 获取广告
        AdvMsgBean advInfo = AdDbHelper.searchDefaultPageAdvertBySite();
        boolean isCanNext = AdvTimeHelper.judgeCanShowAd("default_csj_adv_time", "default_adv_count", advInfo);
        if (!isCanNext) {
            return;
        }
        boolean isVip = UserInfoHelper.getInstance().getUserInfo().isVip();
        if (advInfo != null && !activity.isFinishing() && !isVip) {
            AdParamsBean adParamsBean = new AdParamsBean.Builder()
                    .setActivity(activity)
                    .setContext(activity)
                    .setModel(advInfo).build();
            AdLoadHelper.get().loadAdv(adParamsBean, null);
            if (advInfo.getTimes() > 0) {
                AdvTimeHelper.setClickAdvCount("default_adv_count");
            }
        }
    }

    public static void showQuitNewPageAdvert(AppCompatActivity activity, AdvMsgBean advMsgBean, AdLoadCallback back) {
        boolean isVip = UserInfoHelper.getInstance().getUserInfo().isVip();
        if (advMsgBean != null && !activity.isFinishing() && !isVip) {
            AdParamsBean adParamsBean = new AdParamsBean.Builder()
                    .setActivity(activity)
                    .setContext(activity)
                    .setModel(advMsgBean).build();
            AdLoadHelper.get().loadAdv(adParamsBean, back);
        }else {
            if (back!=null){
                back.onOver();
            }
        }
    }


    public static void loadBannerAd(AppCompatActivity activity, FrameLayout view, int position) {
        AdvMsgBean advMsgBean = AdDbHelper.searchSingleAdvertByType(2, "banner", position);
        boolean isVip = UserInfoHelper.getInstance().getUserInfo().isVip();
        if (advMsgBean != null && !isVip) {
            AdParamsBean adParamsBean = new AdParamsBean.Builder()
                    .setActivity(activity)
                    .setContext(activity)
                    .setModel(advMsgBean)
                    .setContainer(view).build();
            AdLoadHelper.get().loadAdv(adParamsBean, null);
        }
    }


    public static void showWebAd(AppCompatActivity activity, String site, int type, FrameLayout framelayout, AdSpalshLoadCallback listener) {
        AdvMsgBean advMsgBean = AdDbHelper.searchWebAdvertBySite(site, type);
        boolean isVip = UserInfoHelper.getInstance().getUserInfo().isVip();
        if (advMsgBean != null && !isVip) {
            AdParamsBean adParamsBean = new AdParamsBean.Builder()
                    .setActivity(activity)
                    .setContext(activity)
                    .setContainer(framelayout)
                    .setModel(advMsgBean).build();
            AdLoadHelper.get().loadAdv(adParamsBean, listener);
        }
    }

}
