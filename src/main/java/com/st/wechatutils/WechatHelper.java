/*
 * Starts WeChat login. toWechatlogin stores the listener statically and adds a view-less
 * LoginFragment, whose onAttach sends the auth request and then removes the fragment. A failure
 * before the request is sent, such as WeChat not being installed, goes straight to the listener.
 */
package com.st.wechatutils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录入口：发起授权，微信的回应经 WXEntryActivity、WXResultHandler 回调给listener
 */
public class WechatHelper {
    public static WXchatListener listener;
    private static final String TAG = "WechatHelper";

    public static void toWechatlogin(FragmentManager fragmentManager, WXchatListener listener) {
        WechatHelper.listener = listener;
        fragmentManager.beginTransaction().add(new LoginFragment(), TAG).commitAllowingStateLoss();
    }

    /**
     * 无界面的Fragment，取得Context后发起微信授权
     */
    public static class LoginFragment extends Fragment {
        @Override
        public void onAttach(@NonNull Context context) {
            super.onAttach(context);
            // Reading the resources needs a Context, so the config is loaded here rather than in
            // the static method.
            WxConfig.init(context);
            IWXAPI api = WXAPIFactory.createWXAPI(context, WxConfig.APP_ID, false);
            api.registerApp(WxConfig.APP_ID);
            if (!api.isWXAppInstalled()) {
                listener.onFailed(new Exception("您还未安装微信客户端"));
            } else {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // state carries the package name with the request.
                req.state = context.getPackageName();
                // false means the request never reached WeChat; a request that was sent gets no
                // callback from here.
                if (!api.sendReq(req)) {
                    listener.onFailed(new Exception("微信授权请求发送失败"));
                }
            }
            // The fragment is removed in every branch once the attempt is made;
            // commitAllowingStateLoss lets this run even if the host has already saved its state.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
