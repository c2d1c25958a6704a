package com.st.http.api;

import com.st.http.model.AdvAppParams;
import com.st.http.model.AdvParams;
import com.st.http.model.AdvRecordBean;
import com.st.http.model.AdvRecordParams;
import com.st.http.model.AdvScreenParams;
import com.st.http.model.BaseModel;
import com.st.http.model.H5TabParams;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 广告接口
 */
public interface AdvertiseApiService {
    /**
     * 获取广告列表
     */
    @POST("ad-api/ad/list")
    Observable< BaseModel<String> > getAdList(@Body AdvParams params);
    
    /**
     * 添加广告统计记录
     */
    @POST("ad-api/record/add")
    Observable< AdvRecordBean > addRecord(@Body AdvRecordParams params);
    
    /**
     * 获取服务Tab列表
     */
    @POST("ad-api/service_tab/list")
    Observable<BaseModel<String>> getTabList(@Body H5TabParams params);

    /**
     * 上报应用信息
     */
    @POST("ad-api/app/add")
    Observable<BaseModel<String>> addApp(@Body AdvAppParams params);

    /**
     * 上报屏幕事件
     */
    @POST("ad-api/screen/add")
    Observable<BaseModel<String>> addScreen(@Body AdvScreenParams params);
}
