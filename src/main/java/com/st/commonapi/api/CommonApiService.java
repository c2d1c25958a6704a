/*
 * Declares the Retrofit endpoints the app calls. They cover college data (universities, majors,
 * admission lines, suggestions, rankings, policies, news, schedules and exam papers),
 * application-form management, student info, login and logout, paid goods, orders and payment,
 * feedback, menus, sharing and customer service. Nearly every method is a POST that takes a
 * prebuilt RequestBody, such as one from ApiHelper.createRequestBodyToJSON, and returns an
 * Observable of MBaseModel wrapping the typed payload. Each path begins with a slash, so Retrofit
 * resolves it against the host of the base URL. No request is sent until the returned Observable
 * is subscribed.
 */
package com.st.commonapi.api;

import com.st.commonapi.bean.base.MBaseModel;
import com.st.commonapi.bean.response.AddGroupCells;
import com.st.commonapi.bean.response.AliPayOrderInfo;
import com.st.commonapi.bean.response.CustomerServiceInfo;
import com.st.commonapi.bean.response.Goods;
import com.st.commonapi.bean.response.HotWordsBean;
import com.st.commonapi.bean.response.OrderInfoBean;
import com.st.commonapi.bean.response.OrderItemPayBean;
import com.st.commonapi.bean.response.ShareInfo;
import com.st.commonapi.bean.response.SingleGoods;
import com.st.commonapi.bean.response.UserInfo;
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

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * getHotWordsList is the one exception to that pattern. It is a GET whose query string is built
 * from the map, and it returns a retrofit2 Response wrapping java.util.Optional, so callers see
 * the HTTP status and headers, and ApiHelper's IBaseModel checks cannot be applied to it.
 * createWxOrderInfo and createAliPayOrderInfo post to the same order/create path and differ only
 * in the type the reply is parsed into, WxPayOrderInfo or AliPayOrderInfo.
 */
public interface CommonApiService {

    /*-------------------------------------------大学百科接口----------------------------------------*/
    //获取大学列表
    @POST("/business/university/info/list")
    Observable<MBaseModel<UniversityListBean>> getUniversityList(@Body RequestBody body);

    //获取大学录取线信息
    @POST("/business/university/line/info")
    Observable<MBaseModel<UniversityLineInfoBean>> getUniversityLineInfoList(@Body RequestBody body);

    //获取大学招生简章
    @POST("/business/university/plan/list")
    Observable<MBaseModel<UniversityPlanListBean>> getUniversityPlanList(@Body RequestBody body);


    /*-------------------------------------------专业库接口----------------------------------------*/
    //获取专业信息列表
    @POST("/business/major/info/list")
    Observable<MBaseModel<MajorLevelInfoBean>> getMajorLevelInfo(@Body RequestBody body);

    //专业详情
    @POST("/business/major/info/detail")
    Observable<MBaseModel<MajorDetailBean>> getMajorDetail(@Body RequestBody body);

    //获取专业库等级列表
    @POST("/business/major/majorLevelCode/list")
    Observable<MBaseModel<List<MajorLevelBean>>> getMajorLevel(@Body RequestBody body);


    /*-------------------------------------------志愿速查接口----------------------------------------*/
    //获取省控线
    @POST("/business/provinceControl/list")
    Observable<MBaseModel<List<ProvincialControlLineBean>>> getProvincialControlLine(@Body RequestBody body);



    /*-------------------------------------------智能志愿接口----------------------------------------*/
    //获取提交数量
    @POST("/business/suggestion/info/count")
    Observable<MBaseModel<SuggestionInfoNumBean>> getSuggestionInfoNum(@Body RequestBody body);

    //获取省专业录取信息
    @POST("/business/suggestion/info/list")
    Observable<MBaseModel<SuggestionInfoBean>> getSuggestionInfoList(@Body RequestBody body);

    //获取建议志愿专业列表(谨慎，一般，积极)
    @POST("/business/suggestion/major/list")
    Observable<MBaseModel<List<SuggestionMajorListBean>>> getSuggestionMajorList(@Body RequestBody body);


    /*-------------------------------------------等位分--------------------------------------*/
    //获取等位分信息
    @POST("/business/sameScore/majorLevelCode/list")
    Observable<MBaseModel<EqualScoreGoBean>> getEqualScoreGo(@Body RequestBody body);


    /*-------------------------------------------新闻列表--------------------------------------*/
    //获取新闻列表
    @POST("/business/news/info/list")
    Observable<MBaseModel<NewsInfoBean>> getNewsInfo(@Body RequestBody body);


    /*-------------------------------------------日程表--------------------------------------*/
    //获取日程列表
    @POST("/business/schdule/info")
    Observable<MBaseModel<List<SchduleInfoBean>>> getSchduleInfo(@Body RequestBody body);


    /*-------------------------------------------投档统计排行榜--------------------------------------*/
    //排行榜
    @POST("/business/scoreRank/list")
    Observable<MBaseModel<ScoreRankListBean>> getScoreRankList(@Body RequestBody body);

    /**
     * Ranking endpoint on the student-type path; unlike getScoreRankList, it returns a plain list
     * of ScoreRankBean inside the MBaseModel.
     */
    @POST("/business/scoreRank/student-type")
    Observable<MBaseModel<List<ScoreRankBean>>> getScoreRank(@Body RequestBody body);
    //历史数据
    @POST("/business/scoreRank/history")
    Observable<MBaseModel<List<ScoreRankHistoryBean>>> getScoreRankHistory(@Body RequestBody body);

