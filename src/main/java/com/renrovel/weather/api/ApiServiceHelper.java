/*
 * Wraps the Retrofit ApiService in a lazily built singleton that configures the HTTP client and
 * exposes one typed call per endpoint. Every outgoing request passes the appkey interceptor and
 * the logging interceptor, and every response body passes decryptIfNeed before Gson conversion.
 * Each public method builds or receives a parameter map and turns it into a request body, either
 * encrypted or plain. It then calls the matching ApiService method and composes checkApiResult,
 * which turns MBaseModel<T> into T, followed by io_main.
 */
package com.renrovel.weather.api;

import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.st.commonapi.api.ApiHelper;
import com.st.commonapi.base.BaseGsonConverterFactory;
import com.st.commonapi.base.BaseRetrofitWrapManager;
import com.st.commonapi.base.RetrofitWrap;
import com.st.commonapi.bean.base.BaseReq;
import com.st.commonapi.bean.response.UserInfoHelper;
import com.st.http.retrofit.AESEncrypUtil;
import com.renrovel.weather.AppConfig;
import com.renrovel.weather.api.bean.response.AlmanacInfo;
import com.renrovel.weather.api.bean.response.ConstellationResultInfo;
import com.renrovel.weather.api.bean.response.HistoryEvent;
import com.renrovel.weather.api.bean.response.ScenicSpots;
import com.renrovel.weather.api.bean.response.WeatherOFGpsBean;
import com.renrovel.weather.api.bean.response.WeatherOFHour24;
import com.renrovel.weather.api.bean.response.WeatherOfDay15;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ApiServiceHelper extends BaseRetrofitWrapManager {
    /**
     * The Retrofit proxy is created once in the constructor, and every public call below goes
     * through it.
     */
    private ApiService apiService;
    private static final String TAG = "DataApiServiceHelp";

    /**
     * Holder idiom: the JVM initializes this nested class once, on the first getInstance call, so
     * exactly one helper is built and only when it is first needed.
     */
    private static class Holder {
        private static final ApiServiceHelper INSTANCE = new ApiServiceHelper();
    }


    public static ApiServiceHelper getInstance() {
        return Holder.INSTANCE;
    }

    private ApiServiceHelper() {
        apiService = create(ApiService.class);
    }

    @Override


    public String getBaseUrl() {
        return AppConfig.BASE_URL;
    }

    @Override
    public void applyOptions(RetrofitWrap.Builder items) {
        items.addInterceptor(encryptInterceptor());
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> Log.d(TAG, GsonUtils.toJson(message)));
        // Full request and response bodies are logged only in debug builds; other builds log
        // nothing.
        interceptor.setLevel(AppUtils.isAppDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        items.addInterceptor(interceptor);
        // Gson converter whose decryptIfNeed hook rewrites the raw response text before Gson maps
        // it into MBaseModel.
        items.addConverterAdapter(new BaseGsonConverterFactory(GsonUtils.getGson()) {
            @Override
            protected String decryptIfNeed(String data) {
                // With API_ENCRYPTION off, the text passes through untouched.
                if (AppConfig.API_ENCRYPTION) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String detailData = jsonObject.optString("data");
                        // optString yields an empty string when data is missing, so such bodies
                        // skip decryption but are still re-serialized below.
                        if (ObjectUtils.isNotEmpty(detailData)) {
                            String decryptData = AESEncrypUtil.decrypt(detailData, AppConfig.DATA_DEC_KEY);
                            //判断decryptData是Object还是数组
                            Object objectData = new JSONTokener(decryptData).nextValue();
                            // The decrypted text is put back as a parsed object or array, not as a
                            // quoted string, so Gson can bind data to a bean or a list. For
                            // example, a payload that decrypts to [{...}] becomes a JSON array for
                            // getHistoryEvent's ArrayList. Any other value stays a string.
                            if (objectData instanceof JSONObject) {
                                jsonObject.put("data", new JSONObject(decryptData));
                            } else if (objectData instanceof JSONArray) {
                                jsonObject.put("data", new JSONArray(decryptData));
                            } else {
                                jsonObject.put("data", decryptData);
                            }
                        }
                        // If any step above throws, this assignment is skipped and the text is
                        // returned exactly as the server sent it.
                        data = jsonObject.toString();
                        if (AppUtils.isAppDebug()) {
                            Log.d(TAG, data);
                        }
                    } catch (Exception e) {

                    }
                }
                return data;
            }
        });

    }

    /**
     * Runs on every request and reads the current user's API key each time, so a change of user
     * takes effect from the next call. A non-empty user key wins over AppConfig.APP_KEY. The
     * chosen key is decrypted with one AppConfig key and re-encrypted with another before it is
     * sent.
     */
    public static Interceptor encryptInterceptor() {
        return chain -> {
            Request req = chain.request();
            final String userApiKey = UserInfoHelper.getInstance().getUserInfo().getApiKey();
            String baseKey = ObjectUtils.isEmpty(userApiKey) ? AppConfig.APP_KEY : userApiKey;
            //对APP_KEY解密
            String decryptKey = AESEncrypUtil.decrypt(baseKey, AppConfig.APP_KEY_DEC_KEY);
            //加密后的APP_KEY
            String apiKey = AESEncrypUtil.encrypt(decryptKey, AppConfig.APP_KEY_ENC_KEY);
            // If re-encryption yields an empty value, the request goes out without an appkey
            // header.
            if (ObjectUtils.isNotEmpty(apiKey)) {
                // Strips CR and LF characters, which OkHttp does not accept in a header value.
                apiKey = apiKey.replaceAll("\r|\n", "");
                req = req.newBuilder()
                        .addHeader("appkey", apiKey)
                        .build();
            }
            return chain.proceed(req);
        };
    }

    /**
     * All parameters are strings, and lng and lat are forwarded as given. checkApiResult turns
     * MBaseModel<WeatherOFGpsBean> into the bare bean before io_main is applied.
     */
    public Observable<WeatherOFGpsBean> getWeatherOfGps(String lng, String lat) {

        Map<String, String> params = new HashMap<>();
        // The from value differs between calls: 5 here and 1 in getWeatherOfArea.
        params.put("from", "5");
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("needIndex", "1");
        params.put("needMoreDay", "0");
        return apiService.getWeatherOfGps(BaseReq.getApiEncryptRequestBody(params)).compose(ApiHelper.checkApiResult()).compose(ApiHelper.io_main());
    }
    public Observable<WeatherOFGpsBean> getWeatherOfArea(String area) {

        Map<String, String> params = new HashMap<>();
        params.put("from", "1");
        params.put("area", area);
        params.put("needIndex", "1");
        params.put("needMoreDay", "0");
        return apiService.getWeatherOfArea(BaseReq.getApiEncryptRequestBody(params)).compose(ApiHelper.checkApiResult()).compose(ApiHelper.io_main());
    }


    /**
     * Takes no location argument. Unlike the GPS and area calls, it also sends needHourData and
     * needAlarm, both set to 0.
     */
    public Observable<WeatherOFGpsBean> getWeatherOfIp() {

        Map<String, String> params = new HashMap<>();
        params.put("ip", "");
        params.put("needHourData","0");
        params.put("needAlarm", "0");
        params.put("needIndex", "1");
        params.put("needMoreDay", "0");
        return apiService.getWeatherOfIP(BaseReq.getApiEncryptRequestBody(params)).compose(ApiHelper.checkApiResult()).compose(ApiHelper.io_main());
    }

    /**
     * The keys area, areaCode and areaid mirror the identifier fields of WeatherOFHour24 and
     * WeatherOfDay15; note the lower-case areaid key.
     */
    public Observable<WeatherOFHour24> getWeatherOfHour24(String areaName,String areaCode,String areaId) {
        Map<String, String> params = new HashMap<>();
        params.put("area", areaName);
        params.put("areaCode", areaCode);
        params.put("areaid", areaId);
        return apiService.getWeatherOfHour24(BaseReq.getApiEncryptRequestBody(params)).compose(ApiHelper.checkApiResult()).compose(ApiHelper.io_main());
    }

    public Observable<WeatherOfDay15> getWeatherOfDay15(String area,String areaCode,String id) {
        Map<String, String> params = new HashMap<>();
        params.put("area", area);
        params.put("areaCode", areaCode);
        params.put("areaid", id);
        return apiService.getWeatherOfDay15(BaseReq.getApiEncryptRequestBody(params)).compose(ApiHelper.checkApiResult()).compose(ApiHelper.io_main());
    }

    /**
     * A Map<String, Object> lets page travel as a number. The body comes from getApiRequestBody
     * rather than the encrypted variant, and getConstellationInfo is the only other call built
     * that way.
     */
    public Observable<ScenicSpots> getScenicSpotsList(String keyword, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", page);
        return apiService.getScenicSpotsList(BaseReq.getApiRequestBody(params)).compose(ApiHelper.checkApiResult()).compose(ApiHelper.io_main());
    }

    /**
     * The caller supplies the whole parameter map; nothing is added here.
     */
    public Observable<ConstellationResultInfo> getConstellationInfo(Map<String, Object> params) {
        return apiService.getConstellationInfo(BaseReq.getApiRequestBody(params)).compose(ApiHelper.checkApiResult()).compose(ApiHelper.io_main());
    }

    /**
     * As with getConstellationInfo, the caller builds the map, but this body goes through the
     * encrypted variant.
     */
    public Observable<AlmanacInfo> getOldCalendar(Map<String, Object> params) {
        return apiService.getOldCalendar(BaseReq.getApiEncryptRequestBody(params)).compose(ApiHelper.checkApiResult()).compose(ApiHelper.io_main());
    }

    public Observable<ArrayList<HistoryEvent>> getHistoryEvent(Map<String, Object> params) {
        return apiService.getHistoryEvent(BaseReq.getApiEncryptRequestBody(params)).compose(ApiHelper.checkApiResult()).compose(ApiHelper.io_main());
    }
}
