/*
 * Template for launch-flow activities: onCreate sets the subclass's layout, then calls
 * preInitViews and initViews in that order, so both can already find views in the layout.
 */
package com.renrovel.weather.activity.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 启动后的主页面基类：设置布局 -> preInitViews -> initViews
 */
public abstract class BaseLaunchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        preInitViews();
        initViews();
    }

    //获取布局id
    protected abstract int getLayoutId();

    //布局加载后的初始化
    protected abstract void preInitViews();

    //初始化view
    protected abstract void initViews();
}
