/*
 * Shows short toasts and turns numeric ad error codes into fixed Chinese messages. showError picks
 * a route: codes above 20000 go to toastErrorCode. The codes just above 600 and just above 100
 * share two group messages. Any other code is shown as its number plus the caller's msg.
 * toastErrorCode matches each code constant above 20000 to its own STR_ message, and an unknown
 * code falls back to its bare number.
 */
package com.st.advert.csj.util;

import android.content.Context;
import android.widget.Toast;

public class CSJToast {
    /**
     * Toast.makeText needs a non-null context and a thread with a Looper, normally the main
     * thread; the same holds for every display path below.
     */
    public static void show(final Context context, final String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(final Context context, final String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Constants above 20000 are matched exactly in toastErrorCode. The MIN/MAX pairs are range
     * bounds that showError compares with strict inequalities.
     */
    public static final int ERROR_NO_CONTENT = 20001;//没有合适的广告返回而导致的请求没有填充,偶现属于正常情况
    public static final int ERROR_NO_POSID = 40004;
    public static final int ERROR_NO_SIZE = 40005;
    public static final int ERROR_ILLEGAL_POSID = 40006;
    public static final int ERROR_AD_COUNT = 40007;
    public static final int ERROR_PIC_SIZE = 40008;
    public static final int ERROR_APP_ID = 40009;
    public static final int ERROR_USE_SPLASH_ID = 40013;//非开屏用开屏id
    public static final int ERROR_NO_MATCH_POSID = 40016;//应用id不匹配
    public static final int ERROR_SERVER_FATAL = 50001;
    /**
     * Both bounds are excluded: only 601 to 614 get STR_ERROR_RE_USER, while 600 and 615 fall
     * through to the generic message.
     */
    public static final int ERROR_RE_USE_MIN = 600;
    public static final int ERROR_RE_USE_MAX = 615;
    /**
     * Also exclusive: 101 to 109 match, and 100 and 110 do not.
     */
    public static final int ERROR_MODEL_MIN = 100;
    public static final int ERROR_MODEL_MAX = 110;
    public static final int ERROR_NO_CONTENT_NEW = 40003;//广告数据为空
    public static final int ERROR_PKG_NAME = 40018;//包名不匹配
    public static final int ERROR_USE_OTHER_POSID = 40019;//广告请求方法与代码位类型不匹配
    public static final int ERROR_OVER_COUNT = 40020;//广告位的日请求量超出限制
    public static final int ERROR_NO_MASTCH_SHA = 40021;//sha和平台配置的不一致
    public static final int ERROR_AD_RENDER = 40022;//广告请求方法与代码位渲染方式不一致
    public static final int ERROR_LOWER_SDK_VERISON = 40024;//SDK版本过低不返回广告
    public static final int ERROR_RENDER_EXCEPTION = 40025;//渲染异常
    public static final int ERROR_OVERSEA_IP = 40026;//海外IP请求服务器错误
    //模板渲染错误汇总
    public static final int ERROR_RENDER_OR_POSID_OR_SDK = 40029;
    //激励视频验证错误
    public static final int ERROR_REWARD_VIDEO_VERIFY = 60007;
    //新插屏广告SDK版本过低
    public static final int ERROR_INTERSTITIAL_LOWER_SDK = 40042;

    /**
     * toastErrorCode pairs each of these messages with its code, except STR_ERROR_RE_USER and
     * STR_ERROR_MODEL, which showError selects by range.
     */
    public static final String  STR_ERROR_NO_CONTENT = "没有合适的广告返回而导致的请求没有填充,偶现属于正常情况";
    public static final String  STR_ERROR_NO_POSID = "广告位不能为空";
    public static final String  STR_ERROR_NO_SIZE = "广告位尺寸不能为空";
    public static final String  STR_ERROR_ILLEGAL_POSID = "广告位ID不合法,长度不对或传了空字符串。新创建代码位需要等2~3分钟才可生效";
    public static final String  STR_ERROR_AD_COUNT = "广告数量错误";
    public static final String  STR_ERROR_PIC_SIZE = "图片尺寸错误";
    public static final String  STR_ERROR_APP_ID = "媒体ID不合法,检查设置的应用ID";
    public static final String  STR_ERROR_USER_SPLASH_ID= "非开屏广告请求方法,使用了开屏代码位ID";
    public static final String  STR_ERROR_NO_MATCH_POSID= "代码位ID与应用ID不匹配或应用ID缺失";
    public static final String  STR_ERROR_SERVER_TATAL = "服务器错误,出现频率过大请反馈给穿山甲对接人员";
    public static final String STR_ERROR_RE_USER = "广告返回、读写、解析失败";
    public static final String STR_ERROR_MODEL = "模板、渲染相关异常";

    public static final String STR_ERROR_NO_CONTENT_NEW = "广告数据为空,没有合适的广告";
    public static final String STR_ERROR_PKG_NAME = "平台上录入的包名与项目里的包名不一致";
    public static final String STR_ERROR_USER_OTHER_POSID= "广告请求方法与代码位类型不匹配";
    public static final String STR_ERROR_OVER_COUNT = "开放注册新上线广告位超出日请求量限制";
    public static final String STR_ERROR_NO_MATCH_SHA = "apk签名SHA1值与媒体平台录入的SHA1不一致";
    public static final String STR_ERROR_AD_RENDER = "广告请求方法与代码位渲染方式不一致";
    public static final String STR_ERROR_LOWER_SDK_VERSION = "SDK版本过低不返回广告";
    public static final String STR_ERROR_RENDER_EXCEPTION = "渲染异常";
    public static final String STR_ERROR_OVERSEA_IP = "海外ip请求中国服务器导致";
    public static final String STR_ERROR_REWARD_VIDEO_VERIFY = "激励视频验证服务器异常或处理失败";
    public static final String STR_ERROR_RENDER_OR_POSID_OR_SDK = "模板渲染类型广告的请求方法或请求参数不正确";
    public static final String STR_ERROR_INTERSTITIAL_LOWER_SDK = "新插屏广告使用SDK版本过低,升级SDK版本到3550及以上版本";

    /**
     * Fills in "none" as msg, so a code that reaches the generic branch appears as, for example, 7
     * with msg none.
     */
    public static void showError(final  Context context, int code) {
        showError(context, code, "none");
    }

    public static void showError(final Context context, int code, final String msg) {
        // This test comes first, so every code above 20000 ignores msg. 40004 shows the empty-slot
        // text, and an unlisted 30000 shows only its number.
        if (code > 20000) {
            toastErrorCode(context, code);
        } else if (code > ERROR_RE_USE_MIN && code < ERROR_RE_USE_MAX) {
            showLong(context, STR_ERROR_RE_USER);
        } else if (code > ERROR_MODEL_MIN && code < ERROR_MODEL_MAX) {
            showLong(context, STR_ERROR_MODEL);
        } else {
            // This branch covers codes of 20000 or less outside both ranges, including 0,
            // negatives and the bounds themselves. It is the only path that shows the caller's
            // msg.
            showLong(context, "错误码： " + code + ", msg: " + msg);
        }
    }

    /**
     * The default tag that e(String) passes to the two-argument form.
     */
    private static final String TAG = "CsjToast";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {

    }

    /**
     * Public, so callers may bypass showError's routing. A code at or below 20000 passed here
     * lands in the default case.
     */
    public static void toastErrorCode(final Context context, int errorCode) {
        switch (errorCode) {
            case ERROR_NO_CONTENT:
                showLong(context, STR_ERROR_NO_CONTENT);
                break;
            // 404XX 广告相关的错误码
            case ERROR_NO_POSID:
                showLong(context, STR_ERROR_NO_POSID);
                break;
            case ERROR_ILLEGAL_POSID:
                showLong(context, STR_ERROR_ILLEGAL_POSID);
                break;
            case ERROR_NO_SIZE:
                showLong(context, STR_ERROR_NO_SIZE);
                break;
            case ERROR_AD_COUNT:
                showLong(context, STR_ERROR_AD_COUNT);
                break;
            case ERROR_PIC_SIZE:
                showLong(context, STR_ERROR_PIC_SIZE);
                break;
            case ERROR_APP_ID:
                showLong(context, STR_ERROR_APP_ID);
                break;
            case ERROR_NO_MATCH_POSID:
                showLong(context, STR_ERROR_NO_MATCH_POSID);
                break;
            case ERROR_USE_SPLASH_ID:
                showLong(context, STR_ERROR_USER_SPLASH_ID);
                break;
            case ERROR_NO_CONTENT_NEW:
                showLong(context, STR_ERROR_NO_CONTENT_NEW);
                break;
            case ERROR_USE_OTHER_POSID:
                showLong(context, STR_ERROR_USER_OTHER_POSID);
                break;
            case ERROR_PKG_NAME:
                showLong(context, STR_ERROR_PKG_NAME);
                break;
            case ERROR_OVER_COUNT:
                showLong(context, STR_ERROR_OVER_COUNT);
                break;
            case ERROR_NO_MASTCH_SHA:
                showLong(context, STR_ERROR_NO_MATCH_SHA);
                break;
            case ERROR_AD_RENDER:
                showLong(context, STR_ERROR_AD_RENDER);
                break;
            // 50001 服务器错误
            case ERROR_SERVER_FATAL:
                showLong(context, STR_ERROR_SERVER_TATAL);
                break;
            case ERROR_LOWER_SDK_VERISON:
                showLong(context, STR_ERROR_LOWER_SDK_VERSION);
                break;
            case ERROR_RENDER_EXCEPTION:
                showLong(context, STR_ERROR_RENDER_EXCEPTION);
                break;
            case ERROR_OVERSEA_IP:
                showLong(context, STR_ERROR_OVERSEA_IP);
                break;
            case ERROR_REWARD_VIDEO_VERIFY:
                showLong(context, STR_ERROR_REWARD_VIDEO_VERIFY);
                break;
            case ERROR_RENDER_OR_POSID_OR_SDK:
                showLong(context, STR_ERROR_RENDER_OR_POSID_OR_SDK);
                break;
            case ERROR_INTERSTITIAL_LOWER_SDK:
                showLong(context, STR_ERROR_INTERSTITIAL_LOWER_SDK);
                break;
            // Codes with no matching case are shown as their bare number, without any msg text.
            default:
                showLong(context, "错误码： " + errorCode);
                break;
        }
    }
}
