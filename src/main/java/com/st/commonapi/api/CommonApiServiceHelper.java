/*
 * Builds request bodies for the app's backend calls and returns the calls as RxJava Observables,
 * all through one shared CommonApiService created in the private constructor and reached through
 * getInstance. Each public method copies its arguments into a map under fixed key names, wraps it
 * with BaseReq.getCommonRequestBody, runs the matching service call, then composes checkApiResult
 * (or checkApiResult2 for feedback) and io_main from ApiHelper. Responses pass through the
 * converter set up in applyOptions, which decrypts the envelope's data field when
 * BaseConfig.API_ENCRYPTION is on. Most methods hand the Observable back unsubscribed, but
 * appStart and getUserInfo subscribe themselves, store the returned user through UserInfoHelper
 * and announce it on RxBus.
 */
package com.st.commonapi.api;

import static com.st.commonapi.api.ApiHelper.checkApiResult;
import static com.st.commonapi.api.ApiHelper.checkApiResult2;
import static com.st.commonapi.api.ApiHelper.io_main;

import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.st.commonapi.base.BaseGsonConverterFactory;
import com.st.commonapi.base.BaseRetrofitWrapManager;
import com.st.commonapi.base.RetrofitWrap;
import com.st.commonapi.bean.base.BaseReq;
import com.st.commonapi.bean.base.Optional;
import com.st.commonapi.bean.request.CreateOrderReq;
import com.st.commonapi.bean.request.LoginReq;
import com.st.commonapi.bean.response.AddGroupCells;
import com.st.commonapi.bean.response.AliPayOrderInfo;
import com.st.commonapi.bean.response.CustomerServiceInfo;
import com.st.commonapi.bean.response.Goods;
import com.st.commonapi.bean.response.OrderInfoBean;
import com.st.commonapi.bean.response.OrderItemPayBean;
import com.st.commonapi.bean.response.ShareInfo;
import com.st.commonapi.bean.response.SingleGoods;
import com.st.commonapi.bean.response.UserInfo;
import com.st.commonapi.bean.response.UserInfoHelper;
import com.st.commonapi.bean.response.WxPayOrderInfo;
import com.st.commonapi.bean.response.college.AddMajorBean;
import com.st.commonapi.bean.response.college.AddMajorMsgBean;
import com.st.commonapi.bean.response.college.CheckVipGoodsBean;
import com.st.commonapi.bean.response.college.EqualScoreGoBean;
import com.st.commonapi.bean.response.college.ExamPaperBean;
import com.st.commonapi.bean.response.college.MajorDetailBean;
import com.st.commonapi.bean.response.college.MajorLevelBean;
import com.st.commonapi.bean.response.college.MajorLevelInfoBean;
import com.st.commonapi.bean.response.college.NewsInfoBean;
import com.st.commonapi.bean.response.college.PolicyListBean;
import com.st.commonapi.bean.response.college.ProvincialControlLineBean;
import com.st.commonapi.bean.response.college.QueryMajorListBean;
import com.st.commonapi.bean.response.college.SchduleInfoBean;
import com.st.commonapi.bean.response.college.ScoreRankBean;
import com.st.commonapi.bean.response.college.ScoreRankHistoryBean;
import com.st.commonapi.bean.response.college.ScoreRankListBean;
import com.st.commonapi.bean.response.college.StudentMsgBean;
import com.st.commonapi.bean.response.college.SuggestionInfoBean;
import com.st.commonapi.bean.response.college.SuggestionInfoNumBean;
import com.st.commonapi.bean.response.college.SuggestionMajorListBean;
import com.st.commonapi.bean.response.college.UniversityLineInfoBean;
import com.st.commonapi.bean.response.college.UniversityListBean;
import com.st.commonapi.bean.response.college.UniversityPlanListBean;
import com.st.commonapi.constant.BaseConfig;
import com.st.commonapi.evt.EvtUserInfo;
import com.st.commonapi.evt.RxBus;
import com.st.http.retrofit.AESEncrypUtil;
import com.st.commonapi.util.MLogger;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * ============================================================================================================
 * <p>
 * API接口辅助类
 * <p>
 * ============================================================================================================
 */
