/*
 * Base for API managers: the constructor builds one RetrofitWrap from the subclass's base URL and
 * options, always adding the RxJava 2 call adapter.
 */
package com.st.commonapi.base;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public abstract class BaseRetrofitWrapManager {

    private final RetrofitWrap retrofitWrap;

    public BaseRetrofitWrapManager() {

        RetrofitWrap.Builder builder = new RetrofitWrap.Builder(getBaseUrl());
        builder.addCallAdapter(RxJava2CallAdapterFactory.create());
        // getBaseUrl and applyOptions run inside this constructor, before subclass fields are
        // initialised, so they must not depend on them.
        applyOptions(builder);
        retrofitWrap = builder.build();

    }


    /**
     * 获取 baseURL，由子类实现
     *
     * @return baseURL
     */
    public abstract String getBaseUrl();


    public abstract void applyOptions(RetrofitWrap.Builder builder);

    /**
     * 获取Retrofit代理实现类
     *
     * @param serverClass 请求接口class
     * @param <T>         请求接口类型
     * @return Retrofit代理实现类
     */
    public <T> T create(final Class<T> serverClass) {
        // Each call builds a new Retrofit and OkHttpClient from the stored configuration.
        return RetrofitFactory.getInstance(retrofitWrap)
                .create(serverClass);
    }
}
