// Stand-in for MVPArms (me.jessyan:arms, not served here): the Retrofit and RxCache configuration hooks.
package com.jess.arms.di.module;

import android.content.Context;

import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

public class ClientModule {
    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface RxCacheConfiguration {
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }
}
