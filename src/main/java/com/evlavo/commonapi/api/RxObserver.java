/*
 * Base callback for network requests that can show a progress dialog while the request runs and
 * turns each failure into a numeric code and a message. onSubscribe stores the subscription handle
 * and, for an Activity context with the dialog enabled, shows a dialog whose cancel disposes that
 * handle. onNext hands the item to the subclass's onSuccess and then runs onComplete. onError maps
 * the throwable to a code and text, calls the overridable onError(int, String) and also runs
 * onComplete. The isComplete flag lets the closing step run at most once per instance, so the
 * dialog is dismissed only once.
 */
package com.evlavo.commonapi.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.l_2;
import com.evlavo.commonapi.util.MLogUtil;
import com.evlavo.commonapi.view.MProgressDialog;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.b;
import io.reactivex.s;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

public abstract class RxObserver<T> implements s<T> {
    private static final String TAG = "RxObserver";
    /**
     * Handle received in onSubscribe; the dialog's cancel listener disposes it.
     */
    private b disposable;

    private Context activity;
    private boolean isShowDialog;
    private MProgressDialog progressDialog;
    /**
     * Set by the first onComplete call; later calls return at once.
     */
    private boolean isComplete;
    /**
     * Defaults to true, so the dialog can be cancelled unless the four-argument constructor passes
     * false.
     */
    private boolean isClose = true;
    /**
     * Left null by the constructors that take no tip argument, and passed as is to the dialog.
     */
    private String messageTip;

    /**
     * With only a context no dialog is shown, since isShowDialog stays false.
     */
    public RxObserver(Context activity) {
        this.activity = activity;
    }

    public RxObserver(Context activity, boolean isShowDialog) {
        this.activity = activity;
        this.isShowDialog = isShowDialog;
    }

    public RxObserver(Context activity, boolean isShowDialog, boolean showTip) {
        this.activity = activity;
        this.isShowDialog = isShowDialog;
        // showTip chooses between the fixed loading text and an empty string.
        messageTip = showTip ? "正在加载中..." : "";
    }

    /**
     * @param showTip      加载提示框 文字
     * @param isClose      Dialog 是否可取消
     */
    public RxObserver(Context activity, boolean isShowDialog, boolean showTip, boolean isClose) {
        this.activity = activity;
        this.isShowDialog = isShowDialog;
        messageTip = showTip ? "正在加载中..." : "";
        this.isClose = isClose;
    }

    public RxObserver(Context activity, boolean isShowDialog, String messageTip) {
        this.activity = activity;
        this.isShowDialog = isShowDialog;
        this.messageTip = messageTip;
    }

    @Override
    public void onComplete() {
        // onNext and onError both call onComplete, and the stream may call it again, so only the
        // first call dismisses the dialog.
        if (isComplete) return;
        isComplete = true;
        if (isShowDialog && progressDialog != null) {
            progressDialog.dismiss();
        }
        MLogUtil.i(TAG, "onComplete: ～～～");
    }

