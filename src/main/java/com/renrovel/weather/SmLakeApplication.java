package com.renrovel.weather;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.renrovel.weather.api.bean.response.WeatherOFGpsBean;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

public class SmLakeApplication extends Application {

    //城市名 -> 最近一次获取的天气
    public static HashMap<String, WeatherOFGpsBean> mHashMap = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        //utilcode的初始化Provider在库的manifest里，这里没有合并进来
        Utils.init(this);
    }
}
