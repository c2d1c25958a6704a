package com.st.advert.csj.util;

/**
 * Description: 开屏广告点睛
 */
public class SplashClickEyeManager {

}
