/*
 * Supplies Retrofit converters that write request bodies as JSON and parse response bodies into
 * the declared return type with Gson. create(isAes) builds the factory, which hands its flag and
 * Gson to each converter it creates. Retrofit asks for a request converter per @Body parameter and
 * a response converter per return type. Both converters use a Gson with HTML escaping turned off,
 * so characters such as < > = & stay literal. The response converter reads the whole body as text,
 * logs it under a tag chosen by the flag, parses it, and then closes the body.
 */
package com.evlavo.http.retrofit;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class EncryptGsonConverterFactory extends Converter.Factory
{
    private Gson gson;
    private boolean isAes;

    /**
     * The constructor is private, so instances come only from here, e.g. create(false) for plain
     * responses.
     */
    public static EncryptGsonConverterFactory create(boolean isAes) {
        return new EncryptGsonConverterFactory(isAes);
    }

    private EncryptGsonConverterFactory(boolean isAes) {
        this.isAes = isAes;
        gson = new Gson();
    }

    //获取RequestBody Converter
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // A new converter is made for each call, sharing this factory's flag and Gson.
        return new RequestBodyConverter<>(type, isAes, gson);
    }

    //获取 ResponseBody Converter
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        Log.e("MGsonConverterFactory","type = " + type);
        Log.w("MGsonConverterFactory","adapter = " + adapter);
        return new ResponseBodyConverter<>(type, isAes);
    }

    public static class RequestBodyConverter<T> implements Converter<T, RequestBody> {
        private static final MediaType MEDIA_TYPE = MediaType.parse("application/wxt;charset=UTF-8");
        private static final MediaType MEDIA_TYPE1 = MediaType.parse("application/json;charset=UTF-8");

        private Gson gson ;
        private Type type;
        private boolean isAes;

        RequestBodyConverter(Type type, boolean isAes, Gson gson) {
            this.isAes = isAes;
            this.gson = gson;
            this.type = type;
        }

        @Override
        public RequestBody convert(T value) {
            GsonBuilder gsonBuilder=new GsonBuilder();
            gsonBuilder.disableHtmlEscaping();//disableHtmlEscaping()是防止特殊字符被转义的

            // value就是Api接口方法的@Body参数
            gson = gsonBuilder.create();
            String valueStr = gson.toJson(value);
            // The body is sent as JSON in UTF-8 using MEDIA_TYPE1.
            return RequestBody.create(valueStr, MEDIA_TYPE1);
        }
    }

    /**
     * This is an inner, non-static class, so each instance keeps a reference to the factory that
     * created it.
     */
    public class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private Type type;
        private boolean isAes;

        ResponseBodyConverter(Type type, boolean isAes) {
            this.isAes = isAes;
            this.type = type;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // The finally block closes the ResponseBody whether parsing returns or throws.
            try {
                if(isAes){
                    // string() reads the whole body into memory, and a body can be read only once,
                    // so the same string feeds both the log and the parser.
                    String body = value.string();
                    Log.d("aaa base解析前：", body);

                    GsonBuilder gsonBuilder=new GsonBuilder();
                    gsonBuilder.disableHtmlEscaping();

                    // Parsing with the stored Type keeps its generic arguments, e.g.
                    // BaseModel<String>. Malformed JSON throws Gson's unchecked
                    // JsonSyntaxException, not IOException.
                    return gsonBuilder.create().fromJson(body, type);
                }else{

                    String body = value.string();
                    Log.d("aaa 【不加密返回数据】", body);

                    GsonBuilder gsonBuilder=new GsonBuilder();
                    gsonBuilder.disableHtmlEscaping();//disableHtmlEscaping()是防止特殊字符被转义的

                    return gsonBuilder.create().fromJson(body, type);

                }

            } finally {
                value.close();
            }
        }
    }
}
