package com.st.base;

/**
 * 广告测试页面的基类，与AdBaseActivity相同：getLayoutId、initView、initData、initListener
 */
public abstract class BaseCommonActivity extends AdBaseActivity {
}
