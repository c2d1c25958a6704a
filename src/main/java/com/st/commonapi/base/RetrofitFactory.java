/*
 * Static helper that turns a RetrofitWrap configuration into a Retrofit instance. It sets the
 * OkHttp timeouts in milliseconds and adds the application and network interceptors. It then sets
 * the base URL, the client, and the call adapter and converter factories. Nothing is cached, so
 * every call yields a new client and a new Retrofit.
 */
package com.st.commonapi.base;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class RetrofitFactory {

    private RetrofitFactory() {
    }


    /**
     * 根据配置信息构建Retrofit实例
     *
     * @param retrofitWrap 配置信息
     * @return Retrofit实例
     */
    public static Retrofit getInstance(RetrofitWrap retrofitWrap) {
        //region Okhttp
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        //连接超时
        httpClient.connectTimeout(retrofitWrap.getConnectTimeout(), TimeUnit.MILLISECONDS);
        //读取超时
        httpClient.readTimeout(retrofitWrap.getReadTimeout(), TimeUnit.MILLISECONDS);
        //写入超时
        httpClient.writeTimeout(retrofitWrap.getWriteTimeout(), TimeUnit.MILLISECONDS);
        //endregion
        //region Interceptor
        List<Interceptor> interceptors = retrofitWrap.getInterceptors();
        // Null lists are skipped; application interceptors run once per call, in list order.
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                //添加拦截器
                httpClient.addInterceptor(interceptor);
            }
        }
        List<Interceptor> networkInterceptors = retrofitWrap.getNetworkInterceptors();
        // Network interceptors run for each network request, including redirects and retries, and
        // are not invoked for responses served from cache.
        if (networkInterceptors != null) {
            for (Interceptor interceptor : networkInterceptors) {
                //添加网络拦截器
                httpClient.addNetworkInterceptor(interceptor);
            }
        }
        //endregion
        //region Retrofit
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        //baseUrl
        retrofitBuilder.baseUrl(retrofitWrap.getBaseUrl());
        //okhttpClient
        retrofitBuilder.client(httpClient.build());
        List<CallAdapter.Factory> callAdapters = retrofitWrap.getCallAdapters();
        // Retrofit checks call adapter factories in the order they were added and uses the first
        // one that handles the method's return type.
        if (callAdapters != null) {
            for (CallAdapter.Factory callAdapter : callAdapters) {
                //CallAdapter
                retrofitBuilder.addCallAdapterFactory(callAdapter);
            }
        }
        List<Converter.Factory> converterAdapters = retrofitWrap.getConverterAdapters();
        if (converterAdapters != null) {
            // Converters are likewise tried in order, so a catch-all converter must come after
            // more specific ones.
            for (Converter.Factory converterAdapter : converterAdapters) {
                //Converter
                retrofitBuilder.addConverterFactory(converterAdapter);
            }
        }
        //endregion

        return retrofitBuilder.build();
    }
}
