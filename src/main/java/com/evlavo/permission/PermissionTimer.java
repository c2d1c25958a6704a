/*
 * Limits how often ad-SDK permission prompts happen by storing the time of the last prompt in
 * StoreMgr and allowing a new one only after a fixed gap. Two keys hold that state.
 * last_csj_adv_permission_time is read and written by the Csj methods and checkPermission, and
 * last_gdt_adv_permission_time by the two GDT/adv methods. A passing check by any method therefore
 * restarts the wait for every other method on the same key. Each method that passes stores the
 * current time before it prompts or returns true.
 */
package com.evlavo.permission;

import android.content.Context;

import com.evlavo.advert.csj.CsjSdkInitHelper;
import com.evlavo.bean.AdvMsgBean;
import com.evlavo.config.store.StoreMgr;

public class PermissionTimer {
    /**
     * Interval in milliseconds: 103680000 ms is 28.8 hours, and most checks use six times that,
     * 622080000 ms or 7.2 days.
     */
    public static final long request_adv_timestamp = 103680000L;

    //上次穿山甲权限请求的值
    public static void csjRequestPermissionIfNecessary(final Context context, AdvMsgBean mAdvMegBean) {
        long lastCsjAdvRequestPermissionTime = StoreMgr.get().getLongValue("last_csj_adv_permission_time");
        if (System.currentTimeMillis() - lastCsjAdvRequestPermissionTime >= request_adv_timestamp * 6) {
            StoreMgr.get().setLongValue("last_csj_adv_permission_time", System.currentTimeMillis());

            CsjSdkInitHelper.get().getAdManager().requestPermissionIfNecessary(context);
        }

    }

    //上次穿山甲权限请求的值
    public static void csjRequestPermissionIfNecessary(final Context context) {
        long lastCsjAdvRequestPermissionTime = StoreMgr.get().getLongValue("last_csj_adv_permission_time");
        if (System.currentTimeMillis() - lastCsjAdvRequestPermissionTime >= request_adv_timestamp * 6) {
            StoreMgr.get().setLongValue("last_csj_adv_permission_time", System.currentTimeMillis());

            CsjSdkInitHelper.get().getAdManager().requestPermissionIfNecessary(context);
        }

    }


    /**
     * 广点通SDK权限
     */
    public static boolean ifNecessaryGDTRequestPermission() {
        long lastTime = StoreMgr.get().getLongValue("last_gdt_adv_permission_time");
        if (System.currentTimeMillis() - lastTime >= request_adv_timestamp * 6) {
            StoreMgr.get().setLongValue("last_gdt_adv_permission_time", System.currentTimeMillis());
            return true;
        }
        return false;
    }

    /**
     * 穿山甲权限
     */
    public static boolean shouldRequestPermissionIfNecessary() {
        long lastCsjAdvRequestPermissionTime = StoreMgr.get().getLongValue("last_csj_adv_permission_time");
        if (System.currentTimeMillis() - lastCsjAdvRequestPermissionTime >= request_adv_timestamp * 6) {
            StoreMgr.get().setLongValue("last_csj_adv_permission_time", System.currentTimeMillis());
            return true;
        }
        return false;
    }

    //检查广告权限时间
    public static void checkPermission(Context context) {
        // Nothing is prompted until the stored show_policy_agree flag is true.
        checkPermission(context, StoreMgr.get().getBooleanValue("show_policy_agree"));
    }

    public static void checkPermission(final Context context, boolean isAgree) {
        if (isAgree) {
            long lastCsjAdvRequestPermissionTime = StoreMgr.get().getLongValue("last_csj_adv_permission_time");
            //间隔两天
            if (System.currentTimeMillis() - lastCsjAdvRequestPermissionTime >= 172800000L) {
                StoreMgr.get().setLongValue("last_csj_adv_permission_time", System.currentTimeMillis());
                CsjSdkInitHelper.get().getAdManager().requestPermissionIfNecessary(context);
            }

        }
    }


    /**
     * 是否满足间隔 一定请求次数
     */
    public static boolean ifNecessaryRequestAdv() {
        long lastTime = StoreMgr.get().getLongValue("last_gdt_adv_permission_time");
        // Only one interval applies here (28.8 hours). After this returns true,
        // ifNecessaryGDTRequestPermission, which shares the key, must wait a full 7.2 days again.
        if (System.currentTimeMillis() - lastTime >= request_adv_timestamp) {
            StoreMgr.get().setLongValue("last_gdt_adv_permission_time", System.currentTimeMillis());
            return true;
        }
        return false;
    }

}