public class CommonApiServiceHelper extends BaseRetrofitWrapManager {

    /**
     * Log tag shared by the HTTP logging interceptor and the debug print of decrypted responses.
     */
    private static final String TAG = "CommonApiServiceHelp";
    /**
     * Assigned once in the constructor; every request method below goes through this one service
     * object.
     */
    private CommonApiService commonApiService;

    /**
     * Private so that the only instance is the one Holder builds; create is inherited from
     * BaseRetrofitWrapManager and turns the CommonApiService interface into the object the request
     * methods call.
     */
    private CommonApiServiceHelper() {
        commonApiService = create(CommonApiService.class);
    }

    /**
     * Returns Holder.INSTANCE; the JVM initializes Holder on its first use, so the constructor
     * runs once, lazily, on the first getInstance call.
     */
    public static CommonApiServiceHelper getInstance() {
        return CommonApiServiceHelper.Holder.INSTANCE;
    }

    @Override
    public String getBaseUrl() {
        // Relative request paths declared in CommonApiService are resolved against this base
        // address.
        return BaseConfig.BASE_URL;
    }

    @Override
    public void applyOptions(RetrofitWrap.Builder builder) {
        // BODY level logs headers and bodies in debug builds, NONE logs nothing in release builds.
        // Each logged line is passed through GsonUtils.toJson, which turns the String into a
        // quoted, escaped JSON string before it reaches Logcat.
        builder.addInterceptor(new HttpLoggingInterceptor(message -> Log.d(TAG, GsonUtils.toJson(message))).setLevel(AppUtils.isAppDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE));
        // Converter whose decryptIfNeed hook receives the raw response text; whatever the hook
        // returns is handed back to BaseGsonConverterFactory in place of the original text.
        builder.addConverterAdapter(new BaseGsonConverterFactory(GsonUtils.getGson()) {
                    @Override
                    protected String decryptIfNeed(String responseJson) {
                        // With the flag off the text is returned untouched and none of the parsing
                        // below runs.
                        if (BaseConfig.API_ENCRYPTION) {
                            try {
                                JSONObject jsonObject = new JSONObject(responseJson);
                                // optString yields an empty string when the key is missing, so the
                                // decrypt branch is skipped and the envelope is only
                                // re-serialized.
                                String data = jsonObject.optString("data");
                                if (ObjectUtils.isNotEmpty(data)) {
                                    //解密信息。
                                    String dataString = AESEncrypUtil.decrypt(data, BaseConfig.AES_KEY);
                                    // nextValue parses just the first value of the decrypted text,
                                    // which tells whether it is an object, an array or a scalar,
                                    // so the branch below can store it with the matching JSON
                                    // type.
                                    Object jsonData = new JSONTokener(dataString).nextValue();
                                    if (jsonData instanceof JSONObject) {
                                        // Storing a real nested object lets Gson map data straight
                                        // into a bean; for example decrypted text {"id":5} becomes
                                        // "data":{"id":5} rather than the string
                                        // "data":"{\"id\":5}".
                                        jsonObject.put("data", new JSONObject(dataString));
                                    } else if (jsonData instanceof JSONArray) {
                                        // An array such as [1,2] is stored as a nested JSONArray,
                                        // so list-typed responses deserialize as lists.
                                        jsonObject.put("data", new JSONArray(dataString));
                                    } else {// Object was not a JSON type (String, Number etc.), no need to convert if necessary
                                        // A scalar result, for example decrypted text 42 or true,
                                        // is stored as the raw decrypted string "42" or "true".
                                        jsonObject.put("data", dataString);
                                    }
                                }
                                // The envelope is re-serialized even when data was empty, so the
                                // returned text always comes from org.json's own output on this
                                // path.
                                responseJson = jsonObject.toString();
                                // The interceptor only sees the encrypted body, so in debug builds
                                // the decrypted envelope is logged here as well.
                                if (AppUtils.isAppDebug()) {
                                    Log.d(TAG, responseJson);
                                }
                            } catch (Exception e) {
                            }
                        }
                        // If decryption or parsing threw, the reassignment above was never
                        // reached, so the original response text is returned unchanged.
                        return responseJson;
                    }
                });
    }

