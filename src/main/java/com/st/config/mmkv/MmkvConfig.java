/*
 * Key names used with MmkvMgr. SHOW_POLICY_AGREED has the same text as StoreConfig's key, and both
 * managers use the default MMKV store, so the two keys point to one entry.
 */
package com.st.config.mmkv;

public class MmkvConfig {

    public final static String VERSION_NAME = "version_name";


    public final static String SHOW_POLICY = "show_policy";                                     //是否选择过
    public final static String SHOW_POLICY_AGREED = "show_policy_agree";                        //是否同意隐私政策

    public final static String SHOW_SAMSUNG_PAGE = "show_samsung_page";          //是否显示三星页面


}
