/*
 * Key strings for MMKV entries: the version name and the privacy-policy shown and agreed flags.
 */
package com.evlavo.config.mmkv;

public class MmkvConfig {
    /**
     * 当前版本
     */
    public static final String VERSION_NAME = "version_name";
    /**
     * 隐私策略调用键Key
     * 隐私策略已展示，展示后应该更新状态，不再提示
     */
    public static final String SHOW_POLICY = "show_policy";

    /**
     * 隐私策略已同意
     */
    public static final String SHOW_POLICY_AGREED = "show_policy_agree";
}
