/*
 * Provides RxJava transformers for Retrofit calls: thread switching, a loading dialog tied to the
 * subscription, and checks that turn an unsuccessful IBaseModel reply into an MHttpException
 * error. It also builds JSON request bodies. Composing a checkApiResult variant with io_main sends
 * server-side failures to the subscriber's onError on the main thread, carrying the code, message
 * and API url.
 */
package com.st.commonapi.api;

import android.app.Activity;

import com.blankj.utilcode.util.GsonUtils;
import com.st.commonapi.bean.base.IBaseModel;
import com.st.commonapi.bean.base.Optional;
import com.st.commonapi.view.MProgressDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApiHelper {

    /**
     * Passed as the retry limit to every RetryWithDelay below; at 0, a failed request is not
     * repeated.
     */
    private static int MAX_RETRY_COUNT = 0;

    /**
     * 显示Loading Dialog
     */
    public static <T> ObservableTransformer<T, T> showLoading(Activity activity) {
        return new ObservableTransformer<T, T>() {
            // Created once per transformer, so every stream composed with the same transformer
            // shows and dismisses this one dialog.
            MProgressDialog dialog=new MProgressDialog(activity);
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                // doFinally runs on completion, on error and on disposal, so the dialog is
                // dismissed in each case.
                return observable.doOnSubscribe(disposable -> dialog.show()).doFinally(()->dialog.dismiss());
            }
        };
    }

    /**
     * 构建请求body,传入json对象
     *
     * @param object 为null时按空对象处理
     */
    public static RequestBody createRequestBodyToJSON(Object object) {
        if (object == null) {
            // Gson serializes a bare Object as {}, so a null argument sends an empty JSON object.
            object = new Object();
        }
        String jsonObject = GsonUtils.toJson(object);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject);
    }

    public static <T> ObservableTransformer<T, T> io_main() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 线程调度(订阅在io线程,产生在io线程)
     */
    public static <T> ObservableTransformer<T, T> io_io() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 校验接口结果,成功时取出data,data为空或失败时发出MHttpException
     */
    public static <T> ObservableTransformer<IBaseModel<T>, T> checkApiResult() {
        // retryWhen sits upstream of flatMap, so it reacts only to errors from the request itself;
        // the MHttpException built below for a failed reply is never retried.
        return upstream -> upstream.retryWhen(new RetryWithDelay(MAX_RETRY_COUNT, 2))
                .flatMap(iBaseModel -> {
                    if (iBaseModel.isSuccess()) {
                        // RxJava 2 cannot emit null, so a successful reply without data becomes an
                        // error with code -1000.
                        if (iBaseModel.getData() == null) {
                            return Observable.error(new MHttpException(-1000, "item is null", iBaseModel.getApiUrl()));
                        }
                        return Observable.just(iBaseModel.getData());
                    }
                    return Observable.error(new MHttpException(iBaseModel.getCode(), iBaseModel.getMsg(), iBaseModel.getApiUrl()));
                });
    }

    public static <T> ObservableTransformer<IBaseModel<T>, Optional<T>> checkApiResult2() {
        return upstream -> upstream.retryWhen(new RetryWithDelay(MAX_RETRY_COUNT, 2))
                .flatMap(iBaseModel -> {
                    if (iBaseModel.isSuccess()) {
                        // Unlike checkApiResult, missing data is not an error here; the model's
                        // transform() result is emitted as it is.
                        return createHttpData(iBaseModel.transform());
                    }
                    return Observable.error(new MHttpException(iBaseModel.getCode(), iBaseModel.getMsg(), iBaseModel.getApiUrl()));
                });
    }

    public static <T> ObservableTransformer<IBaseModel<T>, IBaseModel<T>> checkApiResult3() {
        return upstream -> upstream.retryWhen(new RetryWithDelay(MAX_RETRY_COUNT, 2))
                .flatMap(iBaseModel -> {
                    if (iBaseModel.isSuccess()) {
                        return Observable.just(iBaseModel);
                    }
                    return Observable.error(new MHttpException(iBaseModel.getCode(), iBaseModel.getMsg(), iBaseModel.getApiUrl()));
                });
    }

    /**
     * Same as checkApiResult3, but on the raw IBaseModel type.
     */
    public static ObservableTransformer<IBaseModel, IBaseModel> checkApiResult4() {
        return upstream -> upstream.retryWhen(new RetryWithDelay(MAX_RETRY_COUNT, 2))
                .flatMap(iBaseModel -> {
                    if (iBaseModel.isSuccess()) {
                        return Observable.just(iBaseModel);
                    }
                    return Observable.error(new MHttpException(iBaseModel.getCode(), iBaseModel.getMsg(), iBaseModel.getApiUrl()));
                });
    }


    public static <T> Observable<Optional<T>> createHttpData(Optional<T> data) {
        return Observable.create(e -> {
            // Emits the one value and then completes; a null argument reaches the subscriber as a
            // NullPointerException error, since RxJava 2 emitters reject null items.
            e.onNext(data);
            e.onComplete();
        });
    }
}