    /**
     * 启动时上报用户信息，并保存返回的用户信息
     */
    public void appStart() {
        // Reads the user info stored on the device; the report sends what is stored now, before
        // any server reply.
        UserInfo userInfo = UserInfoHelper.getInstance().getUserInfo();
        MLogger.d("=========userInfo:userId:" + userInfo.getId() + " isVip:" + userInfo.isVip() + "  nickName:" + userInfo.getNickname() + " avatar:" + userInfo.getAvatar());
        // Optional fields are only added to the map when they have a value, so the server never
        // receives those keys with empty values.
        Map<String, Object> params = new HashMap<>();
        if (ObjectUtils.isNotEmpty(userInfo.getId())) {
            params.put("userId", userInfo.getId());
        }
        if (ObjectUtils.isNotEmpty(userInfo.getMobile())) {
            params.put("mobile", userInfo.getMobile());
        }
        if (ObjectUtils.isNotEmpty(userInfo.getAvatar())) {
            params.put("avatar", userInfo.getAvatar());
        }
        if (ObjectUtils.isNotEmpty(userInfo)) {
            params.put("nickname", userInfo.getNickname());
        }
        // userType is sent on every call, whether or not the other fields were present.
        params.put("userType", userInfo.getUserType());
        // Subscribes here rather than returning the Observable, so callers get no result; the
        // outcome is visible only through the stored user info and the EvtUserInfo event.
        commonApiService.appStart(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main()).subscribe(new RxObserver<UserInfo>(null, false) {
            @Override
            public void onSuccess(UserInfo userInfoBean) {
                MLogger.d("appStart调用成功，保存用户信息。");
                // The server's user object is saved, but the login flag is taken from the info
                // already stored, so a report from a logged-in user leaves the login state as it
                // was.
                UserInfoHelper.getInstance().saveUserInfo(userInfoBean, UserInfoHelper.getInstance().getUserInfo().isLogin());
                // Posted after the save so that listeners re-reading UserInfoHelper see the new
                // data.
                RxBus.getInstance().post(new EvtUserInfo());
            }

            @Override
            public void onError(int code, String message) {
                // A failure is only logged; the stored user info is left as it was.
                MLogger.e("appStart调用失败，errorMessage：" + message);
            }
        });
    }

    /**
     * The only method here that composes checkApiResult2 and emits Optional<Object>; the stored
     * user's id and nickname are sent alongside the caller's contact and message.
     */
    public Observable<Optional<Object>> sendFeedBackMessage(String contact, String message) {
        UserInfo userInfo = UserInfoHelper.getInstance().getUserInfo();
        Map<String, Object> params = new HashMap();
        params.put("userId", userInfo.getId());
        params.put("userName", userInfo.getNickname());
        params.put("contact", contact);
        params.put("message", message);
        return commonApiService.sendFeedBackMessage(BaseReq.getCommonRequestBody(params)).compose(checkApiResult2()).compose(io_main());
    }

    public Observable<CustomerServiceInfo> getCustomerServiceInfo() {
        // The map stage runs after checkApiResult and before io_main, so the shared
        // CustomerServiceInfo copy is updated before the bean reaches the subscriber, and code
        // reading CustomerServiceInfo.getInstance() afterwards sees the new values.
        return commonApiService.getCustomerServiceInfo(BaseReq.getCommonRequestBody(null)).compose(checkApiResult()).map(customerServiceInfoBean -> {
            CustomerServiceInfo.update(customerServiceInfoBean);
            MLogger.d("更新客服信息成功：" + CustomerServiceInfo.getInstance().toString());
            return customerServiceInfoBean;
        }).compose(io_main());
    }

