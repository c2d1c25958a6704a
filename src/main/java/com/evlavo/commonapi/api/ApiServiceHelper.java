/*
 * Builds the CommonApiService client used for the pet and weather endpoints. Every request gets an
 * appkey header from encryptInterceptor and is logged at body level. When AppConfig.API_ENCRYPTION
 * is set, the converter decrypts each response's "data" field. Each public method packs its
 * parameters into a map, wraps it with BaseReq.getApiEncryptRequestBody, runs checkApiResult to
 * unwrap the data or raise an MHttpException, and ends with io_main. The single instance is
 * reached through getInstance.
 */
package com.evlavo.commonapi.api;

import android.util.Log;

import androidx.annotation.NonNull;

import apache.rio.kluas_update.a_2;

import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.l_2;
import com.evlavo.commonapi.base.BaseGsonConverterFactory;
import com.evlavo.commonapi.base.BaseRetrofitWrapManager;
import com.evlavo.commonapi.base.RetrofitWrap;
import com.evlavo.commonapi.bean.base.BaseReq;
import com.evlavo.commonapi.bean.response.PetWikipediaBean;
import com.evlavo.commonapi.bean.response.UserInfoHelper;
import com.evlavo.commonapi.bean.response.WeatherOFGpsBean;
import com.evlavo.commonapi.bean.response.WeatherOFHour24;
import com.evlavo.commonapi.bean.response.WeatherOfDay15;
import com.evlavo.commonapi.constant.AppConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ApiServiceHelper extends BaseRetrofitWrapManager {

    private CommonApiService commonApiService;

    private static final String TAG = "DataApiServiceHelp";

    /**
     * The JVM initializes Holder on the first getInstance call, so the helper and its service are
     * created once, on first use.
     */
    private static class Holder {
        private static final ApiServiceHelper INSTANCE = new ApiServiceHelper();
    }

    public static ApiServiceHelper getInstance() {
        return ApiServiceHelper.Holder.INSTANCE;
    }

    private ApiServiceHelper() {
        // The service is created once here and reused by every request method below.
        commonApiService = create(CommonApiService.class);
    }

    @Override
    public void applyOptions(RetrofitWrap.Builder builder) {

        //加密
        builder.addInterceptor(encryptInterceptor());

        // Each log line passes through h_2.f before going to Log.d under this class's tag. BODY
        // level logs headers and full bodies.
        builder.addInterceptor(new HttpLoggingInterceptor(message -> Log.d(TAG, h_2.f(message))).setLevel(HttpLoggingInterceptor.Level.BODY));

        builder.addConverterAdapter(new BaseGsonConverterFactory(h_2.d()) {

            @Override
            @NotNull
            protected String decryptIfNeed(@NonNull String data) {
                if (AppConfig.API_ENCRYPTION) {
                    try {
                        JSONObject jsonObjectSrc = new JSONObject(data);
                        String dataStr = jsonObjectSrc.optString("data");
                        if (l_2.d(dataStr)) {
                            String decodeData = a_2.a(dataStr, AppConfig.DATA_DEC_KEY);
                            Object json = new JSONTokener(decodeData).nextValue();
                            if (json instanceof JSONObject) {
                                jsonObjectSrc.put("data", new JSONObject(decodeData));
                            } else if (json instanceof JSONArray) {
                                jsonObjectSrc.put("data", new JSONArray(decodeData));
                            } else {
                                jsonObjectSrc.put("data", decodeData);
                            }
                        }
                        // The rebuilt envelope is logged in full, after decryption.
                        String ret = jsonObjectSrc.toString();
                        Log.d(TAG, ret);
                        return ret;
                    } catch (Exception e) {
                        //报异常了，就返回原始数据
                    }
                }
                // Reached when encryption is off or when any step above throws, for example on a
                // body that is not a JSON object. In both cases the original text goes to the
                // converter unchanged.
                return data.toString();
            }

        });
    }

    @Override
    public String getBaseUrl() {
        return AppConfig.BASE_URL;
    }

    /**
     * The header value starts from the stored user's API key, falling back to AppConfig.APP_KEY
     * when l_2.a reports true for it. It then runs through a_2.a with APP_KEY_DEC_KEY and a_2.b
     * with APP_KEY_ENC_KEY. The header is added only when l_2.d accepts the result; otherwise the
     * request goes out without it.
     */
    public static Interceptor encryptInterceptor() {
        return chain -> {
            Request request = chain.request();
            // User info is read on every request, so a changed key applies to the next call
            // without rebuilding the client.
            String appkey = UserInfoHelper.getInstance().getUserInfo().getApiKey();
            appkey = l_2.a(appkey) ? AppConfig.APP_KEY : appkey;
            appkey = a_2.a(appkey, AppConfig.APP_KEY_DEC_KEY);
            appkey = a_2.b(appkey, AppConfig.APP_KEY_ENC_KEY);
            if (l_2.d(appkey)) {
                //去除换行符
                appkey = appkey.replaceAll("\r|\n", "");
                request = request.newBuilder().addHeader("appkey", appkey).build();
            }
            return chain.proceed(request);
        };
    }

    public io.reactivex.l_2<List<PetWikipediaBean>> getPetsRandom() {
        Map<String, Object> param = new HashMap<>();
        param.put("size", 30);//返回30个随机
        // checkApiResult turns a success without data into an error, so subscribers see either the
        // list or an MHttpException.
        return commonApiService.getPetsRandom(BaseReq.getApiEncryptRequestBody(param))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    /**
     * 获取天气（固定地区）
     */
    public io.reactivex.l_2<WeatherOFGpsBean> getWeatherOfArea(String areaCode) {
        Map<String, Object> param = new HashMap<>();
        // from, needIndex and needMoreDay are sent as the strings "1", "1" and "0", the same
        // values getWeatherOfGps uses.
        param.put("from", "1");
        param.put("area", areaCode);
        param.put("needIndex", "1");
        param.put("needMoreDay", "0");
        return commonApiService.getWeatherOfArea(BaseReq.getApiEncryptRequestBody(param))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    /**
     * 获取15天天气
     */
    public io.reactivex.l_2<WeatherOfDay15> getWeatherOfDay15(String area, String areacode, String areaid) {
        // Uses the same three area keys as getWeatherOfHour24. The map key is areaCode while the
        // argument is named areacode.
        Map<String, Object> param = new HashMap<>();
        param.put("area", area);
        param.put("areaCode", areacode);
        param.put("areaid", areaid);
        return commonApiService.getWeatherOfDay15(BaseReq.getApiEncryptRequestBody(param))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    /**
     * 获取定位地址天气
     */
    public io.reactivex.l_2<WeatherOFGpsBean> getWeatherOfGps(String lng, String lat) {
        // The arguments come in the order lng, lat, and both are sent as the strings given,
        // without parsing.
        Map<String, Object> param = new HashMap<>();
        param.put("from", "1");
        param.put("lat", lat);
        param.put("lng", lng);
        param.put("needIndex", "1");
        param.put("needMoreDay", "0");
        return commonApiService.getWeatherOfGps(BaseReq.getApiEncryptRequestBody(param))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    /**
     * 获取24小时的天气预测
     */
    public io.reactivex.l_2<WeatherOFHour24> getWeatherOfHour24(String area, String areacode, String areaid) {
        Map<String, Object> param = new HashMap<>();
        param.put("area", area);
        param.put("areaCode", areacode);
        param.put("areaid", areaid);
        return commonApiService.getWeatherOfHour24(BaseReq.getApiEncryptRequestBody(param))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

}
