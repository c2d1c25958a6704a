/*
 * Decides whether an ad may be shown, using a rolling 24-hour window and a per-window counter,
 * both stored through StoreMgr under keys the caller passes in. judgeCanShowAd opens a new window
 * when a day has passed since the stored timestamp, and zeroes the counter when it does. Inside a
 * window it compares the counter, which setClickAdvCount raises, with the bean's allowed times.
 */
package com.st.helper;

import com.st.bean.AdvMsgBean;
import com.st.config.store.StoreMgr;

public class AdvTimeHelper {
    public static final String DEFAULT_CSJ_ADV_TIME = "default_csj_adv_time";
    public static final String MAIN_CSJ_ADV_TIME = "main_csj_adv_time";
    public static final String DEFAULT_ADV_COUNT = "default_adv_count";
    public static final String MAIN_ADV_COUNT = "main_adv_count";

    /**
     * One day in milliseconds: 1000 * 60 * 60 * 24 = 86,400,000, which still fits in int
     * arithmetic.
     */
    public static final long adv_timestamp = 1000 * 60 * 60 * 24;

    //检查一天是否显示广告
    private static boolean checkIsTimeToAdv(String key) {
        //上次展示广告时间
        long lastAdvapp = StoreMgr.get().getLongValue(key);
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastAdvapp >= adv_timestamp) {
            //重置时间
            StoreMgr.get().setLongValue(key, System.currentTimeMillis());
            return true;
        } else {
            return false;
        }
    }

    public static void setClickAdvCount(String key) {
        int clickAdvCount = getClickAdvCount(key);
        StoreMgr.get().setIntValue(key, ++clickAdvCount);
    }

    public static int getClickAdvCount(String key) {
        return StoreMgr.get().getIntValue(key, 0);
    }

    public static boolean judgeCanShowAd(String adTimeKey, String adCountKey, AdvMsgBean advMsgBean) {
        if (advMsgBean == null) {
            return false;
        }
        if (checkIsTimeToAdv(adTimeKey)) {
            StoreMgr.get().setIntValue(adCountKey, 0);
            return true;
        } else {
            int times = advMsgBean.getTimes();
            int clickAdvCount = getClickAdvCount(adCountKey);
            // A times value of zero or less means no limit. With times = 3, stored counts 0, 1 and
            // 2 allow the ad, and 3 blocks it.
            return times <= 0 || clickAdvCount <= times - 1;
        }
    }

}
