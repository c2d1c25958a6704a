/*
 * Decrypts the "data" field of a JSON response envelope at the OkHttp interceptor level when
 * AppConfig.API_ENCRYPTION is set. It returns a copy of the response with a rewritten body. The
 * steps match the converters' decryptIfNeed, but this works on the raw Response, so the body must
 * be rebuilt after it is read.
 */
package com.evlavo.commonapi.api;

import apache.rio.kluas_update.a_2;

import com.blankj.utilcode.util.l_2;
import com.evlavo.commonapi.constant.AppConfig;
import com.evlavo.commonapi.util.MLogger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class DecryptResponseInterceptor implements Interceptor {

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        request.headers();
        Response response = chain.proceed(request);

        // Responses pass through untouched when encryption is off, or when there is no body or no
        // content type to rebuild with.
        if (AppConfig.API_ENCRYPTION) {
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                return response;
            }

            MediaType mediaType = responseBody.contentType();
            if (mediaType == null) {
                return response;
            }

            // string() reads and closes the body, which can be read only once. From here on, a new
            // body must be attached on every path, including failure.
            String srcJson = responseBody.string();
            try {
                JSONObject jsonObjectSrc = new JSONObject(srcJson);
                String data = jsonObjectSrc.optString("data");
                if (l_2.d(data)) {
                    String decodeData = a_2.a(data, "<DATA_DEC_KEY>");
                    Object json = new JSONTokener(decodeData).nextValue();
                    if (json instanceof JSONObject) {
                        jsonObjectSrc.put("data", new JSONObject(decodeData));
                    } else if (json instanceof JSONArray) {
                        jsonObjectSrc.put("data", new JSONArray(decodeData));
                    } else {
                        jsonObjectSrc.put("data", decodeData);
                    }
                }
                // On a parse or decrypt failure the error is logged, and srcJson keeps the
                // original text, which still becomes the new body.
                srcJson = jsonObjectSrc.toString();
            } catch (Exception e) {
                MLogger.e(e, "解密失败，直接返回原始数据");
            }
            // The original content type is reused, so downstream converters see the same media
            // type.
            ResponseBody newResponseBody = ResponseBody.create(srcJson, mediaType);
            return response.newBuilder().body(newResponseBody).build();
        }
        return response;
    }
}
