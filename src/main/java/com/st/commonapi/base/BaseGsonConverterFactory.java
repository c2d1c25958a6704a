/*
 * A Retrofit converter factory that parses response bodies with Gson after an overridable
 * decryption step. Subclasses override decryptIfNeed to turn the raw body into plain JSON.
 */
package com.st.commonapi.base;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson转换，解析前先由子类按需解密返回内容
 */
public class BaseGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    public BaseGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * 返回内容解密，默认不处理
     */
    protected String decryptIfNeed(String responseJson) {
        return responseJson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is resolved once, when Retrofit asks for a converter for this type, and is
        // reused for every response of that type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) value -> {
            // The whole body is read as a string, decrypted, and then parsed. The finally block
            // closes the body even when parsing throws.
            try {
                return adapter.fromJson(decryptIfNeed(value.string()));
            } finally {
                value.close();
            }
        };
    }
}
