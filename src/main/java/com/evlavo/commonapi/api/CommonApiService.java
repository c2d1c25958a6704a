/*
 * Declares the Retrofit endpoints used by both service helpers. Each method POSTs a prebuilt
 * RequestBody and returns a stream of the MBaseModel envelope, whose typed data the checkApiResult
 * transformers later unwrap. Paths begin with a slash, so Retrofit resolves them against the host
 * of the base URL and ignores any path part the base URL has.
 */
package com.evlavo.commonapi.api;

import com.evlavo.commonapi.bean.base.MBaseModel;
import com.evlavo.commonapi.bean.response.AliPayOrderInfo;
import com.evlavo.commonapi.bean.response.AppUpdateInfo;
import com.evlavo.commonapi.bean.response.CustomerServiceInfo;
import com.evlavo.commonapi.bean.response.Goods;
import com.evlavo.commonapi.bean.response.PetWikipediaBean;
import com.evlavo.commonapi.bean.response.ShareInfo;
import com.evlavo.commonapi.bean.response.UserInfo;
import com.evlavo.commonapi.bean.response.WeatherOFGpsBean;
import com.evlavo.commonapi.bean.response.WeatherOFHour24;
import com.evlavo.commonapi.bean.response.WeatherOfDay15;
import com.evlavo.commonapi.bean.response.WxPayOrderInfo;

import io.reactivex.l_2;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CommonApiService {
    /**
     * The /business-pay and /business-config paths are called through CommonApiServiceHelper, and
     * the /api paths through ApiServiceHelper.
     */
    @POST("/business-pay/goods/vip/list")
    l_2<MBaseModel<List<Goods>>> getAllGoods(@Body RequestBody body);

    @POST("/business-config/common/appStart")
    l_2<MBaseModel<UserInfo>> appStart(@Body RequestBody body);

    @POST("/business-config/personal/login")
    l_2<MBaseModel<UserInfo>> login(@Body RequestBody body);

    @POST("/business-config/personal/quit")
    l_2<MBaseModel<UserInfo>> logOut(@Body RequestBody body);

    @POST("/business-config/personal/info")
    l_2<MBaseModel<UserInfo>> getUserInfo(@Body RequestBody body);

    @POST("/business-config/personal/cancel")
    l_2<MBaseModel<UserInfo>> cancel(@Body RequestBody body);

    /**
     * Shares its path with createWxOrderInfo. The two calls differ only in the type the response
     * data is parsed into.
     */
    @POST("/business-pay/order/create")
    l_2<MBaseModel<AliPayOrderInfo>> createAliPayOrderInfo(@Body RequestBody body);

    @POST("/business-pay/order/create")
    l_2<MBaseModel<WxPayOrderInfo>> createWxOrderInfo(@Body RequestBody body);

    /**
     * Data is typed Object. Its caller unwraps it with checkApiResult2, which tolerates an empty
     * payload.
     */
    @POST("/business-config/common/addLeavingMessage")
    l_2<MBaseModel<Object>> sendFeedBackMessage(@Body RequestBody body);

    @POST("/business-config/common/packageUpdateStatus")
    l_2<MBaseModel<AppUpdateInfo>> getAppUpdateInfo(@Body RequestBody body);

    @POST("/business-config/common/getCsdInfog")
    l_2<MBaseModel<CustomerServiceInfo>> getCustomerServiceInfo(@Body RequestBody body);

    @POST("/business-config/common/getShare")
    l_2<MBaseModel<ShareInfo>> getShareInfo(@Body RequestBody body);

    /**
     * Each of these returns the inner data that the matching ApiServiceHelper method exposes once
     * checkApiResult has unwrapped it.
     */
    @POST("/api/pets/random")
    l_2<MBaseModel<List<PetWikipediaBean>>> getPetsRandom(@Body RequestBody body);

    @POST("/api/weather/area-weather")
    l_2<MBaseModel<WeatherOFGpsBean>> getWeatherOfArea(@Body RequestBody body);

    @POST("/api/weather/weather-gps")
    l_2<MBaseModel<WeatherOFGpsBean>> getWeatherOfGps(@Body RequestBody body);

    @POST("/api/weather/weather-hours")
    l_2<MBaseModel<WeatherOFHour24>> getWeatherOfHour24(@Body RequestBody body);

    @POST("/api/weather/weather-15")
    l_2<MBaseModel<WeatherOfDay15>> getWeatherOfDay15(@Body RequestBody body);
}