    /*-------------------------------------------政策法规--------------------------------------*/
    //政策列表
    @POST("/business/policy/list")
    Observable<MBaseModel<List<PolicyListBean>>> getPolicyList(@Body RequestBody body);


    /*------------------------------------------software ---------------------------------------------*/
    /**
     * 根据查询参数获取热词列表
     *
     * @param params 查询参数
     */
    @GET("/api/board")
    Observable<Response<Optional<HotWordsBean>>> getHotWordsList(@QueryMap HashMap<String, Object> params);


    /**
     * 获取试卷列表
     *
     * @param body 请求体
     */
    @POST("/business/examData/info/list")
    Observable<MBaseModel<List<ExamPaperBean>>> getExamPaper(@Body RequestBody body);
    //-------------------------------------------私人定制------------------------------------------
    //获取学生信息
    @POST("/business/studentInfo/get")
    Observable<MBaseModel<StudentMsgBean>> getStudentInfoD(@Body RequestBody body);
    /**
     * Posts to the studentInfo/set path and parses the data as Object, so the reply carries no
     * typed payload; getStudentInfoD reads student info from the get path as StudentMsgBean.
     */
    @POST("/business/studentInfo/set")
    Observable<MBaseModel<Object>> getStudentInfo(@Body RequestBody body);
    //获取志愿
    @POST("/business/applicationForm/query")
    Observable<MBaseModel<List<SuggestionMajorListBean>>> getQueryMajor(@Body RequestBody body);
    //放入请求志愿
    @POST("/business/applicationForm/add")
    Observable<MBaseModel<QueryMajorListBean>> getAddQueryMajorList(@Body RequestBody body);
    //请求志愿表格
    @POST("/business/applicationForm/queryForm")
    Observable<MBaseModel<List<QueryMajorListBean>>> getQueryMajorList(@Body RequestBody body);
    //删除志愿方案
    @POST("/business/applicationForm/delete")
    Observable<MBaseModel<Object>> getDeleteMajorList(@Body RequestBody body);
    //放入志愿可填写表格
    @POST("/business/applicationForm/list/add")
    Observable<MBaseModel<AddMajorBean>> getAddMajor(@Body RequestBody body);

    //获得问题志愿表格
    @POST("/business/applicationForm/query/list")
    Observable<MBaseModel<AddMajorMsgBean>> getQueryMajorMsg(@Body RequestBody body);
    //减次
    @POST("/business/userGoods/consume")
    Observable<MBaseModel<Object>> getReduceVip(@Body RequestBody body);
    //查询该商品次数
    @POST("/business/userGoods/info")
    Observable<MBaseModel<List<CheckVipGoodsBean>>> getCheckVipGoods(@Body RequestBody body);
    /**
     * APP启动接口接口
     */
    @POST("/business-config/common/appStart")
    Observable<MBaseModel<UserInfo>> appStart(@Body RequestBody body);

    /*------------------------------------------人员信息 ---------------------------------------------*/
    //登陆
    @POST("/business-config/personal/login")
    Observable<MBaseModel<UserInfo>> login(@Body RequestBody body);

    //退出
    @POST("/business-config/personal/quit")
    Observable<MBaseModel<UserInfo>> logOut(@Body RequestBody body);

    //取消
    @POST("/business-config/personal/cancel")
    Observable<MBaseModel<UserInfo>> cancel(@Body RequestBody body);

    //获取用户信息
    @POST("/business-config/personal/info")
    Observable<MBaseModel<UserInfo>> getUserInfo(@Body RequestBody body);


    /*------------------------------------------商品信息 ---------------------------------------------*/
    //商品接口
    @POST("/business-pay/goods/vip/list")
    Observable<MBaseModel<List<Goods>>> getAllGoods(@Body RequestBody body);
    //获得订单接口
    @POST("/business-pay/order/list")
    Observable<MBaseModel<OrderItemPayBean>> getOrderListWz(@Body RequestBody body);
    //获得订单信息
    @POST("/business-pay/order/wd_detail")
    Observable<MBaseModel<OrderInfoBean>> getOrderInfoWz(@Body RequestBody body);
    //获得单个商品
    @POST("/business-pay/goods/list")
    Observable<MBaseModel<List<SingleGoods>>> getSingleAllGoods(@Body RequestBody body);
    //生成微信订单
    @POST("/business-pay/order/create")
    Observable<MBaseModel<WxPayOrderInfo>> createWxOrderInfo(@Body RequestBody body);
    //生成支付宝订单
    @POST("/business-pay/order/create")
    Observable<MBaseModel<AliPayOrderInfo>> createAliPayOrderInfo(@Body RequestBody body);

    /*------------------------------------------意见反馈 ---------------------------------------------*/
    //反馈
    @POST("/business-config/common/addLeavingMessage")
    Observable<MBaseModel<Object>> sendFeedBackMessage(@Body RequestBody body);
    /*------------------------------------------获取菜单栏 分享栏 ---------------------------------------------*/
    //获得菜单栏
    @POST("/business-config/common/menu/list")
    Observable<MBaseModel<List<AddGroupCells>>> getMenuList(@Body RequestBody body);
    //获得分享信息
    @POST("/business-config/common/getShare")
    Observable<MBaseModel<ShareInfo>> getShareInfo(@Body RequestBody body);
    /*------------------------------------------获取客服信息 ---------------------------------------------*/
    @POST("/business-config/common/getCsdInfog")
    Observable<MBaseModel<CustomerServiceInfo>> getCustomerServiceInfo(@Body RequestBody body);

}