    public Observable<ShareInfo> getShareInfo() {
        // Same pattern as getCustomerServiceInfo: the shared ShareInfo copy is updated before the
        // bean is emitted.
        return commonApiService.getShareInfo(BaseReq.getCommonRequestBody(null)).compose(checkApiResult()).map(shareInfoBean -> {
            ShareInfo.update(shareInfoBean);
            MLogger.d("更新分享信息成功：" + ShareInfo.getInstance().toString());
            return shareInfoBean;
        }).compose(io_main());
    }

    public Observable<UserInfo> login(LoginReq loginReq) {
        // The returned UserInfo is not stored here; saving it through UserInfoHelper is left to
        // the subscriber.
        return commonApiService.login(BaseReq.getCommonRequestBody(loginReq)).compose(checkApiResult()).compose(io_main());
    }

    public Observable<UserInfo> logout() {
        // Sends an empty common body; as with login, any returned UserInfo is left to the
        // subscriber to store.
        return commonApiService.logOut(BaseReq.getCommonRequestBody(null)).compose(checkApiResult()).compose(io_main());
    }

    public Observable<UserInfo> logoutUser() {
        Map map = new HashMap();
        // "ids" holds an int array with the single id of the user stored at call time.
        map.put("ids", new int[]{UserInfoHelper.getInstance().getUserInfo().getId()});
        return commonApiService.cancel(BaseReq.getCommonRequestBody(map)).compose(checkApiResult()).compose(io_main());
    }

