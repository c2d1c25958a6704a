/*
 * Provides reusable stream transformers and a JSON body factory for the API helpers. The
 * checkApiResult variants unwrap an IBaseModel response and turn a failed status into an
 * MHttpException that carries the code, message and API URL. io_io and io_main set threading, and
 * showLoading ties a progress dialog to a subscription. Callers chain these with compose, with the
 * result check first and a threading transformer after it, as the service helpers do.
 */
package com.evlavo.commonapi.api;

import android.app.Activity;

import com.blankj.utilcode.util.h_2;
import com.evlavo.commonapi.bean.base.IBaseModel;
import com.evlavo.commonapi.bean.base.Optional;
import com.evlavo.commonapi.view.MProgressDialog;

import io.reactivex.d0.a_2;
import io.reactivex.l_2;
import io.reactivex.q;
import io.reactivex.r;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApiHelper {

    /**
     * Retry limit given to every RetryWithDelay in this class, always paired with a delay argument
     * of 2.
     */
    private static int MAX_RETRY_COUNT;

    /**
     * The lambda emits the given Optional once and then completes. checkApiResult2 relies on this
     * so that a success whose data came back empty still yields one value.
     */
    public static <T> l_2<Optional<T>> createHttpData(Optional<T> optional) {
        return l_2.create(emitter -> {
            emitter.onNext(optional);
            emitter.onComplete();
        });
    }

    public static <T> r<IBaseModel<T>, Optional<T>> checkApiResult2() {
        // retryWhen sits above flatMap, so only upstream errors are retried. A failed-status model
        // rejected inside flatMap becomes an error without another attempt.
        return upstream -> upstream
                .retryWhen(new RetryWithDelay(MAX_RETRY_COUNT, 2))
                .flatMap(model -> {
                    if (model.isSuccess()) {
                        return createHttpData(model.transform());
                    } else {
                        return l_2.error(new MHttpException(model.getCode(), model.getMsg(), model.getApiUrl()));
                    }
                });
    }

    public static <T> r<IBaseModel<T>, T> checkApiResult() {
        return upstream -> upstream
                .retryWhen(new RetryWithDelay(MAX_RETRY_COUNT, 2))
                .flatMap(model -> {
                    if (model.isSuccess()) {
                        // A success with null data is still rejected, with the local code -1000
                        // and message "item is null". Callers that accept an empty payload use
                        // checkApiResult2 instead.
                        if (model.getData() == null) {
                            return l_2.error(new MHttpException(-1000, "item is null", model.getApiUrl()));
                        }
                        return l_2.just(model.getData());
                    } else {
                        return l_2.error(new MHttpException(model.getCode(), model.getMsg(), model.getApiUrl()));
                    }
                });
    }

    /**
     * Like checkApiResult, but on success the whole model passes through, so callers keep code and
     * message as well as data.
     */
    public static <T> r<IBaseModel<T>, IBaseModel<T>> checkApiResult3() {
        return upstream -> upstream
                .retryWhen(new RetryWithDelay(MAX_RETRY_COUNT, 2))
                .flatMap(model -> {
                    if (model.isSuccess()) {
                        return l_2.just(model);
                    } else {
                        return l_2.error(new MHttpException(model.getCode(), model.getMsg(), model.getApiUrl()));
                    }
                });
    }

    /**
     * Raw-typed twin of checkApiResult3 for callers that have no data type parameter.
     */
    public static r<IBaseModel, IBaseModel> checkApiResult4() {
        return upstream -> upstream
                .retryWhen(new RetryWithDelay(MAX_RETRY_COUNT, 2))
                .flatMap(model -> {
                    if (model.isSuccess()) {
                        return l_2.just(model);
                    } else {
                        return l_2.error(new MHttpException(model.getCode(), model.getMsg(), model.getApiUrl()));
                    }
                });
    }

    public static <T> r<T, T> io_io() {
        return upstream -> upstream
                .subscribeOn(a_2.b())//io线程订阅
                .observeOn(a_2.b());//io线程观察


    }

    /**
     * Upstream is subscribed on the same a_2.b() scheduler as io_io; the two differ only in the
     * scheduler given to observeOn.
     */
    public static <T> r<T, T> io_main() {
        return upstream -> upstream
                .subscribeOn(a_2.b())//io线程订阅
                .observeOn(io.reactivex.x.b.a_2.a());//主线程ui更新


    }

    public static <T> r<T, T> showLoading(Activity activity) {
        return new r<T, T>() {
            // Built once in the initializer when showLoading is called. Every stream composed with
            // the same returned transformer therefore shares this one dialog and the Activity it
            // was given.
            MProgressDialog dialog;

            {
                dialog = new MProgressDialog(activity);
            }

            @Override
            public q<T> apply(l_2<T> upstream) {
                // Shown on subscribe and dismissed on both termination and disposal, because a
                // disposed stream never reaches doOnTerminate.
                return upstream.doOnSubscribe(disposable -> {
                    dialog.show();
                }).doOnTerminate(() -> {
                    dialog.dismiss();
                }).doOnDispose(() -> {
                    dialog.dismiss();
                });
            }
        };
    }

    public static RequestBody createRequestBodyToJSON(Object params) {
        // A null params becomes a plain new Object() before it reaches h_2.f, so the body is never
        // built from null. The content type is always application/json.
        Object p = params == null ? new Object() : params;
        return RequestBody.create(MediaType.parse("application/json"), h_2.f(p));
    }
}