    // 数据接口异常类型统一处理
    @Override
    public final void onError(@NonNull Throwable e) {
        // Final, so subclasses see failures only through onError(int, String). The checks run in
        // order and the first matching type wins: ConnectException is a SocketException subclass,
        // so it gets code 2 rather than 3.
        MLogUtil.i(TAG, "onError: ～～～");
        String errorMessage;
        if (e instanceof SocketTimeoutException) {//请求超时
            onError(1, "请求超时");
        } else if (e instanceof ConnectException) {//网络连接超时
            onError(2, "网络连接超时");
        } else if (e instanceof SocketException) {//网络异常
            onError(3, "网络异常，请稍后重试");
        } else if (e instanceof UnknownHostException) {//域名解析失败
            onError(4, "请检查网络");
        } else if (e instanceof SSLHandshakeException) {//证书验证失败
            onError(5, "安全证书异常");
        } else if (e instanceof MHttpException) {//请求错误
            MHttpException mApiException = (MHttpException) e;
            String errorMsg = mApiException.getErrorMsg();
            String apiUrl = mApiException.getApiUrl();
            int code = mApiException.getCode();
            onError(code, errorMsg);

            MLogUtil.e(TAG, "onError~~~ code:" + code + "  errorMessage:" + errorMsg + "  apiUrl:" + apiUrl);
        } else if (e instanceof HttpException) {
            // For HTTP error responses each status picks its own message; a null or empty result
            // falls back to a generic text with the code, below.
            String okHttpError = null;
            HttpException httpException = (HttpException) e;
            //单独处理状态码
            switch (httpException.code()) {
                // Reads the "message" field of the JSON error body; if the body cannot be read or
                // parsed, the exception's own message is shown instead.
                case 400://自定义错误
                    try {
                        ResponseBody responseBody = httpException.response().errorBody();
                        if (responseBody != null) {
                            JSONObject errors = null;
                            errors = new JSONObject(responseBody.string());
                            if (errors.has("message")) {
                                okHttpError = errors.getString("message");
                            }
                        }
                    } catch (Exception exception) {
                        MLogUtil.i("okHttpError", exception.getMessage());
                        okHttpError = exception.getMessage();
                    }
                    break;
                // Like 400, but falls back to a "msg" field when "message" is missing or empty.
                case 402:
                    try {
                        ResponseBody json = httpException.response().errorBody();
                        if (json != null) {
                            JSONObject errors1 = null;
                            errors1 = new JSONObject(json.string());
                            if (errors1.has("message")) {
                                okHttpError = errors1.getString("message");
                            }
                            if (TextUtils.isEmpty(okHttpError)) {
                                if (errors1.has("msg")) {
                                    okHttpError = errors1.getString("msg");
                                }
                            }
                        }
                    } catch (Exception exception) {
                        MLogUtil.i("okHttpError", exception.getMessage());
                        okHttpError = exception.getMessage();
                    }
                    break;
                case 403://自定义错误
                    okHttpError = "没有权限";
                    break;
                case 404://自定义错误
                    okHttpError = "服务暂时无法使用。请稍后再尝试！";
                    break;
                // Expects the text under data.message; any read or parse failure, including a
                // missing data object, yields the service-unavailable text.
                case 500://自定义错误
                    try {
                        ResponseBody json = httpException.response().errorBody();
                        if (json != null) {
                            JSONObject errors = null;
                            errors = new JSONObject(json.string());
                            JSONObject data = errors.getJSONObject("data");
                            okHttpError = data.getString("message");
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        okHttpError = "服务暂时无法使用。请稍后再尝试！";
                    }
                    break;
                case 503://自定义错误
                case 504://自定义错误
                    okHttpError = "服务暂时无法使用。请稍后再尝试！";
                    break;
                // 702 leaves the text null, so the fallback applies: the unknown-error text
                // followed by 702.
                case 702:
                    break;
                case 409://自定义错误
                    okHttpError = "客服端版本过低";
                    break;
                case 405://自定义错误
                    okHttpError = "请求行中指定的 HTTP 方法不能被用于请求相应的资源";
                    break;
                case 406://自定义错误
                    okHttpError = "无效的签名,请稍后重试";
                    break;

                // Takes the first entry of the array stored under the first key returned by keys()
                // of the "errors" object; e.g. {"errors":{"email":["bad"]}} yields "bad". A
                // missing or empty errors object ends in the catch, which shows the exception
                // message.
                case 422://自定义错误
                    try {
                        ResponseBody json = httpException.response().errorBody();
                        if (json != null) {
                            JSONObject errors = new JSONObject(json.string());
                            errors = errors.getJSONObject("errors");
                            JSONArray jsonArray = errors.getJSONArray((String) errors.keys().next());
                            if (!l_2.e(jsonArray)) {
                                okHttpError = jsonArray.get(0).toString();
                            }
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        okHttpError = exception.getMessage();
                    }
                    break;
                // Any other status shows the exception's own message.
                default:
                    okHttpError = e.getMessage();
                    break;
            }
            // e.g. a 400 body without "message" leaves okHttpError null, giving the unknown-error
            // text followed by 400.
            String errorMessage1 = TextUtils.isEmpty(okHttpError) ? "未知错误 " + httpException.code() : okHttpError;
            int code = httpException.code();
            onError(code, errorMessage1);
        } else {
            // Any other throwable is passed on with code -1 and its own message, which may be
            // null; onError(int, String) then substitutes the unknown-error text.
            errorMessage = e.getMessage();
            MLogUtil.e(TAG, "未处理的异常", e);
            onError(-1, errorMessage);
        }
        // Runs after every branch, so the dialog is dismissed on failure too.
        onComplete();
    }

    // 数据接口回调，泛型统一处理
    @Override
    public final void onNext(@NonNull T data) {
        MLogUtil.i(TAG, "onNext: ~~");
        // Calling onComplete right after onSuccess dismisses the dialog on the first item, even
        // before the stream itself completes; onSuccess runs while the dialog is still showing.
        onSuccess(data);
        onComplete();
    }

    abstract public void onSuccess(@NonNull T data);

    /**
     * Default reaction, open to override: logs, replaces an empty text with the unknown-error text
     * plus the code (code 0 gives that text followed by 0), maps two mail-delivery failure texts
     * to an invalid-mailbox message, and passes the result to ToastUtils.r.
     */
    public void onError(int code, String errorMessage) {
        MLogUtil.e(TAG, "onError~~~ code:" + code + "  errorMessage:" + errorMessage);
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = "未知错误 " + code;
        }
        // 邮箱地址无效时给出友好提示
        if (errorMessage.contains("550 Mailbox not found or access denied") || errorMessage.contains("SMTPAddressFailedException")) {
            errorMessage = "输入的邮箱账号不正确";
        }
        ToastUtils.r(errorMessage);
    }

    @Override
    public void onSubscribe(@NonNull b d) {
        // Stored before the dialog exists, so its cancel listener can dispose the request.
        disposable = d;
        MLogUtil.d(TAG, "onSubscribe: 订阅线程：" + Thread.currentThread());
        // A dialog is only created for an Activity context with isShowDialog set; the null check
        // on progressDialog keeps a second onSubscribe from creating another one.
        if (activity != null && activity instanceof Activity && progressDialog == null && isShowDialog) {
            progressDialog = new MProgressDialog(activity);
            progressDialog.setCancelable(isClose);
            progressDialog.setCanceledOnTouchOutside(isClose);
            progressDialog.setMessage(messageTip);
            progressDialog.show();
            // Cancelling, possible only when isClose is true, disposes the subscription unless it
            // is already disposed.
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                }
            });
        }
    }

}
