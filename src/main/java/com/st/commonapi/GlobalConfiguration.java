/*
 * Plugs app-wide settings into the MVPArms framework through its ConfigModule hooks. applyOptions
 * tunes the shared network stack: HTTP logging off, Glide for image loading, a Gson that writes
 * nulls and object-keyed maps, and an RxCache that falls back to expired data. The lifecycle hooks
 * log that they ran, and injectAppLifecycle also initializes MLogger. The fragment hook registers
 * a callback that marks each fragment it is notified about as retained.
 */
package com.st.commonapi;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.st.commonapi.util.MLogger;

import java.util.List;

public class GlobalConfiguration implements ConfigModule {
    private static final String TAG = "GlobalConfiguration";

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        MLogger.t(TAG).w("applyOptions~~~~~~~~~~~");
        // Level NONE stops the request interceptor from printing requests and responses to the
        // log.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        builder
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .gsonConfiguration((context1, gsonBuilder) -> { //这里可以自己自定义配置Gson的参数
                    gsonBuilder
                            .serializeNulls()//支持序列化null的参数
                            .enableComplexMapKeySerialization();//支持将序列化key为object的map,默认只能序列化key为string的map
                })
                .retrofitConfiguration((context12, retrofitBuilder) -> {

                })
                .rxCacheConfiguration((context13, rxCacheBuilder) -> {
                    //Rxcache 这里可以自己自定义配置RxCache的参数
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);//当网络请求不可用或服务器异常时,可以使 Observable 自动发射 Cache 数据,使用框架默认配置即可打开此开关
                    // Returns no RxCache instance of its own; only the builder option set above is
                    // contributed here.
                    return null;
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        MLogger.init(false,context);
        MLogger.t(TAG).w("injectAppLifecycle~~~~~~~~~~~");
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        MLogger.t(TAG).w("injectActivityLifecycle~~~~~~~~~~~");
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        MLogger.t(TAG).w("injectFragmentLifecycle~~~~~~~~~~~");
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                // A retained fragment is kept while its activity is recreated on a configuration
                // change, so its fields survive a rotation instead of being rebuilt.
                f.setRetainInstance(true);//保留状态
            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            }
        });
    }
}
