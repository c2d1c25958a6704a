/*
 * Turns a request object into an OkHttp JSON RequestBody in several formats. getCommonRequestBody
 * chooses, by BaseConfig.API_ENCRYPTION, between a plain envelope and one whose content is
 * AES-encrypted. Both take their content from BaseContent.getJSONObject, so they carry the common
 * fields. The getApi methods instead serialize only the caller's object, either as it is or
 * AES-encrypted under a param key.
 */
package com.st.commonapi.bean.base;

import com.blankj.utilcode.util.GsonUtils;
import com.st.commonapi.constant.BaseConfig;
import com.st.http.retrofit.AESEncrypUtil;
import com.st.commonapi.util.MLogUtil;
import com.st.commonapi.util.MLogger;
import com.st.config.AdConfigInit;

import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseReq {
    public int cipher;
    public int noAes;
    public BaseContent content;

    public static RequestBody getCommonRequestBody(Object obj){
        if (BaseConfig.API_ENCRYPTION){
            return BaseReq.getEncryptRequestBody(obj);
        }else{
            return BaseReq.getRequestBody(obj);
        }
    }

    public static RequestBody getCommonRequestBodyNoEncrypt(Object obj){
        return BaseReq.getRequestBody(obj);
    }

    /**
     * Builds {cipher: 200, noAes: 1, content: {...}} with content as a nested object. If
     * serialization throws, the error is logged and the body is sent with only the keys put before
     * the failure, for example cipher and noAes without content.
     */
    private static RequestBody getRequestBody(Object obj) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cipher", 200);
            jsonObject.put("noAes", 1);

            jsonObject.put("content", BaseContent.getJSONObject(obj));

        } catch (JSONException e) {
            MLogger.e("API 请求参数序列化失败，请检查！！！");
        }
        return RequestBody.create(jsonObject.toString(), MediaType.parse("application/json;charset=UTF-8"));
    }

    /**
     * Only packageName stays readable; the whole content JSON becomes one encrypted string under
     * content, keyed with BaseConfig.AES_KEY.
     */
    private static RequestBody getEncryptRequestBody(Object obj) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("packageName", AdConfigInit.mPkg);
            String content = BaseContent.getJSONObject(obj).toString();
            String encryptContent = AESEncrypUtil.encrypt(content, BaseConfig.AES_KEY);
            MLogUtil.d("@@@","密文:" + encryptContent);
            jsonObject.put("content", encryptContent);
        } catch (JSONException e) {
            MLogger.e("API 请求参数序列化失败，请检查！！！");
        }
        return RequestBody.create(jsonObject.toString(), MediaType.parse("application/json;charset=UTF-8"));
    }

    public static RequestBody getApiEncryptRequestBody(Object obj) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Uses BaseConfig.DATA_DEC_KEY rather than AES_KEY, and no common fields are added.
            jsonObject.put("param", AESEncrypUtil.encrypt(getApiJSONObject(obj).toString(), BaseConfig.DATA_DEC_KEY));
        } catch (JSONException e) {
            MLogger.e("API 请求参数序列化失败，请检查！！！");
        }
        return RequestBody.create(jsonObject.toString(), MediaType.parse("application/json;charset=UTF-8"));
    }

    /**
     * Copies the Gson form of obj key by key into a new JSONObject; a null obj gives an empty
     * object.
     */
    public static JSONObject getApiJSONObject(Object obj) throws JSONException {
        JSONObject jsonContentObject = new JSONObject();
        if (obj != null) {
            String json = GsonUtils.toJson(obj);
            JSONObject sonObj = new JSONObject(json);
            Iterator<String> iter = sonObj.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                Object value = sonObj.get(key);
                jsonContentObject.put(key, value);
            }
        }
        return jsonContentObject;
    }

    public static RequestBody getApiRequestBody(Object obj) {
        // Stays empty if serialization fails, so the body then has zero length.
        String string = "";
        try {
            string = getApiJSONObject(obj).toString();
        } catch (JSONException e) {
            MLogger.e("API 请求参数序列化失败，请检查！！！");
        }
        return RequestBody.create(string, MediaType.parse("application/json;charset=UTF-8"));

    }
}
