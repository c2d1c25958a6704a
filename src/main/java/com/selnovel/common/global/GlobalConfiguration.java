/*
 * Hooks the app into the framework's configuration callbacks, which hand this class lists to add
 * handlers to. Global options and activity callbacks are left empty. A fragment callback is
 * registered that retains the instance of each fragment it is told about. One app-level lifecycle
 * handler, AppLifecyclesImpl, is added.
 */
package com.selnovel.common.global;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * 全局初始化配置
 */
public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // This callback runs for fragments created under the managers it is registered with.
        // setRetainInstance(true) keeps the fragment object alive while its activity is recreated.
        // Nothing happens on destroy.
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {//屏幕旋转保存Fragment状态
                f.setRetainInstance(true);
            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {

            }
        });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // What happens at app start-up and shutdown is defined in AppLifecyclesImpl.
        lifecycles.add(new AppLifecyclesImpl());
    }

}
