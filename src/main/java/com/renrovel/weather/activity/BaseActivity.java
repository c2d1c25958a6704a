package com.renrovel.weather.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 普通页面的基类（关于、天气详情、城市管理）
 */
public class BaseActivity extends AppCompatActivity {
}
