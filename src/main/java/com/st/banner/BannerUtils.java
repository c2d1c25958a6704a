/*
 * Acts on banner clicks according to the bean's link type and can add a full-size Glide image to a
 * layout. Depending on the type, a click calls an in-app page callback, opens an in-app or
 * full-screen H5 page or the system browser, or launches a WeChat mini program. The class is a
 * lazily created singleton reached through get(). clickBanner reads linkType, payDns and the link
 * fields from the StBannerBean and calls H5WebActivity or toSmallProgram, keeping no state between
 * calls. toSmallProgram is static and can be called directly with any Context.
 */
package com.st.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.st.bean.StBannerBean;
import com.st.ui.h5.H5WebActivity;
import com.st.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * banner工具类
 */

public class BannerUtils {


    /**
     * type 无跳转
     */
    public static final int TYPE_NO_JUMP = 0;
    /**
     * 应用市场下载
     */
    public static final int TYPE_APP_STORE_DOWNLOAD = 1;


    /**
     * 跳转到应用内页面
     */
    public static final int TYPE_JUMP_INNER_PAGE = 10;

    /**
     * 跳转到 应用内webview
     */
    public static final int TYPE_JUMP_INNER_WEB = 20;
    /**
     * 跳转到外部浏览器
     */
    public static final int TYPE_JUMP_OUTTER_WEB = 21;

    /**
     * 跳转到小程序
     */
    public static final int TYPE_JUMP_SMALL_PROGRAM = 30;

    /**
     * 应用内部下载
     */
    public static final int TYPE_DOWNLOAD_APK = 40;

    private BannerUtils() {
    }

    /**
     * Initialization-on-demand holder: Holder's static field is created the first time get()
     * touches Holder, and JVM class initialization makes that creation happen once and
     * thread-safely.
     */
    public static BannerUtils get() {
        return Holder.instance;
    }

    private static class Holder {
        private static BannerUtils instance = new BannerUtils();
    }




    public void clickBanner(
            FragmentActivity activity,
            StBannerBean bean,
            String lat, String lng, BannerInnerPageCallBack bannerInnerPageCallBack) {

        int type = bean.getLinkType();
        boolean needNextPage = TextUtils.isEmpty(bean.getPayDns());
        boolean needTransmitParams = bean.getIsTransferParams() == 1 ? true : false;

        ToastUtil.showLog("---h5web---", "banner, type = " + type);
        // Types 1 and 40, and any value not listed among the constants, leave the switch without
        // any effect.
        switch (type) {
            case TYPE_NO_JUMP://0
                ToastUtil.s(activity.getApplicationContext(), "type为0，无操作，只展示");
                break;
            case TYPE_APP_STORE_DOWNLOAD:// 应用 市场下载 1
                break;


            case TYPE_JUMP_INNER_PAGE://应用内页面10
                // A null callback makes type 10 clicks do nothing; the bean's link field is passed
                // as the page name.
                if (bannerInnerPageCallBack != null) {
                    bannerInnerPageCallBack.goInnerPage(bean.getLink());
                }
                break;

            case TYPE_JUMP_INNER_WEB:

                // A bean with payDns set opens the full-screen page with payDns, link, lng and
                // lat, in that argument order (lng before lat); with payDns empty or null, only
                // the link is opened in the normal page.
                if (!needNextPage) {

                    H5WebActivity.onStartFullScreen(activity, bean.getPayDns(),
                            bean.getLink(), lng, lat);

                } else {

                    H5WebActivity.onStart(activity, bean.getLink(), false);

                }
                break;

            case TYPE_JUMP_OUTTER_WEB: //打开系统浏览器
                H5WebActivity.openUrlByBrowser(activity, bean.getLink());
                break;

            case TYPE_JUMP_SMALL_PROGRAM:
                toSmallProgram(activity, bean.getWxAppId(), bean.getWxUserName(), bean.getWxPath());
                break;
            case TYPE_DOWNLOAD_APK:
        }

    }



    /**
     * 跳转微信小程序
     *
     * @param context
     * @param appId           微信APPID
     * @param smallProgramId  小程序跳转原始ID
     * @param smallProgramUrl 希望跳转的地址
     */
    public static void toSmallProgram(Context context, String appId, String smallProgramId, String smallProgramUrl) {
        // The API object is created with the bean's appId; if WeChat is not installed a long toast
        // is shown and no request is sent.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId);
        if (!wxapi.isWXAppInstalled()) {
            Toast.makeText(context, "请安装手机微信", Toast.LENGTH_LONG).show();
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = smallProgramId;  //用户名称-原始ID
        req.path = smallProgramUrl;    //跳转的路径
        // Always opens the release build of the mini program; userName carries the original
        // mini-program id and path the page inside it.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        wxapi.sendReq(req);
    }


    /**
     * 显示广告图片
     * @param context
     */
    public  void showBanner(Context context, RelativeLayout rootView,String imgUrl) {


        // Inserted at index 0 so it sits beneath the layout's existing children; addView gives it
        // default RelativeLayout params, which are then widened to fill the parent before Glide
        // loads imgUrl into it.
        ImageView imageView=new ImageView(context);
        rootView.addView(imageView,0);

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height=ViewGroup.LayoutParams.MATCH_PARENT;
        imageView.setLayoutParams(layoutParams);


        Glide.with(context).load(imgUrl).into(imageView);

    }

}
