/*
 * Offers one static call per advertising endpoint: the caller passes a request body and a
 * BaseObserver, and results arrive on the main thread. Each method builds the service proxy from
 * RetrofitFactory.get(), runs the request on the IO scheduler and delivers events on the Android
 * main thread. RxLife.as(observer) binds the subscription to the observer's own lifecycle, which
 * works because BaseObserver is a LifecycleOwner. Nothing is returned, so success and failure
 * reach the caller only through the observer.
 */
package com.st.http.retrofit;

import com.st.http.api.AdvertiseApiService;
import com.st.http.model.AdvAppParams;
import com.st.http.model.AdvParams;
import com.st.http.model.AdvRecordBean;
import com.st.http.model.AdvRecordParams;
import com.st.http.model.AdvScreenParams;
import com.st.http.model.BaseModel;
import com.st.http.model.H5TabParams;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AdvertApiServiceHelper {

    public static void addRecord(AdvRecordParams params, BaseObserver<AdvRecordBean> observer) {
        // A new service proxy is created on every call rather than kept.
        AdvertiseApiService service = RetrofitFactory.get().create(AdvertiseApiService.class);
        // subscribeOn puts the network call on an IO thread, and observeOn moves onNext and
        // onError to the main thread so the observer can update the UI.
        service.addRecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(observer))
                .subscribe(observer);
    }
    /**
     * The payload of BaseModel<String> is a String that the observer must interpret itself.
     */
    public static void getAdList(AdvParams params, BaseObserver<BaseModel<String>> observer) {
        AdvertiseApiService service = RetrofitFactory.get().create(AdvertiseApiService.class);
        service.getAdList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(observer))
                .subscribe(observer);
    }

    /**
     * Follows the same thread and lifecycle pattern as getAdList, for the service tab list.
     */
    public static void getTabList(H5TabParams params, BaseObserver<BaseModel<String>> observer) {
        AdvertiseApiService service = RetrofitFactory.get().create(AdvertiseApiService.class);
        service.getTabList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(observer))
                .subscribe(observer);
    }

    /**
     * Sends app information through the same pattern.
     */
    public static void addApp(AdvAppParams params, BaseObserver<BaseModel<String>> observer) {
        AdvertiseApiService service = RetrofitFactory.get().create(AdvertiseApiService.class);
        service.addApp(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(observer))
                .subscribe(observer);
    }

    /**
     * Sends screen events through the same pattern.
     */
    public static void addScreen(AdvScreenParams params, BaseObserver<BaseModel<String>> observer) {
        AdvertiseApiService service = RetrofitFactory.get().create(AdvertiseApiService.class);
        service.addScreen(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(observer))
                .subscribe(observer);
    }
}
