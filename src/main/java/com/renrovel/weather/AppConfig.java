/*
 * Compile-time constants: the API base URL and four policy page URLs built on it, a switch for
 * encrypted responses, an encrypted app key with the key strings paired with it, a data key taken
 * from BaseConfig, and an analytics app key.
 */
package com.renrovel.weather;

import com.st.commonapi.constant.BaseConfig;

/**
 * 应用配置
 */
public class AppConfig {
    //天气接口地址（本机的替代服务器）
    public static final String BASE_URL = "http://localhost:18780/";
    //接口数据是否加密
    public static final boolean API_ENCRYPTION = true;
    //接口数据解密key，与请求参数加密用同一个key
    public static final String DATA_DEC_KEY = BaseConfig.DATA_DEC_KEY;
    //加密后的APP_KEY
    public static final String APP_KEY = "4o2cgtRQTQAzjJDJfKoMtpDqcZ4l6M+RTuYTA9p+r1l=";
    //APP_KEY解密key
    public static final String APP_KEY_DEC_KEY = "wtbMymHgsJcd2900";
    //APP_KEY上传时的加密key
    public static final String APP_KEY_ENC_KEY = "wtjFfaOfvOcj0789";

    public static final String UMengAppKey = "renrovel_weather_umeng";

    //用户协议、隐私政策、个人信息收集清单、第三方共享清单
    public static final String USER_AGREEMENT_URL = BASE_URL + "h5/user_agreement.html";
    public static final String PRIVACY_POLICY_URL = BASE_URL + "h5/privacy_policy.html";
    public static final String PERSONAL_LISTING_URL = BASE_URL + "h5/personal_listing.html";
    public static final String TRIPARTITE_LISTING_URL = BASE_URL + "h5/tripartite_listing.html";
}
