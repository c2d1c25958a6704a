/*
 * Fixes the startup order for subclasses. onCreate gets a layout id from initView and sets it as
 * content when it is nonzero, then calls initData, then initListener, so initListener runs after
 * both. Subclasses also supply setupActivityComponent for AppComponent injection.
 */
package com.selnovel.common.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * Activity基类：加载 initView 返回的布局，再依次 initData、initListener
 */
public abstract class MBaseActivity<P extends IPresenter> extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutResID = initView(savedInstanceState);
        // A zero id skips setContentView, leaving the subclass to set its own content in initView.
        if (layoutResID != 0) {
            setContentView(layoutResID);
        }
        initData(savedInstanceState);
        initListener();
    }

    /**
     * 返回页面布局id，0时不设置布局
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    protected abstract void initListener();

    /**
     * MVPArms 注入 AppComponent 的入口
     */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);
}
