/*
 * Builds a second client over CommonApiService for account, payment, sharing, feedback and update
 * calls. Requests are built with BaseReq.getCommonRequestBody, or getCommonRequestBodyNoEncrypt
 * for update info, and are logged at body level. When AppConfig.API_ENCRYPTION is set, the
 * converter decrypts each response's "data" field. getUserInfo and appStart subscribe by
 * themselves, save the returned user through UserInfoHelper and post EvtUserInfo on RxBus. The
 * other methods return streams, and nothing is sent until the caller subscribes.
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
import com.evlavo.commonapi.bean.base.Optional;
import com.evlavo.commonapi.bean.request.CreateOrderReq;
import com.evlavo.commonapi.bean.request.LoginReq;
import com.evlavo.commonapi.bean.response.AliPayOrderInfo;
import com.evlavo.commonapi.bean.response.AppUpdateInfo;
import com.evlavo.commonapi.bean.response.CustomerServiceInfo;
import com.evlavo.commonapi.bean.response.Goods;
import com.evlavo.commonapi.bean.response.ShareInfo;
import com.evlavo.commonapi.bean.response.UserInfo;
import com.evlavo.commonapi.bean.response.UserInfoHelper;
import com.evlavo.commonapi.bean.response.WxPayOrderInfo;
import com.evlavo.commonapi.constant.AppConfig;
import com.evlavo.commonapi.evt.EvtUserInfo;
import com.evlavo.commonapi.evt.RxBus;
import com.evlavo.commonapi.util.MLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class CommonApiServiceHelper extends BaseRetrofitWrapManager {

    private CommonApiService commonApiService;

    private static final String TAG = "CommonApiServiceHelp";

    /**
     * The JVM initializes Holder on the first getInstance call, so one helper and one service
     * proxy exist.
     */
    private static class Holder {
        private static final CommonApiServiceHelper INSTANCE = new CommonApiServiceHelper();
    }

    public static CommonApiServiceHelper getInstance() {
        return Holder.INSTANCE;
    }

    private CommonApiServiceHelper() {
        commonApiService = create(CommonApiService.class);
    }


    /**
     * Fires the request and returns at once. On success the user is saved and listeners are told
     * through EvtUserInfo; errors are dropped with no action.
     */
    public void getUserInfo() {
        commonApiService.getUserInfo(BaseReq.getCommonRequestBody(null))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main())
                .subscribe(new RxObserver<UserInfo>(null, false) {
                    @Override
                    public void onSuccess(UserInfo model) {
                        // The second argument is the login flag read from the currently stored
                        // user, not taken from the response.
                        UserInfoHelper.getInstance().saveUserInfo(model, UserInfoHelper.getInstance().getUserInfo().isLogin());
                        RxBus.getInstance().post(new EvtUserInfo());
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                    }
                });
    }


    @Override
    public void applyOptions(RetrofitWrap.Builder builder) {

        // No appkey interceptor is added here, only body-level logging, with each message passed
        // through h_2.f.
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
                            String decodeData = a_2.a(dataStr, "<DATA_DEC_KEY>");
                            Object json = new JSONTokener(decodeData).nextValue();
                            if (json instanceof JSONObject) {
                                jsonObjectSrc.put("data", new JSONObject(decodeData));
                            } else if (json instanceof JSONArray) {
                                jsonObjectSrc.put("data", new JSONArray(decodeData));
                            } else {
                                jsonObjectSrc.put("data", decodeData);
                            }
                        }
                        String ret = jsonObjectSrc.toString();
                        Log.d(TAG, ret);
                        return ret;
                    } catch (Exception e) {
                        //报异常了，就返回原始数据
                    }
                }
                // Any failure, including a body that is not a JSON object, falls through to the
                // original text.
                return data.toString();
            }

        });
    }

    @Override
    public String getBaseUrl() {
        return AppConfig.BASE_URL;
    }

    /**
     * Reports app launch with whatever profile fields are stored. userId is sent only when l_2.e
     * accepts the id, mobile and avatar only when l_2.d accepts them, and userType always. The
     * result is saved and announced as in getUserInfo, and failures are only logged.
     */
    public void appStart() {
        UserInfo userInfo = UserInfoHelper.getInstance().getUserInfo();
        MLogger.d("=========userInfo:userId:" + userInfo.getId() + " isVip:" + userInfo.isVip() + "  nickName:" + userInfo.getNickname() + " avatar:" + userInfo.getAvatar());
        Map<String, Object> map = new HashMap<>();
        if (l_2.e(userInfo.getId()))
            map.put("userId", userInfo.getId());
        if (l_2.d(userInfo.getMobile()))
            map.put("mobile", userInfo.getMobile());
        if (l_2.d(userInfo.getAvatar()))
            map.put("avatar", userInfo.getAvatar());
        if (l_2.e(userInfo))
            map.put("nickname", userInfo.getNickname());
        map.put("userType", userInfo.getUserType());
        commonApiService.appStart(BaseReq.getCommonRequestBody(map))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main())
                .subscribe(new RxObserver<UserInfo>(null, false) {
                    @Override
                    public void onError(int code, String errorMessage) {
                        MLogger.e("appStart调用失败，errorMessage：" + errorMessage);
                    }

                    @Override
                    public void onSuccess(UserInfo model) {
                        MLogger.d("appStart调用成功，保存用户信息。");
                        UserInfoHelper.getInstance().saveUserInfo(model, UserInfoHelper.getInstance().getUserInfo().isLogin());
                        EvtUserInfo evt = new EvtUserInfo();
                        RxBus.getInstance().post(evt);
                    }
                });
    }

    public io.reactivex.l_2<CustomerServiceInfo> getCustomerServiceInfo() {
        return commonApiService.getCustomerServiceInfo(BaseReq.getCommonRequestBody(null))
                .compose(ApiHelper.checkApiResult())
                .map(customerServiceInfo -> {
                    CustomerServiceInfo.update(customerServiceInfo);
                    MLogger.d("更新客服信息成功：" + CustomerServiceInfo.getInstance().toString());
                    return customerServiceInfo;
                })
                .compose(ApiHelper.io_main());
    }

    public io.reactivex.l_2<ShareInfo> getShareInfo() {
        return commonApiService.getShareInfo(BaseReq.getCommonRequestBody(null))
                .compose(ApiHelper.checkApiResult())
                .map(shareInfo -> {
                    ShareInfo.update(shareInfo);
                    MLogger.d("更新分享信息成功：" + ShareInfo.getInstance().toString());
                    return shareInfo;
                })
                .compose(ApiHelper.io_main());
    }


    /**
     * Nothing local is changed here; the stream only carries the server's UserInfo reply.
     */
    public io.reactivex.l_2<UserInfo> logout() {
        return commonApiService.logOut(BaseReq.getCommonRequestBody(null))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    public io.reactivex.l_2<UserInfo> logoutUser() {
        Map<String, Object> map = new HashMap<>();
        // The current user's id is put under ids as a one-element int array, so id 42 becomes new
        // int[]{42}.
        map.put("ids", new int[]{UserInfoHelper.getInstance().getUserInfo().getId()});
        return commonApiService.cancel(BaseReq.getCommonRequestBody(map))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    /**
     * Both order calls send a CreateOrderReq to the same endpoint. They differ only in the
     * response type they parse.
     */
    public io.reactivex.l_2<AliPayOrderInfo> createAliPayOrderInfo(CreateOrderReq createOrderReq) {
        return commonApiService.createAliPayOrderInfo(BaseReq.getCommonRequestBody(createOrderReq))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    public io.reactivex.l_2<WxPayOrderInfo> createWxOrderInfo(CreateOrderReq createOrderReq) {
        return commonApiService.createWxOrderInfo(BaseReq.getCommonRequestBody(createOrderReq))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    public io.reactivex.l_2<List<Goods>> getAllGoods() {
        return commonApiService.getAllGoods(BaseReq.getCommonRequestBody(null))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    public io.reactivex.l_2<UserInfo> login(LoginReq loginReq) {
        return commonApiService.login(BaseReq.getCommonRequestBody(loginReq))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    /**
     * Sends the stored user's id and nickname along with the entered contact and message.
     * checkApiResult2 is used, so a success with null data still emits an Optional instead of
     * failing with code -1000.
     */
    public io.reactivex.l_2<Optional<Object>> sendFeedBackMessage(String contact, String message) {
        UserInfo userInfo = UserInfoHelper.getInstance().getUserInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userInfo.getId());
        map.put("userName", userInfo.getNickname());
        map.put("contact", contact);
        map.put("message", message);
        return commonApiService.sendFeedBackMessage(BaseReq.getCommonRequestBody(map))
                .compose(ApiHelper.checkApiResult2())
                .compose(ApiHelper.io_main());
    }

    public io.reactivex.l_2<AppUpdateInfo> getAppUpdateInfo() {
        // The only request in this class built with getCommonRequestBodyNoEncrypt.
        return commonApiService.getAppUpdateInfo(BaseReq.getCommonRequestBodyNoEncrypt(null))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

}
