/*
 * Lazily builds one shared Retrofit client for the ad server, with Gson conversion and RxJava2
 * call adapters.
 */
package com.st.http.retrofit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 广告服务器的Retrofit
 */
public class RetrofitFactory {
    //广告服务器地址（本机的替代服务器）
    public static final String BASE_URL = "http://localhost:18780/";

    private static Retrofit retrofit;

    /**
     * Synchronized so that concurrent first calls build only one instance; later calls return the
     * cached one.
     */
    public static synchronized Retrofit get() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