    public Observable<List<Goods>> getAllGoods() {
        // Request and response are both passed through without local processing, as in the goods,
        // order and menu methods that follow.
        return commonApiService.getAllGoods(BaseReq.getCommonRequestBody(null)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * The order bean is wrapped as it is, without copying into a map, so its own field names
     * become the request keys.
     */
    public Observable<WxPayOrderInfo> createWxOrderInfo(CreateOrderReq createOrderReq) {
        return commonApiService.createWxOrderInfo(BaseReq.getCommonRequestBody(createOrderReq)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * Same request bean as the WeChat order, but the reply is mapped to AliPayOrderInfo.
     */
    public Observable<AliPayOrderInfo> createAliPayOrderInfo(CreateOrderReq createOrderReq) {
        return commonApiService.createAliPayOrderInfo(BaseReq.getCommonRequestBody(createOrderReq)).compose(checkApiResult()).compose(io_main());
    }

    public Observable<List<AddGroupCells>> getMenuList() {
        return commonApiService.getMenuList(BaseReq.getCommonRequestBody(null)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Same save-and-announce flow as appStart but with an empty request body; errors are
        // ignored, so the stored info stays as it was on failure.
        commonApiService.getUserInfo(BaseReq.getCommonRequestBody(null)).compose(checkApiResult()).compose(io_main()).subscribe(new RxObserver<UserInfo>(null, false) {
            @Override
            public void onSuccess(UserInfo userInfoBean) {
                // Keeps the login flag from the currently stored info, not from the response.
                UserInfoHelper.getInstance().saveUserInfo(userInfoBean, UserInfoHelper.getInstance().getUserInfo().isLogin());
                RxBus.getInstance().post(new EvtUserInfo());
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    public Observable<List<SingleGoods>> getSingleAllGoods() {
        return commonApiService.getSingleAllGoods(BaseReq.getCommonRequestBody(null)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 查询存储的订单列表(kefu_type:客服类型,pay_type:支付类型,user_name:用户昵称,user_id:用户id)
     */
    public Observable<OrderItemPayBean> getOrderListWz(Map<String, Object> params) {
        return commonApiService.getOrderListWz(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 查询订单支付列表(kefu_type:客服类型,pay_type:支付类型,user_name:用户昵称,user_id:用户id)
     */
    public Observable<OrderInfoBean> getOrderInfoWz(Map<String, Object> params) {
        return commonApiService.getOrderInfoWz(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 答案信息
     * packageName包名，
     * provinceId省名，
     * year年份
     */
    public Observable<List<ExamPaperBean>> getExamPaper(String packageName, int provinceId, int year) {
        // The three arguments go under the keys packageName, provinceId and year.
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        params.put("provinceId", provinceId);
        params.put("year", year);
        return commonApiService.getExamPaper(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 消息轮播和固定公告列表——弹窗公告
     * packageName包名，
     * provinceId省名
     */

    public Observable<NewsInfoBean> getNewsInfo(String packageName, int provinceId) {
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        // This endpoint takes the province under the key "provinceId".
        params.put("provinceId", provinceId);
        return commonApiService.getNewsInfo(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /***
     * 查询城市
     * packageName包名，
     * province省名
     */
    public Observable<List<SchduleInfoBean>> getSchduleInfo(String packageName, int province) {
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        // Here the province goes under "province" rather than "provinceId"; each method uses the
        // key its endpoint expects, so keys should not be unified across methods.
        params.put("province", province);
        return commonApiService.getSchduleInfo(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * / 查询专业目录列表
     */
    public Observable<List<MajorLevelBean>> getMajorLevel(String packageName) {
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        return commonApiService.getMajorLevel(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 查询专业列表
     */
    public Observable<MajorLevelInfoBean> getMajorLevelInfo(String packageName, String level1, String level2, String level3) {
        // The three level strings are put as given, so a null argument is placed in the map as a
        // null value rather than being left out.
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        params.put("level1", level1);
        params.put("level2", level2);
        params.put("level3", level3);
        return commonApiService.getMajorLevelInfo(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 查询专业详情（获取专业分数）
     */
    public Observable<MajorDetailBean> getMajorDetail(String packageName, String specialId) {
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        params.put("specialId", specialId);
        return commonApiService.getMajorDetail(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 会员信息初始化
     */
    public Observable<Object> getStudentInfo(String packageName, int province, int score, int rank, int studentType, String classify,String classifyName) {
        // Emits a plain Object, so the caller receives whatever the checked result holds without a
        // typed bean.
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        params.put("province", province);
        params.put("score", score);
        params.put("rank", rank);
        params.put("studentType", studentType);
        params.put("classify", classify);
        params.put("classifyName", classifyName);
        return commonApiService.getStudentInfo(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 查询用户排名列表
     */
    public Observable<List<ScoreRankBean>> getScoreRank(String packageName, int province) {
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        params.put("province", province);

        return commonApiService.getScoreRank(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 查询用户排名列表
     */
    public Observable<ScoreRankListBean> getScoreRankList(String packageName, int province, String score, int studentType, String year) {

        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        params.put("province", province);
        params.put("studentType", studentType);
        params.put("year", year);
        // A pageSize of 10000 asks for one page large enough to carry the whole list in a single
        // response.
        params.put("pageSize", 10000);
        return commonApiService.getScoreRankList(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 查询用户排名列表——id详情
     */
    public Observable<ScoreRankListBean> getScoreRankList2(String packageName, int province, String score, int studentType, String year) {
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        params.put("province", province);
        params.put("studentType", studentType);
        params.put("score", score);
        params.put("year", year);
        // Unlike getScoreRankList, this sends the score and a pageSize of 1, so the same endpoint
        // returns just the entry for that score.
        params.put("pageSize", 1);
        return commonApiService.getScoreRankList(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 查询历年排名和位次
     */
    public Observable<List<ScoreRankHistoryBean>> getScoreRankHistory(String packageName, int province, String score, int studentType, String year) {
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        params.put("province", province);
        params.put("score", score);
        params.put("studentType", studentType);
        params.put("year", year);
        // score and year are strings here while province and studentType are ints, and they are
        // put into the map with those types.
        return commonApiService.getScoreRankHistory(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 查询用户信息
     */
    public Observable<StudentMsgBean> getStudentInfoD(String packageName) {
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        return commonApiService.getStudentInfoD(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 推荐录取列表
     */
    public Observable<SuggestionInfoBean> getSuggestionInfoList(String packageName, int province, String score, int rank, int studentType, int suggestionType, int pageSize, int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        params.put("province", province);
        params.put("score", score);
        params.put("rank", rank);
        params.put("studentType", studentType);
        params.put("suggestionType", suggestionType);
        params.put("pageSize", pageSize);
        // pageSize and pageNum are forwarded unchanged; how pages are numbered is decided by the
        // server.
        params.put("pageNum", pageNum);
        return commonApiService.getSuggestionInfoList(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 推荐录取个数
     */
    public Observable<SuggestionInfoNumBean> getSuggestionInfoNum(String packageName, int province, String score, int rank, int studentType) {
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        params.put("province", province);
        params.put("score", score);
        params.put("rank", rank);
        params.put("studentType", studentType);
        return commonApiService.getSuggestionInfoNum(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 院校列表
     */
    public Observable<UniversityListBean> getUniversityList(String packageName, int pageSize, int pageNum, String universityName) {
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        // This overload adds a universityName filter; the overload below leaves the key out of the
        // map altogether.
        params.put("universityName", universityName);
        return commonApiService.getUniversityList(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 院校列表
     */
    public Observable<UniversityListBean> getUniversityList(String packageName, int pageSize, int pageNum) {
        // No universityName key is put, which differs from passing a null name to the overload
        // above, where the key is present with a null value.
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        return commonApiService.getUniversityList(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 招生计划列表
     */
    public Observable<UniversityPlanListBean> getUniversityPlanList(String packageName, int schoolId) {
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        params.put("schoolId", schoolId);
        return commonApiService.getUniversityPlanList(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 院校分数
     */
    public Observable<UniversityLineInfoBean> getUniversityLineInfoList(String packageName, int schoolId, int province, int studentType) {
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        params.put("schoolId", schoolId);
        params.put("province", province);
        params.put("studentType", studentType);
        return commonApiService.getUniversityLineInfoList(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 省控线
     */
    public Observable<List<ProvincialControlLineBean>> getProvincialControlLine(String packageName, int provinceId, int studentType) {
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        params.put("provinceId", provinceId);
        params.put("studentType", studentType);
        return commonApiService.getProvincialControlLine(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 查询录取批次推荐的专业(添加查询
     */
    public Observable<List<SuggestionMajorListBean>> getSuggestionMajorList(String packageName, String planYear, String batchId, int schoolId, int province, int studentType, int score, int rank) {

        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        params.put("planYear", planYear);
        params.put("batchId", batchId);
        params.put("schoolId", schoolId);
        params.put("province", province);
        params.put("studentType", studentType);
        params.put("score", score);
        params.put("rank", rank);
        // The year key is a fixed value set here and is independent of the planYear argument.
        params.put("year", 2023);
        return commonApiService.getSuggestionMajorList(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 志愿列表
     */
    public Observable<List<QueryMajorListBean>> getQueryMajorList(String packageName) {
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        // Only the package name is sent; the server decides which forms belong to the user.
        return commonApiService.getQueryMajorList(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 删除志愿
     */
    public Observable<Object> getDeleteMajorList(final String packageName, final String formId) {
        // formId is a String here, while getQueryMajorMsg takes an int and getAddMajor a Long for
        // the same key.
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        params.put("formId", formId);
        return commonApiService.getDeleteMajorList(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 添加志愿(志愿指标)
     */
    public Observable<QueryMajorListBean> getAddQueryMajorList(String packageName, String score, String rank, String province, String studentType, String year) {
        // Every value here is a String, unlike the int arguments other methods use for province
        // and studentType, and each is put with that type.
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        params.put("score", score);
        params.put("rank", rank);
        params.put("province", province);
        params.put("studentType", studentType);
        params.put("year", year);
        return commonApiService.getAddQueryMajorList(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 添加志愿成功
     */
    public Observable<AddMajorBean> getAddMajor(final String packageName, String score, String rank, String province, String studentType, Long formId, final int batch, String year, String schoolId, String planId, String specialId, String spCode, String schoolName, String nature, String natureName, String dualClass, int f211, int f985, String level, String levelName, String codeEnroll, String spName, int planNum, String minScore, String minSection, String tuition, String tuitionYear, String appSort, String schoolSuggestionType, String majorSuggestionType, String majorSuggestionRate) {
        // Copies every argument into one flat map under a key equal to its parameter name; adding
        // a field needs both a new parameter and its put below.
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        params.put("score", score);
        params.put("rank", rank);
        params.put("province", province);
        params.put("studentType", studentType);
        // formId is a boxed Long, so the value put into the map may be null.
        params.put("formId", formId);
        params.put("batch", batch);
        params.put("year", year);
        params.put("schoolId", schoolId);
        params.put("planId", planId);
        params.put("specialId", specialId);
        params.put("spCode", spCode);
        params.put("schoolName", schoolName);
        params.put("nature", nature);
        params.put("natureName", natureName);
        params.put("dualClass", dualClass);
        // f211, f985 and planNum are ints while most other fields here are strings, and each is
        // put with its own type.
        params.put("f211", f211);
        params.put("f985", f985);
        params.put("level", level);
        params.put("levelName", levelName);
        params.put("codeEnroll", codeEnroll);
        params.put("spName", spName);
        params.put("planNum", planNum);
        params.put("minScore", minScore);
        params.put("minSection", minSection);
        params.put("tuition", tuition);
        params.put("tuitionYear", tuitionYear);
        params.put("appSort", appSort);
        params.put("schoolSuggestionType", schoolSuggestionType);
        params.put("majorSuggestionType", majorSuggestionType);
        params.put("majorSuggestionRate", majorSuggestionRate);


        return commonApiService.getAddMajor(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /***
     * 查看志愿
     */
    public Observable<AddMajorMsgBean> getQueryMajorMsg(String packageName, int formId) {
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        // formId is an int for this endpoint.
        params.put("formId", formId);
        return commonApiService.getQueryMajorMsg(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 一分一档查询（志愿指标）
     */

    public Observable<EqualScoreGoBean> getEqualScoreGo(String packageName, String province, String score, String rank, String classify) {
        // All four lookup values are passed as strings, under the keys province, score, rank and
        // classify.
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        params.put("province", province);
        params.put("score", score);
        params.put("rank", rank);
        params.put("classify", classify);
        return commonApiService.getEqualScoreGo(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 查看是否vip
     */
    public Observable<List<CheckVipGoodsBean>> getCheckVipGoods(String packageName) {
        // Returns the list of goods entries from the server; whether the user is a member has to
        // be read from that list by the caller.
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        return commonApiService.getCheckVipGoods(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 计算会员剩余天数
     */
    public Observable<Object> getReduceVip(String packageName, int goodsType) {
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        // goodsType is the only argument besides the package name.
        params.put("goodsType", goodsType);
        return commonApiService.getReduceVip(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * 政策文件查询
     */
    public Observable<List<PolicyListBean>> getPolicyList(final String packageName, int provinceId) {
        // Province goes under "provinceId" for this endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", packageName);
        params.put("provinceId", provinceId);
        return commonApiService.getPolicyList(BaseReq.getCommonRequestBody(params)).compose(checkApiResult()).compose(io_main());
    }

    /**
     * Holder idiom: the nested class is initialized only when getInstance first reads INSTANCE,
     * which delays creating the service until it is needed.
     */
    private static class Holder {
        private static final CommonApiServiceHelper INSTANCE = new CommonApiServiceHelper();
    }
}
