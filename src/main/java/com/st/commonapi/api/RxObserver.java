/*
 * Base RxJava observer for network calls. On subscribe it can show a progress dialog, but only
 * when given an Activity context. It passes each emitted value to the subclass's onSuccess. Any
 * failure becomes an integer code and a readable message, which go to the overridable onError(int,
 * String); by default that shows a toast. Both the success path and the error path call
 * onComplete, which dismisses the dialog once and ignores later calls. Cancelling the dialog
 * disposes the subscription stored in onSubscribe, so the request is dropped when the user backs
 * out.
 */
package com.st.commonapi.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.st.commonapi.util.MLogUtil;
import com.st.commonapi.view.MProgressDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

/***
 * @Description描述 ：网络请求数据解析抽象类
 */
public abstract class RxObserver<T> implements Observer<T> {
    private static final String TAG = "RxObserver";

    private Disposable disposable;
    private MProgressDialog progressDialog;
    /**
     * When true (the default), the dialog can be cancelled by back press or outside touch, and
     * cancelling disposes the request.
     */
    private boolean isClose = true;
    /**
     * Set by the first onComplete call, so the dialog is dismissed and logged once even though
     * onNext, onError and the source may each call onComplete.
     */
    private boolean isComplete;
    private boolean isShowDialog;
    private String messageTip;
    private Context activity;

    public RxObserver(Context activity) {
        this.activity = activity;
    }

    public RxObserver(Context activity, boolean isShowDialog) {
        this.activity = activity;
        this.isShowDialog = isShowDialog;
    }

    public RxObserver(Context activity, boolean isShowDialog, String messageTip) {
        this.activity = activity;
        this.isShowDialog = isShowDialog;
        this.messageTip = messageTip;
    }

    public RxObserver(Context activity, boolean isShowDialog, boolean isShowLoadingTip) {
        this.activity = activity;
        this.isShowDialog = isShowDialog;
        // An empty message is used when the loading tip is turned off.
        this.messageTip = isShowLoadingTip ? "正在加载中..." : "";
    }

    public RxObserver(Context activity, boolean isShowDialog, boolean isShowLoadingTip, boolean isClose) {
        this.activity = activity;
        this.isShowDialog = isShowDialog;
        this.messageTip = isShowLoadingTip ? "正在加载中..." : "";
        this.isClose = isClose;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
        MLogUtil.d(TAG, "onSubscribe: 订阅线程：" + Thread.currentThread());
        // Without an Activity context no dialog is created, but the disposable stored above is
        // still available for later disposal.
        if (activity == null || !(activity instanceof Activity)) return;
        // A non-null dialog means one was already created, so a second onSubscribe does not make
        // another one.
        if (progressDialog == null) {
            if (isShowDialog) {
                progressDialog = new MProgressDialog(activity);
                progressDialog.setCancelable(isClose);
                progressDialog.setCanceledOnTouchOutside(isClose);
                progressDialog.setMessage(messageTip);
                progressDialog.show();
                // Cancelling disposes the upstream, so no later onNext or onError is delivered for
                // this request.
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Skips disposing when there is no subscription or it is already disposed.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
            }
        }
    }

