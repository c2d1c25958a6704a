/*
 * Read-only holder of HTTP client settings: base URL, call adapter and converter factories,
 * application and network interceptors, and connect, read and write timeouts with defaults of
 * 5000, 10000 and 60000. Values are gathered in the nested Builder, whose add methods create each
 * list on first use, and build copies every field into a new instance through the private
 * constructor. The built object exposes only getters, so the Builder is the only place values can
 * be set.
 */
package com.st.commonapi.base;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public class RetrofitWrap {
    private String baseUrl;
    /**
     * Each list is null, not empty, when the Builder never received an item of that kind, so
     * readers must check for null.
     */
    private List<CallAdapter.Factory> callAdapters;
    private List<Converter.Factory>converterAdapters;
    private List<Interceptor> interceptors;
    private List<Interceptor> networkInterceptors;
    /**
     * Defaults match the Builder's; build overwrites them anyway.
     */
    private long connectTimeout = 5 * 1000;
    private long readTimeout = 10 * 1000;
    private long writeTimeout = 60 * 1000;

    /**
     * Private, so instances come only from Builder.build.
     */
    private RetrofitWrap() {

    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public List<CallAdapter.Factory> getCallAdapters() {
        return callAdapters;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public List<Converter.Factory> getConverterAdapters() {
        return converterAdapters;
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public List<Interceptor> getNetworkInterceptors() {
        return networkInterceptors;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public static class Builder {

        private String baseUrl;
        private List<CallAdapter.Factory> callAdapters;
        private List<Converter.Factory>converterAdapters;
        private List<Interceptor> interceptors;
        private List<Interceptor> networkInterceptors;
        private long connectTimeout = 5 * 1000;
        private long readTimeout = 10 * 1000;
        private long writeTimeout = 60 * 1000;


        /**
         * Only the base URL is taken up front; it is not checked for null or format here.
         */
        public Builder(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        /**
         * Each add method creates its list on the first call and appends in call order, keeping
         * duplicates.
         */
        public void addCallAdapter(@NonNull CallAdapter.Factory callAdapterFactory) {
            if (callAdapters == null) {
                callAdapters = new ArrayList<>();
            }
            callAdapters.add(callAdapterFactory);
        }

        /**
         * The parameter shadows the list field, so the field is reached through this.
         */
        public void addConverterAdapter(Converter.Factory converterAdapters) {
            if (this.converterAdapters == null) {
                this.converterAdapters = new ArrayList<>();
            }
            this.converterAdapters.add(converterAdapters);
        }

        public void addInterceptor(@NonNull Interceptor interceptor) {
            if (interceptors == null) {
                interceptors = new ArrayList<>();
            }
            interceptors.add(interceptor);
        }

        public void addNetworkInterceptor(@NonNull Interceptor interceptor) {
            if (networkInterceptors == null) {
                networkInterceptors = new ArrayList<>();
            }
            networkInterceptors.add(interceptor);
        }

        /**
         * The lists are handed over by reference, not copied. An add on this Builder after build
         * also changes the built instance's list if that list already existed, while a list first
         * created after build is not seen by it.
         */
        public RetrofitWrap build() {
            RetrofitWrap retrofitWrap = new RetrofitWrap();
            retrofitWrap.baseUrl = this.baseUrl;
            retrofitWrap.callAdapters = this.callAdapters;
            retrofitWrap.converterAdapters = this.converterAdapters;
            retrofitWrap.interceptors = this.interceptors;
            retrofitWrap.networkInterceptors = this.networkInterceptors;
            retrofitWrap.connectTimeout = this.connectTimeout;
            retrofitWrap.readTimeout = this.readTimeout;
            retrofitWrap.writeTimeout = this.writeTimeout;
            return retrofitWrap;
        }

        /**
         * Getters let callers inspect pending values before build.
         */
        public String getBaseUrl() {
            return baseUrl;
        }

        public List<CallAdapter.Factory> getCallAdapters() {
            return callAdapters;
        }

        public long getConnectTimeout() {
            return connectTimeout;
        }

        public List<Converter.Factory> getConverterAdapters() {
            return converterAdapters;
        }

        public List<Interceptor> getInterceptors() {
            return interceptors;
        }

        public List<Interceptor> getNetworkInterceptors() {
            return networkInterceptors;
        }

        public long getReadTimeout() {
            return readTimeout;
        }

        public long getWriteTimeout() {
            return writeTimeout;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        /**
         * The setters overwrite the defaults with no range check, so zero or negative values pass
         * straight through to whatever reads the getters.
         */
        public void setConnectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
        }

        public void setReadTimeout(long readTimeout) {
            this.readTimeout = readTimeout;
        }

        public void setWriteTimeout(long writeTimeout) {
            this.writeTimeout = writeTimeout;
        }
    }

}
