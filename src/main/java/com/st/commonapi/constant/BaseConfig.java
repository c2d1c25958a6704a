package com.st.commonapi.constant;

/**
 * 通用接口配置
 */
public class BaseConfig {
    //服务器地址（本机的替代服务器）
    public static String BASE_URL = "http://localhost:18780/";
    //请求内容是否加密
    public static boolean API_ENCRYPTION = true;
    //请求内容的加密key（16位）
    public static String AES_KEY = "stCommonAesK2023";
    //接口参数/数据的加密key（16位）
    public static String DATA_DEC_KEY = "wthDataDecKey016";
    //分页大小
    public static int DEFAULT_PAGE_ITEM_SIZE = 20;
}
