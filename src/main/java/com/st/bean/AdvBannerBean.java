/*
 * Size configuration for a third-party ad, holding a height and a weight field. toString
 * serializes the object to JSON with a new Gson instance.
 */
package com.st.bean;

import com.google.gson.Gson;

/**
 * 第三方广告的尺寸配置
 */
public class AdvBannerBean {
    private int height;     //高度
    private int weight;     //宽度

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
