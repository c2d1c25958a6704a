/*
 * OkHttp interceptor that copies the request's headers into a new builder, rebuilds the request
 * with exactly those headers and passes it on, so the request sent matches the original one.
 */
package com.evlavo.commonapi.api.intercept;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MuGuaHeaderInterceptor implements Interceptor {

    public MuGuaHeaderInterceptor() {
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request original = chain.request();
        Headers origHeaders = original.headers();
        Headers.Builder builder = origHeaders.newBuilder();
        Request.Builder requestBuilder = original.newBuilder().headers(builder.build());
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