    @Override
    public final void onNext(T t) {
        MLogUtil.i(TAG, "onNext: ~~");
        // onComplete runs right after the value is handled, so the dialog closes on the first
        // value; the source's own completion call then hits the isComplete guard.
        onSuccess(t);
        onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        MLogUtil.i(TAG, "onError: ～～～");
        // Transport exceptions map to fixed codes 1 to 5; ConnectException is a subclass of
        // SocketException, so it must be tested first or it would get code 3.
        if (e instanceof SocketTimeoutException) {
            onError(1, "请求超时");
        } else if (e instanceof ConnectException) {
            onError(2, "网络连接超时");
        } else if (e instanceof SocketException) {
            onError(3, "网络异常，请稍后重试");
        } else if (e instanceof UnknownHostException) {
            onError(4, "请检查网络");
        } else if (e instanceof SSLHandshakeException) {
            onError(5, "安全证书异常");
        } else if (e instanceof MHttpException) {
            MHttpException retrofitHttpException = (MHttpException) e;
            String errorMessage = retrofitHttpException.getErrorMsg();
            String apiUrl = retrofitHttpException.getApiUrl();
            int code = retrofitHttpException.getCode();
            onError(code, errorMessage);
            MLogUtil.e(TAG, "onError~~~ code:" + code + "  errorMessage:" + errorMessage + "  apiUrl:" + apiUrl);
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // HTTP status of the response; each case below derives msg from it, and 702 leaves msg
            // null.
            int code = (httpException).code();
            String msg = null;
            switch (code) {
                case 400:
                    // For 400, msg comes from the top-level message field of the JSON error body;
                    // a missing body or field leaves msg null, and a parse failure uses the
                    // exception's message.
                    try {
                        //解析异常信息
                        ResponseBody responseBody = httpException.response().errorBody();
                        if (responseBody != null) {
                            JSONObject jsonObj = new JSONObject(responseBody.string());
                            if (jsonObj.has("message")) {
                                msg = jsonObj.getString("message");
                            }
                        }
                    } catch (Exception e2) {
                        MLogUtil.i("okHttpError", e2.getMessage());
                        msg = e2.getMessage();
                    }
                    break;
                case 403:
                    msg = "没有权限";
                    break;
                case 404:
                    msg = "服务暂时无法使用。请稍后再尝试！";
                    break;
                case 405:
                    msg = "请求行中指定的 HTTP 方法不能被用于请求相应的资源";
                    break;
                case 406:
                    msg = "无效的签名,请稍后重试";
                    break;
                case 422:
                    // For 422, the first key of the errors object selects an array whose first
                    // entry becomes msg, e.g. {"errors":{"email":["taken"]}} gives "taken"; a
                    // missing errors object throws and uses the exception message.
                    try {
                        //解析异常信息
                        ResponseBody responseBody4 = httpException.response().errorBody();
                        if (responseBody4 != null) {
                            JSONObject jsonObj = new JSONObject(responseBody4.string());
                            JSONObject errorObj = jsonObj.getJSONObject("errors");
                            JSONArray jsonArray = errorObj.getJSONArray((String) errorObj.keys().next());
                            if (ObjectUtils.isNotEmpty(jsonArray)) {
                                msg = jsonArray.get(0).toString();
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        msg = e2.getMessage();
                    }
                    break;
                case 504:
                case 503:
                    msg = "服务暂时无法使用。请稍后再尝试！";
                    break;
                // 702 sets no message, so the fallback text with the code appended is shown.
                case 702:
                    break;
                case 409:
                    msg = "客服端版本过低";
                    break;
                case 402:
                    // For 402, message is preferred, and msg is used when message is absent or
                    // empty.
                    try {
                        //解析异常信息
                        ResponseBody response = httpException.response().errorBody();
                        if (response != null) {
                            JSONObject jsonObj = new JSONObject(response.string());
                            if (jsonObj.has("message")) {
                                msg = jsonObj.getString("message");
                            }
                            if (TextUtils.isEmpty(msg) && jsonObj.has("msg")) {
                                msg = jsonObj.getString("msg");
                            }
                        }
                    } catch (Exception e2) {
                        MLogUtil.i("okHttpError", e2.getMessage());
                        msg = e2.getMessage();
                    }
                    break;
                case 500:
                    // For 500, msg is read from data.message; any missing piece or parse failure
                    // falls back to the service-unavailable text.
                    try {
                        //解析异常信息
                        ResponseBody responseBody3 = httpException.response().errorBody();
                        if (responseBody3 != null) {
                            JSONObject jsonObj = new JSONObject(responseBody3.string());
                            JSONObject object = jsonObj.getJSONObject("data");
                            msg = object.getString("message");
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        msg = "服务暂时无法使用。请稍后再尝试！";
                    }
                    break;
                default:
                    // Other codes use Retrofit's exception message, which holds the status code
                    // and reason phrase.
                    msg = e.getMessage();
                    break;
            }
            // A null or empty msg becomes the unknown-error text followed by the code; for
            // example, code 702 shows that text with 702 appended.
            onError(code, TextUtils.isEmpty(msg) ? "未知错误 " + code : msg);
        } else {
            MLogUtil.e(TAG, "未处理的异常", e);
            // Unrecognised exceptions get code -1 and their raw message, which the handler
            // replaces with the fallback text if it is empty.
            onError(-1, e.getMessage());
        }
        // An error ends the stream without the source calling onComplete, so it is called here to
        // dismiss the dialog.
        onComplete();
    }

    /**
     * @param code         当前状态码
     * @param errorMessage 异常信息
     * @description 可在这里进行多样化统一错误码处理
     */
    public void onError(int code, String errorMessage) {
        // Default handling; an override that skips super gets no log or toast. An empty message
        // gets the fallback text, and mail-delivery failures are reworded before the toast.
        MLogUtil.e(TAG, "onError~~~ code:" + code + "  errorMessage:" + errorMessage);
        errorMessage = TextUtils.isEmpty(errorMessage) ? ("未知错误 " + code) : errorMessage;
        if (errorMessage.contains("550 Mailbox not found or access denied") || errorMessage.contains("SMTPAddressFailedException")) {
            errorMessage = "输入的邮箱账号不正确";
        }
        ToastUtils.showShort(errorMessage);
    }

    /**
     * @description 可在这里进行多样化请求成功处理
     */
    public abstract void onSuccess(T t);

    @Override
    public void onComplete() {
        // Repeated calls return here, so dismiss runs at most once per observer.
        if (isComplete) {
            return;
        }
        isComplete = true;
        // progressDialog is null when no dialog was requested or the context was not an Activity.
        if (isShowDialog && progressDialog != null) {
            progressDialog.dismiss();
        }
        MLogUtil.i(TAG, "onComplete: ～～～");
    }
}
