/*
 * Key names for StoreMgr, plus AD_TYPE_NONE. Its value of -1 lies outside AdTypeConifg's provider
 * ids 1 to 8, so it can be passed as a getIntValue default for AD_TYPE.
 */
package com.st.config.store;

public class StoreConfig {

    public final static String USER_LOGIN_STATUS = "user_login_status";
    /**
     * Same text as MmkvConfig.SHOW_POLICY_AGREED, so it reads and writes the same default-store
     * entry.
     */
    public final static String SHOW_POLICY_AGREED = "show_policy_agree";

    public final static String USER_IS_VIP = "user_is_vip";

    public final static String AD_TYPE = "ad_type";                             //用户所选择的广告平台

    public final static String CSJ_PERMISSION_TIME_STAMP = "last_csj_adv_permission_time";
    public final static String GDT_PERMISSION_TIME_STAMP = "last_gdt_adv_permission_time";

    public final static String ST_OADI = "st_oaid";
    public final static int AD_TYPE_NONE = -1;


}
