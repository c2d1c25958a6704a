package com.evlavo.config.store;

/**
 * store配置的类
 */
public class StoreConfig {
    /**
     * 穿山甲永久性权限授权的时间时间戳
     */
    public static final String CSJ_PERMISSION_TIME_STAMP = "last_csj_adv_permission_time";

    /**
     * 广点通
     */
    public static final String GDT_PERMISSION_TIME_STAMP = "last_gdt_adv_permission_time";

    /**
     * 任务列表同意存放用户隐私策略的键名
     */
    public static final String SHOW_POLICY_AGREED = "show_policy_agree";

    /**
     * 广告类型：不显示广告
     */
    public static final int AD_TYPE_NONE = -1;

    /**
     * 存放广告类型
     */
    public static final String AD_TYPE = "ad_type";

    /**
     * 存放用户登录状态的Key
     */
    public static final String USER_LOGIN_STATUS = "user_login_status";


    /**
     * 存放用户是否是VIP的Key
     */
    public static final String USER_IS_VIP = "user_is_vip";
}
