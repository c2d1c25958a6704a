/*
 * Turns request objects into OkHttp bodies with media type application/json;charset=UTF-8.
 * getCommonRequestBody chooses encrypted or plain wrapping from AppConfig.API_ENCRYPTION, and both
 * wrap the merged common and request fields from BaseContent.getJSONObject.
 * getApiEncryptRequestBody sends only the request's own fields, passed through a_2.b with
 * AppConfig.DATA_DEC_KEY, under "param". A JSONException is logged and the body is still built
 * from whatever keys were put before it.
 */
package com.evlavo.commonapi.bean.base;

import apache.rio.kluas_update.a_2;

import com.blankj.utilcode.util.h_2;
import com.evlavo.commonapi.constant.AppConfig;
import com.evlavo.commonapi.util.MLogger;
import com.evlavo.config.AdConfigInit;

import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseReq {


    public int cipher;
    public int noAes;
    public BaseContent content;

    public static RequestBody getCommonRequestBodyNoEncrypt(Object obj){
        return getRequestBody(obj);
    }
    public static RequestBody getCommonRequestBody(Object obj) {
        if(AppConfig.API_ENCRYPTION){
            return getEncryptRequestBody(obj);
        }else{
            return getRequestBody(obj);
        }
    }

    private static RequestBody getEncryptRequestBody(Object obj){
        JSONObject params = new JSONObject();
        try {
            params.put("packageName",AdConfigInit.mPkg);
            // The merged JSON text goes through a_2.b with an empty second argument, and the
            // resulting string goes under content. packageName is put beside it as is.
            params.put("content", a_2.b(BaseContent.getJSONObject(obj).toString(), ""));
        } catch (JSONException e) {
            MLogger.e("");
        }
        return RequestBody.create(params.toString(), MediaType.parse("application/json;charset=UTF-8"));
    }

    private static RequestBody getRequestBody(Object obj){
        JSONObject params = new JSONObject();
        try {
            // The plain form marks cipher 200 and noAes 1 and nests the merged fields as a JSON
            // object, not as a string.
            params.put("cipher", 200);
            params.put("noAes", 1);
            params.put("content", BaseContent.getJSONObject(obj));
        } catch (JSONException e) {
            MLogger.e("");
        }
        return RequestBody.create(params.toString(), MediaType.parse("application/json;charset=UTF-8"));
    }

    /**
     * Copies only obj's own fields, with no common fields; a null obj gives {}.
     */
    public static JSONObject getApiJSONObject(Object obj) throws JSONException {
        JSONObject api = new JSONObject();
        if (obj != null) {
            String json = h_2.f(obj);
            JSONObject params = new JSONObject(json);
            Iterator<String> iterator = params.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                api.put(key, params.get(key));
            }
        }
        return api;
    }

    public static RequestBody getApiEncryptRequestBody(Object obj) {
        JSONObject params = new JSONObject();
        try {
            params.put("param", a_2.b(getApiJSONObject(obj).toString(), AppConfig.DATA_DEC_KEY));
        } catch (JSONException e) {
            MLogger.e("");
        }
        return RequestBody.create(params.toString(), MediaType.parse("application/json;charset=UTF-8"));
    }
}
