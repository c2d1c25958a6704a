/*
 * Throttles ad SDK permission prompts by storing the time of the last prompt in StoreMgr and
 * comparing the elapsed milliseconds against a threshold. The CSJ methods share one timestamp key
 * and the GDT ones share another, so any passing check restarts the wait for every method using
 * that key. Each passing check writes the new time before the prompt is made, so a failed or
 * declined prompt still waits a full interval.
 */
package com.st.permission;

import android.content.Context;

import com.st.advert.csj.CsjSdkInitHelper;
import com.st.bean.AdvMsgBean;
import com.st.config.store.StoreMgr;

/**
 * @Desc 权限请求计时器
 */
public class PermissionTimer {

    private static final String KEY_SHOW_POLICY_AGREE = "show_policy_agree";
    private static final String KEY_TIME_ADV_CSJ = "last_csj_adv_permission_time";
    private static final String KEY_TIME_ADV_GDT = "last_gdt_adv_permission_time";

    public static void checkPermission(Context activity) {
        // Without the stored policy agreement flag, no prompt is made.
        boolean agree_duqu = StoreMgr.get().getBooleanValue(KEY_SHOW_POLICY_AGREE);
        checkPermission(activity,agree_duqu);
    }
    public static void checkPermission(Context activity,boolean agree_duqu) {
        if (agree_duqu) {
            //每隔两天，请求一次权限
            long lastTime = StoreMgr.get().getLongValue(KEY_TIME_ADV_CSJ);
            long currentTimeMillis = System.currentTimeMillis() - lastTime;
            // 2*24*60*60*1000 is 172,800,000 ms, well within int range, so the product needs no
            // long suffix.
            if (currentTimeMillis >= 2 * 24 * 60 * 60 * 1000) {
                StoreMgr.get().setLongValue(KEY_TIME_ADV_CSJ, System.currentTimeMillis());
                CsjSdkInitHelper.get().getAdManager().requestPermissionIfNecessary(activity);
            }
        }
    }


    /**
     * 103,680,000 ms, which is 1.2 days; used only by ifNecessaryRequestAdv.
     */
    public static final long request_adv_timestamp = 103680000L;

    public static boolean shouldRequestPermissionIfNecessary() {
        long lastTime = StoreMgr.get().getLongValue(KEY_TIME_ADV_CSJ);
        long currentTimeMillis = System.currentTimeMillis() - lastTime;
        // 622,080,000 ms is 7.2 days; for example, a prompt 3 days ago gives about 259,200,000 ms,
        // so the method returns false without touching the store.
        if (currentTimeMillis >= 622080000L) {
            StoreMgr.get().setLongValue(KEY_TIME_ADV_CSJ, System.currentTimeMillis());
            return true;
        } else {
            return false;
        }
    }

    public static void csjRequestPermissionIfNecessary(Context context, AdvMsgBean data) {
        long lastTime = StoreMgr.get().getLongValue(KEY_TIME_ADV_CSJ);
        long currentTimeMillis = System.currentTimeMillis() - lastTime;
        if (currentTimeMillis >= 622080000L) {
            StoreMgr.get().setLongValue(KEY_TIME_ADV_CSJ, System.currentTimeMillis());
            CsjSdkInitHelper.get().getAdManager().requestPermissionIfNecessary(context);
        }
    }

    public static void csjRequestPermissionIfNecessary(Context context) {
        long lastTime = StoreMgr.get().getLongValue(KEY_TIME_ADV_CSJ);
        long currentTimeMillis = System.currentTimeMillis() - lastTime;
        if (currentTimeMillis >= 622080000L) {
            StoreMgr.get().setLongValue(KEY_TIME_ADV_CSJ, System.currentTimeMillis());
            CsjSdkInitHelper.get().getAdManager().requestPermissionIfNecessary(context);
        }
    }

    /**
     * Returns true at most once per interval and records the time, so the caller must prompt right
     * away or lose that chance.
     */
    public static boolean ifNecessaryGDTRequestPermission() {
        long lastTime = StoreMgr.get().getLongValue(KEY_TIME_ADV_GDT);
        long currentTimeMillis = System.currentTimeMillis() - lastTime;
        if (currentTimeMillis >= 622080000L) {
            StoreMgr.get().setLongValue(KEY_TIME_ADV_GDT, System.currentTimeMillis());
            return true;
        }
        return false;
    }

    public static boolean ifNecessaryRequestAdv() {
        long lastTime = StoreMgr.get().getLongValue(KEY_TIME_ADV_GDT);
        long currentTimeMillis = System.currentTimeMillis() - lastTime;
        // Shares the GDT key with ifNecessaryGDTRequestPermission, so a true here also delays that
        // check by 7.2 days.
        if (currentTimeMillis >= request_adv_timestamp) {
            StoreMgr.get().setLongValue(KEY_TIME_ADV_GDT, System.currentTimeMillis());
            return true;
        }
        return false;
    }

}
