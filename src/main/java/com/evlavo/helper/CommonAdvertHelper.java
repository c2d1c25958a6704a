/*
 * Looks up an advert record for a placement and, when one exists, wraps it with the activity and
 * context in an AdParamsBean. It then hands that to the AdLoadHelper singleton to load. The
 * banner, main-page and insert adverts pass no callback and do nothing when no record is found.
 * The quit advert takes its record and callback from the caller and always loads.
 */
package com.evlavo.helper;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.evlavo.bean.AdParamsBean;
import com.evlavo.bean.AdvMsgBean;
import com.evlavo.db.AdDbHelper;
import com.evlavo.helper.ad.AdLoadCallback;
import com.evlavo.helper.ad.AdLoadHelper;

/**
 * 广告调用的帮助类
 */
public class CommonAdvertHelper {


    /**
     * 将轮播广告加载到指定容器中
     *
     * @param activity  上下文
     * @param container 广告容器
     */
    public static void loadBannerAd(@NonNull AppCompatActivity activity, @NonNull FrameLayout container) {
        // Type id 2 at the banner site, site number 1; only this placement passes a container for
        // the advert view.
        AdvMsgBean bean = AdDbHelper.searchSingleAdvertByType(2, AdDbHelper.BANNER_AD_ADSITE, 1);
        if (bean != null) {
            AdParamsBean params = new AdParamsBean
                    .Builder()
                    .setActivity(activity)
                    .setContext(activity)
                    .setModel(bean)
                    .setContainer(container)
                    .build();
            // No callback is passed, so nothing here reacts to the load result.
            AdLoadHelper.get().loadAdv(params, null);
        }

    }

    /**
     * 展示新建的主页面广告
     */
    public static void showMainNewPageAdvert(@NonNull AppCompatActivity activity) {
        // The record is looked up first. A missing record or a finishing activity skips loading,
        // so no advert is attached to a closing screen.
        AdvMsgBean msgBean = AdDbHelper.searchMainPageAdvertBySite();
        //获取主页面广告的model
        if (msgBean != null && !activity.isFinishing()) {
            AdParamsBean params = new AdParamsBean
                    .Builder()
                    .setActivity(activity)
                    .setContext(activity)
                    .setModel(msgBean)
                    .build();
            AdLoadHelper.get().loadAdv(params, null);
        }
    }

    /**
     * 加载新插屏广告
     */
    public static void showNewInsertAdvert(@NonNull AppCompatActivity activity) {
        AdvMsgBean msgBean = AdDbHelper.searchNewInsertAdvertBySite();
        if (msgBean != null) {
            AdParamsBean params = new AdParamsBean
                    .Builder()
                    .setActivity(activity)
                    .setContext(activity)
                    .setModel(msgBean)
                    .build();
            AdLoadHelper.get().loadAdv(params, null);
        }
    }

    /**
     * 退出时候展现新广告，尝试获取model进行展现
     */
    public static void showQuitNewPageAdvert(@NonNull AppCompatActivity activity,
                                             @NonNull AdvMsgBean msgBean,
                                             @NonNull AdLoadCallback callback) {
        // The record comes from the caller rather than a lookup, and the callback passes the load
        // result back to it.
        AdParamsBean params = new AdParamsBean
                .Builder()
                .setActivity(activity)
                .setContext(activity)
                .setModel(msgBean)
                .build();
        AdLoadHelper.get().loadAdv(params, callback);
    }
}
