package com.evlavo.commonapi;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evlavo.commonapi.util.MLogger;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * 此类的各个方法是框架在某些情况下给开发者提供一些配置 {@link ConfigModule} 的实现方法, 可以在这里存放跟 Module 有关的一些配置信息.
 */
public class GlobalConfiguration implements ConfigModule {

    private final static String TAG = "GlobalConfiguration";

    /**
     * 使用 {@link GlobalConfigModule.Builder} 给框架配置一些配置参数
     *
     * @param context      {@link Context}
     * @param configBuilder {@link GlobalConfigModule.Builder}
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder configBuilder) {

        MLogger.t(TAG).f("applyOptions~~~~~~~~~~~");

        /**
         * 是否查看网络请求信息
         * */
        configBuilder.printHttpLogLevel(RequestInterceptor.Level.NONE);

        /* 用于提供图片加载的策略 */
        configBuilder.imageLoaderStrategy(new GlideImageLoaderStrategy());

        /*
         * 用于向框架中提供 Gson 的配置
         * */
        configBuilder.gsonConfiguration((context1, gsonBuilder) -> {
                    // serializeNulls writes null fields as JSON null instead of dropping them.
                    // Complex map keys are written as key/value pair arrays instead of key
                    // toString().
                    gsonBuilder
                            .serializeNulls() //支持序列化值为 null 的字段
                            .enableComplexMapKeySerialization();
                }
        );

        // Empty callback; it leaves the builder unchanged.
        configBuilder.u((context1, builder) -> {

        });

        /*
         * 用于向框架中提供 RxCache 的配置
         * */
        configBuilder.rxCacheConfiguration((context1, rxCacheBuilder) -> {
            // 数据加载失败时允许使用过期的缓存数据
            rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
            return null;
        });
    }

    /**
     * 使用 {@link Application.ActivityLifecycleCallbacks} 在 Activity 的生命周期中注入一些操作
     *
     * @param context    {@link Context}
     * @param lifecycles 需要将该 {@link Application.ActivityLifecycleCallbacks} 的实现类存入此 {@link List} 中
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        MLogger.t(TAG).f("injectActivityLifecycle~~~~~~~~~~~");
    }

    /**
     * 使用 {@link AppLifecycles} 在 Application 的生命周期中注入一些操作
     *
     * @param context    {@link Context}
     * @param lifecycles 需要将该 {@link AppLifecycles} 的实现类存入此 {@link List} 中
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // MLogger is set up here before the tag log on the next line.
        MLogger.init(false, context);
        MLogger.t(TAG).f("injectAppLifecycle~~~~~~~~~~~");
    }

    /**
     * 使用 {@link FragmentManager.FragmentLifecycleCallbacks} 在 Fragment 的生命周期中注入一些操作
     *
     * @param context   {@link Context}
     * @param lifecycles 需要将该 {@link FragmentManager.FragmentLifecycleCallbacks} 的实现类存入此 {@link List} 中
     */
    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        MLogger.t(TAG).f("injectFragmentLifecycle~~~~~~~~~~~");
        // Adding to lifecycles is how the callback is registered, as the method contract above
        // states.
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                // Every fragment this callback sees is retained across configuration changes such
                // as rotation. A retained fragment outlives its Activity, so it must not keep
                // views or the old Activity.
                f.setRetainInstance(true);//加入fragment 防止旋转重新加载
            }
            // Nothing is undone on destroy.
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            }
        });
    }
}
